package app.tasks3

// Loads the user and publishes whether location sharing is on in the privacy settings.
internal suspend fun loadFlagSuspend(viewModel: TaskDetailViewModel2) {
    // On failure the flag keeps its old value; null privacy settings count as off.
    viewModel.userRepository.getUser(false)
        .onSuccess { user -> viewModel.mutableShareLocationActive.value = user.privacySettings?.shareLocationActive == true }
}
