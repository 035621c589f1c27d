package app.model

import kotlinx.serialization.Serializable

/**
 * Null-defaulted flags let an absent field differ from an explicit false.
 */
@Serializable
data class UserVerification(
    val idVerified: Boolean? = null,
    val idVerificationRequested: Boolean? = null,
    val idDocumentUploaded: Boolean? = null,
    val backgroundCheckRequested: Boolean? = null,
    val backgroundCheckCompleted: Boolean? = null,
)
