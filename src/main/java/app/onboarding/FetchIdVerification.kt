package app.onboarding

import app.model.ApprovalResult

/**
 * Errors propagate to the caller, which wraps this in safeCall.
 */
suspend fun fetchIdVerification(viewModel: VerificationViewModel): ApprovalResult {
    return viewModel.verificationApi.startIdVerification()
}
