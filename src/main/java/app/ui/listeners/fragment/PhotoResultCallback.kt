/*
 * Adapts the picker's result listener to a plain lambda that receives only the first picked item.
 */
package app.ui.listeners.fragment

import com.wpf.tools.widgets.photoselect.lib.entity.LocalMedia
import lib.tools.common.widgets.select.core.listener.OnResultListener

/**
 * 选图结果回调，只取第一张图片
 */
class PhotoResultCallback(private val callback: (LocalMedia) -> Unit) : OnResultListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        // Null or empty results end here, so the lambda never runs.
        if (result == null || result.isEmpty()) {
            return
        }

        val media = result[0]
        callback.invoke(media)
    }

    /**
     * Cancelling does nothing.
     */
    override fun onCancel() {
    }
}
