package app.onboarding

import androidx.lifecycle.viewModelScope
import app.context.AppContextHolder
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

class PolicyFormValidator(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val caseIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {
    /**
     * caseIndex picks the behaviour. Case 0 validates the policy form. Any other value forwards the first two arguments to the
     * receiver and ignores the third.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val partner = p1 as String; val policyNumber = p2 as String; val amount = p3 as String
                val viewModel = this.receiver as VerificationViewModel
                // Checks run in order: partner, policy number, coverage. Only the first failure
                // sets errorMessage, and each message falls back to its literal when there is no
                // context or the lookup throws.
                if (partner.isBlank()) {
                    val context = AppContextHolder.context
                    var message = "Insurance partner is required"
                    if (context != null) {
                        try {
                            message = context.getString(2131886937)
                        } catch (e: Throwable) {
                            // keep the default text when the resource lookup fails
                        }
                    }
                    viewModel.mutableErrorMessage.value = message
                } else if (policyNumber.isBlank()) {
                    val context = AppContextHolder.context
                    var message = "Policy number is required"
                    if (context != null) {
                        try {
                            message = context.getString(2131886952)
                        } catch (e: Throwable) {
                            // keep the default text when the resource lookup fails
                        }
                    }
                    viewModel.mutableErrorMessage.value = message
                } else {
                    val coverage = amount.toDoubleOrNull()
                    // Unparseable text, zero and negative amounts all get the coverage message.
                    if (coverage != null && coverage.isFinite() && !(coverage <= 0.0)) {
                        // While a submit is in progress, a repeat call does nothing and shows no
                        // error.
                        if (!viewModel.isSubmitting.value) {
                            viewModel.viewModelScope.launch {
                                AddInsuranceCoroutine(viewModel, partner, policyNumber, coverage)()
                            }
                        }
                    } else {
                        val context = AppContextHolder.context
                        var message = "Enter a valid coverage amount"
                        if (context != null) {
                            try {
                                message = context.getString(2131886847)
                            } catch (e: Throwable) {
                                // keep the default text when the resource lookup fails
                            }
                        }
                        viewModel.mutableErrorMessage.value = message
                    }
                }
                return Unit
            }
            // Case 1 (a drag with a Compose-drawn shadow) ran Compose's own file-private drag classes, which no code
            // outside Compose can reach; it is dropped.
            else -> { val continuation = p3 as Continuation<*>; return (this.receiver as (Any?, Any?) -> Any?).invoke(p1, p2) }
        }
    }
}
