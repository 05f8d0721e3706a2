package app.photo.main.helper

import android.graphics.Bitmap
import com.google.android.gms.tasks.OnFailureListener

/**
 * Without a cut-out, hands the loaded bitmap to callback unchanged.
 */
class SegmentFailureListener(private val callback: (Bitmap) -> Unit, private val bitmap: Bitmap) : OnFailureListener {
    override fun onFailure(e: Exception) {
        callback(bitmap)
    }
}
