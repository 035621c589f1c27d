/*
 * Click callback that passes the day's date string, the stored index as the hour and the checked
 * flag to onClick.
 */
package app.schedule

import app.model.ScheduleWeekDay

class ItemClickAction(
    val onClick: (String, Int, Boolean) -> Unit,
    val item: ScheduleWeekDay,
    val index: Int,
    val checked: Boolean
) : () -> Unit {
    override fun invoke() {
        val uiModel = item.date
        val hour = index
        val available = checked
        onClick(uiModel, hour, available)
    }
}
