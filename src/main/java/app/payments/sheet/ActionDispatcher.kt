package app.payments.sheet

import app.payments.selection.ConfirmSheet
import app.payments.selection.DismissSheet

/**
 * Zero-argument callback that forwards a fixed sheet event or action to [owner], chosen by
 * [caseId].
 */
class ActionDispatcher(private val owner: Sorter, private val caseId: Int) :
    Function0<Any> {
  /**
   * Cases 0 and 1 send sheet events through eventSink. Case 2 and any other id dispatch actions,
   * and unknown ids fall to RefreshAction.
   */
  override fun invoke(): Any {
    when (caseId) {
      0 -> {
        owner.eventSink.invoke(DismissSheet)
        return Unit
      }
      1 -> {
        owner.eventSink.invoke(ConfirmSheet)
        return Unit
      }
      2 -> {
        owner.dispatch(SheetStateTemplate)
        return Unit
      }
      else -> {
        owner.dispatch(RefreshAction)
        return Unit
      }
    }
  }
}
