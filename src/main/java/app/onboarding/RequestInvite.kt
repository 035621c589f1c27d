/*
 * Creates an invite link for the view model's circleId, sending a default CircleInviteLinkRequest,
 * and returns the raw response.
 */
package app.onboarding

import app.model.CircleInviteLinkRequest
import app.model.CircleInviteLinkResponse
import app.model.ApiResponse

suspend fun requestInvite(viewModel: CircleDetailViewModel): ApiResponse<CircleInviteLinkResponse> {
    return viewModel.circlesApi.createInviteLink(viewModel.circleId, CircleInviteLinkRequest())
}
