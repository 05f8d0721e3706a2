// Stand-in for the photo selector of com.wpf.tools (not served here): one chosen image.
package com.wpf.tools.widgets.photoselect.lib.entity

class LocalMedia(private val path: String, val width: Int, val height: Int) {
    /** The path of the file the app can read. */
    fun resultPath(): String = path
}
