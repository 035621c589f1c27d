/*
 * Holds the acknowledgement of a write, decoded with kotlinx.serialization; every field is
 * nullable and defaults to null.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ca.telbetec.mobile.core.model.MutationOk")
data class MutationOk(
    val updated: Boolean? = null,
    val removed: Boolean? = null,
    val status: String? = null,
)
