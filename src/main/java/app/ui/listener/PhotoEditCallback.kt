package app.ui.listener

import com.taltelin.mfzjzp.ui.PhotoEditActivity
import l.d0.a.a.d_2.a

class PhotoEditCallback(private val activity: PhotoEditActivity) : a {
  /**
   * a closes the edit activity; b leaves it open and does nothing.
   */
  override fun a() {
    activity.finish()
  }

  override fun b() {
  }
}
