package app.ui.listener

import com.taltelin.mfzjzp.ui.PhotoEditActivity
import common.dialog.ConfirmDialog

class EditExitCallback(private val activity: PhotoEditActivity) : ConfirmDialog.Callback {
  /**
   * onConfirm closes the edit activity; onCancel leaves it open and does nothing.
   */
  override fun onConfirm() {
    activity.finish()
  }

  override fun onCancel() {
  }
}
