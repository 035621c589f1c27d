package app.model

import kotlinx.serialization.Serializable

/** Partial update of a saved search; null fields are left out. */
@Serializable
data class UpdateSavedSearchRequest(
  val name: String? = null,
  val alertEnabled: Boolean? = null,
  val alertFrequency: String? = null,
)
