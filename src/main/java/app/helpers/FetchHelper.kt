package app.helpers

import app.network.ApiErrorMapper

/** The user the profile route names (a username or an id), then whether I saved them. */
internal suspend fun HelperProfileViewModel.fetchHelper() {
    loadingSource.value = true
    errorSource.value = null
    ApiErrorMapper.safeCall { usersApi.getUserByUsername(helperId) }
        .onSuccess { envelope ->
            val user = envelope.user
            profileSource.value = user
            currentHelperId = user.userId ?: user.id ?: helperId
            skillsSource.value = user.skills + user.customSkills
            PreferenceCheckJob(this).run()
        }
        .onFailure {
            errorSource.value = it.message
            statusSource.value = FriendUiStatus.UNAVAILABLE
        }
    loadingSource.value = false
}
