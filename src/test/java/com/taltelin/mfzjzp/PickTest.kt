/*
 * Covers picking a picture: the storage permission helper, the home buttons that open the selector
 * and then the matching page, and the more-sizes screen's tabs and rows. pickThrough skips the
 * selector's own screens by calling the listener stored on PictureSelectionConfig, while one test
 * drives the selector through a real chooser result. Tests that pick grant storage first, and
 * permission answers reach the helper only through the activity's onRequestPermissionsResult. A
 * denial is saved under deniedSdcard in a preferences file the next tests read.
 */
package com.taltelin.mfzjzp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.permission.dialog.helper.ImagePickerHelper
import com.taltelin.mfzjzp.bean.PhotoSizeItem
import com.taltelin.mfzjzp.ui.MainActivity
import com.taltelin.mfzjzp.ui.MoreSizeActivity
import com.taltelin.mfzjzp.ui.PhotoCropActivity
import com.taltelin.mfzjzp.ui.PhotoEditActivity
import com.taltelin.mfzjzp.ui.PhotoPrintActivity
import com.wpf.tools.widgets.photoselect.lib.basic.PictureSelectorSupporterActivity
import com.wpf.tools.widgets.photoselect.lib.config.PictureSelectionConfig
import com.wpf.tools.widgets.photoselect.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PickTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idleUntil { true } }

    /** Taps a home button; the selector opens and hands back a 300x400 picture. */
    private fun pickThrough(activity: MainActivity, button: Int): Intent? {
        activity.findViewById<TextView>(button).performClick()
        // The button must first start the selector.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, nextStarted(activity)!!.component!!.className)
        // Hands one 300 by 400 result to the listener held in PictureSelectionConfig, as the
        // selector would on confirm; the next started intent, or null, is returned.
        PictureSelectionConfig.onResultCallListener!!.onResult(arrayListOf(LocalMedia("/sdcard/p.png", 300, 400)))
        return nextStarted(activity)
    }

    @Test
    fun thePermissionIsExplainedAskedAndOnGrantedRuns() {
        val activity = main()
        var granted = 0
        // Without the permission the helper shows an explanation dialog and requests it under code
        // 202, and the callback has not run yet.
        ImagePickerHelper.request(activity, 202) { granted++ }
        val dialog = ImagePickerHelper.holder!!.dialog
        assertTrue(dialog.isShowing)
        // The dialog's content root holds two children.
        assertEquals(2, (dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).childCount)
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(202, asked.requestCode)
        assertEquals(0, granted)

        grantStorage()
        // Results of 0, PERMISSION_GRANTED, for both permissions close the dialog and run the
        // callback once.
        activity.onRequestPermissionsResult(202, asked.requestedPermissions, intArrayOf(0, 0))
        assertFalse(dialog.isShowing)
        assertEquals(1, granted)
        // granted already: at once, with no dialog
        ImagePickerHelper.request(activity, 203) { granted++ }
        assertEquals(2, granted)
        // REQUEST_CODE reads 202 even after a request made with 203.
        assertEquals(202, ImagePickerHelper.REQUEST_CODE)
    }

    @Test
    fun aDeniedPermissionIsRemembered() {
        val activity = main()
        var granted = false
        ImagePickerHelper.request(activity, 201) { granted = true }
        val asked = shadowOf(activity).lastRequestedPermission
        // Results of -1, PERMISSION_DENIED, for both permissions: the callback does not run and
        // the denial is saved.
        activity.onRequestPermissionsResult(201, asked.requestedPermissions, intArrayOf(-1, -1))
        assertFalse(granted)
        assertTrue(app.getSharedPreferences("JUZHEN_KEYBOARD_DATA", Context.MODE_PRIVATE).getBoolean("deniedSdcard", false))
    }

    @Test
    fun moreSizesHandlesTheAnswerToItsOwnPermissionRequest() {
        val activity = Robolectric.buildActivity(MoreSizeActivity::class.java).setup().get()
        // Finds the first page's list by its pos argument, 0.
        val list = activity.supportFragmentManager.fragments.first { it.arguments?.getInt("pos") == 0 }.view as RecyclerView
        idleUntil { list.childCount > 0 }
        // Drains the started intents and reports whether any is the selector; generateSequence
        // stops at the first null.
        val selectorStarted = { generateSequence { nextStarted(activity) }.any { it.component?.className == PictureSelectorSupporterActivity::class.java.name } }
        // Each answer taps the first row, grants storage first when granting, and replies to
        // whatever the activity last requested with both results granted or both denied; either
        // way the explanation dialog must close.
        val answer = { grant: Boolean ->
            list.getChildAt(0).performClick()
            if (grant) grantStorage()
            val asked = shadowOf(activity).lastRequestedPermission
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(2) { if (grant) 0 else -1 })
            assertFalse(ImagePickerHelper.holder!!.dialog.isShowing)
        }
        answer(false)
        // A denied answer is saved and does not open the selector.
        assertTrue(app.getSharedPreferences("JUZHEN_KEYBOARD_DATA", Context.MODE_PRIVATE).getBoolean("deniedSdcard", false))
        assertFalse(selectorStarted())
        Thread.sleep(500) // a pick within 500 ms of an earlier test's is taken as a repeated tap
        answer(true)
        // A granted answer opens the selector.
        assertTrue(selectorStarted())
    }

    @Test
    fun thePickedImageGoesToTheNextPageAndACancelOpensNothing() {
        // Storage is granted before the screen is built, so a home button goes straight to the
        // selector.
        grantStorage()
        val activity = main()
        activity.findViewById<TextView>(R.id.btnOneInch).performClick()
        val selectorIntent = nextStarted(activity)!!
        val selector = Robolectric.buildActivity(PictureSelectorSupporterActivity::class.java, selectorIntent).setup().get()
        // The selector starts a GET_CONTENT chooser for a result; replying RESULT_OK with a file
        // Uri of a test picture acts as the user's choice.
        val chooser = shadowOf(selector).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.action)
        val picture = figurePicture(300, 400)
        shadowOf(selector).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(picture))))
        // Confirming finishes the selector, after which the main screen starts the edit page.
        selector.findViewById<TextView>(com.wpf.tools.R.id.ps_confirm).performClick()
        assertTrue(selector.isFinishing)
        val edit = nextStarted(activity)!!
        assertEquals(PhotoEditActivity::class.java.name, edit.component!!.className)
        // The file at the edit page's path must have the same length as the picked picture.
        assertEquals(File(picture).length(), File(edit.getStringExtra("photoPath")!!).length())
        // The one-inch button passes the size rule with this title.
        assertEquals("一寸照", (edit.getSerializableExtra("photoSizeItem") as PhotoSizeItem).title)

        activity.findViewById<TextView>(R.id.btnOneInch).performClick()
        val cancelled = Robolectric.buildActivity(PictureSelectorSupporterActivity::class.java, nextStarted(activity)).setup().get()
        // A cancelled chooser finishes the selector, and no edit page is started.
        shadowOf(cancelled).receiveResult(shadowOf(cancelled).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertTrue(cancelled.isFinishing)
        assertTrue(generateSequence { nextStarted(activity) }.none { it.component?.className == PhotoEditActivity::class.java.name })
    }

    @Test
    fun homeButtonsOpenTheirPages() {
        grantStorage()
        val activity = main()
        // Reads the title of the size rule an intent carries.
        val size = { intent: Intent? -> (intent!!.getSerializableExtra("photoSizeItem") as PhotoSizeItem).title }
        assertEquals("二寸照", size(pickThrough(activity, R.id.btnTwoInch)))
        assertEquals("小一寸照", size(pickThrough(activity, R.id.btnSmallOneInch)))
        // The print button passes the path and the picked width and height, 300 and 400, as
        // separate extras rather than a size rule.
        val print = pickThrough(activity, R.id.btnPrint)!!
        assertEquals(PhotoPrintActivity::class.java.name, print.component!!.className)
        assertEquals(listOf("/sdcard/p.png", 300, 400), listOf(print.getStringExtra("photoPath"), print.getIntExtra("photoWidth", 0), print.getIntExtra("photoHeight", 0)))
        val crop = pickThrough(activity, R.id.btnCrop)!!
        assertEquals(PhotoCropActivity::class.java.name, crop.component!!.className)
        // The more-sizes button opens its page directly, without the selector.
        activity.findViewById<TextView>(R.id.btnMoreSize).performClick()
        assertEquals(MoreSizeActivity::class.java.name, nextStarted(activity)!!.component!!.className)
    }

    @Test
    fun moreSizesKeepTabsAndPagesInStepAndARowOpensTheEditPage() {
        grantStorage()
        val activity = Robolectric.buildActivity(MoreSizeActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        val tabs = listOf(R.id.tabOne, R.id.tabTwo, R.id.tabThree).map { activity.findViewById<TextView>(it) }
        // The first tab starts selected.
        assertEquals(listOf(true, false, false), tabs.map { it.isSelected })
        // A tab tap moves the pager, and a pager move selects the matching tab, so both directions
        // stay in step.
        tabs[1].performClick()
        idleUntil { true }
        assertEquals(1, pager.currentItem)
        assertEquals(listOf(false, true, false), tabs.map { it.isSelected })
        pager.currentItem = 2
        idleUntil { true }
        assertEquals(listOf(false, false, true), tabs.map { it.isSelected })

        // Finds the third page's list by its pos argument, 2.
        val list = activity.supportFragmentManager.fragments.first { it.arguments?.getInt("pos") == 2 }.view as RecyclerView
        idleUntil { list.childCount > 0 }
        val row = list.getChildAt(1)
        assertEquals("英语四六级", row.findViewById<TextView>(R.id.tv_title).text)
        // The size line shows millimetres, then pixels, as width×height with a spaced bar between
        // them.
        assertEquals("12mm×16mm  |  144×192px", row.findViewById<TextView>(R.id.tv_size).text.toString())
        row.performClick()
        assertEquals(PictureSelectorSupporterActivity::class.java.name, nextStarted(activity)!!.component!!.className)
        PictureSelectionConfig.onResultCallListener!!.onResult(arrayListOf(LocalMedia("/sdcard/p.png", 300, 400)))
        val edit = nextStarted(activity)!!
        assertEquals("/sdcard/p.png", edit.getStringExtra("photoPath"))
        // The edit intent carries the row's own size rule, compared by equals on its title, pixel
        // sizes and millimetre sizes.
        assertEquals(PhotoSizeItem("英语四六级", 144, 192, 12, 16), edit.getSerializableExtra("photoSizeItem"))
    }
}
