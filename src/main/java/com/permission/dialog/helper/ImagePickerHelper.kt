package com.permission.dialog.helper

import android.Manifest
import android.app.Activity
import android.app.Dialog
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
 * asked, and Android is asked. MainActivity.onRequestPermissionsResult closes the dialog and runs
 * onGranted.
 */
object ImagePickerHelper {
    class Holder(val dialog: Dialog)

    private val PERMISSIONS = linkedMapOf(
        Manifest.permission.READ_EXTERNAL_STORAGE to arrayOf("读取存储权限", "用于选择要制作的照片"),
        Manifest.permission.WRITE_EXTERNAL_STORAGE to arrayOf("写入存储权限", "用于保存做好的证件照"),
    )

    var holder: Holder? = null
    var REQUEST_CODE = 0
    var onGranted: (() -> Unit)? = null

    fun request(activity: Activity, code: Int, onGranted: () -> Unit) {
        val asked = PERMISSIONS.keys.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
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
            val row: ListitemPermissionBinding =
                DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.listitem_permission, rows, true)
            row.tvTitle.text = PERMISSIONS.getValue(permission)[0]
            row.tvDesc.text = PERMISSIONS.getValue(permission)[1]
        }
        val dialog = Dialog(activity, R.style.dialog)
        dialog.setContentView(rows)
        dialog.show()
        holder = Holder(dialog)
        ActivityCompat.requestPermissions(activity, PERMISSIONS.keys.toTypedArray(), code)
    }
}
