/*
 * Wraps ComposeHeaderHelper.FlagContent as a (Composer, Int) lambda that redraws with the stored
 * value. It ignores the incoming flags and passes the saved changed mask with its low bit set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposableLambdaCard(
    private val changed: Int,
    private val initialValue: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
            ComposeHeaderHelper.FlagContent(updateChangedFlags(changed or 1), composer, initialValue)
        }
    }
