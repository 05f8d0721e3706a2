/*
 * Runs as a Runnable that fills a map of calendar markers and posts a SchemeUpdateTask to the
 * fragment's mainHandler to apply it. Keys are each scheme calendar's toString, so writing a
 * record's level under the same key is what overrides a day's "0" default. Exceptions are printed
 * and swallowed, and then nothing is posted.
 */
package app.ui.listeners.fragment

import com.taltelin.mfzjzp.ui.fragment.Fragment3
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.HashMap

/**
 * 加载日历打卡内容的任务
 * 以当前时间为中心，前后各 360 天逐日生成默认标记，
 * 再按已保存记录的等级覆盖对应日期的标记
 */
class LoadSchemesTask(private val fragment: Fragment3) : Runnable {

    override fun run() {
        try {
            val startNow = System.currentTimeMillis()
            val calendarDiff = GregorianCalendar()
            calendarDiff.timeInMillis = startNow
            calendarDiff.add(Calendar.DATE, -360)
            val diffStart = calendarDiff.timeInMillis
            // The clock is read a second time here, so the end bound is 360 days after this later
            // instant.
            val endNow = System.currentTimeMillis()
            val calendarDiffLater = GregorianCalendar()
            calendarDiffLater.timeInMillis = endNow
            calendarDiffLater.add(Calendar.DATE, 360)
            val diffEnd = calendarDiffLater.timeInMillis
            val schemeMap = HashMap<String, Any>()
            var tmp = diffStart
            // Calendar.add steps one calendar day, keeping wall-clock time across DST shifts; this
            // yields 720 entries, or 721 if the clock ticked between the two reads.
            while (tmp < diffEnd) {
                // Key and value come from two separate calls; a later put with an equal key
                // replaces this entry.
                schemeMap[fragment.createSchemeCalendar(tmp, "0").toString()] =
                    fragment.createSchemeCalendar(tmp, "0")
                val calendarAverage = GregorianCalendar()
                calendarAverage.timeInMillis = tmp
                calendarAverage.add(Calendar.DATE, 1)
                tmp = calendarAverage.timeInMillis
            }
            val allList = fragment.timeLevelDao?.getAll()
            // A null dao or list posts nothing, leaving the calendar unchanged; an empty list
            // still posts the defaults.
            if (allList != null) {
                if (allList.isNotEmpty()) {
                    for (t in allList) {
                        // Levels outside 1 to 8 leave the map as is; a record outside the window
                        // adds a new key, and of two records with equal keys the later one wins.
                        when (t.level) {
                            1 -> schemeMap[fragment.createSchemeCalendar(t.time, "1").toString()] =
                                fragment.createSchemeCalendar(t.time, "1")
                            2 -> schemeMap[fragment.createSchemeCalendar(t.time, "2").toString()] =
                                fragment.createSchemeCalendar(t.time, "2")
                            3 -> schemeMap[fragment.createSchemeCalendar(t.time, "3").toString()] =
                                fragment.createSchemeCalendar(t.time, "3")
                            4 -> schemeMap[fragment.createSchemeCalendar(t.time, "4").toString()] =
                                fragment.createSchemeCalendar(t.time, "4")
                            5 -> schemeMap[fragment.createSchemeCalendar(t.time, "5").toString()] =
                                fragment.createSchemeCalendar(t.time, "5")
                            6 -> schemeMap[fragment.createSchemeCalendar(t.time, "6").toString()] =
                                fragment.createSchemeCalendar(t.time, "6")
                            7 -> schemeMap[fragment.createSchemeCalendar(t.time, "7").toString()] =
                                fragment.createSchemeCalendar(t.time, "7")
                            8 -> schemeMap[fragment.createSchemeCalendar(t.time, "8").toString()] =
                                fragment.createSchemeCalendar(t.time, "8")
                            else -> {}
                        }
                    }
                }
                fragment.mainHandler.post(SchemeUpdateTask(fragment, schemeMap))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
