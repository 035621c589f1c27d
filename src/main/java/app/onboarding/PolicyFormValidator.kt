package app.onboarding

import android.view.View
import androidx.compose.ui.draganddrop.ComposeDragShadowBuilder
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.AndroidComposeViewStartDragAndDropN
import androidx.compose.ui.unit.Density
import androidx.lifecycle.viewModelScope
import app.ui.util.ComposerUpdateKt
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
     * caseIndex picks the behaviour. Case 0 validates the policy form and case 1 starts a drag
     * with a Compose-drawn shadow. Any other value forwards the first two arguments to the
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
                    viewModel.errorMessage.value = message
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
                    viewModel.errorMessage.value = message
                } else {
                    val coverage = amount.toDoubleOrNull()
                    // Unparseable text, zero and negative amounts all get the coverage message.
                    if (coverage != null && !(coverage <= 0.0)) {
                        // While a submit is in progress, a repeat call does nothing and shows no
                        // error.
                        if (!viewModel.isSubmitting.value) {
                            viewModel.viewModelScope.launch {
                                submitPolicyCoroutine(viewModel, partner, policyNumber, coverage)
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
                        viewModel.errorMessage.value = message
                    }
                }
                return Unit
            }
            // Density is rebuilt from the view's display density and font scale so the shadow is
            // drawn at the view's scale. The result is whatever startDragAndDrop returns.
            1 -> { ComposerUpdateKt.checkArgument(p1); val decorationSize = p2 as Size; val function = p3 as Function1<DrawScope, Unit>; val view: View = this.receiver as View; val resources = view.context.resources; val densityValue = resources.displayMetrics.density; val fontScale = resources.configuration.fontScale; val density = Density(densityValue, fontScale); val shadowBuilder = ComposeDragShadowBuilder(density, decorationSize, function); return AndroidComposeViewStartDragAndDropN.startDragAndDrop(view, null, shadowBuilder) }
            else -> { val continuation = p3 as Continuation<*>; return (this.receiver as (Any?, Any?) -> Any?).invoke(p1, p2) }
        }
    }
}
