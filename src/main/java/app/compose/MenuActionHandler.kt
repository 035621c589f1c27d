package app.compose

import app.payment.ui.PaymentActionClose
import app.payment.ui.PaymentActionConfirm
import app.payment.ui.PaymentActionCancel
import app.payment.ui.PaymentActionRefresh
import app.processing.ProcessingStart
import app.processing.ProcessingStop
import N0.i0_2

/**
 * Any index outside 0 to 28 falls back to "help"; 8 and 9 pass Booleans rather than routes.
 */
class MenuActionHandler(private val index: Int, private val onAction: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> onAction("drafts")
            1 -> onAction(PaymentActionRefresh)
            2 -> onAction(PaymentActionCancel)
            3 -> onAction(PaymentActionConfirm)
            4 -> onAction(PaymentActionClose)
            5 -> onAction(ProcessingStart)
            6 -> onAction(ProcessingStop)
            // onAction gets f before F is reassigned, so it sees the earlier F.
            7 -> {
                val f = i0_2.T
                onAction(f)
                f.F = f.z.d(f.C, f.E, f.D)
            }
            8 -> onAction(false)
            9 -> onAction(true)
            10 -> onAction("edit-profile")
            11 -> onAction("my-skills")
            12 -> onAction("availability")
            13 -> onAction("wallet")
            14 -> onAction("reviews")
            15 -> onAction("vouches")
            16 -> onAction("saved-helpers")
            // Same route as index 13.
            17 -> onAction("wallet")
            18 -> onAction("feedback")
            19 -> onAction("features")
            20 -> onAction("payments-policy")
            21 -> onAction("privacy-policy")
            22 -> onAction("terms")
            23 -> onAction("subscription")
            24 -> onAction("verification")
            25 -> onAction("my-neighborhood")
            26 -> onAction("referrals")
            27 -> onAction("email-settings")
            28 -> onAction("two-factor")
            else -> onAction("help")
        }
    }
}
