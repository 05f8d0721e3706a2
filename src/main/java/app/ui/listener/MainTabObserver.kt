/*
 * Switches MainActivity's visible fragment when the observed tab index changes. Indices 0 to 3 map
 * to HomeFragment, Fragment2, Fragment3 and MineFragment, and each fragment is created once and
 * cached on the activity. Any other index does nothing. The chosen fragment is added to, or shown
 * in, R.id.frameLayout while the previous one is hidden. Every change after the first may also
 * start an ad load, limited to one per 500 ms.
 */
package app.ui.listener

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.ad.stats.AdClickTracker
import app.ad.stats.AdLoadCallback
import com.taltelin.mfzjzp.ui.MainActivity
import com.taltelin.mfzjzp.ui.fragment.Fragment2
import com.taltelin.mfzjzp.ui.fragment.Fragment3
import com.taltelin.mfzjzp.ui.home.HomeFragment
import com.taltelin.mfzjzp.ui.mine.MineFragment
import com.hhjz.adlib.HHADSDK
import com.taltelin.mfzjzp.R

class MainTabObserver(val activity: MainActivity) : Observer<Int> {

  override fun onChanged(t: Int) {
val fragment: Fragment? = when(t){
  0->
        activity.homeFragment
          ?: HomeFragment().apply {
            this@MainTabObserver.activity.homeFragment = this
          }
  1->  activity.fragment2
          ?: Fragment2().apply {
            this@MainTabObserver.activity.fragment2 = this
          }
  2->  activity.fragment3
          ?: Fragment3().apply {
            this@MainTabObserver.activity.fragment3 = this
          }
  3->  activity.mineFragment
          ?: MineFragment().apply {
            this@MainTabObserver.activity.mineFragment = this
          }
  else->  null
}

if(fragment!=null){
  // Hiding instead of removing keeps earlier fragments in the manager; choosing the tab already
  // shown skips the transaction.
  if (activity.currentFragment != null && activity.currentFragment != fragment) {
    val fragmentTransaction = activity.mainFragmentManager.beginTransaction()
    if (fragment.isAdded) {
      fragmentTransaction.hide(activity.currentFragment!!).show(fragment).commitAllowingStateLoss();
    } else {
      fragmentTransaction.hide(activity.currentFragment!!).add(R.id.frameLayout, fragment, fragment.javaClass.simpleName).commitAllowingStateLoss();
        }
    activity.currentFragment = fragment;
  } else if (activity.currentFragment == null){
    val fragmentTransaction = activity.mainFragmentManager.beginTransaction()
    fragmentTransaction.add(R.id.frameLayout, fragment, fragment.javaClass.simpleName).commit();
    activity.currentFragment = fragment;
  }

  // isFirstShow is cleared after the first change, so the initial selection never loads an ad.
  if (!activity.isFirstShow) {
    val tracker = AdClickTracker.getInstance()
    // Tab index plus 4 gives the code, so tab 2 yields cp6.
    val adCode = "cp"+(t + 4)
    val currentTimeMillis = System.currentTimeMillis()
    // at most one interstitial every 500 ms
    if (currentTimeMillis - tracker.lastShowTime > 500L) {
      // The time is stored before loading, so a second switch within 500 ms is skipped even if
      // this load fails.
      tracker.lastShowTime = currentTimeMillis
      HHADSDK.loadInner(activity, adCode, "首页点击TAB切换展示插屏", AdLoadCallback(tracker, null))
    }
  }
  activity.isFirstShow=false
}
  }
}
