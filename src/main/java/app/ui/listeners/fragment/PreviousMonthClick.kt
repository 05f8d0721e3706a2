/*
 * Steps the fragment's selectedTime back one calendar month, then refreshes the header date.
 */
package app.ui.listeners.fragment

import android.view.View
import com.taltelin.mfzjzp.ui.fragment.Fragment3
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * 上一个月 OnClickListener
 */
class PreviousMonthClick(private val fragment: Fragment3) : View.OnClickListener {

    override fun onClick(v: View) {
        val t = fragment.selectedTime
        val tempCalendar = GregorianCalendar()
        tempCalendar.timeInMillis = t
        // Day overflow is clamped: March 31 moves to February 28, or 29 in a leap year.
        tempCalendar.add(Calendar.MONTH, -1) // 减少一个月
        fragment.selectedTime = tempCalendar.timeInMillis
        fragment.updateHeaderDate()
    }
}
