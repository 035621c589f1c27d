package app.model

import kotlinx.serialization.Serializable

/**
 * Every field is optional and defaults to null, so missing keys decode without error.
 */
@Serializable
data class TaskPersonSummary(
  val id: String? = null,
  val displayName: String? = null,
  val username: String? = null,
  val photoUrl: String? = null,
  val trust: TrustInfo? = null,
  val vouches: Int? = null,
  val jobsCompleted: Int? = null,
  val jobsTotal: Int? = null,
  val completionRate: Int? = null,
  val tenureMonths: Int? = null,
)
