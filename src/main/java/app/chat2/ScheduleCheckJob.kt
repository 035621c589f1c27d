package app.chat2

import expenses.ExpenseSheetState
import kotlinx.coroutines.CoroutineScope
import java.time.LocalTime

/**
 * Selects, on [owner], the period whose hours contain the current hour
 * (1-based index); nothing happens when no period matches.
 */
internal class ScheduleCheckJob(private val owner: ExpenseSheetState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val hour = java.time.LocalTime.now().hour
        // When periods overlap, the first listed one wins.
        val index = DayPeriods.all.indexOfFirst { (it as DayPeriod).hours.contains(hour) }
        if (index >= 0) {
            // A match at index 0 is selected as period 1.
            owner.selectPeriod(index + 1)
        }
    }
}
