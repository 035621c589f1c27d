/*
 * Decodes the credits_balance key into creditsBalance, null when the key is absent.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserGuarantee(
    @SerialName("credits_balance") val creditsBalance: Int? = null,
)
