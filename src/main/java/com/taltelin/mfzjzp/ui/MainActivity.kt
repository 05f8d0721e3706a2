package com.taltelin.mfzjzp.ui

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import app.ad.stats.AdClickTracker
import app.ui.listener.MainTabObserver

import com.taltelin.mfzjzp.R
import com.taltelin.mfzjzp.bean.EB_ClickEvent
import com.taltelin.mfzjzp.bean.HotSetUpToFront
import com.taltelin.mfzjzp.databinding.ActivityMainBinding
import com.taltelin.mfzjzp.ui.fragment.Fragment2
import com.taltelin.mfzjzp.ui.fragment.Fragment3
import com.taltelin.mfzjzp.ui.home.HomeFragment
import com.taltelin.mfzjzp.ui.mine.MineFragment
import com.hhjz.pdlib.AppStartPrivacyBuilder
import com.permission.dialog.helper.ImagePickerHelper
import com.svkj.basemvvm.base.MvvmActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import util.SpUtils

/**
 * Tab switching is driven by viewModel.selectedTab through MainTabObserver. The fragment fields
 * are kept here so the back-key logic can compare currentFragment with homeFragment.
 */
class MainActivity : MvvmActivity<ActivityMainBinding, MainViewModel>(), AppStartPrivacyBuilder.AgreeListener {

    /**
     * Called when the privacy prompt is accepted. It shows the interstitial with code 3;
     * onHotSetUpToFront uses code 2 for the same call.
     */
    override fun agree() {
        AdClickTracker.getInstance().showInterstitialAd(this@MainActivity, 3, "首页冷启动展示插屏", null)
    }

    /**
     * Declining does nothing here, so no interstitial is shown.
     */
    override fun disagree() {

    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun initData() {

    }

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun getVariableId(): Int = 3

    /**
     * Time in ms of the last back press that showed the exit toast. Because it starts at 0, the
     * first press on home always falls outside the 2000 ms window.
     */
    var lastBackPressTime = 0L
    var isFirstShow = true
    var currentFragment: Fragment? = null
    var fragment2: Fragment2? = null
    var fragment3: Fragment3? = null
    var mineFragment: MineFragment? = null
    lateinit var mainFragmentManager: FragmentManager
    var homeFragment: HomeFragment? = null

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        ImagePickerHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * The EventBus registration here is balanced by the unregister in onDestroy. "agree" in
     * JUZHEN_Account_DATA is set to true on every call.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        println("onCreate=============")
        mainFragmentManager = supportFragmentManager
        val accountPrefs = getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
        val editor = accountPrefs.edit()
        editor.putBoolean("agree", true)
        editor.commit()
        AppStartPrivacyBuilder(this).setAgreeListener(this).show()

    }

    /**
     * LiveData also delivers the current value when the observer starts, so the initial tab 0
     * reaches MainTabObserver.
     */
    override fun initListener() {
        viewModel.selectedTab.observe(this, MainTabObserver(this))
    }

    /**
     * Delivered on the main thread. Only an event with both clickEvent and clickFromAdd set calls
     * handleAdClick.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EB_ClickEvent) {
        if (event.clickEvent && event.clickFromAdd) {
            handleAdClick()
        }
    }

    /**
     * An ad reported a click: the tracker counts it.
     */
    fun handleAdClick() {
        AdClickTracker.getInstance().clickCount++
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHotSetUpToFront(hotSetUpToFront: HotSetUpToFront) {
        AdClickTracker.getInstance().showInterstitialAd(this@MainActivity, 2, "首页热启动展示插屏", null)
    }

    /**
     * Unregistering before super stops EventBus from delivering events to an activity that is
     * being destroyed.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Calling setIntent means later getIntent() calls see this newest intent, not the one that
     * started the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }


    /**
     * From any tab other than home, back first returns to HOME_TAB_INDEX. If both currentFragment
     * and homeFragment are null, they compare equal and count as home. On home, a second press
     * within 2000 ms exits. Presses at t=0 and t=1500 exit; presses at t=0 and t=2500 show the
     * toast twice.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (currentFragment != homeFragment) {
                viewModel.selectedTab.value = HOME_TAB_INDEX
                return true
            } else if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                lastBackPressTime = System.currentTimeMillis()
                // One Toast is kept in SpUtils.toast and reused, so repeated presses update the
                // same toast instead of stacking new ones.
                if (SpUtils.toast == null) {
                    SpUtils.toast = Toast.makeText(this, "再点一次退出应用", Toast.LENGTH_SHORT)
                } else {
                    SpUtils.toast?.setText("再点一次退出应用")
                    SpUtils.toast?.setDuration(Toast.LENGTH_SHORT)
                }
                SpUtils.toast?.show()
                return true
            } else {
                finish()
                System.exit(0)
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun createViewModel(): MainViewModel {
        return provideViewModel(MainViewModel::class.java)
    }

    companion object {

        /**
         * Matches the initial value of MainViewModel.selectedTab.
         */
        const val HOME_TAB_INDEX = 0
    }
}
