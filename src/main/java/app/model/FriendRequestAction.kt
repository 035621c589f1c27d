package app.model

import kotlinx.serialization.Serializable

// ---- Friends / DMs / blocks / privacy / search ----

@Serializable
data class FriendRequestAction(val action: String)
