package app.ui.listener

import com.taltelin.mfzjzp.ui.MainViewModel
import l.z.a.c.b.a

class MainStatusTwoCall(private val viewModel: MainViewModel) : a {
  override fun call() {
    // Each call writes 2 to selectedTab, replacing the current tab.
    viewModel.selectedTab.value=2
  }
}
