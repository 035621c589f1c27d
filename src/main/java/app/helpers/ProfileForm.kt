package app.helpers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ca.telbetec.mobile.network.HelperAdvancedSkillDto
import ca.telbetec.mobile.network.HelperEnhancedProfileDto
import ca.telbetec.mobile.network.HelperEquipmentDto
import ca.telbetec.mobile.network.HelperInsuranceDto
import ca.telbetec.mobile.network.HelperPortfolioItemDto
import ca.telbetec.mobile.network.HelperProfileCompletenessDto
import ca.telbetec.mobile.network.HelperServiceAreaDto
import ca.telbetec.mobile.network.UpdateHelperProfileRequest

/**
 * The helper profile builder's form over the screen's state: the fields the profile API keeps, the
 * portfolio, skills and equipment lists (the dialogs add to them), and Save.
 */
@Composable
fun ProfileForm(
    viewModel: HelperProfileViewModel2,
    padding: PaddingValues,
    loading: Boolean,
    profile: HelperEnhancedProfileDto?,
    error: String?,
    bio: MutableState<String>,
    headline: MutableState<String>,
    hourlyRate: MutableState<String>,
    languages: MutableState<String>,
    serviceArea: MutableState<String>,
    portfolio: SnapshotStateList<HelperPortfolioItemDto>,
    showPortfolioDialog: MutableState<Boolean>,
    advancedSkills: SnapshotStateList<HelperAdvancedSkillDto>,
    showSkillDialog: MutableState<Boolean>,
    equipment: SnapshotStateList<HelperEquipmentDto>,
    showEquipmentDialog: MutableState<Boolean>,
    licenseNumber: MutableState<String>,
    insuranceProvider: MutableState<String>,
    emergencyRate: MutableState<String>,
    completeness: HelperProfileCompletenessDto?,
    message: String?,
    yearsExperience: MutableIntState,
    serviceRadius: MutableIntState,
    saving: Boolean,
    availabilityNotes: MutableState<String>,
) {
    Column(
        Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (loading && profile == null) CircularProgressIndicator()
        completeness?.percentage?.let { Text(stringResource(R.string.helper_profile_builder_complete, it.toInt())) }
        completeness?.missingFields?.takeIf { it.isNotEmpty() }?.let {
            Text(stringResource(R.string.helper_profile_builder_missing, it.joinToString(", ")), color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        for ((label, state) in listOf(
            R.string.helper_profile_builder_bio to bio,
            R.string.helper_profile_builder_rate to hourlyRate,
            R.string.helper_profile_builder_languages to languages,
            R.string.helper_profile_builder_area to serviceArea,
            R.string.helper_profile_builder_insurer to insuranceProvider,
            R.string.helper_profile_builder_policy to licenseNumber,
            R.string.helper_profile_builder_availability to availabilityNotes,
        )) {
            OutlinedTextField(state.value, { state.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(label)) })
        }
        OutlinedTextField(
            serviceRadius.intValue.toString(), { text -> text.toIntOrNull()?.let { serviceRadius.intValue = it } }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.helper_profile_builder_radius)) }, singleLine = true,
        )
        for ((items, text, dialog) in listOf(
            Triple(portfolio, { i: Any -> (i as HelperPortfolioItemDto).title.orEmpty() }, showPortfolioDialog),
            Triple(advancedSkills, { i: Any -> (i as HelperAdvancedSkillDto).let { "${it.skill} (${it.proficiency})" } }, showSkillDialog),
            Triple(equipment, { i: Any -> (i as HelperEquipmentDto).name }, showEquipmentDialog),
        )) {
            items.toList().forEach { item ->
                Row {
                    Text(text(item!!), Modifier.weight(1f).padding(top = 12.dp))
                    TextButton(onClick = { items.remove(item) }) { Text(stringResource(R.string.helpers_remove)) }
                }
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            OutlinedButton(onClick = { showPortfolioDialog.value = true }) { Text(stringResource(R.string.helper_profile_builder_add_work)) }
            OutlinedButton(onClick = { showSkillDialog.value = true }) { Text(stringResource(R.string.helper_profile_builder_add_skill)) }
            OutlinedButton(onClick = { showEquipmentDialog.value = true }) { Text(stringResource(R.string.helper_profile_builder_add_equipment)) }
        }
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        message?.let { Text(it) }
        Button(
            onClick = {
                viewModel.updateProfile(
                    UpdateHelperProfileRequest(
                        bio = bio.value.trim(),
                        portfolio = portfolio.toList(),
                        advancedSkills = advancedSkills.toList(),
                        serviceAreas = serviceArea.value.trim().takeIf { it.isNotEmpty() }
                            ?.let { listOf(HelperServiceAreaDto(it, serviceRadius.intValue.toDouble())) }.orEmpty(),
                        equipment = equipment.toList(),
                        languages = languages.value.split(',').map { it.trim() }.filter { it.isNotEmpty() },
                        // No insurance is sent while both of its fields are blank.
                        insurance = if (insuranceProvider.value.isBlank() && licenseNumber.value.isBlank()) null
                        else HelperInsuranceDto(insuranceProvider.value.trim().ifEmpty { null }, licenseNumber.value.trim().ifEmpty { null }),
                        hourlyRate = hourlyRate.value.trim().toDoubleOrNull(),
                        availabilityNote = availabilityNotes.value.trim().ifEmpty { null },
                    ),
                )
            },
            enabled = !saving,
        ) { Text(stringResource(R.string.helper_profile_builder_save)) }
    }
}
