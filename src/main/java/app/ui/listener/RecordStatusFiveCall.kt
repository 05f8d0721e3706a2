/*
 * Binding action that sets RecordViewModel.counter to 5 each time it is called.
 */
package app.ui.listener

import com.taltelin.mfzjzp.ui.RecordViewModel
import mvvm.binding.command.BindingAction

class RecordStatusFiveCall(private val viewModel: RecordViewModel) : BindingAction {
  override fun call() {
    viewModel.counter.value=5
  }
}
