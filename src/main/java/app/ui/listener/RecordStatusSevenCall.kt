/*
 * Binding action that sets RecordViewModel.counter to 7 each time it is called.
 */
package app.ui.listener

import com.taltelin.mfzjzp.ui.RecordViewModel
import mvvm.binding.command.BindingAction

class RecordStatusSevenCall(private val viewModel: RecordViewModel) : BindingAction {
  override fun call() {
    viewModel.counter.value=7
  }
}
