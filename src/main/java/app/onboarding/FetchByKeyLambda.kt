/*
 * Deletes the announcement with the given key and returns the API's result.
 */
package app.onboarding

suspend fun fetchByKey(owner: AnnouncementsViewModel, key: String): Any? {
    val api = owner.api
    return api.deleteAnnouncement(key)
}
