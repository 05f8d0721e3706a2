/*
 * Click listener that selects MoreSizeActivity's second tab and smoothly scrolls its pager to page
 * 1.
 */
package app.ui.listener

import android.view.View
import com.taltelin.mfzjzp.ui.MoreSizeActivity

class MoreSizePageTwoClick(val activity: MoreSizeActivity):View.OnClickListener {

  override fun onClick(v: View?) {
    activity.selectSecondTab()
    activity.binding.viewPager.setCurrentItem(1, true)
  }
}
