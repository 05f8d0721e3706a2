package app.ui.listener

import android.view.View
import com.taltelin.mfzjzp.ui.PhotoPrintActivity

class PrintTabClickListener(private val activity: PhotoPrintActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Selects only the left tab and switches the grid to mode 0.
        activity.binding.tabLeft.isSelected = true
        activity.binding.tabMiddle.isSelected = false
        activity.binding.tabRight.isSelected = false
        activity.setGridMode(0)
    }
}
