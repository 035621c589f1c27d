/*
 * Combines six positional values into one result chosen by caseId. Case 0 turns the sorter's
 * method sources plus optional wallet entries into a SheetContent. Any other case converts two
 * layout constraints to local positions and feeds them, with the drag flags, to a SelectionDragger
 * and returns its update. Callers must pass the arguments in the order each case casts them.
 */
package app.payments.sheet

import app.payments.domain.BoxState
import app.payments.items.CardItem
import app.payments.model.PaymentMethod
import app.payments.model.PaymentMethodType
import app.payments.selection.ComposeOwnerSpec2
import app.payments.wallet.PaymentSummary
import app.ui.geometry.LayoutConstraints
import app.ui.layout.PaymentScrollState
import R.DragEvent2
import R.SelectionDragger
import app.ui.util.ViewUtilsHelper

/**
 * Six-argument combiner: builds the payment sheet content from [Sorter] (case 0) or forwards a
 * selection drag to [SelectionDragger].
 */
class SheetListBuilder(private val caseId: Int, private val state: Any?) :
    Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any> {
  override fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
    p4: Any?,
    p5: Any?,
    p6: Any?,
  ): Any {
    when (caseId) {
      0 -> {
        val a = p1 as List<PaymentMethod>
        val b = p2 as Boolean
        val c = p3 as ComposeOwnerSpec2?
        val d = p4 as BoxState?
        val e = p5 as PaymentSummary?
        val f = p6 as SheetAction
        val sorter = state as Sorter
        val items =
          (
              sorter.methodSources
                  .map { source ->
                    val onClick = CardItem(sorter, 24, source)
                    // A card source gets a resource label instead of its displayName only when the
                    // incoming method list already holds a Card-type method.
                    val resolvedName =
                      if (a.any { pm -> pm.type == PaymentMethodType.Card } &&
                          source.code == "card")
                            ViewUtilsHelper.createResourceText(2131888903)
                          else source.displayName
                    MethodItem(
                      source.code,
                      resolvedName,
                      source.iconRes,
                      source.imageUrl,
                      source.darkImageUrl,
                      source.tinted,
                      source.subtitle,
                      onClick,
                    )
                  }
                  .toMutableList()
          )
        val extraItems: MutableList<MethodItem> = mutableListOf()
        // Wallet entries appear only when wallets are shown and the summary has a Google Pay
        // config; Link also needs linkConfig and is added ahead of Google Pay.
        if (sorter.showWallets && e != null && e.googlePayConfig != null) {
          if (e.linkConfig != null) {
            val linkName = ViewUtilsHelper.createResourceText(2131888856)
            extraItems.add(
              MethodItem(
                "link",
                linkName,
                2131165566,
                null,
                null,
                false,
                ViewUtilsHelper.createResourceText(2131888857),
                ActionDispatcher(sorter, 0),
              ),
            )
          }
          if (e.googlePayConfig != null) {
            val googlePayName = ViewUtilsHelper.createResourceText(2131888828)
            extraItems.add(
              MethodItem(
                "google_pay",
                googlePayName,
                2131165474,
                null,
                null,
                false,
                null,
                ActionDispatcher(sorter, 1),
              ),
            )
          }
        }
        // Wallet entries go right after the card entry, or first when there is none.
        val insertAt = items.indexOfFirst { it.code == "card" } + 1
        // indexOfFirst gives -1 when no card entry exists, so insertAt becomes 0; e.g. [card,
        // us_bank] becomes [card, link, google_pay, us_bank], and [us_bank] becomes [link,
        // google_pay, us_bank].
        items.addAll(insertAt, extraItems)
        return SheetContent(
          methods = items,
          success = b,
          onSelect = c,
          status = d,
          summary = f,
        )
      }
      else -> {
        val a = p1 as Boolean
        val b = p2 as PaymentScrollState
        val c = p3 as LayoutConstraints
        val d = p4 as LayoutConstraints
        val e = p5 as Boolean
        val f = p6 as DragEvent2
        val selectionDragger = state as SelectionDragger
        // Both packed constraint values are converted against the same scroll state b.
        // setDragging(a) is applied before updateDrag, whose result is returned as this builder's
        // value.
        val firstWidth = SelectionDragger.toLocalPosition(selectionDragger, b, c.packedValue)
        val secondWidth = SelectionDragger.toLocalPosition(selectionDragger, b, d.packedValue)
        selectionDragger.setDragging(a)
        return selectionDragger.updateDrag(
          firstWidth,
          secondWidth,
          e,
          f,
        )
      }
    }
  }
}
