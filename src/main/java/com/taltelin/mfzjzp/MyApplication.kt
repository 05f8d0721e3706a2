/*
 * Tells foreground from background by counting activity starts minus stops: reaching zero marks
 * the app as backgrounded, and the next start posts the event once. The companion keeps this
 * Application as a process-wide context.
 */
package com.taltelin.mfzjzp

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.ad.stats.PhotoItemListType
import app.ad.stats.PhotoListCache
import com.google.gson.Gson
import com.taltelin.mfzjzp.bean.HotSetUpToFront
import org.greenrobot.eventbus.EventBus
import risk.RiskScheduler
import util.SpUtils

/**
 * Reads the saved photo list back at start, starts the risk checks, and posts HotSetUpToFront
 * when the app comes back to the foreground after all its activities were stopped.
 */
class MyApplication : Application(), Application.ActivityLifecycleCallbacks {
    private var startedActivities = 0
    private var wentToBackground = false

    override fun onCreate() {
        super.onCreate()
        // appContext is lateinit, so getAppContext throws until this line has run.
        appContext = this
        // Gson parses the JSON under SavePhotoList into PhotoListCache; a null result leaves the
        // cache as it was.
        SpUtils.getString(this, "SavePhotoList")?.let {
            PhotoListCache.photoItems = Gson().fromJson(it, PhotoItemListType().type)
        }
        registerActivityLifecycleCallbacks(this)
        RiskScheduler.schedule()
    }

    override fun onActivityStarted(activity: Activity) {
        // Example: returning from the home screen takes the count from 0 to 1 with the flag set,
        // so one event posts; at cold start the flag is false, so none does.
        startedActivities++
        if (startedActivities == 1 && wentToBackground) {
            wentToBackground = false
            EventBus.getDefault().post(HotSetUpToFront())
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        if (startedActivities == 0) {
            wentToBackground = true
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private lateinit var appContext: Context

        fun getAppContext(): Context = appContext
    }
}
