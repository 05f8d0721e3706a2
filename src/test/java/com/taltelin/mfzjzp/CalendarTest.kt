/*
 * Drives the main screen's calendar tab under Robolectric: the month header must move forward and
 * back, and two days recorded through the record page must show their levels in their cells. Each
 * pass of record asserts the record page's starting date, its date picker and its level buttons
 * before finishing. At the end a second Room instance opens the same database file, so the stored
 * rows are checked apart from the screen.
 */
package com.taltelin.mfzjzp

import android.view.View
import android.widget.TextView
import androidx.room.Room
import com.haibin.calendarview.CalendarView
import com.taltelin.mfzjzp.room.TimeLevelDatabase
import com.taltelin.mfzjzp.ui.MainActivity
import com.taltelin.mfzjzp.ui.RecordActivity
import com.wpf.tools.widgets.TimePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class CalendarTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Finds a day cell by the text before its first line break; cells read as day, line break,
     * level, so day 5 at level 6 reads "5", a break, "6". Every child is cast to TextView, and
     * null comes back when no cell matches.
     */
    private fun dayText(calendar: CalendarView, day: Int): String? =
        (0 until calendar.childCount).map { (calendar.getChildAt(it) as TextView).text.toString() }
            .firstOrNull { it.substringBefore('\n') == "$day" }

    /** Records a level for a day of this month through the record page. */
    private fun record(day: Int, level: Int) {
        val activity = Robolectric.buildActivity(RecordActivity::class.java).setup().get()
        val date = activity.findViewById<TextView>(R.id.tvDate)
        // The record page opens on today's date in year-month-day form.
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date()), date.text)
        date.performClick()
        idleUntil { true }
        val picker = activity.supportFragmentManager.findFragmentByTag("TimePickerDialog") as TimePickerDialog
        assertEquals("选择日期", picker.rootView.findViewById<TextView>(com.wpf.tools.R.id.title).text)
        // The picker is in date mode, so its hour column is hidden.
        assertEquals(View.GONE, picker.hourPickView.visibility)
        picker.dayPickView.value = day
        picker.rootView.findViewById<View>(com.wpf.tools.R.id.confirm).performClick()
        // Picking a day keeps this year and month and pads the day to two digits, so day 5 gives
        // the month followed by -05.
        assertEquals(String.format("%s-%02d", SimpleDateFormat("yyyy-MM").format(Date()), day), date.text)
        val levels = listOf(R.id.levelOne, R.id.levelTwo, R.id.levelThree, R.id.levelFour, R.id.levelFive, R.id.levelSix, R.id.levelSeven, R.id.levelEight)
        activity.findViewById<View>(levels[level - 1]).performClick()
        // Exactly one level is selected: for level 6 the list is five false, one true, then two
        // false.
        assertEquals(levels.map { it == levels[level - 1] }, levels.map { activity.findViewById<View>(it).isSelected })
        activity.findViewById<View>(R.id.btnFinish).performClick()
        // Finish closes the page; the calendar test checks that the chosen level then reaches the
        // main screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun monthsMoveAndRecordsMarkTheirDays() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tabCalendar).performClick()
        idleUntil { true }
        val month = activity.findViewById<TextView>(R.id.tvMonth)
        val calendar = activity.findViewById<CalendarView>(R.id.calendarView)
        // Waits until day 5's cell ends in a 0 level, so the month has been drawn before the
        // header checks.
        idleUntil { dayText(calendar, 5)?.endsWith("\n0") == true }
        val now = Calendar.getInstance()
        val header = { c: Calendar -> SimpleDateFormat("yyyy年MM月").format(c.time) }
        assertEquals(header(now), month.text)
        activity.findViewById<View>(R.id.btnNextMonth).performClick()
        // The expected header comes from a copy of now moved by one month, so a December run
        // expects January of the next year.
        assertEquals(header((now.clone() as Calendar).apply { add(Calendar.MONTH, 1) }), month.text)
        activity.findViewById<View>(R.id.btnPrevMonth).performClick()
        assertEquals(header(now), month.text)

        activity.findViewById<View>(R.id.btnRecord).performClick()
        // The record button only has to start the record page; record() then builds its own
        // instance of it.
        assertEquals(RecordActivity::class.java.name, nextStarted(activity)!!.component!!.className)
        record(5, 6)
        idleUntil { dayText(calendar, 5) == "5\n6" }
        record(7, 2)
        idleUntil { dayText(calendar, 7) == "7\n2" }
        // Recording day 7 must leave day 5's level in place.
        assertEquals("5\n6", dayText(calendar, 5))

        // Opens a second database on the first one's file path, so the check reads what was
        // written to the file.
        val path = TimeLevelDatabase.getInstance(app).openHelper.readableDatabase.path!!
        val reopened = Room.databaseBuilder(app, TimeLevelDatabase::class.java, path).allowMainThreadQueries().build()
        // Each stored time is turned back into its day of month and paired with its level, so a
        // row for day 5 at level 6 gives (5, 6).
        val days = reopened.timeLevelDao().getAll().map { Calendar.getInstance().apply { timeInMillis = it.time }.get(Calendar.DAY_OF_MONTH) to it.level }
        // containsAll lets other rows already in the table pass.
        assertTrue(days.containsAll(listOf(5 to 6, 7 to 2)))
        reopened.close()
    }
}
