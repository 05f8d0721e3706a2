/*
 * Hides the fragment's preview panel with GONE, so it takes no layout space; PreviewShowClick
 * installs this on imageLeft.
 */
package app.ui.listeners.fragment

import android.view.View
import com.taltelin.mfzjzp.ui.fragment.Fragment2

/**
 * 关闭照片预览的点击监听器
 */
class PreviewHideClick(private val fragment: Fragment2) : View.OnClickListener {

    override fun onClick(view: View) {
        val binding = fragment.mViewDataBinding
        val llPreview = binding.llPreview
        llPreview.visibility = View.GONE
    }
}
