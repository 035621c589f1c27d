/*
 * provider id, name and types; absent keys decode to empty defaults.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class VerificationProvider(
    val id: String = "",
    val name: String = "",
    val types: List<String> = emptyList()
)
