/*
 * Maps marked_count to an Int that decodes as zero when missing.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MarkReadEnvelope(
    @SerialName("marked_count") val markedCount: Int = 0
)
