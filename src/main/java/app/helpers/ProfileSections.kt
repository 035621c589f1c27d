/*
 * Builds the helper profile editing screen and its add-item dialogs. ProfileScreen collects the
 * view model's flows and keeps every editable field in saveable state. It copies the loaded
 * profile into that state once, then hands the state holders to ProfileForm. The portfolio, skill
 * and equipment dialogs each build a DTO and pass it back to ProfileScreen, which appends it to
 * the matching state list. Those lists survive recreation through a JSON Saver, and two dropdown
 * helpers let the user pick a value from a fixed list.
 */
package app.helpers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import ca.telbetec.mobile.R
import ca.telbetec.mobile.network.HelperAdvancedSkillDto
import ca.telbetec.mobile.network.HelperEquipmentDto
import ca.telbetec.mobile.network.HelperPortfolioItemDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Shared by listSerializerOf, so a saved list string can still be decoded if it holds keys the DTO
 * classes don't declare.
 */
val profileJson = Json { ignoreUnknownKeys = true }

/**
 * Dialog that collects a skill name, a level from 1 to 4 and comma-separated certifications. Save
 * builds a HelperAdvancedSkillDto and passes it to onSave, but the dialog does not close itself.
 * The caller decides whether to hide it, as ProfileScreen does.
 */
