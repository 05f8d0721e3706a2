package app.ui.listeners.fragment

import android.content.Intent
import android.view.View
import app.engine.AppImageEngine
import com.taltelin.mfzjzp.bean.PhotoSizeItem
import com.taltelin.mfzjzp.ui.PhotoEditActivity
import com.taltelin.mfzjzp.ui.fragment.FragmentSize
import com.wpf.tools.R
import com.wpf.tools.widgets.photoselect.lib.basic.PictureSelectorSupporterActivity
import com.wpf.tools.widgets.photoselect.lib.config.PictureSelectionConfig
import com.wpf.tools.widgets.photoselect.lib.entity.LocalMedia
import java.util.Objects
import l.d0.a.e.i.a.n0.h_2
import com.permission.dialog.helper.ImagePickerHelper
import util.click.ClickUtils

/**
 * 证件照制作的点击监听器
 */
class SizeSelectClick(private val fragment: FragmentSize, private val item: PhotoSizeItem) : View.OnClickListener {

    override fun onClick(v: View) {
        // onPicked calls requireActivity again when an image is picked, and that throws if the
        // fragment has detached by then.
        val activity = fragment.requireActivity()
        // Everything below runs only inside onGranted, so a denied permission opens no picker.
        ImagePickerHelper.request(activity, 300, onGranted = {
            // 选中图片后跳转到编辑页
            val onPicked: (LocalMedia) -> Unit = { media ->
                val intent = Intent(fragment.requireActivity(), PhotoEditActivity::class.java)
                intent.putExtra("photoPath", media.resultPath())
                intent.putExtra("photoSizeItem", item)
                fragment.startActivity(intent)
            }
            val pickerActivity = fragment.requireActivity()
            val selector = h_2(pickerActivity)
            val config = PictureSelectionConfig.a()
            config.b()
            config.a_4 = 1
            config.m = config.m
            config.D = false
            config.j = 1
            config.k = 1
            PictureSelectionConfig.M0 = AppImageEngine.Holder.instance
            val callback = PhotoResultCallback(onPicked)
            if (!ClickUtils.isFastClick()) {
                // Rapid repeat clicks are ignored. A selector without an activity throws here with
                // this message.
                val hostActivity = Objects.requireNonNull(selector.activity, "Activity cannot be null")
                config.t0 = true
                config.v0 = false
                // This is a static assignment, so each launch replaces the callback left by an
                // earlier one.
                PictureSelectionConfig.P0 = callback
                // Throws before any activity starts when the engine is null and a_4 is not 3; a_4
                // is set to 1 above.
                if (PictureSelectionConfig.M0 == null && config.a_4 != 3) {
                    throw NullPointerException("imageEngine is null,Please implement ImageEngine")
                }
                hostActivity.startActivity(Intent(hostActivity, PictureSelectorSupporterActivity::class.java))
                // overridePendingTransition must follow startActivity directly to apply to this
                // launch.
                hostActivity.overridePendingTransition(PictureSelectionConfig.O0.a().a, R.anim.ps_anim_fade_in)
            }
        })
    }

}
