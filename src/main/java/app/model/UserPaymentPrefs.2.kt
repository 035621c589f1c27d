package app.model

import kotlinx.serialization.Serializable

/**
 * Null means the field was absent or null, which is distinct from false.
 */
@Serializable
data class UserPaymentPrefs(
    val autoPay: Boolean? = null,
    val saveMethods: Boolean? = null,
)
