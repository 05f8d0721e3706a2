package app.ui.listener

import com.taltelin.mfzjzp.ui.RecordViewModel
import l.z.a.c.b.a

class RecordStatusFiveCall(private val viewModel: RecordViewModel) : a {
  /**
   * Each call replaces the view model's counter with 5.
   */
  override fun call() {
    viewModel.counter.value=5
  }
}
