package app.ui.listener

import com.taltelin.mfzjzp.ui.RecordViewModel
import l.z.a.c.b.a

class RecordStatusThreeCall(private val viewModel: RecordViewModel) : a {
  override fun call() {
    // Each call replaces the view model's counter with 3.
    viewModel.counter.value=3
  }
}
