package app.tasks3

import app.model.ApiResponse
import app.model.LiveLocationEnvelope

/** The live location of agreement [agreementId] (the helper's last position), as pollLiveLocation polls it. */
internal fun LiveLocationRequest(owner: TaskDetailViewModel2, agreementId: String): suspend () -> ApiResponse<LiveLocationEnvelope> =
    { owner.agreementsApi.getLiveLocation(agreementId) }
