package app.photo.main.helper

import android.graphics.Bitmap
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.segmentation.SegmentationMask

/**
 * Hands the cut-out person to callback, on the main thread where the task reports.
 */
class SegmentSuccessListener(
    private val holder: SelfieSegmenterHolder,
    private val bitmap: Bitmap,
    private val callback: (Bitmap) -> Unit,
) : OnSuccessListener<SegmentationMask> {
    override fun onSuccess(mask: SegmentationMask) {
        callback(holder.cutOut(bitmap, mask))
    }
}
