/*
 * Robolectric tests of the app's start flow: guide pages, splash, privacy prompt, tab switching,
 * back key and ad click counting. Ad requests are read back from the HHADSDK log tag through
 * adRequests. This is why each test clears ShadowLog just before the action whose requests it
 * counts. Every MainActivity built by main is kept in controllers so destroy can tear it down
 * after the test. leaveOtherScreens first takes every subscriber off EventBus, so posted events
 * reach only this test's screens.
 */
package com.taltelin.mfzjzp

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.ad.stats.AdClickTracker
import app.ad.stats.PhotoListCache
import com.hhjz.adlib.HHADSDK
import com.taltelin.mfzjzp.bean.EB_ClickEvent
import com.taltelin.mfzjzp.ui.HomeSplashActivity
import com.taltelin.mfzjzp.ui.LeadActivity
import com.taltelin.mfzjzp.ui.MainActivity
import com.taltelin.mfzjzp.ui.fragment.Fragment2
import com.taltelin.mfzjzp.ui.fragment.Fragment3
import com.taltelin.mfzjzp.ui.home.HomeFragment
import com.taltelin.mfzjzp.ui.mine.MineFragment
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import util.SpUtils
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * The Robolectric application; appReadsTheSavedPhotoListBack… also uses it as MyApplication.
     */
    private val app = RuntimeEnvironment.getApplication()

    private val controllers = mutableListOf<ActivityController<MainActivity>>()

    /**
     * idleUntil { true } drains the main looper once, so work the activity posts during setup has
     * run before the test looks.
     */
    private fun main(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { controllers.add(it) }.get().also { idleUntil { true } }

    @Before
    fun leaveOtherScreens() = clearEventBus()

    /** Each MainActivity leaves EventBus when it is destroyed. */
    @After
    fun destroy() {
        controllers.forEach { it.destroy() }
    }

    /**
     * Draining after the click lets fragment transactions and posted ad calls finish before the
     * assertions.
     */
    private fun click(activity: MainActivity, id: Int) {
        activity.findViewById<TextView>(id).performClick()
        idleUntil { true }
    }

    @Test
    fun guidePagesLeadToTheMainScreenOnce() {
        val lead = Robolectric.buildActivity(LeadActivity::class.java).setup().get()
        val pager = lead.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(3, pager.adapter!!.count)
        // For each of the three pages the button is found on the child laid out at page × pager
        // width. The pager may keep neighbouring pages as children in any order, and their left
        // edges single out the current one.
        for (page in 0..2) {
            idleUntil { true }
            assertEquals(page, pager.currentItem)
            (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == page * pager.width }
                .findViewById<TextView>(R.id.btn_lead).performClick()
        }
        assertEquals(1, SpUtils.getInt(app, "isAppFirst"))
        assertEquals(MainActivity::class.java.name, nextStarted(lead)!!.component!!.className)
        assertTrue(lead.isFinishing)

        // a later start goes straight on, to the splash when ads are on, and the splash to the main screen
        app.getSharedPreferences(HHADSDK.SETTINGS, 0).edit().putBoolean("allSwitch", true).commit()
        val again = Robolectric.buildActivity(LeadActivity::class.java).setup().get()
        // isAppFirst is now 1, so this start skips the guide pages.
        assertEquals(HomeSplashActivity::class.java.name, nextStarted(again)!!.component!!.className)
        val splash = Robolectric.buildActivity(HomeSplashActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, nextStarted(splash)!!.component!!.className)
    }

    @Test
    fun appReadsTheSavedPhotoListBackAndPostsAReturnToTheForeground() {
        PhotoListCache.addPhoto("/sdcard/a.jpg")
        PhotoListCache.photoItems = mutableListOf()
        // The application is taken off its own lifecycle callbacks before onCreate runs again. If
        // onCreate registers them anew, the later foreground return is then not handled twice.
        app.unregisterActivityLifecycleCallbacks(app as MyApplication)
        app.onCreate()
        // The list was emptied in memory, so this path can only come back from what addPhoto
        // stored.
        assertEquals(listOf("/sdcard/a.jpg"), PhotoListCache.photoItems.map { it.path })

        main()
        ShadowLog.clear()
        // Going to stop and back again imitates leaving the app and returning; one cp2 request is
        // expected for that return.
        controllers[0].pause().stop()
        controllers[0].start().resume()
        idleUntil { true }
        assertEquals(listOf("cp2"), adRequests())
    }

    @Test
    fun agreeingToThePrivacyPromptShowsTheColdStartInterstitial() {
        main()
        ShadowLog.clear()
        // The privacy prompt is the latest AlertDialog; its positive button agrees.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { true }
        assertEquals(listOf("cp3"), adRequests())
        // agreed once, a later start goes on at once
        ShadowLog.clear()
        main()
        assertEquals(listOf("cp3"), adRequests())
    }

    @Test
    fun tabsShowEachFragmentOnceWithAtMostOneInterstitialPer500Ms() {
        val activity = main()
        assertTrue(activity.currentFragment is HomeFragment)
        ShadowLog.clear()
        // Zeroing lastShowTime lets the first switch below pass the 500 ms limit.
        AdClickTracker.getInstance().lastShowTime = 0
        click(activity, R.id.tabPhoto)
        assertTrue(activity.currentFragment is Fragment2)
        click(activity, R.id.tabCalendar)
        assertTrue(activity.currentFragment is Fragment3)
        assertEquals(listOf(false, false, true, false), listOf(R.id.tabHome, R.id.tabPhoto, R.id.tabCalendar, R.id.tabMine).map { activity.findViewById<View>(it).isSelected })
        // Two switches in quick succession give a single cp code; the second falls within 500 ms
        // of the first. Only "cp" codes are compared, so other HHADSDK log lines do not count.
        assertEquals(listOf("cp5"), adRequests().filter { it.startsWith("cp") })
        // 600 ms is past the 500 ms limit, so the next switch may request again.
        Thread.sleep(600)
        click(activity, R.id.tabMine)
        assertTrue(activity.currentFragment is MineFragment && activity.currentFragment!!.isVisible)
        val fragment2 = activity.fragment2
        click(activity, R.id.tabPhoto)
        // Coming back to Photo shows the same Fragment2 instance and hides Mine, so fragments are
        // kept and toggled rather than rebuilt. Of the Mine and Photo switches, only one adds a
        // request (cp7), the second again falling within 500 ms.
        assertSame(fragment2, activity.currentFragment)
        assertTrue(fragment2!!.isVisible && !activity.mineFragment!!.isVisible)
        assertEquals(listOf("cp5", "cp7"), adRequests().filter { it.startsWith("cp") })
    }

    @Test
    fun backGoesHomeThenAsksThenExits() {
        val activity = main()
        click(activity, R.id.tabMine)
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // From the Mine tab, the first back returns to home instead of leaving.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        idleUntil { true }
        assertSame(activity.homeFragment, activity.currentFragment)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertEquals("再点一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // The third back exits the process. Because checkExit throws, System.exit raises
        // SecurityException here instead of stopping the JVM. The empty checkPermission lets every
        // other check pass, including restoring the manager in finally.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) = throw SecurityException("exit")
            override fun checkPermission(perm: Permission) {}
        })
        try {
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        } catch (expected: SecurityException) {
        } finally {
            System.setSecurityManager(null)
        }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anAdClickIsCountedOnlyWithBothFlags() {
        main()
        val clicks = AdClickTracker.getInstance().clickCount
        // clickEvent alone is not enough; the count rises only when clickFromAdd is also true.
        EventBus.getDefault().post(EB_ClickEvent(clickEvent = true, clickFromAdd = false))
        idleUntil { true }
        assertEquals(clicks, AdClickTracker.getInstance().clickCount)
        EventBus.getDefault().post(EB_ClickEvent(clickEvent = true, clickFromAdd = true))
        idleUntil { true }
        assertEquals(clicks + 1, AdClickTracker.getInstance().clickCount)
    }
}
