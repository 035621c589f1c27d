/*
 * Fetches the photo for owner.photoId, then publishes the item, its full URL and LoadedResult, or
 * an ErrorResult on failure.
 */
package app.tasks3

import app.context.AppContextHolder

suspend fun loadCardCoroutine(owner: TaskDetailViewModel) {
    val result = ApiErrorMapper.safeCall {
        owner.api.getPhoto(owner.photoId)
    }
    result.onSuccess { envelope ->
        owner.item.value = envelope.data
        owner.photoUrl.value = envelope.data.fullUrl
        owner.loadResult.value = LoadedResult
    }
    val exception = result.exceptionOrNull()
    if (exception != null)
        // The message falls back to the localized error string, then to the literal text when
        // there is no context or the lookup throws.
        owner.loadResult.value =
            ErrorResult((exception.message ?: app.cards.AppContextHolder.appContext?.let { try { it.getString(app.cards.R.string.error) } catch (e: Throwable) { "Failed to load" } } ?: "Failed to load"))
}
