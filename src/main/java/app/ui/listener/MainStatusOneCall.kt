/*
 * Binding action that sets MainViewModel.selectedTab to 1 each time it is called.
 */
package app.ui.listener

import com.taltelin.mfzjzp.ui.MainViewModel
import mvvm.binding.command.BindingAction

class MainStatusOneCall(private val viewModel: MainViewModel) : BindingAction {
  override fun call() {
    viewModel.selectedTab.value=1
  }
}
