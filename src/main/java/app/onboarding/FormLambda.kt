/*
 * Acts as one click handler that does one of three form jobs, chosen by switchId, on loosely typed
 * Compose states cast to the shape each job needs. Case 0 submits a review through a
 * TrustViewModel, and case 1 copies an existing review into the form states. Any other id builds a
 * payment method request and hands it to a submit function. The secondary constructor wires up the
 * payment case with id 2 and reuses the slots: target holds the submit function and rangeState
 * holds onSaved. Callers must pass states whose runtime types match the chosen case, or the casts
 * throw ClassCastException.
 */
package app.onboarding

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.model.AddPaymentMethodRequest
import app.model.ReviewAttributes
import app.model.ReviewDocument
import app.util.CommonUtils
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class FormLambda(
    private val switchId: Int,
    private val target: Any?,
    private val nameState: MutableState<*>,
    private val commentState: MutableState<*>,
    private val rangeState: Any?,
    private val secondRangeState: MutableState<*>,
    private val thirdRangeState: MutableState<*>,
    private val fourthRangeState: MutableState<*>,
    private val fifthRangeState: MutableState<*>
) : () -> Unit {

    // Payment method form: the states hold loading, error, method and the method's detail fields.
    constructor(
        submit: (AddPaymentMethodRequest, () -> Unit, (String?) -> Unit) -> Unit,
        onSaved: () -> Unit,
        loadingState: MutableState<Boolean>,
        errorState: MutableState<String?>,
        methodState: MutableState<String>,
        bankFirstState: MutableState<String>,
        bankSecondState: MutableState<String>,
        etransferState: MutableState<String>
    ) : this(2, submit, loadingState, errorState, onSaved, methodState, bankFirstState, bankSecondState, etransferState)

    override fun invoke() {
        when (switchId) {
            0 -> {
                // A null name means no user is selected, so the click does nothing.
                val userId = nameState.value as String? ?: return
                val comment = (commentState.value as String).trim()
                val rating = (rangeState as MutableIntState).intValue
                val attributes = ReviewAttributes(
                    communication = (secondRangeState as MutableIntState).intValue,
                    punctuality = (thirdRangeState as MutableIntState).intValue,
                    quality = (fourthRangeState as MutableIntState).intValue,
                    value = (fifthRangeState as MutableIntState).intValue
                )
                // Resets the selected user and the comment; submitReview receives this and decides
                // when to run it.
                val onSubmitted = {
                    (nameState as MutableState<String?>).value = null
                    (commentState as MutableState<String>).value = ""
                }
                val review = target as TrustViewModel
                // The submit runs as a coroutine in the view model's scope, so invoke returns at
                // once.
                review.viewModelScope.launch {
                    review.submitReview(userId, comment, rating, attributes, onSubmitted)
                }
            }
            1 -> {
                val review = target as ReviewDocument
                // A review without an id is not loaded, and the form stays as it was.
                val userId = review.id ?: return
                (nameState as MutableState<String?>).value = userId
                (commentState as MutableState<String>).value = review.comment.orEmpty()
                val rating = rangeState as MutableIntState
                // The stored rating is clamped into 1 to 5 before it is shown.
                rating.intValue = CommonUtils.clampInt(review.rating, 1, 5)
                val attrs = review.attributes
                (secondRangeState as MutableIntState).intValue = attrs?.communication?.let { CommonUtils.clampInt(it, 1, 5) } ?: rating.intValue
                (thirdRangeState as MutableIntState).intValue = attrs?.punctuality?.let { CommonUtils.clampInt(it, 1, 5) } ?: rating.intValue
                (fourthRangeState as MutableIntState).intValue = attrs?.quality?.let { CommonUtils.clampInt(it, 1, 5) } ?: rating.intValue
                (fifthRangeState as MutableIntState).intValue = attrs?.value?.let { CommonUtils.clampInt(it, 1, 5) } ?: rating.intValue
            }
            else -> {
                val loadingState = nameState as MutableState<Boolean>
                val errorState = commentState as MutableState<String?>
                // Loading is set and the old error cleared before the submit; within this handler
                // only onError turns loading off again.
                loadingState.value = true
                errorState.value = null
                val method = secondRangeState.value as String
                // Detail fields are only sent for the method they belong to, and never when blank.
                val bankFirst = if (method == "bank") (thirdRangeState.value as String).takeUnless { it.isBlank() } else null
                val bankSecond = if (method == "bank") (fourthRangeState.value as String).takeUnless { it.isBlank() } else null
                // For example, method "bank" with etransfer text filled in still sends a null
                // contact, and a blank bank field is sent as null.
                val etransferContact = if (method == "etransfer") (fifthRangeState.value as String).takeUnless { it.isBlank() } else null
                val request = AddPaymentMethodRequest(method, bankFirst, bankSecond, etransferContact)
                // Handed to the submit function so a failure ends loading and shows its message.
                val onError: (String?) -> Unit = { message ->
                    loadingState.value = false
                    errorState.value = message
                }
                (target as (AddPaymentMethodRequest, () -> Unit, (String?) -> Unit) -> Unit)
                    .invoke(request, rangeState as () -> Unit, onError)
            }
        }
    }
}
