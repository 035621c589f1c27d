/*
 * Sends one create-post request built from its fields, then reports the outcome through onResult.
 * The finally block clears refreshingState after both success and failure.
 */
package app.post

import app.model.CommunityCreatePostRequest
import app.model.CommunityPollIn

class SubmitCoroutine(
    val session: FeedViewModel,
    val key: String,
    val title: String,
    val description: String,
    val tags: List<String>,
    val settings: CommunityPollIn,
    val author: String,
    val url: String,
    val date: String,
    val isPublic: Boolean,
    val source: String,
    val note: String,
    val onResult: (Boolean, String?) -> Unit,
) {
    suspend fun run() {
        try {
            session.api.createPost(
                key = key,
                body = CommunityCreatePostRequest(
                    title = title,
                    description = description,
                    tags = tags,
                    option_settings = settings,
                    display_author = author,
                    media_url = url,
                    event_date = date,
                    is_public = isPublic,
                    event_source = source,
                    event_note = note,
                ),
            )
            // Cleared before the forced reload so the reload starts without the earlier query.
            // onResult runs first, so the caller hears of success before reload is called.
            session.lastQuery = null
            onResult(true, null)
            session.reload(force = true)
        } catch (exception: Exception) {
            onResult(false, exception.message)
        } finally {
            session.refreshingState.value = false
        }
    }
}
