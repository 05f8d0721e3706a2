package com.taltelin.mfzjzp.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * A see-through frame over what lies beneath: it keeps the bitmap it is given, to cut
 * croppedBitmap from, but draws only cropRect's frame. The frame's line lies just outside cropRect,
 * so what is inside it stays as it is.
 */
class CropView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    var cropRect: RectF? = null
    private val framePaint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#2F7CF6")
        strokeWidth = 4f
    }

    /** The part of the view's bitmap inside cropRect, in view coordinates; null when there is none. */
    val croppedBitmap: Bitmap?
        get() {
            val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: return null
            val rect = Rect()
            cropRect?.round(rect) ?: return null
            if (!rect.intersect(0, 0, bitmap.width, bitmap.height)) {
                return null
            }
            return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height())
        }

    override fun onDraw(canvas: Canvas) {
        val rect = cropRect ?: return
        val half = framePaint.strokeWidth / 2
        canvas.drawRect(rect.left - half, rect.top - half, rect.right + half, rect.bottom + half, framePaint)
    }
}
