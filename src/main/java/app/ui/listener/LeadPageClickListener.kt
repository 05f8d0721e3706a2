/*
 * Handles a lead page's button. On the page at position 2, it stores isAppFirst as 1, opens
 * HomeSplashActivity or MainActivity depending on HHADSDK.getAllSwitch, and finishes. On any other
 * page, it smoothly scrolls the pager one page forward.
 */
package app.ui.listener

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.taltelin.mfzjzp.ui.HomeSplashActivity
import com.taltelin.mfzjzp.ui.LeadActivity
import com.taltelin.mfzjzp.ui.MainActivity
import com.hhjz.adlib.HHADSDK
import util.SpUtils

class LeadPageClickListener(val position: Int,val view: TextView,val activity: LeadActivity) : View.OnClickListener{

  override fun onClick(v: View?) {

    if (position == 2) {
      SpUtils.putInt(view.context, "isAppFirst", 1)
      val intent = Intent(view.context, if (HHADSDK.getAllSwitch(view.context)) HomeSplashActivity::class.java else MainActivity::class.java)
      activity.startActivity(intent)
      activity.finish()
    } else {
      // viewPager is nullable, so a null pager makes the click do nothing.
      activity.viewPager?.setCurrentItem(position + 1, true)
    }
  }
}
