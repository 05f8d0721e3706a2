/*
 * Binding action that stores 6 in the view model's counter each time call() runs.
 */
package app.ui.listener

import com.taltelin.mfzjzp.ui.RecordViewModel
import mvvm.binding.command.BindingAction

class SetRecordStateSix(private val viewModel: RecordViewModel) : BindingAction {
    override fun call() {
        viewModel.counter.value = 6
    }
}
