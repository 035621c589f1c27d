/*
 * Replays one of several composable calls, picked by kind, from three captured values and an int.
 * Each branch casts first and second to the types its target needs and takes third as a Boolean.
 * It then calls the target with the composer p1 and with c0.b_2.G applied to p5 after its low bit
 * is set. Argument order differs per target, so the casts and positions in each branch must match
 * that target's parameter list.
 */
package app.lambda

import R.U
import R.m0_2
import Y.H1_2
import Y.K5_2
import Y.b6_2
import androidx.compose.ui.Modifier
import app.badge.BadgeKt
import app.callbacks.IndexSelectedCallback
import app.friends.FriendsViewModel
import app.history.MessageHistory
import app.messages.MessageThread
import app.messages.MessageThreadKt
import app.messages.SenderProfiles
import app.model.CommunityReportRow
import app.model.FriendRequestRow
import app.onboarding.PolicyFormValidator
import app.payment.FieldMatcher
import app.payment.PaymentComposables
import ui.payment.PaymentComposablesKt
import app.payment.PayoutViewModel
import app.ui.compose.ComposeHeaderHelper
import c0.o_2

/** Restart lambda that re-invokes one of several composables with its captured arguments. */
class ComposableLambdaWrapper(
    val first: Any?,
    val second: Any?,
    val third: Boolean,
    val p5: Int,
    val kind: Int,
) : (o_2?, Int) -> Unit {
    /**
     * Both secondary constructors only reorder their arguments into the primary one. This lets
     * call sites put the Boolean first, second or third.
     */
    constructor(first: Any?, third: Boolean, second: Any?, p5: Int, kind: Int) :
        this(first, second, third, p5, kind)

    constructor(third: Boolean, first: Any?, second: Any?, p5: Int, kind: Int) :
        this(first, second, third, p5, kind)

    /**
     * Casts to generic types such as List<Map<String, Any>> or Function1 are unchecked at runtime.
     * A wrong element or parameter type therefore fails only later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: o_2?, p2: Int) {
        when (kind) {
            0 -> {
                // p5 or 1 always sets the low bit: p5 = 4 becomes 5, while 5 stays 5.
                val changed = c0.b_2.G(p5 or 1)
                val viewModel = first as PayoutViewModel
                val onConnectClick = second as Function1<String, Unit>
                val isConnected = third
                ComposeHeaderHelper.Header(
                    viewModel,
                    onConnectClick,
                    isConnected,
                    p1,
                    changed
                )
            }

            1 -> {
                val changed = c0.b_2.G(p5 or 1)
                val partners = first as List<Map<String, Any>>
                val selectedPartner = third
                val provider = second as PolicyFormValidator
                PaymentComposables.showInsurancePartners(
                    partners,
                    selectedPartner,
                    provider,
                    p1,
                    changed
                )
            }

            2 -> {
                val changed = c0.b_2.G(p5 or 1)
                val card = first as CommunityReportRow
                val selectedIndex = second as IndexSelectedCallback
                val interactive = third
                // This target takes the Boolean before the callback, so third is passed ahead of
                // second.
                PaymentComposablesKt.SectionContent(
                    card,
                    interactive,
                    selectedIndex,
                    p1,
                    changed
                )
            }

            3 -> {
                val changed = c0.b_2.G(p5 or 1)
                val qrBitmap = first as FriendRequestRow
                val isLoading = second as FriendsViewModel
                val viewModel = third
                PaymentComposablesKt.ConfirmationContent(
                    qrBitmap,
                    isLoading,
                    viewModel,
                    p1,
                    changed
                )
            }

            4 -> {
                val changed = c0.b_2.G(p5 or 1)
                val label = first as String
                val onAction = second as String
                val enabled = third
                // Both captured values must be Strings for this branch.
                BadgeKt.Badge(label, onAction, enabled, p1, changed)
            }

            5 -> {
                val changed = c0.b_2.G(p5 or 1)
                val viewModel = first as Modifier
                val content = second as Function0<Unit>
                val onTextChange = third
                U.e(viewModel, content, onTextChange, p1, changed)
            }

            6 -> {
                val changed = c0.b_2.G(p5 or 1)
                val viewModel = first as j1.j_2
                val context = second as m0_2
                val navigating = third
                // For this target the Boolean third goes first.
                U.g(navigating, viewModel, context, p1, changed)
            }

            7 -> {
                val changed = c0.b_2.G(p5 or 1)
                val onValueChanged = second as Modifier
                val brush = first as H1_2
                val checked = third
                // Here the captured first value is the receiver, called with third and then
                // second.
                brush.a(checked, onValueChanged, p1, changed)
            }

            8 -> {
                val changed = c0.b_2.G(p5 or 1)
                val listState = first as Y.j_2
                val threadIdState = second as K5_2
                val isLoading = third
                b6_2.b(listState, threadIdState, isLoading, p1, changed)
            }

            9 -> {
                val changed = c0.b_2.G(p5 or 1)
                val history = first as MessageHistory
                val fetchSenderProfiles = second as SenderProfiles
                val viewModel = third
                // The Boolean leads here, ahead of history and fetchSenderProfiles.
                FieldMatcher.Content(viewModel, history, fetchSenderProfiles, p1, changed)
            }

            else -> {
                // Any kind above 9, or a negative one, takes this branch.
                val changed = c0.b_2.G(p5 or 1)
                val composer = first as MessageThread
                val viewModel = second as Function1<String, Unit>
                val enabled = third
                MessageThreadKt.MessageThreadItem(composer, enabled, viewModel, p1, changed)
            }
        }
    }
}
