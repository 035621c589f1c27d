/*
 * Lays out a rating card as a stateless composable: each value comes in as a parameter and each
 * change goes back out through its paired callback, so the caller owns all state. The card shows a
 * title and label, then a main star rating. Four labeled star ratings follow, bound to the days,
 * hours, minutes and seconds values. After them come a hint, a task name input and two buttons.
 * Once hasSubmittedRating is true, both buttons are disabled.
 */
package app.tasks3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose3.ComposeComponents

/**
 * Declared on ColumnScope, so it can only be called from inside a Column. Its own inner Column
 * adds 16dp padding and 12dp spacing between rows.
 */
@Composable
internal fun ColumnScope.TaskCardContent(
    rating: Int,
    onRatingChange: (Int) -> Unit,
    selectedDays: Int,
    onSelectedDaysChange: (Int) -> Unit,
    selectedHours: Int,
    onSelectedHoursChange: (Int) -> Unit,
    selectedMinutes: Int,
    onSelectedMinutesChange: (Int) -> Unit,
    selectedSeconds: Int,
    onSelectedSecondsChange: (Int) -> Unit,
    newTaskName: String,
    onNewTaskNameChange: (String) -> Unit,
    hasSubmittedRating: Boolean,
    addedTaskCount: Int,
    onAddClick: () -> Unit,
    onSubmitClick: () -> Unit,
) {
    val typography = MaterialTheme.typography
    val colors = MaterialTheme.colorScheme

    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.home_card_title),
            style = typography.titleMedium,
        )
        Text(
            text = stringResource(R.string.home_card_label),
            style = typography.bodyMedium,
        )
        // This rating also gates the submit button at the bottom, so it does more than display
        // stars.
        ComposeComponents.StarRating(
            rating = rating,
            onRatingChange = onRatingChange,
        )
        Text(
            text = stringResource(R.string.home_card_reward_hint),
            style = typography.titleSmall,
        )
        // Each row pairs one value with its own callback. The visible label comes from a string
        // resource rather than from the parameter name; for example, selectedDays is shown under
        // home_card_reward. Check which value a row edits before relabeling it.
        ComposeComponents.LabeledStarRating(
            selectedRating = selectedDays,
            onRatingChange = onSelectedDaysChange,
            label = stringResource(R.string.home_card_reward),
        )
        ComposeComponents.LabeledStarRating(
            selectedRating = selectedHours,
            onRatingChange = onSelectedHoursChange,
            label = stringResource(R.string.home_card_reward_expiration),
        )
        ComposeComponents.LabeledStarRating(
            selectedRating = selectedMinutes,
            onRatingChange = onSelectedMinutesChange,
            label = stringResource(R.string.home_card_reward_exp),
        )
        ComposeComponents.LabeledStarRating(
            selectedRating = selectedSeconds,
            onRatingChange = onSelectedSecondsChange,
            label = stringResource(R.string.home_card_submit_label),
        )
        Text(
            text = stringResource(R.string.home_card_distribution_hint),
            style = typography.bodySmall,
            color = colors.onSurfaceVariant,
        )
        // The label comes from StateKeysB rather than a string resource. The add button below
        // passes addedTaskCount as the format argument of button_continue: with 4 tasks added it
        // stays enabled, and at 5 it turns off.
        InputField(
            value = newTaskName,
            onValueChange = onNewTaskNameChange,
            modifier = Modifier.fillMaxWidth(),
            label = StateKeysB.taskNameLabel,
            minLines = 2,
        )
        // At most five tasks can be added, and only before the rating is submitted.
        AppTheme.iconButton(
            onClick = onAddClick,
            modifier = Modifier.fillMaxWidth(),
            enabled = !hasSubmittedRating && addedTaskCount < 5,
            content = { Text(text = stringResource(R.string.button_continue, addedTaskCount)) },
        )
        // Submit needs at least one star. With rating 0 the button stays disabled; with rating 3
        // it is enabled until hasSubmittedRating turns true.
        AppTheme.outlinedButton(
            onClick = onSubmitClick,
            modifier = Modifier.fillMaxWidth(),
            enabled = !hasSubmittedRating && rating >= 1,
            content = StateKeysB.submitButtonContent,
        )
    }
}
