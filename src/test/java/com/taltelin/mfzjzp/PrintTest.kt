/*
 * Robolectric tests of the photo print page, run on a fixed 400x900dp mdpi screen so that sheet
 * sizes and pixel positions can be computed. Each test starts PhotoPrintActivity through print
 * with a generated picture. The first test switches layout tabs and waits for the cell bitmaps,
 * which are made off the main thread. It then saves the sheet and checks its size and a dark pixel
 * in each of the six cells. The second test covers the back arrow's confirm dialog and a start
 * without a photo.
 */
package com.taltelin.mfzjzp

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.ad.stats.PhotoListCache
import com.taltelin.mfzjzp.ui.PhotoPrintActivity
import common.util.DensityUtils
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
@Config(qualifiers = "w400dp-h900dp-mdpi")
class PrintTest {
    /**
     * The extras always claim 300x400 whatever the file's real size; setup() runs the activity
     * through create, start and resume before it is returned.
     */
    private fun print(path: String?): PhotoPrintActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PhotoPrintActivity::class.java)
            .putExtra("photoPath", path).putExtra("photoWidth", 300).putExtra("photoHeight", 400)
        return Robolectric.buildActivity(PhotoPrintActivity::class.java, intent).setup().get()
    }

    @Test
    fun theChosenLayoutIsDrawnIntoOneSheet() {
        val activity = print(figurePicture(300, 400))
        val tabs = listOf(R.id.tabFirst, R.id.tabSecond, R.id.tabThird).map { activity.findViewById<TextView>(it) }
        assertEquals("2x2", activity.findViewById<TextView>(R.id.tvLayout).text)
        assertEquals(listOf(true, false, false), tabs.map { it.isSelected })
        tabs[2].performClick()
        // bitmapCache is keyed by cell index and filled on other threads, so the test polls until
        // keys 0..7 exist (eight cells) before switching back.
        idleUntil { activity.bitmapCache.keys.containsAll((0..7).toList()) }
        tabs[1].performClick()
        assertEquals("3x2", activity.findViewById<TextView>(R.id.tvLayout).text)
        assertEquals(listOf(false, true, false), tabs.map { it.isSelected })
        idleUntil { activity.bitmapCache.keys.containsAll((0..5).toList()) }

        val saved = PhotoListCache.photoItems.size
        activity.findViewById<View>(R.id.btnSave).performClick()
        assertEquals(saved + 1, PhotoListCache.photoItems.size)
        val sheet = BitmapFactory.decodeFile(PhotoListCache.photoItems.last().path)
        val container = activity.findViewById<FrameLayout>(R.id.printContainer)
        val cell = activity.bitmapCache[0]!!
        val spacing = DensityUtils.dp2px(5)
        assertEquals(container.width, sheet.width)
        // Each cell carries spacing on both sides, so a 2-row sheet is both paddings plus 2 ×
        // (cell height + 2 × spacing) high.
        assertEquals(container.paddingTop + container.paddingBottom + 2 * (cell.height + 2 * spacing), sheet.height)
        // six copies: the figure's dark foot in each cell of both rows
        for (key in 0..5) {
            // Key 4 traces to column 4 % 3 = 1 and row 4 / 3 = 1, so x is the middle of the second
            // column and y lies 3 px above the bottom of the second row. There the figure's
            // rectangle (red 40) lies on the page, not the ground (red 235), so the threshold of
            // 80 separates the two.
            val x = container.paddingStart + spacing + key % 3 * (cell.width + 2 * spacing) + cell.width / 2
            val y = container.paddingTop + spacing + key / 3 * (cell.height + 2 * spacing) + cell.height - 3
            assertTrue(Color.red(sheet.getPixel(x, y)) < 80)
        }
        // After saving, the confirm dialog's button is what closes the page.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theBackArrowAsksFirstAndNoPhotoClosesThePage() {
        assertBackAsksFirst(print(figurePicture(30, 40)))
        // A null photoPath makes the activity finish during setup.
        assertTrue(print(null).isFinishing)
    }
}
