/*
 * Maps six numbered agreement actions onto AgreementViewModel calls. The handler is built with a
 * fixed action code and invoked with two untyped arguments, which each branch casts to the types
 * its call needs. Branches that reach the network wrap the call in runGuarded together with a
 * localized confirmation text, while validation failures write straight to messageFlow. All text
 * comes from localizedString, which prefers the string resource and falls back to the given
 * English literal.
 */
package app.tasks3

import app.context.AppContextHolder
import app.model.ExpenseCreateRequest
import app.model.TaskDetailDocument
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

class AgreementActionHandler(
    private val viewModel: AgreementViewModel,
    private val action: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        // Codes 0 to 4 each have a branch, and any other value, not only 5, takes the slot unclaim
        // path in else. An argument of the wrong type for the chosen code throws
        // ClassCastException at the cast.
        when (this.action) {
            0 -> {
                val amount = (first as Number).toDouble()
                val message = second as String
                // With no loaded detail the action ends silently, without setting a message.
                val detail = this.viewModel.detailFlow.value as TaskDetailDocument? ?: return
                val offerId = detail.myRequest?.id ?: run {
                    this.viewModel.messageFlow.value = localizedString(2131886813, "Could not find your existing offer.")
                    return
                }
                val payload = buildMap<String, JsonElement> {
                    // A missing compensation or type counts as "fixed", so by default the amount
                    // check and the amount field both apply.
                    val veryResolvedResolvedType = detail.task.compensation?.veryResolvedResolvedType ?: "fixed"
                    if (StringHelper.isFixedType(veryResolvedResolvedType)) {
                        if (amount <= 0.0) {
                            this@AgreementActionHandler.viewModel.messageFlow.value = localizedString(2131889345, "Enter the amount you're asking for.")
                            // buildMap is inline, so this returns from invoke itself: no payload
                            // is built and updateOffer is never called. For example, amount 0.0 on
                            // a fixed task only sets the prompt message.
                            return
                        }
                        put("amount", JsonPrimitive(amount))
                    }
                    // The message is always sent, trimmed, and non-fixed types send it without an
                    // amount.
                    put("message", JsonPrimitive(message.trim()))
                }
                this.viewModel.runGuarded(message=localizedString(2131889120, "Offer updated.")) {
                    this@AgreementActionHandler.viewModel.updateOffer(offerId, payload)
                }
            }
            1 -> {
                val agId = first as String
                val extId = second as String
                val runGuarded = this.viewModel
                runGuarded.runGuarded(message=localizedString(2131889113, "Extension approved.")) {
                    this@AgreementActionHandler.viewModel.approveExtension(agId, extId)
                }
            }
            2 -> {
                val agId = first as String
                val extId = second as String
                val logicalAgreementType = this.viewModel
                logicalAgreementType.runGuarded(message=localizedString(2131889114, "Extension declined.")) {
                    this@AgreementActionHandler.viewModel.declineExtension(agId, extId)
                }
            }
            3 -> {
                val agId = first as String
                val req = second as ExpenseCreateRequest
                // A blank agreement id skips the call without any message.
                if (!agId.isBlank()) {
                    val runGuarded = this.viewModel
                    runGuarded.runGuarded(message=localizedString(2131889242, "Expense sent for approval.")) {
                        this@AgreementActionHandler.viewModel.createExpense(agId, req)
                    }
                }
            }
            4 -> {
                val agId = first as String
                val slotIds = second as List<*>
                if (!agId.isBlank()) {
                    val viewModelScope = this.viewModel
                    viewModelScope.runGuarded(message=localizedString(2131889125, "Schedule updated.")) {
                        this@AgreementActionHandler.viewModel.updateSchedule(agId, slotIds)
                    }
                }
            }
            else -> {
                val agId = first as String
                val slotId = second as String
                // Both ids must be non-blank, otherwise nothing happens.
                if (!agId.isBlank() && !slotId.isBlank()) {
                    val runGuarded = this.viewModel
                    runGuarded.runGuarded(message=localizedString(2131889125, "Schedule updated.")) {
                        this@AgreementActionHandler.viewModel.unclaimSlot(agId, slotId)
                    }
                }
            }
        }
    }
}

// Looks up a string resource through the app context, falling back to the given text.
private fun localizedString(resId: Int, fallback: String): String {
    // With no context this returns the fallback, and any Throwable from getString, such as a
    // missing resource, also yields the fallback.
    val context = AppContextHolder.context ?: return fallback
    return try {
        context.getString(resId)
    } catch (e: Throwable) {
        fallback
    }
}
