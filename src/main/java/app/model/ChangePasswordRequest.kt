/*
 * Holds the current and new password together as one serializable value.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields lack defaults, so decoding fails if either is missing.
 */
@Serializable
@SerialName("ca.telbetec.mobile.core.model.ChangePasswordRequest")
data class ChangePasswordRequest(
    val currentPassword: String,
    val newPassword: String
)
