/*
 * Backs the photo selector's image loading with Glide.
 */
package app.engine

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.wpf.tools.widgets.photoselect.lib.engine.ImageEngine

/**
 * The photo selector's image engine: loads through Glide.
 */
class AppImageEngine private constructor() : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // Every call starts a fresh Glide request for url, bound to context, and shows the result
        // in imageView.
        Glide.with(context).load(url).into(imageView)
    }

    object Holder {
        val instance = AppImageEngine()
    }
}
