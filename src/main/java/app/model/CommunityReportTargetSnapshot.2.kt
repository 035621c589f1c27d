package app.model

import kotlinx.serialization.Serializable

/** Snapshot of the reported target. */
@Serializable
data class CommunityReportTargetSnapshot(
  val id: String? = null,
  val type: String? = null,
  val bodyText: String? = null,
  val status: String? = null,
)
