/*
 * Renders one row of a lazy list. When variant is 0, the item at index is cast to a blocked-user
 * doc; for any other variant it is cast to a session doc. The item is then placed in an AppCard,
 * whose content lambda is built from the doc and the shared state.
 */
package app.settings2

import androidx.compose.foundation.lazy.LazyItemScope
import app.context.AppContextHolder
import app.model.BlockedUserDoc
import app.model.SessionDoc
import app.ui.compose.ComposeContentLambda

class LazyItemRenderer(
    val items: List<*>,
    val state: c0.X_2,
    val variant: Int
) : Function4<LazyItemScope, Int, c0.o_2, Int, Unit> {

    override fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: c0.o_2, changed: Int) {
        when (variant) {
            0 -> {
                var flags = changed
                // When changed has neither bit 2 nor bit 4 set, flags takes 4 or 2 from composer.g
                // on the scope, keeping the other bits of changed. Bits 16 and 32 are filled the
                // same way from the index.
                if ((changed and 6) == 0) {
                    flags = (if (composer.g(lazyItemScope)) 4 else 2) or changed
                }
                if ((changed and 48) == 0) {
                    flags = flags or (if (composer.e(index)) 32 else 16)
                }
                // The mask 147 keeps bits 1, 2, 16 and 128. For example, with changed 0 and both
                // checks false, flags is 18, and 18 and 147 is 18, not 146, so true is passed.
                // When S returns false, V runs instead of the card.
                if (composer.S(flags and 1, (flags and 147) != 146)) {
                    // For variant 0, items must hold a BlockedUserDoc at this index, or the cast
                    // throws ClassCastException.
                    val blockedUserDoc = items[index] as BlockedUserDoc
                    composer.b0(-65242456)
                    AppContextHolder.AppCard(
                        androidx.compose.foundation.layout.d_2.e(o0.o_2.b, 1.0f), null, null, 0.0f, null,
                        k0.d_2.f(1681425355, composer, ComposeContentLambda(blockedUserDoc, 29, state)),
                        composer, 196614, 30
                    )
                    composer.p(false)
                } else {
                    composer.V()
                }
            }
            else -> {
                var flags = changed
                if ((changed and 6) == 0) {
                    flags = (if (composer.g(lazyItemScope)) 4 else 2) or changed
                }
                if ((changed and 48) == 0) {
                    flags = flags or (if (composer.e(index)) 32 else 16)
                }
                if (composer.S(flags and 1, (flags and 147) != 146)) {
                    // Same steps as variant 0, but the item is cast to SessionDoc and the card
                    // content is a BookingLambda.
                    val sessionDoc = items[index] as SessionDoc
                    composer.b0(797897751)
                    AppContextHolder.AppCard(
                        androidx.compose.foundation.layout.d_2.e(o0.o_2.b, 1.0f), null, null, 0.0f, null,
                        k0.d_2.f(-368407454, composer, BookingLambda(sessionDoc, 0, state)),
                        composer, 196614, 30
                    )
                    composer.p(false)
                } else {
                    composer.V()
                }
            }
        }
    }
}
