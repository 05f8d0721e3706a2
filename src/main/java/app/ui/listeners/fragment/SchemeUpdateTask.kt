/*
 * Runnable applying a finished scheme map to the fragment's calendarView; LoadSchemesTask posts it
 * through mainHandler.
 */
package app.ui.listeners.fragment

import com.taltelin.mfzjzp.ui.fragment.Fragment3

/**
 * 更新日历的任务
 */
class SchemeUpdateTask(private val fragment: Fragment3, private val schemeMap: Map<String, Any>) : Runnable {

    override fun run() {
        // 将处理好的 map 传给日历
        fragment.mViewDataBinding.calendarView.setSchemeDate(schemeMap)
    }
}
