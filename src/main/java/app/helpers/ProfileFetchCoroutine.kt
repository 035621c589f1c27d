/*
 * Fetches mentors from the view model's helper API and returns them untyped.
 */
package app.helpers

class ProfileFetchCoroutine(
    private val viewModel: EmergencyHelperViewModel
) {
    suspend operator fun invoke(): Any = viewModel.helpersApi.getMentors()
}
