// Stand-in for the privacy prompt of com.hhjz.pdlib (not served here): asks for agreement with
// agree and disagree; once agreed, a later start agrees at once.
package com.hhjz.pdlib

import android.app.Activity
import android.app.AlertDialog
import android.content.Context

class AppStartPrivacyBuilder(private val activity: Activity) {
    interface AgreeListener {
        fun agree()

        fun disagree()
    }

    private var agreeListener: AgreeListener? = null

    fun setAgreeListener(listener: AgreeListener): AppStartPrivacyBuilder = apply { agreeListener = listener }

    fun show() {
        val prefs = activity.getSharedPreferences("pdlib_privacy", Context.MODE_PRIVATE)
        if (prefs.getBoolean("agreed", false)) {
            agreeListener?.agree()
            return
        }
        AlertDialog.Builder(activity)
            .setTitle("用户协议与隐私政策")
            .setMessage("请阅读并同意《用户协议》和《隐私政策》后使用本应用。")
            .setCancelable(false)
            .setPositiveButton("同意") { _, _ ->
                prefs.edit().putBoolean("agreed", true).apply()
                agreeListener?.agree()
            }
            .setNegativeButton("不同意") { _, _ -> agreeListener?.disagree() }
            .show()
    }
}
