/*
 * Holds the other party of a transaction, decoded from `_id` and `display_name`; absent keys
 * decode to null.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransactionParty(
    @SerialName("_id") val id: String? = null,
    @SerialName("display_name") val displayName: String? = null,
)
