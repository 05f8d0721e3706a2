/*
 * Binding action that sets RecordViewModel.counter to 0 each time it is called.
 */
package app.ui.listener

import com.taltelin.mfzjzp.ui.RecordViewModel
import mvvm.binding.command.BindingAction

class RecordStatusZeroCall(private val viewModel: RecordViewModel) : BindingAction {
  override fun call() {
    viewModel.counter.value=0
  }
}
