package app.ui.listener

import com.taltelin.mfzjzp.ui.RecordViewModel
import l.z.a.c.b.a

class RecordStatusTwoCall(private val viewModel: RecordViewModel) : a {
  override fun call() {
    // Each call replaces the view model's counter with 2.
    viewModel.counter.value=2
  }
}
