package com.taltelin.mfzjzp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File

/** Runs the main looper until cond holds, while the app's other threads work. */
fun idleUntil(timeoutMs: Long = 10_000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return
        assertTrue("timed out", System.currentTimeMillis() < end)
        Thread.sleep(20)
    }
}

fun grantStorage() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )
}

/** A PNG of a dark figure (a centred rectangle) on a plain light ground. */
fun figurePicture(width: Int, height: Int): String {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.rgb(235, 235, 235))
    canvas.drawRect(width / 4f, height / 4f, width * 3 / 4f, height.toFloat(), Paint().apply { color = Color.rgb(40, 30, 30) })
    val file = File(RuntimeEnvironment.getApplication().cacheDir, "figure_${width}x$height.png")
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file.path
}

fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

/** The ad codes asked for, in order. */
fun adRequests(): List<String> = ShadowLog.getLogsForTag("HHADSDK").map { it.msg.substringBefore(' ') }

/** Main screens that other tests left undestroyed stay on EventBus: take them off. */
fun clearEventBus() {
    val bus = EventBus.getDefault()
    val subscribers = EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }
    (subscribers.get(bus) as Map<*, *>).keys.toList().forEach { bus.unregister(it) }
}

/** The back arrow asks first, and the page closes only on confirm. */
fun assertBackAsksFirst(activity: Activity) {
    activity.findViewById<View>(R.id.iv_left).performClick()
    assertEquals("确定退出吗？", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvTitle).text)
    assertFalse(activity.isFinishing)
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
    assertTrue(activity.isFinishing)
}
