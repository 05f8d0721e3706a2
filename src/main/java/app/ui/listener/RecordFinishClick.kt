package app.ui.listener

import android.view.View
import com.taltelin.mfzjzp.ui.RecordActivity
import util.coroutine.CoroutineHelper

/**
 * 启动后台协程并关闭页面
 */
class RecordFinishClick(private val activity: RecordActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // Launches the record insert and then closes the page at once, without waiting for the
        // insert to finish.
        CoroutineHelper.launch(
            CoroutineHelper.createScope(c.a.m0_2.b_3),
            null,
            null,
            RecordInsertCoroutine(activity, null),
            3,
            null
        )
        activity.finish()
    }
}
