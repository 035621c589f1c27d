/*
 * Re-invokes ComposeHeaderHelper.CardEntryForm with the form state, field flags, pay action,
 * callbacks and modifier captured at construction. It passes the saved changed mask with its low
 * bit set and ignores the flags given to invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.payment.form.PaymentFormState
import app.signup.ui.ZeroArgFunction

class ComposableLambdaForm(
    private val vm: PaymentFormState,
    private val number: Float,
    private val expiry: Boolean,
    private val cvc: Boolean,
    private val holder: Boolean,
    private val onPay: ZeroArgFunction,
    private val owner: (Any?) -> Unit,
    private val brand: (Any?) -> Unit,
    private val error: (Any?) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit { override fun invoke(composer: Composer, changedFlags: Int) { ComposeHeaderHelper.CardEntryForm(vm, number, expiry, cvc, holder, onPay, owner, brand, error, modifier, composer, updateChangedFlags(changed or 1)) } }
