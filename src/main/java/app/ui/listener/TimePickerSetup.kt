/*
 * Turns the time picker into a date-only picker: sets its title text and hides the hour, minute
 * and second columns.
 */
package app.ui.listener

import android.view.View
import android.widget.TextView
import com.wpf.tools.R
import com.wpf.tools.widgets.TimePickerDialog

class TimePickerSetup(private val dialog: TimePickerDialog) : () -> Unit {
    override fun invoke() {
        dialog.rootView.findViewById<TextView>(R.id.title).text = "选择日期"
        dialog.hourPickView.visibility = View.GONE
        dialog.minPickView.visibility = View.GONE
        dialog.secondPickView.visibility = View.GONE
    }
}
