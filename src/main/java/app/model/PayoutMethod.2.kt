package app.model

import kotlinx.serialization.Serializable

/**
 * type and isDefault are never null; absent keys take their declared defaults.
 */
@Serializable
data class PayoutMethod(
    val id: String? = null,
    val type: String = "",
    val name: String? = null,
    val detailsMasked: String? = null,
    val isDefault: Boolean = false,
)
