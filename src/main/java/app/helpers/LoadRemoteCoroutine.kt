package app.helpers

/**
 * Fetches the mutual status for helperId and copies its two request statuses into state; on
 * failure, state keeps its previous values.
 */
private suspend fun HelperProfileViewModel.loadRemoteCoroutine() {
    val res = runCatching { friendsRepository.getMutualStatus(helperId) }
    res.onSuccess { status ->
        _friendState.value = status.helperRequestStatus
        _helperReqState.value = status.userRequestStatus
    }
    // failures are ignored
}
