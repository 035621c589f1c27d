/*
 * Two optional flags, queued and reset; absent ones decode as null.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordStatus(
    val queued: Boolean? = null,
    val reset: Boolean? = null,
)
