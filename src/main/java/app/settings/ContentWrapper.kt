package app.settings

import ui.badge.Badge
import ui.payment.TextWithIcon

/** Re-invokes the composable selected by [kind] with the stored text, content and change flags. */
class ContentWrapper(
    val text: String,
    val content: () -> Unit,
    val changedFlags: Int,
    val kind: Int,
) : (c0.o_2, Int) -> Unit {
    override fun invoke(composer: c0.o_2, flags: Int) {
        when (kind) {
            // The incoming flags are ignored; changedFlags with bit 0 set is passed on instead.
            0 -> TextWithIcon(text, content, composer, c0.b_2.G(changedFlags or 1))
            else -> Badge(text, content, composer, c0.b_2.G(changedFlags or 1))
        }
    }
}
