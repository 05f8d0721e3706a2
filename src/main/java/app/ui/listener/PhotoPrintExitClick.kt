/*
 * Each click on the exit control shows a confirmation dialog for leaving the print screen, and the
 * choice is handed to a PrintExitCallback built around the same activity.
 */
package app.ui.listener

import android.view.View
import com.taltelin.mfzjzp.ui.PhotoPrintActivity
import common.dialog.ConfirmDialog

/**
 * 退出按钮点击监听器
 */
class PhotoPrintExitClick(private val activity: PhotoPrintActivity) : View.OnClickListener {

    /**
     * The flags ask for a close image and no cancel button, though cancelBtn text is still passed
     * in.
     */
    override fun onClick(view: View) {
        // 退出
        ConfirmDialog(
            context = view.context,
            title = "\u786e\u5b9a\u9000\u51fa\u5417\uff1f",
            msg = "\u9000\u51fa\u4e0d\u4f1a\u4fdd\u5b58\u60a8\u7684\u8bc1\u4ef6\u7167",
            cancelBtn = "\u8fd4\u56de",
            confirmBtn = "\u786e\u5b9a",
            hasCancelBtn = false,
            hasCloseImg = true,
            callback = PrintExitCallback(activity)
        ).show()
    }
}
