/*
 * Receives a finished bitmap and shows it in the edit screen's photo view.
 */
package app.ui.listener

import android.graphics.Bitmap
import com.taltelin.mfzjzp.ui.PhotoEditActivity

class PhotoEditBitmapCallback(private val activity: PhotoEditActivity) : (Bitmap) -> Unit {
    override fun invoke(bmp: Bitmap) {
        activity.binding.ivPhoto.setImageBitmap(bmp)
    }
}
