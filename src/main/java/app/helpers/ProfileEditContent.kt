/*
 * Renders the helper profile editing screen in Jetpack Compose and turns the edited values into
 * one update request. The class holds no state of its own. Text fields, sliders and list rows
 * write straight into the MutableState, MutableIntState and SnapshotStateList references handed to
 * the constructor, while the loading, profile, error, completeness and saving values are only
 * read. invoke chooses one of three layouts from the loading, profile and error values. Retry
 * calls viewModel.loadProfile, and the save button builds an UpdateHelperProfileRequest from the
 * current values and passes it to viewModel.updateProfile.
 */
package app.helpers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import ca.telbetec.mobile.R
import ca.telbetec.mobile.network.HelperAdvancedSkillDto
import ca.telbetec.mobile.network.HelperAvailabilitySettingsDto
import ca.telbetec.mobile.network.HelperEnhancedProfileDto
import ca.telbetec.mobile.network.HelperEquipmentDto
import ca.telbetec.mobile.network.HelperPortfolioItemDto
import ca.telbetec.mobile.network.HelperProfileCompletenessDto
import ca.telbetec.mobile.network.UpdateHelperProfileRequest
import common.LoadingIndicator
import app.navigation.AppHelpers
import app.context.AppContextHolder
import app.theme.Dimens
import java.util.Locale

/**
 * Each constructor parameter is a state holder the caller keeps alive across recompositions.
 * Read-only State values drive what is shown, and the Mutable ones are the edit buffers that the
 * form writes and the save button reads back.
 */
