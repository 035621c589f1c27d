/*
 * Renders one scrolling settings form in Jetpack Compose, with a loading or retry gate in front of
 * it, from state objects handed to StatusScreen's constructor. Data flows in by reading those
 * State values, and user actions flow out in two ways: calls on BookingFormViewModel, or writes to
 * the MutableState fields selectedTab, onEntryClick, onAddClick and expanded. The form runs top to
 * bottom through a save-status line, an enable switch, a location search, a presence choice,
 * per-weekday hour chips, dated overrides, a count field, a dropdown and a visibility switch.
 */
package app.helpers

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.model.DayOverride
import app.model.NeighborhoodDocument
import app.theme.Dimens
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps no state of its own: every field is a reference the caller owns, and Content recomposes
 * when a State it reads changes. showBanner is only read here, even though it is mutable;
 * repository is the CoroutineScope passed on to requestLocation.
 */
class StatusScreen(
    val loadState: State<LoadState>,
    val listener: BookingFormViewModel,
    val count: State<Int?>,
    val saveState: State<SaveStatus>,
    val enabled: State<Boolean>,
    val dirty: State<Boolean>,
    val context: Context,
    val repository: CoroutineScope,
    val navigator: ActivityResultLauncher<String>,
    val firstValue: String,
    val secondValue: String,
    val thirdValue: String,
    val showBanner: MutableState<Boolean>,
    val message: State<String>,
    val errorMessage: State<String?>,
    val items: State<List<NeighborhoodDocument>>,
    val presenceStatus: State<String>,
    val selectedTab: MutableState<Int>,
    val selections: State<Map<String, Set<Int>>>,
    val diffs: State<Map<String, DayOverride>>,
    val onEntryClick: MutableState<String?>,
    val onAddClick: MutableState<Boolean>,
    val expanded: MutableState<Boolean>,
    val checked: State<String>,
    val visible: State<Boolean>,
) {
    companion object {
        /**
         * Returns the current value of the given state. Reading .value inside a composition
         * subscribes that composition to later changes.
         */
        @JvmStatic
        fun stringValue(state: MutableState<String>): String = state.value
    }

    /**
     * Applies the caller's padding before any of its own, so the content clears whatever the
     * caller reserves, such as bars.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Content(padding: PaddingValues) {
        // Every load state other than Ready shows only this gate, and the return at the end of
        // this branch keeps the form from being composed at all.
        if (loadState.value != LoadState.Ready) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .padding(20.dp),
                contentAlignment = Alignment.Center
            ) {
                // Loading shows a spinner; any other state that is not Ready counts as a failure
                // and gets the message and retry button.
                if (loadState.value == LoadState.Loading) {
                    CircularProgressIndicator()
                } else {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        Text(
                            stringResource(2131886285),
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // Retry only asks listener to load again; the form appears once loadState
                        // becomes Ready.
                        Button(onClick = { listener.loadData() }) {
                            Text("Retry")
                        }
                    }
                }
            }
            return
        }

        // verticalScroll comes before the padding, so the padded area scrolls along with the
        // content instead of staying fixed.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(padding)
                .padding(horizontal = Dimens.ScreenHorizontalPadding, vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Covers all four SaveStatus cases, so no else branch is needed; Idle yields an empty
            // string.
            val statusText = when (saveState.value) {
                SaveStatus.Idle -> ""
                SaveStatus.Saving -> stringResource(2131886293)
                SaveStatus.Saved -> stringResource(2131886292)
                SaveStatus.Error -> stringResource(2131886291)
            }
            // Only Saved and Error get their own colours; Idle and Saving share the muted variant
            // colour.
            val statusColor = when (saveState.value) {
                SaveStatus.Saved -> MaterialTheme.colorScheme.primary
                SaveStatus.Error -> MaterialTheme.colorScheme.error
                else -> MaterialTheme.colorScheme.onSurfaceVariant
            }
            // The fixed 16dp height keeps the line the same size whether or not statusText is
            // empty, so the fields below do not shift when the status changes.
            Text(
                statusText,
                modifier = Modifier.height(16.dp),
                color = statusColor,
                style = MaterialTheme.typography.labelMedium
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the two texts all the width the switch does not need, so long
                // text wraps instead of pushing the switch off screen.
                Column(modifier = Modifier.weight(1f)) {
                    Text(stringResource(2131887306), style = MaterialTheme.typography.titleMedium)
                    Text(
                        stringResource(2131887305),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // The callback is a ToggleHandler built from listener with selector 0; the
                // visibility switch near the end uses the same type with selector 1.
                Switch(
                    checked = enabled.value,
                    onCheckedChange = ToggleHandler(listener, 0)
                )
            }

            HorizontalDivider()
            Text(stringResource(2131886282), style = MaterialTheme.typography.titleMedium)
            Text(
                stringResource(2131886281),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )

            // Disabled while a save is running or while dirty is true. dirty also swaps the label
            // for a small spinner, so the spinner only shows while the button cannot be pressed.
            Button(
                onClick = {
                    requestLocation(context, repository, navigator, listener, firstValue, secondValue, thirdValue)
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = saveState.value != SaveStatus.Saving && !dirty.value
            ) {
                if (dirty.value) {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                } else {
                    Text("Use current location")
                }
            }

            // The settings shortcut shows only while showBanner is true, and nothing on this
            // screen clears that flag.
            if (showBanner.value) {
                TextButton(onClick = { openAppSettings(context) }) {
                    Text("Open settings")
                }
            }

            // The text comes from message, and each edit is only forwarded to onQueryChange, so
            // typed characters appear once the caller updates message.
            OutlinedTextField(
                value = message.value,
                onValueChange = { listener.onQueryChange(it) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Location") },
                placeholder = { Text("City or address") },
                leadingIcon = { Text("\u2315") },
                singleLine = true
            )

            // Copying the value into a local lets the null check smart-cast it. The same text is
            // red only when the save state is Error and muted otherwise.
            val info = errorMessage.value
            if (info != null) {
                Text(
                    info,
                    color = if (saveState.value == SaveStatus.Error) {
                        MaterialTheme.colorScheme.error
                    } else {
                        MaterialTheme.colorScheme.onSurfaceVariant
                    },
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // At most five search results are offered
            items.value.take(5).forEach { result ->
                val details = listOfNotNull(result.city, result.country).joinToString(", ")
                // Tapping a result hands it to populateForm with true. The clip comes before
                // clickable and padding, so the ripple follows the rounded shape and covers the
                // padded area.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .clickable { listener.populateForm(result, true) }
                        .padding(horizontal = 12.dp, vertical = 10.dp)
                ) {
                    // The title falls back from name to city to an empty string. details joins
                    // whichever of city and country are not null, so a result with only a city
                    // gets just that city, and with neither it gets an empty string and the second
                    // line is skipped.
                    Text(result.name ?: result.city ?: "", style = MaterialTheme.typography.bodyMedium)
                    if (!details.isBlank()) {
                        Text(
                            details,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }

            // This button calls listener.search() and is disabled only while saveState is Saving.
            Button(
                onClick = { listener.search() },
                enabled = saveState.value != SaveStatus.Saving
            ) {
                Text("Save")
            }

            HorizontalDivider()
            Text(stringResource(2131887399), style = MaterialTheme.typography.titleMedium)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The three keys are fixed. The chip is marked selected by comparing
                // presenceStatus with the key, not with the shown label, and a tap passes that key
                // to DayScheduleUpdate with selector 4.
                for ((key, label) in listOf(
                    "available" to stringResource(2131887196),
                    "busy" to stringResource(2131887241),
                    "away" to stringResource(2131887199)
                )) {
                    val selected = presenceStatus.value == key
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(10.dp))
                            .background(
                                if (selected) {
                                    MaterialTheme.colorScheme.primary
                                } else {
                                    MaterialTheme.colorScheme.surfaceVariant
                                }
                            )
                            .clickable(onClick = DayScheduleUpdate(listener, key, 4))
                            .padding(horizontal = 16.dp, vertical = 10.dp)
                    ) {
                        Text(
                            label,
                            color = if (selected) {
                                MaterialTheme.colorScheme.onPrimary
                            } else {
                                MaterialTheme.colorScheme.onSurfaceVariant
                            }
                        )
                    }
                }
            }

            HorizontalDivider()
            Text(stringResource(2131886295), style = MaterialTheme.typography.titleMedium)
            Text(
                stringResource(2131886294),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            // The tab index written here also drives the day lookup below, so switching tabs
            // changes which day the chips and buttons edit.
            TabRow(
                selectedTabIndex = selectedTab.value,
                modifier = Modifier.fillMaxWidth()
            ) {
                weekdays.forEachIndexed { index, day ->
                    Tab(
                        selected = selectedTab.value == index,
                        onClick = { selectedTab.value = index },
                        text = { Text(day) }
                    )
                }
            }
            // selectedTab.value must stay within 0 until weekdays.size. The same index picks the
            // highlighted tab and the day whose hours are edited below.
            val day = weekdays[selectedTab.value]
            // A day with no entry in selections gets an empty set, so all its chips show
            // unselected.
            val selectedHours = selections.value[day] ?: emptySet()
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Every button here acts only on the day of the selected tab: All calls
                // onSelectAllHours, while None and Copy to all go through DayScheduleUpdate with
                // selectors 2 and 0.
                Button(onClick = { listener.onSelectAllHours(day) }) {
                    Text("All")
                }
                Button(onClick = DayScheduleUpdate(listener, day, 2)) {
                    Text("None")
                }
                Button(onClick = DayScheduleUpdate(listener, day, 0)) {
                    Text("Copy to all")
                }
            }
            // The four rows hold 6, 6, 5 and 7 chips, so every hour from 0 to 23 appears exactly
            // once. Each chip calls toggleSlot with the hour first and the day second.
            HourChipRow(stringResource(2131887492), (6..11).toList(), selectedHours) { hour ->
                listener.toggleSlot(hour, day)
            }
            HourChipRow(stringResource(2131887490), (12..17).toList(), selectedHours) { hour ->
                listener.toggleSlot(hour, day)
            }
            HourChipRow(stringResource(2131887491), (18..22).toList(), selectedHours) { hour ->
                listener.toggleSlot(hour, day)
            }
            // Night wraps around midnight: 23 followed by 0..5
            HourChipRow(stringResource(2131887493), ((23..23) + (0..5)).toList(), selectedHours) { hour ->
                listener.toggleSlot(hour, day)
            }

            HorizontalDivider()
            Text(stringResource(2131886280), style = MaterialTheme.typography.titleMedium)
            Text(
                stringResource(2131886279),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            // toSortedMap orders the entries by the natural order of their string keys, so the
            // list order does not depend on how diffs was built. Tapping a row stores its key in
            // onEntryClick; Remove passes the key to DayScheduleUpdate with selector 3.
            for ((key, override) in diffs.value.toSortedMap()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onEntryClick.value = key }
                        .padding(vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(key, style = MaterialTheme.typography.bodyMedium)
                        // Hours are printed without zero padding. For add = [9, 14] and remove =
                        // [7], the line reads "+9:00, 14:00" and then "−7:00", joined by two
                        // spaces; if both lists are empty, the line is blank.
                        val parts = ArrayList<String>()
                        if (override.add.isNotEmpty()) {
                            parts.add("+" + override.add.joinToString(", ") { "$it:00" })
                        }
                        if (override.remove.isNotEmpty()) {
                            parts.add("\u2212" + override.remove.joinToString(", ") { "$it:00" })
                        }
                        Text(
                            parts.joinToString("  "),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    TextButton(onClick = DayScheduleUpdate(listener, key, 3)) {
                        Text("Remove")
                    }
                }
            }
            // Only sets onAddClick to true; nothing on this screen sets it back to false.
            Button(onClick = { onAddClick.value = true }) {
                Text("Add")
            }

            HorizontalDivider()
            Text(stringResource(2131887298), style = MaterialTheme.typography.titleMedium)
            // The local text survives configuration changes and is rebuilt whenever count.value
            // changes: a count of 12 gives "12", and null gives an empty string. Because edits
            // update this local first, partial or non-numeric input stays visible even if count is
            // not updated.
            val countText = rememberSaveable(count.value) { mutableStateOf(count.value?.toString().orEmpty()) }
            OutlinedTextField(
                value = stringValue(countText),
                onValueChange = {
                    countText.value = it
                    listener.onCountChange(it)
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Count") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true
            )

            HorizontalDivider()
            Text(stringResource(2131887354), style = MaterialTheme.typography.titleMedium)
            // The expanded flag lives in the caller's MutableState, and onExpandedChange writes it
            // back; StatusDropdown receives the same state, along with checked and listener.
            ExposedDropdownMenuBox(
                expanded = expanded.value,
                onExpandedChange = { expanded.value = it }
            ) {
                StatusDropdown(checked, expanded, listener)
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text(stringResource(2131887289), style = MaterialTheme.typography.bodyLarge)
                    Text(
                        stringResource(2131887290),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // Shows visible and forwards changes through ToggleHandler with selector 1.
                Switch(
                    checked = visible.value,
                    onCheckedChange = ToggleHandler(listener, 1)
                )
            }

            // Repeats errorMessage at the bottom only in the Error state, so a failed save shows
            // the text both under the location field and here. The elvis fallback is needed
            // because errorMessage.value is read again rather than smart-cast.
            if (saveState.value == SaveStatus.Error && errorMessage.value != null) {
                Text(
                    errorMessage.value ?: "",
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
