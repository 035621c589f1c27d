/*
 * Holds twelve label lambdas that each take a scope, a composer and a changed bitmask. On each
 * call, a lambda either calls composer.V() or resolves one fixed string id through
 * SignUpUiUtils.resolveString and passes the text to F5_2.b. The lambdas differ only in that id,
 * share no mutable state and never read their scope argument.
 */
package app.compose.ui

import F.D0_2
import Y.F5_2
import app.signup.ui.SignUpUiUtils
import c0.o_2

/**
 * Because this is a Kotlin object, each lambda is built once, when the object is first accessed,
 * and every caller shares that same instance.
 */
object ButtonLabelLambdas {
    /**
     * 0x51 is binary 1010001, so the test keeps bits 0, 4 and 6 and asks for only bit 4 to be set.
     * For changed = 18 (binary 10010), 18 and 0x51 is 16, so composer.E() is consulted. For
     * changed = 17, the result is 17, so the label is always rendered.
     */
    val buttonLabel0 = lambda0@{ scope: D0_2, composer: o_2, changed: Int ->
        if ((changed and 0x51) == 16 && composer.E()) {
            // This runs only when both the mask test and composer.E() hold, and then F5_2.b is not
            // called on this pass.
            composer.V()
        } else {
            // The resolved text is the first argument, and every other argument is a literal
            // repeated unchanged in all twelve lambdas.
            F5_2.b(SignUpUiUtils.resolveString(2131886219, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val buttonLabel1 = lambda0@{ scope: D0_2, composer: o_2, changed: Int ->
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            // This uses the same id as TextLambdas.label0, so both lambdas resolve the same text.
            F5_2.b(SignUpUiUtils.resolveString(2131888171, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val buttonLabel2 = lambda0@{ scope: D0_2, composer: o_2, changed: Int ->
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            F5_2.b(SignUpUiUtils.resolveString(2131888200, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val buttonLabel3 = lambda0@{ scope: D0_2, composer: o_2, changed: Int ->
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            // This is the id that TextLambdas.label23 also uses, and that labelDefault pairs with
            // WalletComponents.logoutIcon.
            F5_2.b(SignUpUiUtils.resolveString(2131888598, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val buttonLabel4 = lambda0@{ scope: D0_2, composer: o_2, changed: Int ->
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            F5_2.b(SignUpUiUtils.resolveString(2131888213, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val buttonLabel5 = lambda0@{ scope: D0_2, composer: o_2, changed: Int ->
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            F5_2.b(SignUpUiUtils.resolveString(2131888201, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val buttonLabel6 = lambda0@{ scope: D0_2, composer: o_2, changed: Int ->
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            F5_2.b(SignUpUiUtils.resolveString(2131888212, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val buttonLabel7 = lambda0@{ scope: D0_2, composer: o_2, changed: Int ->
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            F5_2.b(SignUpUiUtils.resolveString(2131888202, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val buttonLabel8 = lambda0@{ scope: D0_2, composer: o_2, changed: Int ->
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            F5_2.b(SignUpUiUtils.resolveString(2131886448, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val buttonLabel9 = lambda0@{ scope: D0_2, composer: o_2, changed: Int ->
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            // This uses the same id as TextLambdas.label4.
            F5_2.b(SignUpUiUtils.resolveString(2131888175, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val buttonLabel10 = lambda0@{ scope: D0_2, composer: o_2, changed: Int ->
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            F5_2.b(SignUpUiUtils.resolveString(2131888185, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val buttonLabel11 = lambda0@{ scope: D0_2, composer: o_2, changed: Int ->
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            // Nothing here is built from a list of ids, so adding a label means copying the whole
            // branch with a new id.
            F5_2.b(SignUpUiUtils.resolveString(2131888166, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
}