@Composable
fun AdvancedSkillsSection(
    onDismiss: () -> Unit,
    onSave: (HelperAdvancedSkillDto) -> Unit
) {
    val skillInput = rememberSaveable { mutableStateOf("") }
    // Level is kept as 1 to 4, starting at beginner, and is turned into text only when shown or
    // saved.
    val levelInput = rememberSaveable { mutableStateOf(1) }
    val serviceInput = rememberSaveable { mutableStateOf(null as Int?) }
    val certsInput = rememberSaveable { mutableStateOf("") }
    val beginnerLabel = stringResource(2131887229)
    val intermediateLabel = stringResource(2131887231)
    val advancedLabel = stringResource(2131887230)
    val expertLabel = stringResource(2131887232)
    // Keyed on the four label strings, so the lambda is rebuilt only when one of them changes. Any
    // level other than 1, 2 or 3 maps to the expert label.
    val levelLabel = remember(beginnerLabel, advancedLabel, expertLabel, intermediateLabel) {
        { level: Int ->
            when (level) {
                1 -> beginnerLabel
                2 -> intermediateLabel
                3 -> advancedLabel
                else -> expertLabel
            }
        }
    }
    // On save, proficiency is read from a three-item list at index level minus one. Level 2 gives
    // index 1, "intermediate". Level 4 gives index 3, which is past the end, so getOrElse yields
    // "expert". Certifications are split on commas, trimmed and blank entries dropped, so "a, ,b "
    // becomes ["a", "b"] and an empty field becomes an empty list. Category is always sent empty.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    onSave(
                        HelperAdvancedSkillDto(
                            category = "",
                            skill = skillInput.value,
                            proficiency = listOf("beginner", "intermediate", "advanced").getOrElse(levelInput.value - 1) { "expert" },
                            certifications = certsInput.value.split(",").map { it.trim() }.filter { it.isNotEmpty() }
                        )
                    )
                }
            ) {
                Text(stringResource(R.string.common_save))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(R.string.common_close))
            }
        },
        title = { Text(stringResource(R.string.settings_add_advanced_skill)) },
        text = {
            Column(modifier = Modifier.fillMaxWidth()) {
                OutlinedTextField(
                    value = skillInput.value,
                    onValueChange = { skillInput.value = it },
                    label = { Text(stringResource(R.string.settings_advanced_skills)) },
                    modifier = Modifier.fillMaxWidth()
                )
                // Shows the current level as text above the dropdown.
                Text(text = "${stringResource(R.string.settings_level)}: ${levelLabel(levelInput.value)}")
                // The dropdown does not hold a selection of its own. Its callback writes the
                // choice into levelInput, which redraws both this line and the dropdown field.
                SelectionDialog(listOf(1, 2, 3, 4), levelInput.value, { levelInput.value = it }, levelLabel)
                // Free-text certifications field, read as a comma-separated list when saved.
                OutlinedTextField(
                    value = certsInput.value,
                    onValueChange = { certsInput.value = it },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    )
}

/**
 * Top-level helper profile screen. State flows come from the view model, and form edits stay local
 * until ProfileForm acts on them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileScreen(
    viewModel: HelperProfileViewModel2 = viewModel()
) {
    // Each collected flow triggers recomposition when the view model emits, and profile also
    // restarts the fill effect below.
    val profile by viewModel.profile.collectAsState()
    val completeness by viewModel.completeness.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val saving by viewModel.saving.collectAsState()
    val error by viewModel.error.collectAsState()
    val message by viewModel.message.collectAsState()
    // Text fields are held as strings, including numeric ones such as the hourly rate, so partial
    // input is never rejected while typing.
    val bio = rememberSaveable { mutableStateOf("") }
    val headline = rememberSaveable { mutableStateOf("") }
    val hourlyRate = rememberSaveable { mutableStateOf("") }
    val languages = rememberSaveable { mutableStateOf("") }
    val serviceArea = rememberSaveable { mutableStateOf("") }
    val licenseNumber = rememberSaveable { mutableStateOf("") }
    val insuranceProvider = rememberSaveable { mutableStateOf("") }
    val emergencyRate = rememberSaveable { mutableStateOf("") }
    val availabilityNotes = rememberSaveable { mutableStateOf("") }
    // Whole-number fields use int state and start at 0 until the profile is loaded.
    val yearsExperience = rememberSaveable { mutableIntStateOf(0) }
    val serviceRadius = rememberSaveable { mutableIntStateOf(0) }
    // Saved across recreation, so a restored screen does not refill the form and overwrite the
    // user's unsaved edits.
    val formLoaded = rememberSaveable { mutableStateOf(false) }
    // Snapshot state lists need a custom Saver to be saveable, so each list is kept as a JSON
    // string built with its DTO serializer.
    val portfolio = rememberSaveable(saver = listSerializerOf(HelperPortfolioItemDto.serializer())) {
        mutableStateListOf<HelperPortfolioItemDto>()
    }
    val advancedSkills = rememberSaveable(saver = listSerializerOf(HelperAdvancedSkillDto.serializer())) {
        mutableStateListOf<HelperAdvancedSkillDto>()
    }
    val equipment = rememberSaveable(saver = listSerializerOf(HelperEquipmentDto.serializer())) {
        mutableStateListOf<HelperEquipmentDto>()
    }
    // Dialog visibility is saveable, so an open dialog reappears after recreation, though with its
    // own empty inputs.
    val showPortfolioDialog = rememberSaveable { mutableStateOf(false) }
    val showSkillDialog = rememberSaveable { mutableStateOf(false) }
    val showEquipmentDialog = rememberSaveable { mutableStateOf(false) }
    // Fill the form once from the loaded profile
    LaunchedEffect(profile) {
        // Copied to a local so the null check can smart-cast, which a delegated property does not
        // allow.
        val current = profile
        if (current != null && !formLoaded.value) {
            // Null profile fields become "" or 0 so the text fields never hold null.
            // The helper block holds the profile's own fields; bio and experience are the user's.
            // Headline and emergency rate have no field in the profile API and start empty.
            val helper = current.helper
            bio.value = current.user?.bio.orEmpty()
            // A null rate becomes "", not "null", because orEmpty runs after the safe-call
            // toString.
            hourlyRate.value = helper?.hourlyRate?.toString().orEmpty()
            // The language list is shown as one line, e.g. ["en", "fr"] becomes "en, fr". A
            // missing list gives "".
            languages.value = helper?.languages.orEmpty().joinToString(", ")
            // Only the first service area is loaded into the form. Any further areas are not shown
            // here.
            serviceArea.value = helper?.serviceAreas?.firstOrNull()?.neighborhoodId.orEmpty()
            // The license field is filled from the insurance policy number.
            licenseNumber.value = current.insurance?.policyNumber.orEmpty()
            insuranceProvider.value = current.insurance?.provider.orEmpty()
            availabilityNotes.value = helper?.availabilityNote.orEmpty()
            yearsExperience.intValue = current.user?.experienceYears ?: 0
            // The radius is converted with toInt, and a missing area or radius gives 0.
            serviceRadius.intValue = helper?.serviceAreas?.firstOrNull()?.radiusKm?.toInt() ?: 0
            // Each list is cleared before filling, so it holds exactly the profile's items rather
            // than adding them to whatever it already held.
            portfolio.clear()
            portfolio.addAll(helper?.portfolio.orEmpty())
            advancedSkills.clear()
            advancedSkills.addAll(helper?.advancedSkills.orEmpty())
            equipment.clear()
            equipment.addAll(helper?.equipment.orEmpty())
            // Set last, so every later profile emission, such as a refresh after saving, leaves
            // the form as the user edited it.
            formLoaded.value = true
        }
    }
    // ProfileForm receives the mutable state holders themselves, not their values, so its edits
    // land in this screen's saved state.
    Scaffold(
        topBar = { TopAppBar(title = { Text(stringResource(R.string.settings_helper_profile)) }) },
        containerColor = MaterialTheme.colorScheme.surfaceVariant
    ) { padding ->
        ProfileForm(
            viewModel = viewModel,
            padding = padding,
            loading = loading,
            profile = profile,
            error = error,
            bio = bio,
            headline = headline,
            hourlyRate = hourlyRate,
            languages = languages,
            serviceArea = serviceArea,
            portfolio = portfolio,
            showPortfolioDialog = showPortfolioDialog,
            advancedSkills = advancedSkills,
            showSkillDialog = showSkillDialog,
            equipment = equipment,
            showEquipmentDialog = showEquipmentDialog,
            licenseNumber = licenseNumber,
            insuranceProvider = insuranceProvider,
            emergencyRate = emergencyRate,
            completeness = completeness,
            message = message,
            yearsExperience = yearsExperience,
            serviceRadius = serviceRadius,
            saving = saving,
            availabilityNotes = availabilityNotes
        )
    }
    // The dialogs are drawn after the Scaffold, on top of it. Saving appends the new item and
    // closes the dialog. Dismissing discards the dialog's input.
    if (showPortfolioDialog.value) {
        PortfolioSection(
            onDismiss = { showPortfolioDialog.value = false },
            onSave = { item ->
                portfolio.add(item)
                showPortfolioDialog.value = false
            }
        )
    }
    if (showSkillDialog.value) {
        AdvancedSkillsSection(
            onDismiss = { showSkillDialog.value = false },
            onSave = { skill ->
                advancedSkills.add(skill)
                showSkillDialog.value = false
            }
        )
    }
    if (showEquipmentDialog.value) {
        EquipmentSection(
            onDismiss = { showEquipmentDialog.value = false },
            onSave = { item ->
                equipment.add(item)
                showEquipmentDialog.value = false
            }
        )
    }
}

/**
 * Dialog for one equipment item. The first field is sent as the name and the second, unlabeled
 * field as the category. Values are passed exactly as typed, empty ones included.
 */
@Composable
fun EquipmentSection(
    onDismiss: () -> Unit,
    onSave: (HelperEquipmentDto) -> Unit
) {
    val equipmentIn = rememberSaveable { mutableStateOf("") }
    val equipmentOut = rememberSaveable { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    onSave(HelperEquipmentDto(name = equipmentIn.value, category = equipmentOut.value))
                }
            ) {
                Text(stringResource(R.string.common_save))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(R.string.common_close))
            }
        },
        title = { Text(stringResource(R.string.settings_add_equipment)) },
        text = {
            Column(modifier = Modifier.fillMaxWidth()) {
                OutlinedTextField(
                    value = equipmentIn.value,
                    onValueChange = { equipmentIn.value = it },
                    label = { Text(stringResource(R.string.settings_equipment)) },
                    modifier = Modifier.fillMaxWidth()
                )
                OutlinedTextField(
                    value = equipmentOut.value,
                    onValueChange = { equipmentOut.value = it },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    )
}

/**
 * Dialog for one portfolio item with title, description and image URL fields. Save sends them
 * exactly as typed without any checks, and closing is left to the caller.
 */
@Composable
fun PortfolioSection(
    onDismiss: () -> Unit,
    onSave: (HelperPortfolioItemDto) -> Unit
) {
    val portfolioTitle = rememberSaveable { mutableStateOf("") }
    val portfolioDescription = rememberSaveable { mutableStateOf("") }
    val portfolioUrl = rememberSaveable { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    onSave(
                        HelperPortfolioItemDto(
                            title = portfolioTitle.value,
                            description = portfolioDescription.value,
                            imageUrl = portfolioUrl.value
                        )
                    )
                }
            ) {
                Text(stringResource(R.string.common_save))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(R.string.common_close))
            }
        },
        title = { Text(stringResource(R.string.settings_add_portfolio_item)) },
        text = {
            Column(modifier = Modifier.fillMaxWidth()) {
                OutlinedTextField(
                    value = portfolioTitle.value,
                    onValueChange = { portfolioTitle.value = it },
                    modifier = Modifier.fillMaxWidth()
                )
                OutlinedTextField(
                    value = portfolioDescription.value,
                    onValueChange = { portfolioDescription.value = it },
                    modifier = Modifier.fillMaxWidth()
                )
                OutlinedTextField(
                    value = portfolioUrl.value,
                    onValueChange = { portfolioUrl.value = it },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    )
}

/**
 * Read-only dropdown over a list of ints. The field shows display(selected), and picking an item
 * calls onSelect and closes the menu. The caller must update selected for the field to change.
 * Expanded state uses plain remember, so the menu is closed again after recreation.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectionDialog(
    items: List<Int>,
    selected: Int,
    onSelect: (Int) -> Unit,
    display: (Int) -> String
) {
    val expanded = remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { expanded.value = it }
    ) {
        // Read-only, so the field only opens the menu. menuAnchor ties the menu's position and
        // width to this field.
        OutlinedTextField(
            value = display(selected),
            onValueChange = {},
            readOnly = true,
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
            modifier = Modifier
                .menuAnchor()
                .fillMaxWidth()
        )
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false }
        ) {
            // Each item uses the same display function as the field, so menu entries match what
            // the field shows once selected.
            items.forEach { item: Int ->
                DropdownMenuItem(
                    text = { Text(display(item)) },
                    onClick = {
                        onSelect(item)
                        expanded.value = false
                    }
                )
            }
        }
    }
}

/**
 * String version of SelectionDialog with the same behaviour. Selection stays with the caller, and
 * the expanded state is not saved.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TextSelectionDialog(
    items: List<String>,
    selected: String,
    onSelect: (String) -> Unit,
    display: (String) -> String
) {
    val expanded = remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { expanded.value = it }
    ) {
        // Read-only anchor field that shows the display text for the selected value.
        OutlinedTextField(
            value = display(selected),
            onValueChange = {},
            readOnly = true,
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
            modifier = Modifier
                .menuAnchor()
                .fillMaxWidth()
        )
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false }
        ) {
            items.forEach { item: String ->
                DropdownMenuItem(
                    text = { Text(display(item)) },
                    onClick = {
                        onSelect(item)
                        expanded.value = false
                    }
                )
            }
        }
    }
}

// Saves a state list as JSON so it survives recreation
fun <T> listSerializerOf(element: KSerializer<T>): Saver<SnapshotStateList<T>, String> {
    // Save copies the state list to a plain list with toList before encoding. Restore decodes the
    // string and wraps it in a new SnapshotStateList, so Compose again tracks later changes to the
    // list. Both sides use profileJson, so decoding skips keys the DTO serializer does not know.
    val listSerializer = ListSerializer(element)
    return Saver(
        save = { items -> profileJson.encodeToString(listSerializer, items.toList()) },
        restore = { saved -> profileJson.decodeFromString(listSerializer, saved).toMutableStateList() }
    )
}
