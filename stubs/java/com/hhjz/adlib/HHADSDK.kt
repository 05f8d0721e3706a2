// Stand-in for the ad SDK com.hhjz.adlib (not served here; ads are not rebuilt). The switches come
// from a setting (SharedPreferences SETTINGS, off unless set); every ad request is logged (tag
// HHADSDK) and answers through its listener that no ad is to be had.
package com.hhjz.adlib

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener

object HHADSDK {
    const val SETTINGS = "hhadsdk_settings"
    const val NO_AD = -1

    fun getAllSwitch(context: Context): Boolean = switch(context, "allSwitch")

    fun getRewardAdSwitch(context: Context): Boolean = switch(context, "rewardSwitch")

    fun loadInner(context: Context, code: String, desc: String, listener: ADSDKListener?) = noAd(code, desc, listener)

    fun loadReward(context: Context, code: String, desc: String, listener: ADSDKListener?) = noAd(code, desc, listener)

    fun loadFeed(context: Context, container: ViewGroup, code: String, desc: String, listener: ADSDKListener?) =
        noAd(code, desc, listener)

    private fun switch(context: Context, name: String): Boolean =
        context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).getBoolean(name, false)

    private fun noAd(code: String, desc: String, listener: ADSDKListener?) {
        Log.d("HHADSDK", "$code $desc: no ad")
        listener?.error(NO_AD, "no ad")
    }
}
