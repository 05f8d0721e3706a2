/*
 * Adapts a Kotlin function to OnResultListener for media selection; a null or empty result and a
 * cancel both end without calling the callback, and later items are ignored.
 */
package home.actions

import com.wpf.tools.widgets.photoselect.lib.entity.LocalMedia
import lib.tools.common.widgets.select.core.listener.OnResultListener

// Passes the first selected item to the callback.
class MediaSelectCallback(private val callback: (LocalMedia) -> Unit) : OnResultListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (result.isNullOrEmpty()) {
            return
        }
        val media = result[0]
        callback(media)
    }

    override fun onCancel() {
    }
}
