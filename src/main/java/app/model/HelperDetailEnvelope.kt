/*
 * Wraps one required HelperDocument, read from the helper key.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class HelperDetailEnvelope(
    val helper: HelperDocument,
)
