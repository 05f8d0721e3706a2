package app.photo.main.helper

import android.graphics.Bitmap
import android.graphics.Color
import com.google.mlkit.vision.segmentation.SegmentationMask
import com.google.mlkit.vision.segmentation.Segmenter

/**
 * Keeps the one segmenter of the edit page, and cuts the person out with its mask.
 */
object SelfieSegmenterHolder {
    var segmenter: Segmenter? = null

    /** Keeps the pixels the mask takes for the person (confidence over one half); the rest turns transparent. */
    fun cutOut(bitmap: Bitmap, mask: SegmentationMask): Bitmap {
        val pixels = IntArray(mask.width * mask.height)
        bitmap.copy(Bitmap.Config.ARGB_8888, false).getPixels(pixels, 0, mask.width, 0, 0, mask.width, mask.height)
        val confidences = mask.buffer
        confidences.rewind()
        for (i in pixels.indices) {
            if (confidences.float <= 0.5f) {
                pixels[i] = Color.TRANSPARENT
            }
        }
        return Bitmap.createBitmap(pixels, mask.width, mask.height, Bitmap.Config.ARGB_8888)
    }
}
