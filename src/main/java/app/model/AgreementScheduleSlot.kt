/*
 * Holds one schedule slot decoded from snake_case JSON: start and end times as raw strings, worker
 * counts and its claims.
 */
package app.model

import app.model.AgreementScheduleClaim
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a missing key decodes to null, or to an empty list for claims,
 * rather than failing.
 */
@Serializable
data class AgreementScheduleSlot(
    val id: String? = null,
    @SerialName("start_at") val startAt: String? = null,
    @SerialName("end_at") val endAt: String? = null,
    val note: String? = null,
    val required: Boolean? = null,
    @SerialName("required_workers") val requiredWorkers: Int? = null,
    @SerialName("remaining_workers") val remainingWorkers: Int? = null,
    val claims: List<AgreementScheduleClaim> = emptyList(),
)
