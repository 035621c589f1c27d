/*
 * Agreement terms whose compensation, location and notes all default to null when absent.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class AgreementTerms(
    val comp: TaskComp? = null,
    val location: AgreementLocation? = null,
    val notes: String? = null,
)
