/*
 * Opens a TimePickerDialog over the record screen, set up by TimePickerSetup and reporting picks
 * to a DatePickedCallback that holds the activity.
 */
package app.ui.listener

import android.view.View
import com.taltelin.mfzjzp.ui.RecordActivity
import com.wpf.tools.widgets.TimePickerDialog

class RecordTimePickerClick(private val activity: RecordActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val dialog = TimePickerDialog(view.context).apply {
            this.setupListener = TimePickerSetup(this)
            // Inside apply, this is the dialog, so the labelled form is needed to reach the
            // listener's activity.
            this.pickedListener = DatePickedCallback(this@RecordTimePickerClick.activity)
        }
        dialog.show(activity.supportFragmentManager, "TimePickerDialog")
    }
}
