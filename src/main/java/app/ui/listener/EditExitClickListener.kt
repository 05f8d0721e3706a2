package app.ui.listener

import android.view.View
import com.taltelin.mfzjzp.ui.PhotoEditActivity
import common.dialog.ConfirmDialog

class EditExitClickListener(private val activity: PhotoEditActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Exiting always asks for confirmation first; EditExitCallback handles the choice.
        val dialog = ConfirmDialog(v.context, "确定退出吗？", "退出不会保存您的证件照", "返回",
            "确定", false, true, EditExitCallback(activity))
        dialog.show()
    }
}
