package app.ui.listener

import com.taltelin.mfzjzp.ui.RecordViewModel
import l.z.a.c.b.a

class RecordStatusSevenCall(private val viewModel: RecordViewModel) : a {
  override fun call() {
    // Each call replaces the view model's counter with 7.
    viewModel.counter.value=7
  }
}
