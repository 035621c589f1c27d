/*
 * Holds nullable payment toggles read from snake_case keys, where null stands apart from false as
 * an absent value.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserPaymentPrefs(
    @SerialName("auto_pay") val autoPay: Boolean? = null,
    @SerialName("save_methods") val saveMethods: Boolean? = null,
)
