/*
 * Copies a task form draft into a set of Compose state holders in one call, so a form bound to
 * those states shows the draft's values. The class is a plain () -> Unit, so it can be passed
 * anywhere a callback is expected. Each invocation reads the current draft from the source State
 * and overwrites every target it holds. That includes replacing the slot list in place and
 * resetting the search text and loading flag, which the draft does not supply.
 */
package app.tasks3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Holds only references: the draft source, the slot list and one MutableState per form field.
 * Writes in invoke therefore land directly in the states the caller passed in, and fields are
 * copied exactly as wired, whatever the target names suggest.
 */
class AgreementStateUpdater(
    private val sourceState: State<TaskFormDraft?>,
    private val itemList: SnapshotStateList<Triple<String, String, Int>>,
    private val agreementTitle: MutableState<String>,
    private val agreementBody: MutableState<String>,
    private val agreementSubtitle: MutableState<String>,
    private val agreementFooter: MutableState<String>,
    private val agreementFlagA: MutableState<Boolean>,
    private val agreementLabel: MutableState<String>,
    private val agreementNote: MutableState<String>,
    private val agreementDate: MutableState<String>,
    private val agreementStatus: MutableState<String>,
    private val agreementOwner: MutableState<String>,
    private val agreementCode: MutableState<String>,
    private val agreementRegion: MutableState<String>,
    private val agreementType: MutableState<String>,
    private val agreementVersion: MutableState<String>,
    private val agreementFlagB: MutableState<Boolean>,
    private val agreementFlagC: MutableState<Boolean>,
    private val agreementFlagD: MutableState<Boolean>,
    private val agreementLink: MutableState<String>,
    private val agreementFlagE: MutableState<Boolean>,
    private val agreementFlagF: MutableState<Boolean>,
    private val agreementRef: MutableState<String>,
    private val agreementTags: MutableState<Set<String>>,
    private val agreementCategory: MutableState<String>,
    private val agreementSummary: MutableState<String>,
    private val agreementDetail: MutableState<String>,
    private val agreementAuthor: MutableState<String>,
    private val agreementSearch: MutableState<String>,
    private val agreementLoading: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The draft must be non-null when this runs. A null value throws NullPointerException
        // here, before any state is written, so no partial update happens.
        val value = sourceState.value!!
        agreementTitle.value = value.title
        agreementBody.value = value.description
        agreementSubtitle.value = value.category
        agreementFooter.value = value.compMode
        agreementFlagA.value = value.hourly
        agreementLabel.value = value.hourlyRate
        agreementNote.value = value.maxSpend
        agreementDate.value = value.budgetMin
        agreementStatus.value = value.budgetMax
        agreementOwner.value = value.tradeDescription
        agreementCode.value = value.compCurrency
        agreementRegion.value = value.timeWindow
        agreementType.value = value.estimatedMinutes
        agreementVersion.value = value.approxArea
        agreementFlagB.value = value.teamEnabled
        agreementFlagC.value = value.isUrgent
        agreementFlagD.value = value.autoAccept
        agreementLink.value = value.autoAcceptMax
        agreementFlagE.value = value.autoShareAddress
        // Clear followed by addAll replaces the contents while keeping the same SnapshotStateList
        // instance that observers hold. Each slot becomes (start, end, workers); for example, a
        // slot from "09:00" to "11:00" with 2 workers becomes Triple("09:00", "11:00", 2).
        itemList.clear()
        itemList.addAll(value.scheduleSlots.map { Triple(it.start, it.end, it.workers) })
        agreementFlagF.value = value.isRecurring
        agreementRef.value = value.recurringFrequency
        // toSet drops duplicate days, so a draft listing the same day twice yields a single entry.
        agreementTags.value = value.recurringDays.toSet()
        agreementCategory.value = value.recurringTimeStart
        agreementSummary.value = value.recurringTimeEnd
        agreementDetail.value = value.recurringDuration
        agreementAuthor.value = value.helperPreference
        // These two are not taken from the draft: every call resets search to an empty string and
        // loading to false, leaving the form idle after a draft is applied.
        agreementSearch.value = ""
        agreementLoading.value = false
    }
}
