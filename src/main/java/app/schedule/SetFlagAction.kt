/*
 * Builds a deferred callback that reads the hour from startDate and the minute from endDate when
 * it runs, not when it is built. Primary passes true as the flag and Flag3 passes false.
 */
package app.schedule

import androidx.compose.runtime.MutableState

private enum class SetFlagAction {
    Primary, Flag3;

    operator fun invoke(startDate: MutableState<String>, endDate: MutableState<String>, callback: (Int, Int, Boolean) -> Unit): () -> Unit = {
        when (this) {
            Primary -> callback(
                ScheduleScreens.readHourState(startDate),
                ScheduleScreens.readMinuteState(endDate),
                true,
            )
            Flag3 -> callback(
                ScheduleScreens.readHourState(startDate),
                ScheduleScreens.readMinuteState(endDate),
                false,
            )
        }
    }

}
