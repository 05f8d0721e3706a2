package app.ad.stats

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener

/**
 * Hands the reward ad's answers on to the listener it wraps, as AdLoadCallback does.
 */
class RewardAdListener(tracker: AdClickTracker, listener: ADSDKListener) : AdLoadCallback(tracker, listener)
