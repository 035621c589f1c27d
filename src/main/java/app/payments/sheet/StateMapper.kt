package app.payments.sheet

import app.payments.domain.BoxState
import app.payments.wallet.PaymentSummary

/**
 * One-argument callback bound to [owner]: a wallet visibility check (case 0) or forwarding of a
 * [BoxState] as a sheet action.
 */
class StateMapper(private val owner: Sorter, private val caseId: Int) : Function1<Any?, Any> {
  override fun invoke(p1: Any?): Any {
    when (caseId) {
      0 -> {
        // Returns true when wallets are hidden, meaning showWallets is off, there is no summary,
        // or there is no Google Pay config. This is the negation of the wallet condition in
        // SheetListBuilder.
        val a = p1 as PaymentSummary?
        return !(owner.showWallets && a != null && a.googlePayConfig != null)
      }
      1 -> {
        val a = p1 as BoxState
        owner.dispatch(
              app.payments.sheet.ComposeIconState(caption = a),
          )
        return Unit
      }
      else -> {
        val a = p1 as BoxState
        owner.dispatch(
              app.payments.sheet.InviteViewModel(child = a.payload),
          )
        return Unit
      }
    }
  }
}
