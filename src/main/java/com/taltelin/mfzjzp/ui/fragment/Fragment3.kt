/*
 * Drives a month calendar view that keeps the selected day as epoch milliseconds and shows its
 * year and month in a header. Day markers are loaded on a single background thread through
 * LoadSchemesTask. initData gets the DAO from TimeLevelDatabase, starts the first load and
 * registers a completion callback in PhotoCallbackHolder that queues another load. Month arrows
 * and the record button are wired to listener classes that receive the fragment itself. The
 * callback is cleared in onDestroyView, and the executor is only shut down in onDestroy, which
 * comes later. As a result, the callback cannot queue work onto a shut-down executor.
 */
package com.taltelin.mfzjzp.ui.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import com.taltelin.mfzjzp.R
import com.taltelin.mfzjzp.databinding.Fragment3Binding
import com.taltelin.mfzjzp.room.TimeLevelDatabase
import com.haibin.calendarview.CalendarView
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.data.timelevel.TimeLevelDao
import app.ad.stats.AdClickTracker
import app.ad.stats.PhotoCallbackHolder
import app.ui.listeners.fragment.LoadSchemesTask
import app.ui.listeners.fragment.NextMonthClick
import app.ui.listeners.fragment.OpenRecordClick
import app.ui.listeners.fragment.PreviousMonthClick
import com.haibin.calendarview.Calendar as CalendarDay

/**
 * 日历
 */
class Fragment3 : MvvmFragment<Fragment3Binding, BaseViewModel>(), CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_3
    }

    override fun initData() {
        updateHeaderDate()
        timeLevelDao = TimeLevelDatabase.getInstance(requireContext()).timeLevelDao()
        // Runs on the single-thread executor, so this first load and any later refresh run one
        // after another, never at the same time.
        executor.execute(LoadSchemesTask(this))

        // 设置回调，刷新日期计划
        PhotoCallbackHolder.completionCallback = {
            if (isAdded || context != null) {
                // Queued only while the fragment is attached or still has a context.
                executor.execute(LoadSchemesTask(this))
            }
        }

        // 添加信息流广告
        AdClickTracker.getInstance().loadFeedAd(requireContext(), binding.adContainer, 5, "云印信息流", null)
    }

    override fun initView(view: View) {
        // Starts the selection at the current moment; onCalendarSelect replaces it with the picked
        // day's time.
        selectedTime = System.currentTimeMillis()

        binding.btnRecord.setOnClickListener(OpenRecordClick(this))
        binding.calendarView.setOnMonthChangeListener(this)
        binding.calendarView.setOnCalendarSelectListener(this)
        binding.btnPrevMonth.setOnClickListener(PreviousMonthClick(this))
        binding.btnNextMonth.setOnClickListener(NextMonthClick(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        PhotoCallbackHolder.completionCallback = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the worker thread; already queued tasks still run, but any execute call after this
        // throws RejectedExecutionException.
        executor.shutdown()
    }

    override fun getVariableId(): Int {
        return 1
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    /**
     * Epoch milliseconds of the chosen day; zero or a negative value makes updateHeaderDate skip
     * scrolling the calendar.
     */
    var selectedTime: Long = 0

    var timeLevelDao: TimeLevelDao? = null
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Converts epoch milliseconds to the calendar library's day object in the device's default
     * time zone. For example, a January time reports Calendar.MONTH 0 and is stored as month 1.
     */
    fun createSchemeCalendar(time: Long, scheme: String?): CalendarDay {
        val timeCalendar = Calendar.getInstance()
        timeCalendar.setTimeInMillis(time)
        val calendar = CalendarDay()
        calendar.year = timeCalendar.get(Calendar.YEAR)
        calendar.month = timeCalendar.get(Calendar.MONTH) + 1 // 月份从0开始
        calendar.day = timeCalendar.get(Calendar.DAY_OF_MONTH)
        calendar.scheme = scheme
        return calendar
    }

    override fun onCalendarOutOfRange(calendar: CalendarDay?) {

    }

    /**
     * A null calendar keeps the previous selection; the header is then rebuilt from selectedTime
     * as a four-digit year and a two-digit month.
     */
    override fun onCalendarSelect(calendar: CalendarDay?, isClick: Boolean) {
        /* 日历被选中 */
        if (calendar != null) {
            selectedTime = calendar.timeInMillis
        }
        binding.tvMonth.text = if (selectedTime < 0L) {
            ""
        } else {
            SimpleDateFormat("yyyy年MM月").format(Date(selectedTime))
        }
    }

    /**
     * Uses the numbers as given, so the month is not zero-padded here, unlike the MM pattern used
     * in onCalendarSelect.
     */
    override fun onMonthChange(year: Int, month: Int) {
        /* 月份或年份变化 */
        binding.tvMonth.text = "${year}年${month}月"
    }

    /**
     * Syncs the header and the calendar's position to selectedTime. Only positive times produce
     * yyyy-MM-dd text. For zero or a negative time the text is empty, splitting it yields a single
     * part, and the scroll is skipped; otherwise the three parts become the year, month and day
     * integers passed to scrollToCalendar. The header check is looser: zero is still formatted
     * there, giving the month of the epoch start in local time.
     */
    fun updateHeaderDate() {
        binding.tvMonth.text = if (selectedTime < 0L) {
            ""
        } else {
            SimpleDateFormat("yyyy年MM月").format(Date(selectedTime))
        }

        val dateText = when (selectedTime) {
            in 1..Long.MAX_VALUE -> {
                SimpleDateFormat("yyyy-MM-dd").format(Date(selectedTime))
            }
            else -> "" // 处理0和负数
        }
        val parts = dateText.split("-")
        if (parts.size == 3) {
            binding.calendarView.scrollToCalendar(
                parts[0].toInt(),
                parts[1].toInt(),
                parts[2].toInt(),
                false,
                true,
            )
        }
    }
}
