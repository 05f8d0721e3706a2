/*
 * Advances the fragment's selectedTime by one calendar month and redraws the header date.
 */
package app.ui.listeners.fragment

import android.view.View
import com.taltelin.mfzjzp.ui.fragment.Fragment3
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * 下一个月 OnClickListener
 */
class NextMonthClick(private val fragment: Fragment3) : View.OnClickListener {

    override fun onClick(v: View) {
        val t = fragment.selectedTime
        val tempCalendar = GregorianCalendar()
        tempCalendar.timeInMillis = t
        // Calendar clamps the day, so January 31 becomes February 28 or 29.
        tempCalendar.add(Calendar.MONTH, 1) // 增加一个月
        fragment.selectedTime = tempCalendar.timeInMillis
        fragment.updateHeaderDate()
    }
}
