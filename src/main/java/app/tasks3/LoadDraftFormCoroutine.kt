package app.tasks3

import kotlinx.serialization.decodeFromString

internal suspend fun loadDraftFormCoroutine(state: TaskFormViewModel) {
    // If the user cannot be loaded, no form state is touched.
    val user = state.userRepository.getUser(false).getOrNull() ?: return

    state.preferredTime = user.city
    state.locationGranted = user.contact?.emailVerified
    state.preferredEndTime = user.region
    state.autoAssignHelper = user.activeNeighborhoodId ?: user.homeNeighborhoodId

    // Takes the first name that is not blank after trimming, in the order active, home, then
    // plain.
    val neighborhood = listOf(
        user.activeNeighborhoodName,
        user.homeNeighborhoodName,
        user.neighborhoodName,
    ).firstNotNullOfOrNull { label -> label?.trim()?.takeIf { it.isNotEmpty() } }
    val city = user.city?.trim()?.takeIf { it.isNotEmpty() }
    val country = user.region?.trim()?.takeIf { it.isNotEmpty() }

    // Blank parts are dropped: neighborhood "A", no city and country "B" give "A, B". With no
    // parts the result is null.
    state.location.value = (
        listOfNotNull(neighborhood, city, country)
            .joinToString(", ")
            .takeIf { value -> !value.isBlank() }
    )

    // userId is preferred; id is used only when userId is null. Only the new-task form keeps a
    // draft: the edit form has no draft id, so it neither saves nor offers one.
    val draftId = (user.userId ?: user.id)?.takeIf { state.editTaskId == null }
    state.draftId = draftId
    // Restores the form draft saved for this id; a missing or unreadable draft gives null.
    state.restoredDraft.value = (
        draftId?.let { id ->
            val draftStore = state.taskDraftStore
            // A stored draft that fails to decode gives null, and so does a draft that was never
            // stored.
            runCatching {
                draftStore.prefs.getString("task_form_draft.$id", null)
                    ?.let { stored -> draftStore.json.decodeFromString<TaskFormDraft>(stored) }
            }.getOrNull()
        }
    )
}
