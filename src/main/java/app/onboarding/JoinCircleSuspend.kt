/*
 * Removes the signed-in user from the circle held by CircleDetailViewModel and reports the outcome
 * through its error state. It marks the model busy, resolves the current user's id, and calls
 * UserLookupSuspend through ApiErrorMapper.safeCall. Every message is read from string resources,
 * with an English text used when there is no context or the lookup throws.
 */
package app.onboarding

import app.network.ApiErrorMapper
import app.model.UserDocument
import app.context.AppContextHolder

/**
 * Removes the current user from the circle.
 */
internal suspend fun CircleDetailViewModel.JoinCircleSuspend() {
    // Busy is set at the start and cleared at the end on every path that returns normally.
    _busy.value = true
    val userResult = usersRepository.getCurrentUser(false)
    if (userResult.isSuccess) {
        val me = userResult.getOrNull() as UserDocument
        // The id falls back to userId when id is null; a blank result counts as not found.
        val myId = me.id ?: me.userId
        if (myId != null && !myId.isBlank()) {
            val res = ApiErrorMapper.safeCall { UserLookupSuspend(myId) }
            if (res.isSuccess) {
                // On success the notice goes into the error state, then the circle is reloaded.
                _error.value = try { AppContextHolder.getContext()?.getString(R.string.you_left_the_circle) ?: "You left the circle" } catch (_: Throwable) { "You left the circle" }
                loadCircle()
            }
            // After a success exceptionOrNull is null, so only one of the two messages is set.
            res.exceptionOrNull()?.let { ex ->
                _error.value = ex.message ?: (try { AppContextHolder.getContext()?.getString(R.string.something_went_wrong_generic) ?: "Something went wrong" } catch (_: Throwable) { "Something went wrong" })
            }
        } else {
            _error.value = try { AppContextHolder.getContext()?.getString(R.string.could_not_determine_the_current_user) ?: "Could not determine the current user" } catch (_: Throwable) { "Could not determine the current user" }
        }
    } else {
        _error.value = userResult.exceptionOrNull()?.message ?: (try { AppContextHolder.getContext()?.getString(R.string.could_not_determine_the_current_user) ?: "Could not determine the current user" } catch (_: Throwable) { "Could not determine the current user" })
    }
    _busy.value = false
}
