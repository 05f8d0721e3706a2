/*
 * Opens RecordActivity from the fragment with no extras; requireContext throws
 * IllegalStateException if the fragment is no longer attached.
 */
package app.ui.listeners.fragment

import android.content.Intent
import android.view.View
import com.taltelin.mfzjzp.ui.RecordActivity
import com.taltelin.mfzjzp.ui.fragment.Fragment3

/**
 * 添加记录按钮点击事件
 */
class OpenRecordClick(private val fragment: Fragment3) : View.OnClickListener {

    override fun onClick(v: View) {
        val intent = Intent(fragment.requireContext(), RecordActivity::class.java)
        fragment.startActivity(intent)
    }
}
