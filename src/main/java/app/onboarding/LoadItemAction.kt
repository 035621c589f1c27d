package app.onboarding

/** Request that loads the members of the circle shown by the view model. */
internal fun CircleDetailViewModel.loadMembersRequest(): suspend () -> Any? = {
    circlesApi.getCircleMembers(circleId)
}
