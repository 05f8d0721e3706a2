// Stand-in for the photo selector of com.wpf.tools (not served here): how the selector shows an image.
package com.wpf.tools.widgets.photoselect.lib.engine

import android.content.Context
import android.widget.ImageView

interface ImageEngine {
    fun loadImage(context: Context, url: String, imageView: ImageView)
}
