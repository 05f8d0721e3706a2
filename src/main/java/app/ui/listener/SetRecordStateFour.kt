/*
 * Binding action that writes 4 into the view model's counter whenever it is called.
 */
package app.ui.listener

import com.taltelin.mfzjzp.ui.RecordViewModel
import mvvm.binding.command.BindingAction

class SetRecordStateFour(private val viewModel: RecordViewModel) : BindingAction {
    override fun call() {
        viewModel.counter.value = 4
    }
}
