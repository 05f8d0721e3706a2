/*
 * Click listener that selects MoreSizeActivity's first tab and smoothly scrolls its pager to page
 * 0.
 */
package app.ui.listener

import android.view.View
import com.taltelin.mfzjzp.ui.MoreSizeActivity

class MoreSizePageOneClick(val activity: MoreSizeActivity):View.OnClickListener {

  override fun onClick(v: View?) {
    activity.selectFirstTab()
    activity.binding.viewPager.setCurrentItem(0, true)

  }
}
