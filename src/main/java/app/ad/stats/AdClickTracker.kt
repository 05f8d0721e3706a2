package app.ad.stats

import android.content.Context
import android.view.ViewGroup
import com.hhjz.adlib.HHADSDK
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener

/**
 * The app's one way to ask for ads. It keeps when an ad was last shown and how many ad clicks
 * were reported.
 */
class AdClickTracker private constructor() {
    var lastShowTime = 0L
    var clickCount = 0

    /** Asks for interstitial "cp" + code. */
    fun showInterstitialAd(context: Context, code: Int, desc: String, listener: ADSDKListener?) {
        HHADSDK.loadInner(context, "cp$code", desc, AdLoadCallback(this, listener))
    }

    /** Asks for feed ad "xxl" + code into container. */
    fun loadFeedAd(context: Context, container: ViewGroup, code: Int, desc: String, listener: ADSDKListener?) {
        HHADSDK.loadFeed(context, container, "xxl$code", desc, AdLoadCallback(this, listener))
    }

    companion object {
        private val instance = AdClickTracker()

        fun getInstance(): AdClickTracker = instance
    }
}
