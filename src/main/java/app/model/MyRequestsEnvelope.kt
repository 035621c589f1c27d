/*
 * Wraps the requests array; a missing key decodes to an empty list.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class MyRequestsEnvelope(val requests: List<TaskRequestDocument> = emptyList())
