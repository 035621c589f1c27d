package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// ── Email ────────────────────────────────────────────────────────────

@Serializable
data class EmailAccount(
    @SerialName("_id") val id: String? = null,
    val email: String? = null,
    @SerialName("display_name") val displayName: String? = null,
)
