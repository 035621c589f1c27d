package app.model

import kotlinx.serialization.Serializable

/** Request body for joining a circle by invite token. */
@Serializable
data class JoinCircleRequest(val token: String)
