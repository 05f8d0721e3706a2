// Stand-in for ML Kit selfie segmentation (not served here; no model is rebuilt): the mask comes
// from the bitmap's own pixels, foreground (1) where a pixel differs from the top-left corner's
// colour, background (0) elsewhere.
package com.google.mlkit.vision.segmentation

import android.graphics.Color
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.abs

/** One float a pixel, row by row: how sure the pixel is foreground, 0..1. */
class SegmentationMask(val buffer: ByteBuffer, val width: Int, val height: Int)

interface Segmenter {
    fun process(image: InputImage): Task<SegmentationMask>
}

object Segmentation {
    /** Summed RGB difference from the corner colour above which a pixel is foreground. */
    private const val THRESHOLD = 60

    fun getClient(options: SelfieSegmenterOptions): Segmenter = object : Segmenter {
        override fun process(image: InputImage): Task<SegmentationMask> {
            val bitmap = image.bitmap
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val corner = pixels[0]
            val buffer = ByteBuffer.allocateDirect(pixels.size * 4).order(ByteOrder.nativeOrder())
            for (pixel in pixels) {
                val difference = abs(Color.red(pixel) - Color.red(corner)) +
                    abs(Color.green(pixel) - Color.green(corner)) + abs(Color.blue(pixel) - Color.blue(corner))
                buffer.putFloat(if (difference > THRESHOLD) 1f else 0f)
            }
            buffer.rewind()
            return Tasks.forResult(SegmentationMask(buffer, bitmap.width, bitmap.height))
        }
    }
}
