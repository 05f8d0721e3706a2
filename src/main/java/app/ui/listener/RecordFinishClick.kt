/*
 * Starts RecordInsertCoroutine in the background and closes the record screen without waiting for
 * it to finish.
 */
package app.ui.listener

import android.view.View
import com.taltelin.mfzjzp.ui.RecordActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 启动后台协程并关闭页面
 */
class RecordFinishClick(private val activity: RecordActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // A new scope per click, unrelated to the activity's lifecycle, so finish() below does not
        // cancel the launched work.
        CoroutineScope(Dispatchers.IO).launch(block = RecordInsertCoroutine(activity))
        activity.finish()
    }
}
