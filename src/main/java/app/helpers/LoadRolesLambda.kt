/*
 * Loads the user's helper role flags from the helpers API and turns them into three display
 * entries (emergency helper, captain and mentor), which replace the list in the view model's state
 * flow. The loading flag and message are set before the call, and the loading flag is cleared at
 * the end, so the UI can show progress and an error text. Each role's name, description, examples
 * and requirements come from AppContextHolder.getString, with an English literal passed next to
 * each resource id. A role counts as active when its boolean flag is set or its status string is
 * "active".
 */
package app.helpers

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Favorite
import androidx.compose.material.icons.outlined.Star
import app.network.ApiErrorMapper.safeCall
import app.ui.compose3.getPersonIcon
import app.context.AppContextHolder

class LoadRolesLambda(private val viewModel: EmergencyHelperViewModel) {
    suspend operator fun invoke() {
        // Raised before the network call so observers see loading for its whole length; the last
        // line lowers it again whichever outcome handler ran.
        viewModel.mutableLoadingFlag.value = true
        // Clears any error left by an earlier attempt, so a successful retry shows no stale
        // message.
        viewModel.mutableMessage.value = null
        // The API call runs inside safeCall, and its outcome is handled below through onSuccess
        // and onFailure.
        val outcome = safeCall { viewModel.helpersApi.getHelperRoles() }
        outcome.onSuccess { result ->
            val stateFlow = viewModel.mutableStateFlow
            val emergencyName = AppContextHolder.getString(R.string.helper_roles_emergency_name, "Emergency Helper")
            val emergencyDescription = AppContextHolder.getString(R.string.helper_roles_emergency_desc,
                "Available for urgent, same-day requests. You'll be prioritized for emergency tasks in your area.")
            val favoriteIcon = Icons.Outlined.Favorite
            // Either signal is enough: flag true with status "pending" gives true, flag false with
            // "active" gives true, and flag false with "pending" gives false.
            val emergencyActive = result.emergencyHelper || result.emergencyHelperStatus == "active"
            // The boolean flag overrides the status text: flag true with status "pending" yields
            // "active", while flag false passes "pending" through as reported.
            val emergencyStatus = if (result.emergencyHelper) "active" else result.emergencyHelperStatus
            val emergencyExamples = listOf(
                AppContextHolder.getString(R.string.helper_roles_emergency_ex1, "Flooded basement that needs bailing before morning"),
                AppContextHolder.getString(R.string.helper_roles_emergency_ex2, "Stranded without childcare while a family member is in hospital"),
                AppContextHolder.getString(R.string.helper_roles_emergency_ex3, "A senior neighbor needs a ride to an urgent medical appointment"),
            )
            val emergencyRequirements = AppContextHolder.getString(R.string.helper_roles_emergency_requirements,
                "Coverage: Nestora's Guarantee Fund applies to all emergency dispatches. Personal liability insurance is recommended but not required.")
            // Arguments are passed by position, so they must keep HelperRole's constructor order;
            // the id string is fixed here and does not come from the response.
            val emergencyOption = HelperRole("emergency-helper", emergencyName, emergencyDescription, favoriteIcon,
                emergencyActive, emergencyStatus, emergencyExamples, emergencyRequirements)

            val captainName = AppContextHolder.getString(R.string.helper_roles_captain_name, "Captain")
            val captainDescription = AppContextHolder.getString(R.string.helper_roles_captain_desc,
                "Lead and coordinate teams of helpers for larger tasks. This role is earned through a strong track record of completed jobs and positive reviews.")
            val captainIcon = Icons.Outlined.Star
            val captainStatus = result.captainStatus
            // Applies the same active rule as the emergency role, here to result.captain and
            // captainStatus.
            val captainActive = result.captain || captainStatus == "active"
            val captainStatusText = if (result.captain) "active" else captainStatus
            val captainExamples = listOf(
                AppContextHolder.getString(R.string.helper_roles_captain_ex1, "Organize a crew of four to move a whole-house within a weekend"),
                AppContextHolder.getString(R.string.helper_roles_captain_ex2, "Run a neighborhood cleanup and split supplies across helpers"),
                AppContextHolder.getString(R.string.helper_roles_captain_ex3, "Lead a multi-day home-reno assist team"),
            )
            val captainRequirements = AppContextHolder.getString(R.string.helper_roles_captain_requirements,
                "Requirement: ID verified, 10+ completed jobs with a 4.5+ rating, and proof of general liability coverage (\$1M CAD recommended).")
            val captainOption = HelperRole("captain", captainName, captainDescription, captainIcon,
                captainActive, captainStatusText, captainExamples, captainRequirements)

            val mentorName = AppContextHolder.getString(R.string.helper_roles_mentor_name, "Mentor")
            val mentorDescription = AppContextHolder.getString(R.string.helper_roles_mentor_desc,
                "Guide new helpers through their first tasks. This role is earned by invitation based on your experience and community standing.")
            // The mentor icon comes from getPersonIcon, while the other two roles use
            // Icons.Outlined.
            val mentorIcon = getPersonIcon()
            val mentorStatus = result.mentorStatus
            val mentorActive = result.mentor || mentorStatus == "active"
            val mentorStatusText = if (result.mentor) "active" else mentorStatus
            val mentorExamples = listOf(
                AppContextHolder.getString(R.string.helper_roles_mentor_ex1, "Check in with a new helper during their first paid job"),
                AppContextHolder.getString(R.string.helper_roles_mentor_ex2, "Answer questions in the neighborhood helpers circle"),
                AppContextHolder.getString(R.string.helper_roles_mentor_ex3, "Vouch for promising newcomers after a practice shadow-shift"),
            )
            val mentorRequirements = AppContextHolder.getString(R.string.helper_roles_mentor_requirements,
                "Invite-only. Vouches are independently moderated. No additional insurance required.")
            val mentorOption = HelperRole("mentor", mentorName, mentorDescription, mentorIcon,
                mentorActive, mentorStatusText, mentorExamples, mentorRequirements)
            // Replaces the whole list at once, in fixed order: emergency, captain, mentor. All
            // three entries are built whatever their active state, so each successful load always
            // publishes exactly three roles.
            stateFlow.value = listOf(emergencyOption, captainOption, mentorOption)
        }
        // On failure only the message is set, and the state flow keeps its previous list; the
        // message can be null if the throwable carries none.
        outcome.onFailure { viewModel.mutableMessage.value = it.message }
        // Runs after both handlers, so the flag is reset on success and on failure alike.
        viewModel.mutableLoadingFlag.value = false
    }
}
