/*
 * Serializable partner record whose id and name default to empty strings when absent from input.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ca.telbetec.mobile.core.model.InsurancePartner")
data class InsurancePartner constructor(
    val id: String = "",
    val name: String = ""
)
