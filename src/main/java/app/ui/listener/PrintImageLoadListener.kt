/*
 * Glide listener for one print-grid cell. Each loaded bitmap is stored in the print screen's cache
 * under the cell's adapter position, and the save action later places it by that key.
 */
package app.ui.listener

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltelin.mfzjzp.ui.PhotoPrintActivity

class PrintImageLoadListener(
    private val activity: PhotoPrintActivity,
    private val holder: BaseViewHolder
) : RequestListener<Bitmap> {
    override fun onResourceReady(
        resource: Bitmap,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // The key is the position when loading ends; a failed load stores nothing, so that cell
        // stays empty in the saved image.
        activity.bitmapCache.put(holder.bindingAdapterPosition, resource)
        // Returning false lets Glide still deliver the bitmap to its target.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false leaves failure handling to Glide's normal path.
        return false
    }
}
