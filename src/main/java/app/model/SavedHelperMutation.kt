package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// ---------------- Saved searches + helpers ----------------

@Serializable
data class SavedHelperMutation(@SerialName("helper_id") val helperId: String)
