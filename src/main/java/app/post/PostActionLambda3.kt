/*
 * Packs every argument for PaymentComposables.submitEventForm into a no-argument function object,
 * so a single event-form submission can be passed around as a () -> Unit callback. Invoking it
 * forwards each captured value unchanged, and only the final Boolean depends on variant.
 */
package app.post

import app.input.PaymentComposables
import app.navigation.NavGraphAction
import androidx.compose.runtime.MutableState

/**
 * The MutableState fields hold references, so the form call receives the very same state instances
 * the creator passed in rather than snapshots of their values.
 */
class PostActionLambda3(
    private val variant: Int,
    private val reportTarget: FeedViewModel,
    private val action: NavGraphAction,
    private val ticketCurrency: MutableState<Any?>,
    private val ticketQuantity: MutableState<Any?>,
    private val rsvpStatus: MutableState<Any?>,
    private val savedId: MutableState<Any?>,
    private val isScaling: MutableState<Any?>,
    private val hasCompleted: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
    private val ticketUrl: MutableState<Any?>,
    private val isRefreshing: MutableState<Any?>,
    private val destination: MutableState<Any?>,
    private val formState: MutableState<Any?>,
    private val bitmap: String,
    private val zone: Any,
    private val showSnackbar: Any,
    private val content: Boolean,
    private val eventBehavior: Boolean
) : Function0<Unit> {
    override fun invoke() {
        // Only the last argument differs between the branches: variant 0 passes true, while any
        // other value, such as 1 or -5, passes false.
        when (variant) {
            0 -> PaymentComposables.submitEventForm(
                content, bitmap, eventBehavior, zone, reportTarget, showSnackbar,
                ticketCurrency, ticketQuantity, rsvpStatus, savedId, isScaling,
                hasCompleted, errorMessage, ticketUrl, isRefreshing,
                destination, formState, action, true
            )
            else -> PaymentComposables.submitEventForm(
                content, bitmap, eventBehavior, zone, reportTarget, showSnackbar,
                ticketCurrency, ticketQuantity, rsvpStatus, savedId, isScaling,
                hasCompleted, errorMessage, ticketUrl, isRefreshing,
                destination, formState, action, false
            )
        }
    }
}
