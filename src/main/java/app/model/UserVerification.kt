package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** ID + background check flags. */
@Serializable
data class UserVerification(
    @SerialName("id_verified") val idVerified: Boolean? = null,
    @SerialName("id_verification_requested") val idVerificationRequested: Boolean? = null,
    @SerialName("id_document_uploaded") val idDocumentUploaded: Boolean? = null,
    @SerialName("background_check_requested") val backgroundCheckRequested: Boolean? = null,
    @SerialName("background_check_completed") val backgroundCheckCompleted: Boolean? = null
)
