package app.model

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so an empty object decodes to a party with no id.
 */
@Serializable
internal data class TransactionParty(
    val id: String? = null,
    val displayName: String? = null,
)
