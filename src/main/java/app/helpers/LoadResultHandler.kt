/*
 * Clears the general error, then loads the user through the repository and stores the result in
 * the view model's states.
 */
package app.helpers

import app.context.AppContextHolder

/**
 * On failure the error message is set only if no error is already showing, and a failed resource
 * lookup falls through to the fixed default text.
 */
suspend fun LoadResultHandler(owner: AuthViewModel) {
    owner.otherErrorState.value = null
    owner.userRepository.getUser(false)
        .onSuccess {
            owner.phoneErrorState.value = it
            owner.otherErrorState.value = null
        }
        .onFailure {
            // Use the error's message, else the localized fallback text, else a fixed default.
            owner.otherErrorState.compareAndSet(
                null,
                it.message
                    ?: AppContextHolder.appContext
                        ?.runCatching { getString(2131886963) }
                        ?.getOrNull()
                    ?: "Something went wrong"
            )
        }
}
