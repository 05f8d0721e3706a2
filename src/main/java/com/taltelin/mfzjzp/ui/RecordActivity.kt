/*
 * Opens a record entry screen with today's date preselected; the date picker and finish actions
 * run through their listeners. initView first gets the TimeLevelDao from the database singleton.
 * It then formats the current date as yyyy-MM-dd into selectedDate and the date text. Only after
 * that does it attach the listeners, so both fields are already set when they run. loadAd places a
 * feed ad into the flAd container.
 */
package com.taltelin.mfzjzp.ui

import android.annotation.SuppressLint
import com.taltelin.mfzjzp.R
import com.taltelin.mfzjzp.databinding.ActivityRecordBinding
import com.taltelin.mfzjzp.room.TimeLevelDatabase
import com.svkj.basemvvm.base.MvvmActivity
import app.data.timelevel.TimeLevelDao
import app.ad.stats.AdClickTracker
import app.ui.listener.RecordFinishClick
import app.ui.listener.RecordTimePickerClick
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 记录页面
 */
class RecordActivity : MvvmActivity<ActivityRecordBinding, RecordViewModel>() {
    /**
     * Kept as a yyyy-MM-dd string; initView sets it to today's date.
     */
    var selectedDate = ""
    /**
     * Null until initView runs.
     */
    var recordDao: TimeLevelDao? = null

    @SuppressLint("SimpleDateFormat")
    override fun initView() {
        recordDao = TimeLevelDatabase.getInstance(this@RecordActivity).timeLevelDao()
        // 根据当前日期设置
        val currentDate = Date()
        // 转换为特定日期格式
        val sdf = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.getDefault()
        )
        val dateString: String = sdf.format(currentDate)
        selectedDate = dateString
        binding.tvDate.text = selectedDate
        binding.tvDate.setOnClickListener(RecordTimePickerClick(this))
        binding.btnFinish.setOnClickListener(
            RecordFinishClick(
                this@RecordActivity
            )
        )
    }

    override fun loadAd() {
        AdClickTracker.getInstance()
            .loadFeedAd(this@RecordActivity, binding.flAd, 6, "添加云印信息流", null)
    }

    override fun getVariableId(): Int {
        return 5
    }

    override fun createViewModel(): RecordViewModel {
        return provideViewModel(RecordViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_record
    }
}
