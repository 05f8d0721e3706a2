// Stand-in for com.wpf.tools (not served here): a dialog fragment with year, month, day, hour,
// minute and second pickers set to now. setupListener runs once its views exist; confirm hands the
// chosen year, month (1..12), day, hour and minute to pickedListener and closes the dialog.
package com.wpf.tools.widgets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import com.wpf.tools.R
import java.util.Calendar
import java.util.GregorianCalendar

class TimePickerDialog(context: Context? = null) : DialogFragment() {
    var setupListener: (() -> Unit)? = null
    var pickedListener: ((Int, Int, Int, Int, Int) -> Unit)? = null
    lateinit var rootView: View
    lateinit var yearPickView: NumberPicker
    lateinit var monthPickView: NumberPicker
    lateinit var dayPickView: NumberPicker
    lateinit var hourPickView: NumberPicker
    lateinit var minPickView: NumberPicker
    lateinit var secondPickView: NumberPicker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.wpf_dialog_time_picker, container, false)
        val now = Calendar.getInstance()
        yearPickView = picker(R.id.picker_year, 1970, 2100, now.get(Calendar.YEAR))
        monthPickView = picker(R.id.picker_month, 1, 12, now.get(Calendar.MONTH) + 1)
        dayPickView = picker(R.id.picker_day, 1, now.getActualMaximum(Calendar.DAY_OF_MONTH), now.get(Calendar.DAY_OF_MONTH))
        hourPickView = picker(R.id.picker_hour, 0, 23, now.get(Calendar.HOUR_OF_DAY))
        minPickView = picker(R.id.picker_minute, 0, 59, now.get(Calendar.MINUTE))
        secondPickView = picker(R.id.picker_second, 0, 59, now.get(Calendar.SECOND))
        // the days follow the month that is chosen
        val monthChanged = NumberPicker.OnValueChangeListener { _, _, _ ->
            dayPickView.maxValue = GregorianCalendar(yearPickView.value, monthPickView.value - 1, 1)
                .getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        yearPickView.setOnValueChangedListener(monthChanged)
        monthPickView.setOnValueChangedListener(monthChanged)
        rootView.findViewById<View>(R.id.confirm).setOnClickListener {
            pickedListener?.invoke(
                yearPickView.value, monthPickView.value, dayPickView.value, hourPickView.value, minPickView.value,
            )
            dismiss()
        }
        setupListener?.invoke()
        return rootView
    }

    private fun picker(id: Int, min: Int, max: Int, value: Int): NumberPicker =
        rootView.findViewById<NumberPicker>(id).apply {
            minValue = min
            maxValue = max
            this.value = value
        }
}
