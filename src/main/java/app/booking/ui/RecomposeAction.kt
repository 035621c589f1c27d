/*
 * Holds one screen's arguments and, when called with a Composer, calls either CardDetailsScreen or
 * DetailsScreen again with them. Both constructors take the same types with handler and onClose
 * swapped, and that parameter order alone sets variant.
 */
package app.booking.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import ui.details.DetailsScreen
import ui.payment.CardDetailsScreen

class RecomposeAction : Lambda<Unit>, Function2<Composer, Int, Unit> {
    val variant: Int
    val onClose: () -> Unit
    val handler: (Int) -> Unit
    val model: ScreenModel
    val changedFlags: Int

    /**
     * Order with onClose first sets variant 1, which makes invoke call DetailsScreen.
     */
    constructor(onClose: () -> Unit, handler: (Int) -> Unit, model: ScreenModel, changedFlags: Int) : super(2) {
        variant = 1
        this.onClose = onClose
        this.handler = handler
        this.model = model
        this.changedFlags = changedFlags
    }

    /**
     * Order with handler first sets variant 0, which makes invoke call CardDetailsScreen.
     */
    constructor(handler: (Int) -> Unit, onClose: () -> Unit, model: ScreenModel, changedFlags: Int) : super(2) {
        variant = 0
        this.handler = handler
        this.onClose = onClose
        this.model = model
        this.changedFlags = changedFlags
    }

    /**
     * Ignores the incoming changed value and ORs the stored flags with 1 before
     * updateChangedFlags; for example, stored flags 6 become 7.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> CardDetailsScreen(updateChangedFlags(changedFlags or 1), model, onClose, handler, composer)
            else -> DetailsScreen(updateChangedFlags(changedFlags or 1), model, onClose, handler, composer)
        }
    }
}
