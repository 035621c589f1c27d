package app.model

import ca.telbetec.mobile.core.model.AgreementScheduleClaim
import kotlinx.serialization.Serializable

/**
 * Missing keys still decode: scalars become null and claims an empty list.
 */
@Serializable
data class AgreementScheduleSlot(
    val id: String? = null,
    val startAt: String? = null,
    val endAt: String? = null,
    val note: String? = null,
    val required: Boolean? = null,
    val requiredWorkers: Int? = null,
    val remainingWorkers: Int? = null,
    val claims: List<AgreementScheduleClaim> = emptyList(),
)
