/*
 * Marks the third of three tabs selected, clears the other two, and switches the print layout to
 * grid mode 2.
 */
package app.ui.listener

import android.view.View
import com.taltelin.mfzjzp.ui.PhotoPrintActivity

class PrintThirdTabClickListener(private val activity: PhotoPrintActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.binding.tabFirst.isSelected = false
        activity.binding.tabSecond.isSelected = false
        activity.binding.tabThird.isSelected = true
        activity.setGridMode(2)
    }
}
