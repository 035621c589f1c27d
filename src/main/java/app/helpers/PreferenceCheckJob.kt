/*
 * Sets isSavedSource to whether any saved helper matches currentHelperId, comparing userId or
 * falling back to id when userId is null. If the fetch fails, the flag keeps its previous value.
 */
package app.helpers

import app.network.ApiErrorMapper

class PreferenceCheckJob(private val repository: HelperProfileViewModel) {

    suspend fun run() {
        val result = ApiErrorMapper.safeCall { HelpersLoader(repository).invoke() }
        if (result.isFailure) return
        val helpers = result.getOrThrow().helpers
        repository.isSavedSource.value = helpers.any { (it.userId ?: it.id) == repository.currentHelperId }
    }
}
