// Stand-in for PhotoView (not served here): an image view that fits its image to the view and zooms
// it by scale, between minimumScale and maximumScale, set in code or by a pinch.
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

class PhotoView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    var minimumScale = 1f
    var maximumScale = 3f
    var scale = 1f
        set(value) {
            // Out-of-range values are clamped here, whereas PhotoView's setScale throws
            // IllegalArgumentException for a scale outside minimum and maximum.
            field = value.coerceIn(minimumScale, maximumScale)
            updateImageMatrix()
        }
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scale *= detector.scaleFactor
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    /**
     * Only pinch zoom is handled; the library also pans by drag and zooms on double tap.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean = scaleDetector.onTouchEvent(event)

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        updateImageMatrix()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateImageMatrix()
    }

    private fun updateImageMatrix() {
        val image = drawable ?: return
        if (width == 0 || height == 0 || image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0) {
            return
        }
        val matrix = Matrix()
        matrix.setRectToRect(
            RectF(0f, 0f, image.intrinsicWidth.toFloat(), image.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER,
        )
        matrix.postScale(scale, scale, width / 2f, height / 2f)
        imageMatrix = matrix
    }
}
