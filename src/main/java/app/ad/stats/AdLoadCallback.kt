package app.ad.stats

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener

/**
 * Hands the SDK's answers on to the listener it wraps; a shown ad sets the tracker's lastShowTime.
 */
open class AdLoadCallback(private val tracker: AdClickTracker, private val listener: ADSDKListener?) : ADSDKListener {
    override fun show() {
        tracker.lastShowTime = System.currentTimeMillis()
        listener?.show()
    }

    override fun skip() {
        listener?.skip()
    }

    override fun success() {
        listener?.success()
    }

    override fun error(code: Int, msg: String?) {
        listener?.error(code, msg)
    }
}
