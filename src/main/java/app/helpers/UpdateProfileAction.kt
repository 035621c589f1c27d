/*
 * Gathers the helper profile editor's Compose state into a single call to performSaveProfile when
 * invoked as a function. The call runs as a coroutine on the repository's viewModelScope. Text
 * fields are passed as raw strings, the hour bounds as ints, and the three editable lists as plain
 * copies.
 */
package app.helpers

import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import ca.telbetec.mobile.network.HelperAdvancedSkillDto
import ca.telbetec.mobile.network.HelperEquipmentDto
import ca.telbetec.mobile.network.HelperPortfolioItemDto
import kotlinx.coroutines.launch

class UpdateProfileAction(
    private val repository: HelperProfileRepository,
    private val portfolio: SnapshotStateList<HelperPortfolioItemDto>,
    private val advancedSkills: SnapshotStateList<HelperAdvancedSkillDto>,
    private val equipment: SnapshotStateList<HelperEquipmentDto>,
    private val languages: MutableState<String>,
    private val bio: MutableState<String>,
    private val hourlyRate: MutableState<String>,
    private val responseMinutes: MutableState<String>,
    private val availabilityNote: MutableState<String>,
    private val insuranceProvider: MutableState<String>,
    private val insurancePolicy: MutableState<String>,
    private val insuranceCoverage: MutableState<String>,
    private val hasInsurance: MutableState<Boolean>,
    private val minHours: MutableIntState,
    private val maxHours: MutableIntState
) : () -> Unit {
    override fun invoke() {
        // The work is tied to the repository's view model scope, so it is cancelled when that view
        // model is cleared.
        repository.viewModelScope.launch {
            val json = ProfileSections.json
            // Languages come from one comma-separated field, so "English, , French " becomes
            // ["English", "French"]. The lists are copied with toList, so the call gets a fixed
            // snapshot rather than the live state lists.
            performSaveProfile(
                repository = repository,
                languages = languages.value.split(",").map { it.trim() }.filter { it.isNotEmpty() },
                bio = bio.value,
                hourlyRate = hourlyRate.value,
                responseMinutes = responseMinutes.value,
                availabilityNote = availabilityNote.value,
                insuranceProvider = insuranceProvider.value,
                insurancePolicy = insurancePolicy.value,
                insuranceCoverage = insuranceCoverage.value,
                insuranceEnabled = hasInsurance.value,
                minHours = minHours.intValue,
                maxHours = maxHours.intValue,
                portfolio = portfolio.toList(),
                advancedSkills = advancedSkills.toList(),
                equipment = equipment.toList()
            )
        }
    }
}
