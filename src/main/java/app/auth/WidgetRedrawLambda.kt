/*
 * Re-invokes one of three composables with the stored label, content and modifier: TextButton for
 * case 0, ModifyBadge for case 1 and RemoveBadge for any other value. p2 is ignored.
 */
package app.auth

import androidx.compose.ui.Modifier
import app.payment.ui.BadgeComponents
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that re-invokes a label-and-action composable with updated change flags;
 * [caseIndex] selects the composable.
 */
class WidgetRedrawLambda(
    val label: String,
    val content: () -> Unit,
    val modifier: Modifier,
    val changed: Int,
    val caseIndex: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * p1 must be a c0.o_2, otherwise the cast throws.
     */
    override operator fun invoke(p1: Any?, p2: Any?) {
        val caseIndex = this.caseIndex
        val composer = p1 as c0.o_2
        when (caseIndex) {
            0 -> {
                // In every case, changed is ORed with 1 before c0.b_2.G; for example, 6 becomes 7
                // and 7 stays 7.
                val updatedChanged = c0.b_2.G(changed or 1)
                val modifier = this.modifier
                TextButton(label, content, modifier, composer, updatedChanged)
            }

            1 -> {
                val updatedChanged = c0.b_2.G(changed or 1)
                BadgeComponents.ModifyBadge(label, content, modifier, composer, updatedChanged)
            }

            else -> {
                val updatedChanged = c0.b_2.G(changed or 1)
                BadgeComponents.RemoveBadge(label, content, modifier, composer, updatedChanged)
            }
        }
    }
}
