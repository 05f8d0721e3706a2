/*
 * Saves a record for the picked date. It parses the yyyy-MM-dd text to a millisecond timestamp and
 * sets the level one above the view model's counter. It inserts the record through the DAO, then
 * fires the shared completion callback.
 */
package app.ui.listener

import com.taltelin.mfzjzp.ui.RecordActivity
import app.data.timelevel.TimeLevelEntity
import app.ad.stats.PhotoCallbackHolder
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import java.util.Locale

class RecordInsertCoroutine(private val activity: RecordActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = activity.recordDao
        val date = activity.selectedDate
        // Parsed as midnight in the default time zone; text that doesn't match the pattern makes
        // parse throw.
        val timestamp = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            .parse(date)
            .time
        // A null counter counts as 0, so the first record gets level 1.
        val currentCount = activity.viewModel.counter.value ?: 0
        val newLevel = currentCount + 1
        // With no DAO nothing is inserted, yet the callback below still runs.
        dao?.insert(TimeLevelEntity(0, timestamp, newLevel))
        PhotoCallbackHolder.completionCallback?.invoke()
    }
}
