/*
 * Loads the user, possibly from cache, and writes the verification state into the view model:
 * email approval, review status, background check status and a progress count. On failure it sets
 * an error and resets the review status. refreshStatus runs afterwards in both cases.
 */
package app.onboarding

import app.model.UserDocument

class StatusLoader(
    val viewModel: VerificationViewModel,
) {
    suspend fun run() {
        // Load user profile
        val userResult = viewModel.userCache.getUser(forceRefresh = false)
        userResult.onSuccess { user: UserDocument ->
            // Parse verification fields
            val verification = user.verification
            // A null verification counts as not verified.
            val emailVerified = verification?.emailVerified == true
            viewModel.mutableIsApproved.value = emailVerified

            val status = user.verificationStatus

            // Map verification status
            val reviewStatus = status?.let {
                // The first match wins, so a verified ID reports "verified" even when a background
                // check was also requested.
                when {
                    status.idVerified == true -> "verified"
                    status.backgroundCheckRequested == true -> "pending_review"
                    status.idVerificationRequested == true -> "pending"
                    else -> "not_started"
                }
            } ?: "not_started"
            viewModel.mutableReviewStatus.value = reviewStatus

            // Map background check status
            if (status != null) {
                val bgStatus = when {
                    status.backgroundCheckCompleted == true -> "completed"
                    status.idDocumentUploaded == true -> "pending"
                    else -> "not_started"
                }
                viewModel.mutableStatus.value = bgStatus
            }

            // Calculate progress
            var progress = 0
            // Progress counts up to four steps; for example, a verified email and ID with no
            // upload in progress gives 2.
            if (emailVerified) progress++
            if (status?.idVerified == true) progress++
            if (status?.backgroundCheckCompleted == true) progress++
            if (viewModel.isUploading.value) progress++
            viewModel.mutableProgress.value = progress
        }
        userResult.onFailure { e ->
            viewModel.mutableErrorMessage.value =
                app.util.CommonUtils.errorMessage("Failed to load", 2131886861, e)
            viewModel.mutableReviewStatus.value = "not_started"
        }
        viewModel.refreshStatus()
    }
}
