/*
 * Carries an extension id plus success and cancel URLs, serialized under snake_case JSON keys.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExtensionCheckoutRequest(

    @SerialName("extension_id")
    val extensionId: String,

    @SerialName("success_url")
    val successUrl: String,

    @SerialName("cancel_url")
    val cancelUrl: String
)
