/*
 * One helper check-in session; every field has a default, so an empty JSON object decodes.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class HelperSession(
    val id: String = "",
    val checkedInAt: String? = null,
    val checkedOutAt: String? = null,
    val durationMinutes: Long? = null,
    val checkedInVerified: Boolean = false,
)
