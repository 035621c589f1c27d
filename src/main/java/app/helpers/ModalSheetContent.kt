/*
 * Lays out a filter sheet with a header and reset button, a wrapping group of selected phones, a
 * minimum-rating slider, price chips, a sort-order radio list and an apply button. It keeps no
 * state of its own. Every current value arrives as a parameter and every change leaves at once
 * through the matching callback, so the caller must pass updated values back for the controls to
 * move. onAcceptAll and onClearAll carry no data, leaving the caller to decide what applying or
 * resetting means.
 */
package app.helpers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.theme.Dimens

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ColumnScope.ModalSheetContent(
    paidRatio: Float,
    onPaidRatioChange: (Float) -> Unit,
    onAcceptAll: () -> Unit,
    onClearAll: () -> Unit,
    selectedPhones: Set<String>,
    onTogglePhone: (String) -> Unit,
    amountIndex: Int,
    onAmountIndexChange: (Int) -> Unit,
    sortOption: HelperSortOption,
    onSortOptionChange: (HelperSortOption) -> Unit,
) {
    // Height is capped at 560 dp and the content scrolls vertically, so long phone or sort lists
    // stay reachable inside the sheet.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 560.dp)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Dimens.screenPadding)
            .padding(bottom = Dimens.spaceLarge),
        verticalArrangement = Arrangement.spacedBy(Dimens.spaceMedium),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.filter_title),
                style = MaterialTheme.typography.titleLarge,
            )
            TextButton(onClick = onClearAll) {
                Text(text = stringResource(R.string.btn_reset))
            }
        }
        Text(
            text = stringResource(R.string.filter_selection),
            style = MaterialTheme.typography.titleMedium,
        )
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(Dimens.spaceSmall),
            verticalArrangement = Arrangement.spacedBy(Dimens.spaceXSmall),
        ) {
            // SelectedPhonesSection gets the selected set and the toggle callback, and whatever it
            // emits wraps onto new lines when the FlowRow runs out of width.
            SelectedPhonesSection(selectedPhones, onTogglePhone)
        }
        Text(
            text = stringResource(R.string.filter_rating),
            style = MaterialTheme.typography.titleMedium,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.filter_min_rating),
                style = MaterialTheme.typography.bodyMedium,
            )
            // Zero means no minimum. For example, paidRatio 3.5 is formatted into
            // filter_stars_value, while 0 shows filter_any_rating.
            val ratingText = if (paidRatio > 0f) {
                stringResource(R.string.filter_stars_value, paidRatio)
            } else {
                stringResource(R.string.filter_any_rating)
            }
            Text(
                text = ratingText,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // Nine inner steps across 0..5 give eleven stops spaced 0.5 apart (0, 0.5, ... 5), so the
        // slider snaps to half-star values.
        Slider(
            value = paidRatio,
            onValueChange = onPaidRatioChange,
            valueRange = 0f..5f,
            steps = 9,
        )
        Text(
            text = stringResource(R.string.filter_price),
            style = MaterialTheme.typography.titleMedium,
        )
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(Dimens.spaceSmall),
        ) {
            AmountChipSection(amountIndex, onAmountIndexChange)
        }
        Text(
            text = stringResource(R.string.filter_sort_by),
            style = MaterialTheme.typography.titleMedium,
        )
        Column {
            // Builds one row per enum constant, in declaration order.
            for (option in HelperSortOption.values()) {
                // Keyed on the callback and the option, so the same invoker is reused across
                // recompositions and rebuilt only when either changes. The row uses kind 0 and the
                // radio button below uses kind 1, and both pass the option to onSortOptionChange.
                val onRowClick = remember(onSortOptionChange, option) {
                    OptionCallbackInvoker(onSortOptionChange, option, 0)
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onRowClick)
                        .padding(vertical = Dimens.spaceXSmall),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.spaceSmall),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val onRadioClick = remember(onSortOptionChange, option) {
                        OptionCallbackInvoker(onSortOptionChange, option, 1)
                    }
                    RadioButton(
                        selected = sortOption == option,
                        onClick = onRadioClick,
                    )
                    Text(
                        text = stringResource(option.labelRes),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
        }
        // Apply only fires onAcceptAll; the values above were already sent out as they changed.
        Button(
            onClick = onAcceptAll,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = stringResource(R.string.btn_apply))
        }
    }
}
