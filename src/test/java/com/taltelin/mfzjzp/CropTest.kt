/*
 * Runs the crop page on a 1000 by 1600 test picture on an 800 by 1400 dp mdpi screen and checks
 * the JPEGs it saves. The fourth size must save at 413 by 579 with a dark centre, and the fifth at
 * 650 by 992, where the ground lies outside the first frame. Each save adds one entry to the
 * shared photo list, whose last path is decoded for its size and pixels. The second test covers
 * the back arrow and a page started with no path.
 */
package com.taltelin.mfzjzp

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ad.stats.PhotoListCache
import com.taltelin.mfzjzp.ui.PhotoCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h1400dp-mdpi")
class CropTest {
    /**
     * The path goes in as the photoPath extra even when null; with null the page closes itself.
     */
    private fun crop(path: String?): PhotoCropActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PhotoCropActivity::class.java).putExtra("photoPath", path)
        return Robolectric.buildActivity(PhotoCropActivity::class.java, intent).setup().get()
    }

    @Test
    fun theFramedCentreIsSavedAtTheChosenSize() {
        val activity = crop(figurePicture(1000, 1600))
        idleUntil { activity.findViewById<ImageView>(R.id.photoView).drawable != null }
        val sizes = activity.findViewById<RecyclerView>(R.id.rvCropType)
        // Picks the fourth size row; the label and the selection flags then show that only that
        // row is selected.
        sizes.getChildAt(3).performClick()
        idleUntil { true }
        assertEquals("二寸照413x579(px)", activity.findViewById<TextView>(R.id.tvSizeInfo).text)
        assertEquals(listOf(false, false, false, true), (0..3).map { sizes.getChildAt(it).isSelected })

        // The list's size is read first, so the check counts only this save.
        val saved = PhotoListCache.photoItems.size
        activity.findViewById<View>(R.id.btnSave).performClick()
        assertEquals(saved + 1, PhotoListCache.photoItems.size)
        val jpeg = BitmapFactory.decodeFile(PhotoListCache.photoItems.last().path)
        assertEquals(listOf(413, 579), listOf(jpeg.width, jpeg.height))
        // Pixel (206, 289) is the middle of 413 by 579; a red channel below 80 there shows the
        // dark figure at the framed centre.
        assertTrue(Color.red(jpeg.getPixel(206, 289)) < 80)

        // closed with its close image, the page stays; a larger size then frames the photo alone
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivClose).performClick()
        // The close image only dismisses the dialog, so the page stays open.
        assertFalse(activity.isFinishing)
        sizes.getChildAt(4).performClick()
        idleUntil { true }
        activity.findViewById<View>(R.id.btnSave).performClick()
        // At x = (650 - 413) / 2 - 2 = 116, two pixels left of where a centred 413-wide frame
        // would start, row 496 (the middle of 992) must be light.
        val larger = BitmapFactory.decodeFile(PhotoListCache.photoItems.last().path)
        assertEquals(listOf(650, 992), listOf(larger.width, larger.height))
        // where the first frame's left line was: the photo's light ground
        assertTrue(Color.red(larger.getPixel((650 - 413) / 2 - 2, 496)) > 200)
        // Unlike the close image, the dialog's confirm button closes the page.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theBackArrowAsksFirstAndNoPhotoClosesThePage() {
        assertBackAsksFirst(crop(figurePicture(100, 160)))
        // With no photo path, the page finishes as soon as it is set up.
        assertTrue(crop(null).isFinishing)
    }
}
