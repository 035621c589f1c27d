package app.onboarding

import app.context.AppContextHolder
import app.R
import app.network.ApiErrorMapper

internal suspend fun CirclesViewModel.loadCirclesCoroutine() {
    loadingState.value = true
    errorState.value = null
    messageState.value = null

    // Uses the cached user; a failed lookup gives null and so loads all circles.
    val user = userRepository.getUser(forceRefresh = false).getOrNull()

    // Prefer the active neighborhood, else the home one.
    // With neither, load all of the user's circles.
    val activeId = user?.activeNeighborhoodId ?: user?.homeNeighborhoodId
    neighborhoodState.value = user?.neighborhoodName

    // A blank id counts as missing.
    val circlesResult = if (activeId != null && !activeId.isBlank()) {
        // Load circles for this specific neighborhood
        ApiErrorMapper.safeCall {
            circlesApi.getNeighborhoodCircles(activeId)
        }
    } else {
        // Fallback: Load all circles the user is a member of
        ApiErrorMapper.safeCall { circlesApi.getCircles() }
    }

    // Invites are fetched whatever the circles result; a failure leaves previous invites in place.
    val invitesResult = ApiErrorMapper.safeCall { circlesApi.getCircleInvites() }

    circlesResult.onSuccess {
        circlesState.value = it.circles
    }.onFailure {
        circlesState.value = emptyList()
        // Uses the mapped message, else the localized string, else the English text when there is
        // no context or the lookup throws.
        errorState.value = it.message ?: run {
            var text = "Failed to load circles"
            val context = AppContextHolder.context
            if (context != null) {
                try {
                    text = context.getString(R.string.circle_load_failed)
                } catch (e: Throwable) {
                }
            }
            text
        }
    }

    invitesResult.onSuccess {
        invitesState.value = it.invites
    }

    loadingState.value = false
}
