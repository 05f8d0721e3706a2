/*
 * Wires only the submit button, in initView. The click handler checks the text, shows a toast and
 * may finish; it passes the text nowhere else.
 */
package com.taltelin.mfzjzp.ui.mine

import android.widget.Toast
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.taltelin.mfzjzp.R
import com.taltelin.mfzjzp.databinding.ActivitySuggestionBinding

/**
 * 意见反馈: empty text asks for some; given text is thanked for and the page closes.
 */
class SuggestionActivity : MvvmActivity<ActivitySuggestionBinding, BaseViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_suggestion

    override fun getVariableId(): Int = 1

    override fun createViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun initView() {
        binding.btnSubmit.setOnClickListener {
            // isNullOrBlank counts whitespace-only input, such as three spaces, as empty, so the
            // page stays open.
            if (binding.etContent.text.isNullOrBlank()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }
}
