/*
 * Derives one VerificationState from a consumer session's verification sessions and copies the
 * session's name and email. All three values are computed once at construction, so later changes
 * to the session are not reflected.
 */
package app.verification.state

import app.consumer.ConsumerSession
import app.consumer.VerificationStatus
import app.consumer.VerificationType

/**
 *  VERIFICATION STATE RESOLVER
 *  --------------------------------------------------
 *  Computes the verification state of a consumer session.
 */

class VerificationStateResolver(
    val consumerSession: ConsumerSession
) {

    /** Resolved verification status. */
    val verificationState: VerificationState = run {

        val smsVerified = consumerSession.verificationSessions.any {
            it.type == VerificationType.Sms &&
            it.status == VerificationStatus.Verified
        }

        // A verified SMS session takes precedence over any started session. For example, sessions
        // [Sms Started, Sms Verified] give Verified because this check runs first. An empty list
        // matches no check and gives NeedsVerification.
        if (smsVerified) VerificationState.Verified
        else if (
            consumerSession.verificationSessions.any { it.type == VerificationType.SignUp &&
                                                        it.status == VerificationStatus.Started }
        ) {
            VerificationState.Verified
        }
        else if (
            consumerSession.verificationSessions.any { it.type == VerificationType.Sms &&
                                                        it.status == VerificationStatus.Started }
        ) {
            VerificationState.VerificationStarted
        }
        else {
            VerificationState.NeedsVerification
        }
    }

    /** Convenience mirrors. */
    val consumerName: String = consumerSession.name
    val consumerEmail: String = consumerSession.email
}
