/*
 * Turns a tap on a photo size into an edit session: in the onGranted callback of
 * ImagePickerHelper.request it configures the shared PictureSelectionConfig for a single image and
 * opens PictureSelectorSupporterActivity. The pick comes back through a static result listener to
 * PhotoResultCallback, whose lambda starts PhotoEditActivity with the image path and this size
 * item. Config and listener are process-wide statics, so each launch overwrites the previous one's
 * settings.
 */
package app.ui.listeners.fragment

import android.content.Intent
import android.view.View
import app.engine.AppImageEngine
import com.taltelin.mfzjzp.bean.PhotoSizeItem
import com.taltelin.mfzjzp.ui.PhotoEditActivity
import com.taltelin.mfzjzp.ui.fragment.FragmentSize
import com.wpf.tools.R
import com.wpf.tools.widgets.photoselect.lib.basic.PictureSelector
import com.wpf.tools.widgets.photoselect.lib.basic.PictureSelectorSupporterActivity
import com.wpf.tools.widgets.photoselect.lib.config.PictureSelectionConfig
import com.wpf.tools.widgets.photoselect.lib.entity.LocalMedia
import java.util.Objects
import com.permission.dialog.helper.ImagePickerHelper
import util.click.ClickUtils

/**
 * 证件照制作的点击监听器
 */
class SizeSelectClick(private val fragment: FragmentSize, private val item: PhotoSizeItem) : View.OnClickListener {

    override fun onClick(v: View) {
        val activity = fragment.requireActivity()
        // Everything below runs only in the onGranted callback; the selector config is already
        // changed even when the fast-click check then skips the launch.
        ImagePickerHelper.request(activity, 300, onGranted = {
            // 选中图片后跳转到编辑页
            val onPicked: (LocalMedia) -> Unit = { media ->
                val intent = Intent(fragment.requireActivity(), PhotoEditActivity::class.java)
                intent.putExtra("photoPath", media.resultPath())
                intent.putExtra("photoSizeItem", item)
                fragment.startActivity(intent)
            }
            val pickerActivity = fragment.requireActivity()
            val selector = PictureSelector(pickerActivity)
            val config = PictureSelectionConfig.getInstance()
            config.initDefaultValue()
            config.chooseMode = 1
            config.isDisplayCamera = false
            config.maxSelectNum = 1
            config.minSelectNum = 1
            PictureSelectionConfig.imageEngine = AppImageEngine.Holder.instance
            val callback = PhotoResultCallback(onPicked)
            if (!ClickUtils.isFastClick()) {
                // Throws NullPointerException with this message if the selector has no activity.
                val hostActivity = Objects.requireNonNull(selector.activity, "Activity cannot be null")
                config.isResultListenerBack = true
                config.isActivityResultBack = false
                // Static field: a later launch anywhere replaces this callback, which captures
                // this click's item.
                PictureSelectionConfig.onResultCallListener = callback
                // Throws before any activity starts when the engine is null and chooseMode is not 3
                // (audio); it is set to 1 (images) above.
                if (PictureSelectionConfig.imageEngine == null && config.chooseMode != 3) {
                    throw NullPointerException("imageEngine is null,Please implement ImageEngine")
                }
                hostActivity.startActivity(Intent(hostActivity, PictureSelectorSupporterActivity::class.java))
                // The transition override must follow startActivity to apply to that launch.
                hostActivity.overridePendingTransition(PictureSelectionConfig.selectorStyle.getWindowAnimationStyle().activityEnterAnimation, R.anim.ps_anim_fade_in)
            }
        })
    }

}
