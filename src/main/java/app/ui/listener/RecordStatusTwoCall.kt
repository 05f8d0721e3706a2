/*
 * Binding action that sets RecordViewModel.counter to 2 each time it is called.
 */
package app.ui.listener

import com.taltelin.mfzjzp.ui.RecordViewModel
import mvvm.binding.command.BindingAction

class RecordStatusTwoCall(private val viewModel: RecordViewModel) : BindingAction {
  override fun call() {
    viewModel.counter.value=2
  }
}
