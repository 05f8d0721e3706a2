package app.ui.listener

import com.taltelin.mfzjzp.ui.PhotoCropActivity
import l.d0.a.a.d_2.a

class PhotoCropCallbackFirst(private val activity: PhotoCropActivity) : a {
  /**
   * a closes the crop activity; b leaves it open and does nothing.
   */
  override fun a() {
    activity.finish()
  }

  override fun b() {
  }
}
