/*
 * Restarts one of two list composables, chosen by caseIndex, with the composer from the first
 * argument, the stored TabData and two stored lambdas, and always returns Unit.
 */
package app.chat2

import app.chat.TabData
import app.chat.TaskActionLambda
import app.chat.ViewModelActionLambda
import app.paymentsheet.ui.EmailListContent
import app.ui3.PaymentComposables
import kotlin.jvm.internal.Lambda

public class ScaffoldWrapperLambda(
  layoutScope: TabData,
  content: Lambda<*>,
  slot: Lambda<*>,
  flags: Int,
  caseIndex: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
  public val caseIndex: Int = caseIndex
  public val layoutScope: TabData = layoutScope
  /**
   * content and slot are cast at construction, so a lambda that is not a Function1 or Function0
   * fails here with ClassCastException. Both are cast again, to TaskActionLambda and
   * ViewModelActionLambda, on invoke.
   */
  public val content: Function1<*, *> = content as Function1<*, *>
  public val slot: Function0<*> = slot as Function0<*>
  public val flags: Int = flags

  // Restarts the wrapped composable with the given composer.
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val composer = p1 as c0.o_2
    (p2 as Number).toInt()
    when (caseIndex) {
      0 -> {
        // Case 0 draws EmailListContent and every other value draws SectionList. Both receive
        // flags with its lowest bit set, passed through c0.b_2.G.
        val changed = c0.b_2.G(flags or 1)
        EmailListContent(layoutScope, content as TaskActionLambda, slot as ViewModelActionLambda, composer, changed)
      }
      else -> {
        val changed = c0.b_2.G(flags or 1)
        PaymentComposables.SectionList(layoutScope, content as TaskActionLambda, slot as ViewModelActionLambda,
            composer, changed)
      }
    }
    return Unit
  }
}
