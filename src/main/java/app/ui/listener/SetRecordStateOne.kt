/*
 * Binding action setting the view model's counter to 1 on each call to call().
 */
package app.ui.listener

import com.taltelin.mfzjzp.ui.RecordViewModel
import mvvm.binding.command.BindingAction

class SetRecordStateOne(private val viewModel: RecordViewModel) : BindingAction {
    override fun call() {
        viewModel.counter.value = 1
    }
}
