/*
 * Handles the dialog after saving: confirming closes the print screen, and cancelling does
 * nothing.
 */
package app.ui.listener

import com.taltelin.mfzjzp.ui.PhotoPrintActivity
import common.dialog.ConfirmDialog

class PrintSaveCallback(private val activity: PhotoPrintActivity) : ConfirmDialog.Callback {
    override fun onConfirm() {
        activity.finish()
    }

    override fun onCancel() {
    }
}
