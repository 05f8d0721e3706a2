/*
 * In initView, reads the "type" extra and picks the title text and the URL string resource from
 * it. It also wires the title bar's back image to finish and loads the chosen URL into the
 * WebView.
 */
package com.taltelin.mfzjzp.ui

import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.taltelin.mfzjzp.R
import com.taltelin.mfzjzp.databinding.ActivityWebviewBinding

/**
 * Shows the user agreement ("type" 0) or the privacy policy ("type" 1).
 */
class WebViewActivity : MvvmActivity<ActivityWebviewBinding, BaseViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_webview

    override fun getVariableId(): Int = 1

    override fun createViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun initView() {
        // A missing extra defaults to 0, so any value but 1, including none at all, gives the
        // agreement.
        val privacy = intent.getIntExtra("type", 0) == 1
        binding.titleBar.setTitle(if (privacy) "隐私政策" else "用户协议")
        binding.titleBar.leftImg.setOnClickListener { finish() }
        binding.webView.loadUrl(getString(if (privacy) R.string.url_privacy_policy else R.string.url_user_agreement))
    }
}
