package app.model

import kotlinx.serialization.Serializable

// ---- Profile / helper ----

@Serializable
data class PhotoUploadResponse(val photoUrl: String)
