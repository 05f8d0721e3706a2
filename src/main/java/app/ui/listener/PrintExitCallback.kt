/*
 * Handles the print screen's exit dialog: confirming finishes the activity, and cancelling leaves
 * it open.
 */
package app.ui.listener

import com.taltelin.mfzjzp.ui.PhotoPrintActivity
import common.dialog.ConfirmDialog

class PrintExitCallback(private val activity: PhotoPrintActivity) : ConfirmDialog.Callback {
    override fun onConfirm() {
        activity.finish()
    }

    override fun onCancel() {
    }
}
