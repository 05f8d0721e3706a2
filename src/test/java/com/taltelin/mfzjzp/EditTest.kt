/*
 * Runs the edit page on a 600 by 800 test picture with the first size rule of type 0, on a 400 by
 * 800 dp mdpi screen. The first test checks the size labels, the frame's aspect, the cut-out's
 * transparent corner and opaque bottom, the colour change and a save at the size's 295 by 413
 * pixels. The second turns the reward switch on: the save then waits for a confirm tap, requests
 * an ad and saves once. The third covers the back arrow and a page started with no photo.
 */
package com.taltelin.mfzjzp

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ad.stats.PhotoListCache
import com.hhjz.adlib.HHADSDK
import com.taltelin.mfzjzp.ui.PhotoEditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-mdpi")
class EditTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Every intent carries both extras; the path defaults to a fresh test picture, and null tests
     * the no-photo case. sizeRulesByType[0]!![0] throws if that rule is absent.
     */
    private fun edit(path: String? = figurePicture(600, 800)): PhotoEditActivity {
        val intent = Intent(app, PhotoEditActivity::class.java)
            .putExtra("photoPath", path)
            .putExtra("photoSizeItem", PhotoListCache.sizeRulesByType[0]!![0])
        return Robolectric.buildActivity(PhotoEditActivity::class.java, intent).setup().get()
    }

    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id)

    @Test
    fun theFigureIsCutOutOntoTheChosenColourAndSavedAtTheSizesPixels() {
        val activity = edit()
        val photo = activity.findViewById<ImageView>(R.id.ivPhoto)
        idleUntil { photo.drawable != null }
        assertEquals(listOf("25mm", "35mm", "295px", "413px"),
            listOf(R.id.tvWidthMm, R.id.tvHeightMm, R.id.tvWidthPx, R.id.tvHeightPx).map { activity.findViewById<TextView>(it).text.toString() })
        val frame = activity.findViewById<FrameLayout>(R.id.ivImg)
        // The frame follows the size's aspect: 413 / 295 is about 1.40, within 0.01.
        assertEquals(413.0 / 295, frame.height.toDouble() / frame.width, 0.01)
        val cutOut = (photo.drawable as BitmapDrawable).bitmap
        // The top-left corner is transparent and the bottom middle fully opaque, so the ground was
        // cut away and the figure kept.
        assertEquals(Color.TRANSPARENT, cutOut.getPixel(2, 2))
        assertEquals(255, Color.alpha(cutOut.getPixel(cutOut.width / 2, cutOut.height - 2)))
        // The frame starts on white.
        assertEquals(Color.WHITE, (frame.background as ColorDrawable).color)

        val colours = activity.findViewById<RecyclerView>(R.id.rvColor)
        // Picks the third swatch; afterwards only its selection ring is visible.
        colours.getChildAt(2).performClick()
        idleUntil { true }
        assertEquals(Color.parseColor("#D9001B"), (frame.background as ColorDrawable).color)
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE),
            (0..2).map { colours.getChildAt(it).findViewById<View>(R.id.v_select_cycle).visibility })

        val saved = PhotoListCache.photoItems.size
        activity.findViewById<View>(R.id.btnSave).performClick()
        assertEquals(saved + 1, PhotoListCache.photoItems.size)
        val jpeg = BitmapFactory.decodeFile(PhotoListCache.photoItems.last().path)
        assertEquals(listOf(295, 413), listOf(jpeg.width, jpeg.height))
        // JPEG keeps no alpha, so pixel (3, 3), in the cut-away ground, takes the chosen red: red
        // above 200 and green below 60.
        val corner = jpeg.getPixel(3, 3)
        assertTrue(Color.red(corner) > 200 && Color.green(corner) < 60)
        assertEquals("图片已保存", dialogText(R.id.tvMsg).text)
        dialogText(R.id.btnConfirm).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withTheRewardSwitchOnTheTipComesFirstAndTheMissingAdStillSaves() {
        // commit writes the switch at once, before the page is built and reads it.
        app.getSharedPreferences(HHADSDK.SETTINGS, 0).edit().putBoolean("rewardSwitch", true).commit()
        val activity = edit()
        idleUntil { activity.findViewById<ImageView>(R.id.ivPhoto).drawable != null }
        val saved = PhotoListCache.photoItems.size
        activity.findViewById<View>(R.id.btnSave).performClick()
        // With the switch on, the first tap only shows a tip and saves nothing.
        assertEquals(saved, PhotoListCache.photoItems.size)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        // Confirming the tip requests the sp1 ad, and the same confirm still saves exactly one
        // photo.
        assertTrue(adRequests().contains("sp1"))
        assertEquals(saved + 1, PhotoListCache.photoItems.size)
    }

    @Test
    fun theBackArrowAsksBeforeLeavingAndNoPhotoClosesThePage() {
        assertBackAsksFirst(edit())
        assertTrue(edit(null).isFinishing)
    }
}
