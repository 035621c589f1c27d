/*
 * Serializable summary of a person in which every field is nullable with a null default, so absent
 * keys decode as null; multiword keys are snake_case and id is read from _id.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TaskPersonSummary(
  @SerialName("_id") val id: String? = null,
  @SerialName("display_name") val displayName: String? = null,
  val username: String? = null,
  @SerialName("photo_url") val photoUrl: String? = null,
  val trust: TrustInfo? = null,
  val vouches: Int? = null,
  @SerialName("jobs_completed") val jobsCompleted: Int? = null,
  @SerialName("jobs_total") val jobsTotal: Int? = null,
  @SerialName("completion_rate") val completionRate: Int? = null,
  @SerialName("tenure_months") val tenureMonths: Int? = null,
)
