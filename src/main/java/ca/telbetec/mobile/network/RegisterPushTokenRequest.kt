/*
 * Pairs a push token with device details for kotlinx.serialization.
 */
package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only token and deviceType are required; the other device fields default to null when not given.
 */
@Serializable
data class RegisterPushTokenRequest(
    val token: String,
    @SerialName("device_type")
    val deviceType: String,
    @SerialName("device_id")
    val deviceId: String? = null,
    @SerialName("device_name")
    val deviceName: String? = null,
    @SerialName("app_version")
    val appVersion: String? = null
)
