// Stand-in for com.haibin.calendarview (not served here), with the names the app calls: shows the
// days of one month, each with the mark of its scheme, calls the month listener when the month
// changes and the select listener when a day is chosen.
package com.haibin.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.GridLayout
import android.widget.TextView
import java.util.Calendar
import java.util.GregorianCalendar
import com.haibin.calendarview.Calendar as CalendarDay

class CalendarView(context: Context, attrs: AttributeSet? = null) : GridLayout(context, attrs) {
    /** Told when the month shown changes. */
    interface OnMonthChangeListener {
        fun onMonthChange(year: Int, month: Int)
    }

    /** Told when a day is chosen, or a day out of range. */
    interface OnCalendarSelectListener {
        fun onCalendarOutOfRange(calendar: CalendarDay?)

        fun onCalendarSelect(calendar: CalendarDay?, isClick: Boolean)
    }

    private var monthChangeListener: OnMonthChangeListener? = null
    private var selectListener: OnCalendarSelectListener? = null
    private var schemes: Map<String, Any> = emptyMap()
    private val today = Calendar.getInstance()
    private var year = today.get(Calendar.YEAR)
    private var month = today.get(Calendar.MONTH) + 1
    private var selectedDay = today.get(Calendar.DAY_OF_MONTH)

    init {
        columnCount = 7
        showMonth()
    }

    fun setOnMonthChangeListener(listener: OnMonthChangeListener) {
        monthChangeListener = listener
    }

    fun setOnCalendarSelectListener(listener: OnCalendarSelectListener) {
        selectListener = listener
    }

    /** Keys are the days' toString(), values the days with their schemes. */
    fun setSchemeDate(schemeDate: Map<String, Any>) {
        schemes = schemeDate
        showMonth()
    }

    /** Moves to a date; tells the select listener when invokeListener. */
    fun scrollToCalendar(year: Int, month: Int, day: Int, smoothScroll: Boolean, invokeListener: Boolean) {
        val monthChanged = year != this.year || month != this.month
        this.year = year
        this.month = month
        selectedDay = day
        showMonth()
        if (monthChanged) {
            monthChangeListener?.onMonthChange(year, month)
        }
        if (invokeListener) {
            selectListener?.onCalendarSelect(day(day), false)
        }
    }

    private fun day(day: Int): CalendarDay = CalendarDay().apply {
        year = this@CalendarView.year
        month = this@CalendarView.month
        this.day = day
        scheme = (schemes[toString()] as? CalendarDay)?.scheme
    }

    private fun showMonth() {
        removeAllViews()
        val first = GregorianCalendar(year, month - 1, 1)
        repeat(first.get(Calendar.DAY_OF_WEEK) - 1) {
            addView(TextView(context), LayoutParams(spec(UNDEFINED), spec(UNDEFINED, 1f)).apply { width = 0 })
        }
        for (dayOfMonth in 1..first.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            val day = day(dayOfMonth)
            addView(TextView(context).apply {
                text = if (day.scheme == null) "$dayOfMonth" else "$dayOfMonth\n${day.scheme}"
                gravity = Gravity.CENTER
                isSelected = dayOfMonth == selectedDay
                setBackgroundColor(if (isSelected) 0xFF2F7CF6.toInt() else 0)
                setTextColor(if (isSelected) 0xFFFFFFFF.toInt() else 0xFF222222.toInt())
                layoutParams = LayoutParams(spec(UNDEFINED), spec(UNDEFINED, 1f)).apply { width = 0 }
                setPadding(0, 12, 0, 12)
                setOnClickListener {
                    selectedDay = dayOfMonth
                    showMonth()
                    selectListener?.onCalendarSelect(day, true)
                }
            })
        }
    }
}
