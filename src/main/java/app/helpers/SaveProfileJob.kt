/*
 * Builds an UpdateHelperProfileRequest from form strings and lists, sends it through the view
 * model's api, and writes the completeness or the error back into the view model's public flows.
 * savingState stays true for the whole call. Unlike updateProfile, it neither clears an earlier
 * error nor sets a saved message, so a previous error stays visible after a successful save.
 */
package app.helpers

import app.network.ApiErrorMapper
import app.util.parseAmount
import ca.telbetec.mobile.network.HelperInsuranceDto
import ca.telbetec.mobile.network.UpdateHelperProfileRequest

class SaveProfileJob(
    private val viewModel: HelperProfileViewModel2,
    private val firstName: String,
    private val lastName: String,
    private val hasInsurance: Boolean,
    private val policyNumber: String,
    private val specialties: ArrayList<String>,
    private val rate: String,
    private val radius: String,
    private val bio: String,
    private val tags: List<String>,
    private val services: List<String>,
    private val availability: List<String>,
    private val postalCode: String,
    private val yearsExperience: Int,
    private val maxJobs: Int,
) {
    suspend operator fun invoke() {
        viewModel.savingState.value = true
        // Insurance is omitted only when both name fields are blank and hasInsurance is false. If
        // any one of these differs, a DTO is sent in which each blank field becomes null and
        // verified is always false.
        val insurance = if (firstName.isBlank() && lastName.isBlank() && !hasInsurance) {
            null
        } else {
            HelperInsuranceDto(
                provider = firstName.takeIf { it.isNotBlank() },
                policyNumber = lastName.takeIf { it.isNotBlank() },
                expiryDate = policyNumber.parseAmount(),
                verified = false,
            )
        }
        // An empty specialties list is sent as null, while tags, services and availability are
        // sent as given even when they are empty.
        val specialtiesVal = specialties.takeIf { it.isNotEmpty() }
        val request = UpdateHelperProfileRequest(
            bio = bio,
            tags = tags,
            services = services,
            availability = availability,
            specialties = specialtiesVal,
            insurance = insurance,
            hourlyRate = rate.parseAmount(),
            serviceRadiusKm = radius.toIntOrNull(),
            postalCode = postalCode,
            yearsExperience = yearsExperience,
            maxConcurrentJobs = maxJobs,
        )
        ApiErrorMapper.safeCall { viewModel.api.updateMyHelperProfile(request) }.onSuccess { updated ->
            viewModel.completenessState.value = updated.completeness
        }.onFailure { error ->
            viewModel.errorState.value = error.message ?: localizedString(2131887668, "Save failed")
        }
        // Runs after whichever branch ran, so saving is lowered on success and on failure alike.
        viewModel.savingState.value = false
    }
}
