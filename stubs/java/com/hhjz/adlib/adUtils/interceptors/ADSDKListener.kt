// Stand-in for the ad SDK com.hhjz.adlib (not served here): what an ad request answers.
package com.hhjz.adlib.adUtils.interceptors

interface ADSDKListener {
    fun show()

    fun skip()

    fun success()

    fun error(code: Int, msg: String?)
}
