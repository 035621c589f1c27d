package app.compose.ui

// Runs the users API call and hands back its result.
suspend fun ProfileViewModel.awaitSuspend(): Any? {
    // Whatever deletePhoto returns goes back to the caller unchanged.
    return usersApi.deletePhoto()
}
