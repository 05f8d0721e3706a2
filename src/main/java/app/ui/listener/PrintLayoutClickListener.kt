package app.ui.listener

import android.view.View
import com.taltelin.mfzjzp.ui.PhotoPrintActivity

class PrintLayoutClickListener(private val activity: PhotoPrintActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.binding.tabLeft.isSelected = false
        activity.binding.tabMiddle.isSelected = false
        // Selects only the right tab and switches the grid to mode 2.
        activity.binding.tabRight.isSelected = true
        activity.setGridMode(2)
    }
}
