package com.taltelin.mfzjzp.ui.sdkInfo

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.taltelin.mfzjzp.R
import com.taltelin.mfzjzp.widget.TitleBar

/**
 * 隐私设置: a title bar whose back image closes the page.
 */
class SecretSettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_secret_setting)
        findViewById<TitleBar>(R.id.titleBar).leftImg.setOnClickListener { finish() }
    }
}
