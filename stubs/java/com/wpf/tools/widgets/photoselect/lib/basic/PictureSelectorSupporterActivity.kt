// Stand-in for the photo selector of com.wpf.tools (not served here): hands the choice to the
// system's image chooser, copies the chosen image to a file the app can read, shows it through the
// caller's image engine (PictureSelectionConfig.imageEngine), and on confirm delivers it as one LocalMedia
// to the caller's result listener (PictureSelectionConfig.onResultCallListener). Nothing chosen calls onCancel.
package com.wpf.tools.widgets.photoselect.lib.basic

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.wpf.tools.R
import com.wpf.tools.widgets.photoselect.lib.config.PictureSelectionConfig
import com.wpf.tools.widgets.photoselect.lib.entity.LocalMedia
import java.io.File

class PictureSelectorSupporterActivity : AppCompatActivity() {
    private var media: LocalMedia? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ps_activity_selector)
        findViewById<View>(R.id.ps_confirm).setOnClickListener {
            media?.let { PictureSelectionConfig.onResultCallListener?.onResult(arrayListOf(it)) }
            finish()
        }
        if (savedInstanceState == null) {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_CHOOSE)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (resultCode != RESULT_OK || uri == null) {
            PictureSelectionConfig.onResultCallListener?.onCancel()
            finish()
            return
        }
        val file = File(cacheDir, "ps_" + System.currentTimeMillis())
        contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        media = LocalMedia(file.path, bounds.outWidth, bounds.outHeight)
        PictureSelectionConfig.imageEngine?.loadImage(this, file.path, findViewById(R.id.ps_preview))
    }

    companion object {
        const val REQUEST_CHOOSE = 1
    }
}
