package com.taltelin.mfzjzp

import android.os.Looper
import com.taltelin.mfzjzp.ui.MainActivity
import com.taltelin.mfzjzp.ui.home.HomeFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun mainActivityShowsItsHomeTab() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.currentFragment is HomeFragment)
        assertTrue(activity.homeFragment!!.isVisible)
    }
}
