/*
 * Click listener that selects MoreSizeActivity's third tab and smoothly scrolls its pager to page
 * 2.
 */
package app.ui.listener

import android.view.View
import com.taltelin.mfzjzp.ui.MoreSizeActivity

class MoreSizePageThreeClick(val activity: MoreSizeActivity):View.OnClickListener {

  override fun onClick(v: View?) {
    activity.selectThirdTab()
    activity.binding.viewPager.setCurrentItem(2, true)
  }
}
