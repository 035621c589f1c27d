/*
 * Re-invokes ComposeHeaderHelper.CardDetailsPanel with the owner spec, field controllers, card
 * input state and layout, message, name state and modifier captured at construction. The flags
 * given to invoke are ignored in favour of the saved mask with its low bit set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.payment.card.CardInputLayout
import app.payment.card.CardInputState
import app.payment.fields.FieldController
import app.payment.holder.NameFieldState
import app.payment.message.FormMessage

class ComposableLambdaPanel(
    private val vm: ComposeOwnerSpec,
    private val brand: FieldController,
    private val number: CardInputState,
    private val expiry: CardInputLayout,
    private val cvc: FieldController,
    private val error: FormMessage,
    private val name: NameFieldState,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit { override fun invoke(composer: Composer, changedFlags: Int) { ComposeHeaderHelper.CardDetailsPanel(vm, brand, number, expiry, cvc, error, name, modifier, composer, updateChangedFlags(changed or 1)) } }
