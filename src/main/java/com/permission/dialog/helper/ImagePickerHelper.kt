/*
 * Keeps one permission request at a time in shared state: request stores the callback, the request
 * code and the dialog in this object, and onRequestPermissionsResult later reads all three, so
 * request must run before the result arrives, and a later request that shows a dialog overwrites
 * them. The result is judged by asking Android for the current grant state again, and a refusal is
 * recorded as a flag in shared preferences rather than reported to the caller.
 */
package com.permission.dialog.helper

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.taltelin.mfzjzp.R
import com.taltelin.mfzjzp.databinding.ListitemPermissionBinding

/**
 * Asks for the storage permissions before a photo is picked. When they are granted, onGranted runs
 * at once; else the call's onGranted and REQUEST_CODE are kept, a dialog explains each permission
 * asked, and Android is asked. The asking activity passes Android's answer to onRequestPermissionsResult,
 * which closes the dialog and runs onGranted.
 */
object ImagePickerHelper {
    class Holder(val dialog: Dialog)

    /**
     * A linked map keeps insertion order, so the dialog lists reading before writing; each value
     * holds the row's title at index 0 and its description at index 1.
     */
    private val PERMISSIONS = linkedMapOf(
        Manifest.permission.READ_EXTERNAL_STORAGE to arrayOf("读取存储权限", "用于选择要制作的照片"),
        Manifest.permission.WRITE_EXTERNAL_STORAGE to arrayOf("写入存储权限", "用于保存做好的证件照"),
    )

    /**
     * Set by request only when a dialog is shown; onRequestPermissionsResult takes its context
     * from this dialog, so while it is null a result runs nothing past the request-code check.
     */
    var holder: Holder? = null
    var REQUEST_CODE = 0
    var onGranted: (() -> Unit)? = null

    fun request(activity: Activity, code: Int, onGranted: () -> Unit) {
        // Only permissions not yet granted get a row; for example, with reading granted and
        // writing not, asked is the one write permission and the dialog shows a single row.
        val asked = PERMISSIONS.keys.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // With nothing missing, no dialog is shown and the stored callback, code and holder stay
        // as they were.
        if (asked.isEmpty()) {
            onGranted()
            return
        }
        this.onGranted = onGranted
        REQUEST_CODE = code
        val rows = LinearLayout(activity)
        rows.orientation = LinearLayout.VERTICAL
        rows.setBackgroundColor(0xFFFFFFFF.toInt())
        for (permission in asked) {
            // Inflating with attachToParent true adds each row to rows, one per missing permission
            // in map order.
            val row: ListitemPermissionBinding =
                DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.listitem_permission, rows, true)
            row.tvTitle.text = PERMISSIONS.getValue(permission)[0]
            row.tvDesc.text = PERMISSIONS.getValue(permission)[1]
        }
        val dialog = Dialog(activity, R.style.dialog)
        dialog.setContentView(rows)
        dialog.show()
        holder = Holder(dialog)
        // Every key of PERMISSIONS is asked for, not only the missing ones in asked.
        ActivityCompat.requestPermissions(activity, PERMISSIONS.keys.toTypedArray(), code)
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // The context is taken before the dialog is dismissed below.
        val context: Context? = ImagePickerHelper.holder?.dialog?.context
        // A result for another request code is ignored entirely, leaving the dialog open.
        if (requestCode == ImagePickerHelper.REQUEST_CODE) {
            val showing: Boolean = ImagePickerHelper.holder?.dialog?.isShowing ?: false
            if (showing) {
                ImagePickerHelper.holder?.dialog?.dismiss()
            }

            if (context != null) {
                // The branches are tried in order and only the first whose permission appears in
                // the result runs; each re-checks with checkSelfPermission and, on a refusal,
                // writes its flag with commit, which saves synchronously.
                if (permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    val granted = ContextCompat.checkSelfPermission(
                        context, Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        context, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED

                    if (granted) {
                        ImagePickerHelper.onGranted?.invoke()
                    } else {
                        // This flag is set when either storage permission is still missing.
                        val keyboardPrefs = context.getSharedPreferences("JUZHEN_KEYBOARD_DATA", Context.MODE_PRIVATE)
                        val editor = keyboardPrefs.edit()
                        editor.putBoolean("deniedSdcard", true)
                        editor.commit()
                    }

                } else if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // Although only the fine location permission selects this branch, both coarse
                    // and fine must be held for onGranted to run.
                    val granted = ContextCompat.checkSelfPermission(
                        context, Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        context, Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED

                    if (granted) {
                        ImagePickerHelper.onGranted?.invoke()
                    } else {
                        val keyboardPrefs = context.getSharedPreferences("JUZHEN_KEYBOARD_DATA", Context.MODE_PRIVATE)
                        val editor = keyboardPrefs.edit()
                        editor.putBoolean("denied", true)
                        editor.commit()
                    }

                } else if (permissions.contains(Manifest.permission.RECORD_AUDIO) &&
                    permissions.contains(Manifest.permission.CAMERA)
                ) {
                    // This paired branch comes before the single audio and camera branches, since
                    // a result holding both would otherwise match the audio branch alone.
                    val granted = ContextCompat.checkSelfPermission(
                        context, Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        context, Manifest.permission.RECORD_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED

                    if (granted) {
                        ImagePickerHelper.onGranted?.invoke()
                    } else {
                        // Each missing permission of the pair sets its own flag, so a refusal of
                        // both writes deniedAudio and deniedCamera.
                        val audioGranted = ContextCompat.checkSelfPermission(
                            context, Manifest.permission.RECORD_AUDIO
                        ) == PackageManager.PERMISSION_GRANTED
                        val cameraGranted = ContextCompat.checkSelfPermission(
                            context, Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED

                        if (!audioGranted) {
                            val keyboardPrefs =
                                context.getSharedPreferences("JUZHEN_KEYBOARD_DATA", Context.MODE_PRIVATE)
                            val editor = keyboardPrefs.edit()
                            editor.putBoolean("deniedAudio", true)
                            editor.commit()
                        }

                        if (!cameraGranted) {
                            val keyboardPrefs = context.getSharedPreferences("JUZHEN_KEYBOARD_DATA", Context.MODE_PRIVATE)
                            val editor = keyboardPrefs.edit()
                            editor.putBoolean("deniedCamera", true)
                            editor.commit()
                        }
                    }

                } else if (permissions.contains(Manifest.permission.RECORD_AUDIO)) {
                    val audioGranted = ContextCompat.checkSelfPermission(
                        context, Manifest.permission.RECORD_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED

                    if (audioGranted) {
                        ImagePickerHelper.onGranted?.invoke()
                    } else {
                        val keyboardPrefs = context.getSharedPreferences("JUZHEN_KEYBOARD_DATA", Context.MODE_PRIVATE)
                        val editor = keyboardPrefs.edit()
                        editor.putBoolean("deniedAudio", true)
                        editor.commit()
                    }

                } else if (permissions.contains(Manifest.permission.CAMERA)) {
                    // A camera-only result lands here; a result with both camera and audio was
                    // taken by the paired branch above.
                    val cameraGranted = ContextCompat.checkSelfPermission(
                        context, Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                    if (cameraGranted) {
                        ImagePickerHelper.onGranted?.invoke()
                    } else {
                        val keyboardPrefs = context.getSharedPreferences("JUZHEN_KEYBOARD_DATA", Context.MODE_PRIVATE)
                        val editor = keyboardPrefs.edit()
                        editor.putBoolean("deniedCamera", true)
                        editor.commit()
                    }
                }

            }
        }
    }
}
