package app.tasks3

/** Accepts an offer through [TaskDetailViewModel2.offersApi] and returns its result. */
suspend fun TaskDetailViewModel2.acceptOfferByToken(cancellationToken: String) =
    offersApi.acceptOffer(cancellationToken)
