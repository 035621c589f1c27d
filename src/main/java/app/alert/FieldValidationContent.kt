/*
 * Builds a button whose click handler captures the scope and four text states, and whose enabled
 * flag depends on the current text. The handler is kept in the composer slot and rebuilt only when
 * one of the captured objects changes or the slot holds c0.k.a, so a recomposition with the same
 * inputs reuses it.
 */
package app.alert

import Y.J3_2
import app.chat2.LazyItemRenderer
import app.onboarding.ClickHandlerLambda
import c0.X_2
import c0.o_2
import c9.a_2
import c9.d_2
import kotlin.jvm.internal.Lambda
import l9.j_2

class FieldValidationContent(
    val scope: LazyItemRenderer,
    val valueState: X_2<String>,
    val hintState: X_2<String>,
    val errorState: X_2<String>,
    val helperState: X_2<String>,
    val skipValidation: Boolean,
) : Lambda<Unit>(2), d_2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.V()
            return
        }
        // Remembered click handler, rebuilt whenever one of the captured values changes.
        composer.b0(-1738691569)
        val inputsChanged = composer.g(scope) or composer.g(valueState) or composer.g(hintState) or
            composer.g(errorState) or composer.g(helperState)
        var emptyClick = composer.O()
        if (inputsChanged || emptyClick == c0.k.a) {
            emptyClick = ClickHandlerLambda(
                scope,
                valueState,
                hintState,
                errorState,
                helperState,
                4
            )
            composer.m0(emptyClick)
        }
        composer.p(false)
        // The button is enabled only when skipValidation is false and j_2.L0 returns false for
        // both valueState and hintState; errorState and helperState do not affect it.
        val enabled = !skipValidation && !j_2.L0(valueState.value) && !j_2.L0(
            hintState.value
        )
        J3_2.b(
            emptyClick as a_2<Unit>,
            null,
            enabled,
            null,
            null,
            null,
            null,
            null,
            null,
            ButtonStyles.buttonContent,
            composer,
            805306368,
            506,
        )
    }
}
