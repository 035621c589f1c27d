/*
 * Holds an optional address read from or written as exact_address.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AgreementLocation(@SerialName("exact_address") val exactAddress: String? = null)
