/*
 * Checks the mine tab's rows: each of four rows starts its own page, and the two document rows
 * lead the same web page to different local HTML files. The settings page's left icon closes it. A
 * second test checks that the feedback page refuses empty text with a toast and closes once text
 * is sent.
 */
package com.taltelin.mfzjzp

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.taltelin.mfzjzp.ui.MainActivity
import com.taltelin.mfzjzp.ui.WebViewActivity
import com.taltelin.mfzjzp.ui.mine.SuggestionActivity
import com.taltelin.mfzjzp.ui.sdkInfo.SecretSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineTest {
    @Test
    fun eachRowOpensItsPageAndTheTwoDocumentsDiffer() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tabMine).performClick()
        idleUntil { true }
        // Clicks the rows in order and keeps each started intent, so opened[i] belongs to row i.
        val opened = listOf(R.id.rowAgreement, R.id.rowPrivacy, R.id.rowSuggestion, R.id.rowSecretSetting).map {
            main.findViewById<View>(it).performClick()
            nextStarted(main)!!
        }
        assertEquals(listOf(WebViewActivity::class.java, WebViewActivity::class.java, SuggestionActivity::class.java, SecretSettingActivity::class.java).map { it.name },
            opened.map { it.component!!.className })
        // Replays the first two intents into real web pages and reads each page's loaded URL,
        // since one activity class must load different assets depending on its intent.
        val urls = opened.take(2).map { intent ->
            val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
            shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        }
        assertEquals(listOf("file:///android_asset/user_agreement.html", "file:///android_asset/privacy_policy.html"), urls)

        // opened[3] is the intent the settings row started.
        val settings = Robolectric.buildActivity(SecretSettingActivity::class.java, opened[3]).setup().get()
        settings.findViewById<View>(R.id.iv_left).performClick()
        assertTrue(settings.isFinishing)
    }

    @Test
    fun feedbackNeedsSomeText() {
        // An empty Intent is enough to build the feedback page.
        val page = Robolectric.buildActivity(SuggestionActivity::class.java, Intent()).setup().get()
        page.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        // After an empty submit the page stays open.
        assertFalse(page.isFinishing)
        page.findViewById<EditText>(R.id.etContent).setText("背景颜色再多一些")
        page.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
    }
}
