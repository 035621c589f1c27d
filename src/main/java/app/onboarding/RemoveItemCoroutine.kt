/*
 * Deletes an announcement through the API; success removes it from the local list, failure sets a
 * status message.
 */
package app.onboarding

import app.context.AppContextHolder
import app.network.ApiErrorMapper

internal suspend fun RemoveItemCoroutine(
    s: AnnouncementsViewModel,
    itemId: String
) {
    ApiErrorMapper.safeCall {
        s.api.deleteAnnouncement(itemId)
    }.onSuccess {
        // Drops every entry with the matching id, so duplicates go too, and an id not in the list
        // leaves it unchanged.
        s.announcements.value = s.announcements.value.filterNot { it.id == itemId }
    }.onFailure { error ->
        s.statusMessage.value = error.message ?: run {
            val context = AppContextHolder.context
            if (context != null) {
                try { context.getString(R.string.error_generic) } catch (_: Throwable) { "Something went wrong" }
            } else {
                "Something went wrong"
            }
        }
    }
}
