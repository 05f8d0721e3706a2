package com.taltelin.mfzjzp.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The splash shown before the main screen when ads are on. The ad stand-in has no splash ad to
 * show, so it goes on to MainActivity at once.
 */
class HomeSplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
