package app.ui.listener

import com.taltelin.mfzjzp.ui.MainViewModel
import l.z.a.c.b.a

class MainStatusOneCall(private val viewModel: MainViewModel) : a {
  override fun call() {
    // Each call writes 1 to selectedTab, replacing the current tab.
    viewModel.selectedTab.value=1
  }
}
