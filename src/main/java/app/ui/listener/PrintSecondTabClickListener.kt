/*
 * Marks the second of the three tabs selected and the other two unselected, then puts the activity
 * into grid mode 1.
 */
package app.ui.listener

import android.view.View
import com.taltelin.mfzjzp.ui.PhotoPrintActivity

/**
 * 排列方式点击监听器
 */
class PrintSecondTabClickListener(private val activity: PhotoPrintActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // 排列方式
        activity.mViewDataBinding.tabFirst.isSelected = false
        activity.mViewDataBinding.tabSecond.isSelected = true
        activity.mViewDataBinding.tabThird.isSelected = false
        activity.setGridMode(1)
    }
}
