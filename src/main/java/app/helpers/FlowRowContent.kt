/*
 * Draws the date and time chips inside a flow row. The today and tomorrow chips take their checked
 * state from the given flags, and a third chip for a fixed time appears only when time00 is true,
 * always checked.
 */
package app.helpers

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import app.components.CheckableLabel

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.FlowRowContent(
    dateToday: Boolean,
    dateTomorrow: Boolean,
    time00: Boolean,
) {
    CheckableLabel(
        label = stringResource(R.string.btn_today),
        value = stringResource(R.string.generic_today_label),
        checked = dateToday,
    )
    CheckableLabel(
        label = stringResource(R.string.btn_tomorrow),
        value = stringResource(R.string.generic_tomorrow_label),
        checked = dateTomorrow,
    )
    if (time00) {
        // Label and value are read from the same string resource for this chip.
        CheckableLabel(
            label = stringResource(R.string.generic_time_hh_mm),
            value = stringResource(R.string.generic_time_hh_mm),
            checked = true,
        )
    }
}
