package app.ui.listener

import com.taltelin.mfzjzp.ui.PhotoCropActivity
import common.dialog.ConfirmDialog

class CropExitCallback(private val activity: PhotoCropActivity) : ConfirmDialog.Callback {
  /**
   * onConfirm closes the crop activity; onCancel leaves it open and does nothing.
   */
  override fun onConfirm() {
    activity.finish()
  }

  override fun onCancel() {
  }
}