class ProfileEditContent(
    private val viewModel: HelperProfileViewModel2,
    private val isLoading: State<Boolean>,
    private val profile: State<HelperEnhancedProfileDto?>,
    private val errorMessage: State<String?>,
    private val headline: MutableState<String>,
    private val bio: MutableState<String>,
    private val location: MutableState<String>,
    private val website: MutableState<String>,
    private val phone: MutableState<String>,
    private val portfolioItems: SnapshotStateList<HelperPortfolioItemDto>,
    private val portfolioExpanded: MutableState<Boolean>,
    private val advancedSkills: SnapshotStateList<HelperAdvancedSkillDto>,
    private val skillsExpanded: MutableState<Boolean>,
    private val equipment: SnapshotStateList<HelperEquipmentDto>,
    private val equipmentExpanded: MutableState<Boolean>,
    private val experienceField: MutableState<String>,
    private val rateField: MutableState<String>,
    private val travelRadiusField: MutableState<String>,
    private val completenessState: State<HelperProfileCompletenessDto?>,
    private val editingState: State<String>,
    private val sessionDurationState: MutableIntState,
    private val cancellationWindowState: MutableIntState,
    private val isSaving: State<Boolean>,
    private val formState: MutableState<Any?>
) {
    /**
     * Called as a composable function with the scaffold's content padding. Every branch applies
     * that padding, so the screen never draws under bars supplied by the caller.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The branches are checked in order, so the form is the default. It also shows while a
        // reload runs over an existing profile, and when there is no profile, no error and no
        // loading, in which case the fields start from whatever the buffers hold.
        when {
            // A spinner replaces the whole screen only on a first load, when no profile has
            // arrived yet.
            isLoading.value && profile.value == null -> {
                LoadingIndicator(modifier = Modifier.padding(padding))
            }

            // The error screen requires loading to have finished with no profile. An error that
            // arrives while a profile exists is shown instead as text above the save button.
            !isLoading.value && profile.value == null && errorMessage.value != null -> {
                // The run block supplies text only when errorMessage is null. It tries a string
                // lookup through the shared application context and keeps the literal text when
                // there is no context.
                val message = errorMessage.value ?: run {
                    val appContext = AppContextHolder.context
                    var fallback = "Failed to load profile"
                    if (appContext != null) {
                        try {
                            // Any Throwable from the lookup is swallowed, so a failed resource
                            // read leaves the English fallback text instead of crashing the
                            // composition.
                            fallback = appContext.getString(2131886888)
                        } catch (e: Throwable) {
                            // keep the built-in fallback text
                        }
                    }
                    fallback
                }
                // Retry asks the view model to reload. This screen changes once the loading and
                // profile states it reads are updated.
                AppHelpers.ErrorMessage(
                    message = message,
                    onRetry = { viewModel.loadProfile() },
                    modifier = Modifier.padding(padding)
                )
            }

            else -> {
                // The caller's padding goes on before verticalScroll so it stays fixed. The
                // horizontal screen padding comes after, so it belongs to the scrolled content.
                // Each child is separated by 12dp.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = Dimens.screenPadding),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The completeness block and its divider are left out entirely while the
                    // completeness state is null.
                    val completeness = completenessState.value
                    if (completeness != null) {
                        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween
                            ) {
                                Text(
                                    text = stringResource(2131887334),
                                    fontWeight = FontWeight.SemiBold
                                )
                                // A null percentage shows as 0%, and toInt drops the fraction, so
                                // 72.6 is shown as 72%.
                                Text(
                                    text = "${completeness.percentage?.toInt() ?: 0}%",
                                    color = MaterialTheme.colorScheme.c(),
                                    fontWeight = FontWeight.Bold
                                )
                            }
                            // The progress bar needs a fraction in 0 to 1. A percentage of 72.6
                            // becomes 0.726, and null becomes 0.
                            LinearProgressIndicator(
                                progress = { ((completeness.percentage ?: 0.0) / 100.0).toFloat() },
                                modifier = Modifier.fillMaxWidth()
                            )
                            // The level text has its first character upper-cased with Locale.ROOT,
                            // so "intermediate" becomes "Intermediate" whatever the device locale.
                            val level = completeness.level
                            if (level != null) {
                                Text(
                                    text = stringResource(
                                        2131887335,
                                        level.replaceFirstChar { it.uppercase(Locale.ROOT) }
                                    ),
                                    color = MaterialTheme.colorScheme.b(),
                                    style = MaterialTheme.typography.c()
                                )
                            }
                            // A null list is treated as empty, and the line is hidden when nothing
                            // is missing. Otherwise the names are joined as "bio, phone".
                            val missingFields = completeness.missingFields ?: emptyList()
                            if (missingFields.isNotEmpty()) {
                                Text(
                                    text = stringResource(2131887336, missingFields.joinToString(", ")),
                                    color = MaterialTheme.colorScheme.b(),
                                    style = MaterialTheme.typography.c()
                                )
                            }
                        }
                        HorizontalDivider()
                    }
                    // Each field writes every keystroke back to its state holder, and those
                    // holders are what the save button reads. Recomposition then shows the new
                    // value.
                    OutlinedTextField(
                        value = headline.value,
                        onValueChange = { headline.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text(stringResource(R.string.headline)) },
                        singleLine = false,
                        maxLines = 6,
                        minLines = 3
                    )
                    // The bio field's label is read from editingState, so it follows that state
                    // instead of a fixed resource string.
                    OutlinedTextField(
                        value = bio.value,
                        onValueChange = { bio.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text(editingState.value) },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                        singleLine = true
                    )
                    OutlinedTextField(
                        value = location.value,
                        onValueChange = { location.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text(stringResource(R.string.location)) },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                        singleLine = true
                    )
                    OutlinedTextField(
                        value = website.value,
                        onValueChange = { website.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text(stringResource(R.string.website)) },
                        singleLine = false,
                        maxLines = 3,
                        minLines = 1
                    )
                    OutlinedTextField(
                        value = phone.value,
                        onValueChange = { phone.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text(stringResource(R.string.phone)) },
                        singleLine = true
                    )
                    HorizontalDivider()
                    // This is the portfolio section header. The rows below reflect the
                    // SnapshotStateList directly, so adding or removing items recomposes this
                    // section.
                    Text(
                        text = stringResource(2131887225),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.e()
                    )
                    // There is one row per portfolio item. The text column takes the remaining
                    // width through weight, so the delete button stays at the end.
                    portfolioItems.forEachIndexed { index, item ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(modifier = Modifier.weight(1f)) {
                                Text(
                                    text = item.title,
                                    fontWeight = FontWeight.SemiBold,
                                    style = MaterialTheme.typography.b()
                                )
                                // A null or blank description shows no line at all rather than an
                                // empty Text.
                                val description = item.description?.takeIf { it.isNotBlank() }
                                if (description != null) {
                                    Text(
                                        text = description,
                                        color = MaterialTheme.colorScheme.b(),
                                        style = MaterialTheme.typography.c()
                                    )
                                }
                                val category = item.category?.takeIf { it.isNotBlank() }
                                if (category != null) {
                                    Text(
                                        text = category,
                                        color = MaterialTheme.colorScheme.c(),
                                        style = MaterialTheme.typography.c()
                                    )
                                }
                            }
                            // The index is captured when the row is composed. A tap removes that
                            // position from the shared list, and later rows shift up on
                            // recomposition.
                            TextButton(
                                onClick = { portfolioItems.removeAt(index) },
                                modifier = Modifier.heightIn(min = 48.dp)
                            ) {
                                Icon(Icons.Default.Delete, contentDescription = null)
                            }
                        }
                    }
                    // The add button only sets portfolioExpanded to true. This class never reads
                    // the flag back or adds items itself.
                    OutlinedButton(
                        onClick = { portfolioExpanded.value = true },
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 48.dp)
                    ) {
                        Icon(Icons.Default.Add, contentDescription = null)
                    }
                    HorizontalDivider()
                    Text(
                        text = stringResource(2131887210),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.e()
                    )
                    // Advanced skills follow the same row and delete pattern as portfolio items,
                    // backed by their own shared list.
                    advancedSkills.forEachIndexed { index, skill ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(modifier = Modifier.weight(1f)) {
                                // The title is plain concatenation, so a skill "Plumbing" at
                                // proficiency "expert" reads "Plumbing (expert)".
                                Text(
                                    text = skill.skill + " (" + skill.proficiency + ")",
                                    fontWeight = FontWeight.SemiBold,
                                    style = MaterialTheme.typography.b()
                                )
                                // The category is used without a null check here. A blank value is
                                // still hidden by takeIf.
                                val category = skill.category.takeIf { it.isNotBlank() }
                                if (category != null) {
                                    Text(
                                        text = category,
                                        color = MaterialTheme.colorScheme.b(),
                                        style = MaterialTheme.typography.c()
                                    )
                                }
                                // Years of experience is shown only when present. It is passed
                                // through toInt into the formatted string, so any fractional part
                                // is dropped.
                                val yearsExperience = skill.yearsExperience
                                if (yearsExperience != null) {
                                    Text(
                                        text = stringResource(2131887449, yearsExperience.toInt()),
                                        color = MaterialTheme.colorScheme.b(),
                                        style = MaterialTheme.typography.c()
                                    )
                                }
                            }
                            // This removes the skill at the row's composed index from the shared
                            // list, the same way portfolio deletion works.
                            TextButton(
                                onClick = { advancedSkills.removeAt(index) },
                                modifier = Modifier.heightIn(min = 48.dp)
                            ) {
                                Icon(Icons.Default.Delete, contentDescription = null)
                            }
                        }
                    }
                    // The add button only sets skillsExpanded to true. This class never reads the
                    // flag back.
                    OutlinedButton(
                        onClick = { skillsExpanded.value = true },
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 48.dp)
                    ) {
                        Icon(Icons.Default.Add, contentDescription = null)
                    }
                    HorizontalDivider()
                    Text(
                        text = stringResource(2131887214),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.e()
                    )
                    // Equipment rows follow the same pattern, showing the name plus an optional
                    // category.
                    equipment.forEachIndexed { index, item ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(modifier = Modifier.weight(1f)) {
                                Text(
                                    text = item.name,
                                    style = MaterialTheme.typography.b()
                                )
                                // A null or blank equipment category produces no second line.
                                val category = item.category?.takeIf { it.isNotBlank() }
                                if (category != null) {
                                    Text(
                                        text = category,
                                        color = MaterialTheme.colorScheme.b(),
                                        style = MaterialTheme.typography.c()
                                    )
                                }
                            }
                            // This deletes the equipment entry at the row's composed index from
                            // the shared list.
                            TextButton(
                                onClick = { equipment.removeAt(index) },
                                modifier = Modifier.heightIn(min = 48.dp)
                            ) {
                                Icon(Icons.Default.Delete, contentDescription = null)
                            }
                        }
                    }
                    // The add button only sets equipmentExpanded to true. This class never reads
                    // the flag back.
                    OutlinedButton(
                        onClick = { equipmentExpanded.value = true },
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 48.dp)
                    ) {
                        Icon(Icons.Default.Add, contentDescription = null)
                    }
                    Text(
                        text = stringResource(2131887221),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.e()
                    )
                    // Years of experience is free text. At save it must parse as a whole number,
                    // or the request carries null.
                    OutlinedTextField(
                        value = experienceField.value,
                        onValueChange = { experienceField.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text(stringResource(R.string.years_experience)) },
                        singleLine = true
                    )
                    // The rate is typed in whole units and multiplied by 100 at save, so "45" is
                    // sent as 4500 cents. "45.50" fails toIntOrNull and is sent as null.
                    OutlinedTextField(
                        value = rateField.value,
                        onValueChange = { rateField.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text(stringResource(R.string.hourly_rate)) },
                        singleLine = true
                    )
                    // The keyboard offers decimals, but save parses with toIntOrNull. "25" is sent
                    // as 25 km, while "12.5" is sent as null.
                    OutlinedTextField(
                        value = travelRadiusField.value,
                        onValueChange = { travelRadiusField.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text(stringResource(R.string.travel_radius)) },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                        singleLine = true
                    )
                    HorizontalDivider()
                    Text(
                        text = stringResource(2131887220),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.e()
                    )
                    Text(
                        text = stringResource(2131887284),
                        color = MaterialTheme.colorScheme.b(),
                        style = MaterialTheme.typography.c()
                    )
                    // The unit words are resolved once here in the composable scope, so the
                    // formatter lambdas below only concatenate plain strings.
                    val minutesText = stringResource(2131887202)
                    val hourText = stringResource(2131887200)
                    val hoursText = stringResource(2131887201)
                    val minuteText = stringResource(2131887203)
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                text = stringResource(2131887223),
                                style = MaterialTheme.typography.c()
                            )
                            // The slider offers fixed minute values. Its selected value comes from
                            // sessionDurationState, and a pick writes back to it, so the save
                            // request reads the chosen number.
                            SmartDrawerIconSlider(
                                items = listOf(15, 30, 60, 90, 120),
                                selected = sessionDurationState.intValue,
                                formatter = { minutes ->
                                    when {
                                        // Values under an hour keep the minutes word. For example,
                                        // 15 gives "15" followed by that word.
                                        minutes < 60 -> "$minutes $minutesText"
                                        // Exactly 60 uses the singular hour word.
                                        minutes == 60 -> "1 $hourText"
                                        // Other whole hours are divided down. 120 gives "2" plus
                                        // the plural hour word, while 90 falls through to the else
                                        // branch as minutes.
                                        minutes % 60 == 0 -> "${minutes / 60} $hoursText"
                                        else -> "$minutes $minutesText"
                                    }
                                },
                                onSelect = { sessionDurationState.intValue = it }
                            )
                        }
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                text = stringResource(2131887235),
                                style = MaterialTheme.typography.c()
                            )
                            // Cancellation window choices run from 1 to 60 minutes. The value is
                            // held in cancellationWindowState and written back on each pick.
                            SmartDrawerIconSlider(
                                items = listOf(1, 5, 10, 15, 30, 60),
                                selected = cancellationWindowState.intValue,
                                formatter = { minutes ->
                                    if (minutes == 1) "$minutes $minuteText" else "$minutes $minutesText"
                                },
                                onSelect = { cancellationWindowState.intValue = it }
                            )
                        }
                    }
                    // Any current error is shown above the save button. This covers failures
                    // reported while a profile is already on screen.
                    errorMessage.value?.let { errorText ->
                        Text(
                            text = errorText,
                            color = MaterialTheme.colorScheme.a(),
                            style = MaterialTheme.typography.c()
                        )
                    }
                    // Blank text fields are sent as null rather than as empty strings. The three
                    // lists are passed as the shared SnapshotStateList instances. The numeric
                    // fields become null whenever toIntOrNull cannot parse them.
                    Button(
                        onClick = {
                            val saveRequest = UpdateHelperProfileRequest(
                                headline = headline.value.takeIf { it.isNotBlank() },
                                bio = bio.value.takeIf { it.isNotBlank() },
                                location = location.value.takeIf { it.isNotBlank() },
                                website = website.value.takeIf { it.isNotBlank() },
                                phone = phone.value.takeIf { it.isNotBlank() },
                                portfolioItems = portfolioItems,
                                advancedSkills = advancedSkills,
                                equipment = equipment,
                                availabilitySettings = HelperAvailabilitySettingsDto(
                                    defaultSessionDurationMinutes = sessionDurationState.intValue, cancellationWindowMinutes = cancellationWindowState.intValue
                                ),
                                hourlyRateCents = rateField.value.toIntOrNull()?.times(100),
                                travelRadiusKm = travelRadiusField.value.toIntOrNull(),
                                yearsExperience = experienceField.value.toIntOrNull()
                            )
                            viewModel.updateProfile(saveRequest)
                        },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !isSaving.value
                    ) {
                        // While saving, the button is disabled and shows a small spinner in place
                        // of its label, which blocks repeated requests from the same screen.
                        if (isSaving.value) {
                            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                        } else {
                            Text(text = stringResource(R.string.save))
                        }
                    }
                }
            }
        }
    }
}
