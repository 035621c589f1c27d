package app.onboarding

/**
 * Removes the given user from this circle.
 */
internal suspend fun CircleDetailViewModel.UserLookupSuspend(userId: String) =
    circlesApi.removeCircleMember(circleId, userId)
