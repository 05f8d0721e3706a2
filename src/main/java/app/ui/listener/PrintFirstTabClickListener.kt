/*
 * Marks the first of three tabs selected, clears the other two, and switches the print layout to
 * grid mode 0.
 */
package app.ui.listener

import android.view.View
import com.taltelin.mfzjzp.ui.PhotoPrintActivity

class PrintFirstTabClickListener(private val activity: PhotoPrintActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.binding.tabFirst.isSelected = true
        activity.binding.tabSecond.isSelected = false
        activity.binding.tabThird.isSelected = false
        activity.setGridMode(0)
    }
}
