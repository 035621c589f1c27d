/*
 * Request body holding one push token string to unregister.
 */
package ca.telbetec.mobile.network

import kotlinx.serialization.Serializable

/**
 * The token has no default, so decoding requires the key.
 */
@Serializable
data class UnregisterPushTokenRequest(val token: String)
