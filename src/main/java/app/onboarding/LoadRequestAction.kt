package app.onboarding

/** Request that loads the circle shown by the view model. */
internal fun CircleDetailViewModel.loadCircleRequest(): suspend () -> Any? = {
    circlesApi.getCircle(circleId)
}
