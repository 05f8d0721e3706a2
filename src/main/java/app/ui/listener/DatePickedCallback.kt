/*
 * Receives a picked date and time, ignores hour and minute, and keeps the date as year-MM-dd text
 * on the record screen and in its date label.
 */
package app.ui.listener

import com.taltelin.mfzjzp.ui.RecordActivity

class DatePickedCallback(private val activity: RecordActivity) :
    (Int, Int, Int, Int, Int) -> Unit {
    override fun invoke(
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        minute: Int
    ) {
        // Zero-pads to two digits, so month 3 becomes "03" and day 12 stays "12".
        val monthText = String.format("%02d", month)
        val dayText = String.format("%02d", day)
        activity.selectedDate = "$year-$monthText-$dayText"
        activity.binding.tvDate.text = activity.selectedDate
    }
}
