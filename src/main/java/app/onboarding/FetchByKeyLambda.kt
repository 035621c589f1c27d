package app.onboarding

suspend fun fetchByKey(owner: AnnouncementsViewModel, key: String): Any? {
    val api = owner.usersApi
    // Passes key to deleteAnnouncement and returns the result as Any?.
    return api.deleteAnnouncement(key)
}
