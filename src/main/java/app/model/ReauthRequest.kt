/*
 * Carries an optional current password for a reauthentication request body.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class ReauthRequest(val currentPassword: String? = null)
