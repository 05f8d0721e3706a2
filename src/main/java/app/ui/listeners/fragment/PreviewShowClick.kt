/*
 * Opens the preview panel for one photo item, loading its path into imageRight with Glide, and
 * arms imageLeft to close the panel again.
 */
package app.ui.listeners.fragment

import android.view.View
import com.bumptech.glide.Glide
import com.taltelin.mfzjzp.bean.PhotoItem
import com.taltelin.mfzjzp.ui.fragment.Fragment2

/**
 * 显示照片预览的点击监听器
 */
class PreviewShowClick(private val fragment: Fragment2, private val item: PhotoItem) : View.OnClickListener {

    override fun onClick(view: View) {
        val filePath = item.path
        val binding = fragment.mViewDataBinding
        val llPreview = binding.llPreview
        llPreview.visibility = View.VISIBLE
        Glide.with(fragment.requireActivity())
            .load(filePath)
            .centerCrop()
            .into(binding.imageRight)
        // A fresh listener replaces any earlier one on each show.
        binding.imageLeft.setOnClickListener(PreviewHideClick(fragment))
    }
}
