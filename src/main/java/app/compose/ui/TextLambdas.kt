/*
 * Holds twenty-seven two-argument label lambdas that each take a composer and a changed bitmask.
 * When their guard fails, most of them resolve one string id and hand it to F5_2.b. label1 and
 * label14 instead pass a shared instance to D_2.a, and labelDefault passes an icon, a resolved
 * string and a value read from the composer to f2_2.a. No lambda keeps state between calls.
 */
package app.compose.ui

import Y.F5_2
import Y.f2_2
import Y.q0_2
import Y.s0_2
import app.signup.ui.SignUpUiUtils
import app.signup.ui.WalletComponents
import c0.o_2
import app.navigation2.D_2

/**
 * Each lambda is a val in a Kotlin object, so it is created once on first access and reused by
 * every caller.
 */
object TextLambdas {
    /**
     * 0xb is binary 1011, so the test keeps bits 0, 1 and 3 and asks for only bit 1. For changed =
     * 6, 6 and 0xb is 2, so composer.E() decides. For changed = 10, the result is 10, so the else
     * branch always runs.
     */
    val label0 = lambda0@{ composer: o_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.E()) {
            // On this path, nothing is emitted through F5_2.b, D_2.a or f2_2.a for the call.
            composer.V()
        } else {
            // This uses the same id as ButtonLabelLambdas.buttonLabel1.
            F5_2.b(SignUpUiUtils.resolveString(2131888171, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val label1 = lambda0@{ composer: o_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.V()
        } else {
            // No string is resolved here. InitUsersLambda.instance goes to D_2.a together with
            // null, the composer and the fixed literals 6 and 2.
            D_2.a(InitUsersLambda.instance, null, composer, 6, 2)
        }
    }
    val label2 = lambda0@{ composer: o_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.V()
        } else {
            F5_2.b(SignUpUiUtils.resolveString(2131888173, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val label3 = lambda0@{ composer: o_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.V()
        } else {
            F5_2.b(SignUpUiUtils.resolveString(2131888187, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val label4 = lambda0@{ composer: o_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.V()
        } else {
            // This uses the same id as ButtonLabelLambdas.buttonLabel9.
            F5_2.b(SignUpUiUtils.resolveString(2131888175, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val label5 = lambda0@{ composer: o_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.V()
        } else {
            F5_2.b(SignUpUiUtils.resolveString(2131888199, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val label6 = lambda0@{ composer: o_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.V()
        } else {
            // label6 and label7 use ids that differ by one but appear in reverse order, so the
            // number in a name does not follow id order.
            F5_2.b(SignUpUiUtils.resolveString(2131888190, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val label7 = lambda0@{ composer: o_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.V()
        } else {
            F5_2.b(SignUpUiUtils.resolveString(2131888189, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val label8 = lambda0@{ composer: o_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.V()
        } else {
            F5_2.b(SignUpUiUtils.resolveString(2131886222, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val label9 = lambda0@{ composer: o_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.V()
        } else {
            F5_2.b(SignUpUiUtils.resolveString(2131886259, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val label10 = lambda0@{ composer: o_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.V()
        } else {
            F5_2.b(SignUpUiUtils.resolveString(2131888165, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val label11 = lambda0@{ composer: o_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.V()
        } else {
            F5_2.b(SignUpUiUtils.resolveString(2131888164, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val label12 = lambda0@{ composer: o_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.V()
        } else {
            F5_2.b(SignUpUiUtils.resolveString(2131888215, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val label13 = lambda0@{ composer: o_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.V()
        } else {
            F5_2.b(SignUpUiUtils.resolveString(2131888214, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val label14 = lambda0@{ composer: o_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.V()
        } else {
            // This takes the same non-text path as label1, with the same literals, but passes
            // FriendsRepository.instance to D_2.a.
            D_2.a(FriendsRepository.instance, null, composer, 6, 2)
        }
    }
    val label15 = lambda0@{ composer: o_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.V()
        } else {
            F5_2.b(SignUpUiUtils.resolveString(2131888184, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val label16 = lambda0@{ composer: o_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.V()
        } else {
            F5_2.b(SignUpUiUtils.resolveString(2131888183, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val label17 = lambda0@{ composer: o_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.V()
        } else {
            F5_2.b(SignUpUiUtils.resolveString(2131886235, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val label18 = lambda0@{ composer: o_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.V()
        } else {
            F5_2.b(SignUpUiUtils.resolveString(2131886240, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val label19 = lambda0@{ composer: o_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.V()
        } else {
            F5_2.b(SignUpUiUtils.resolveString(2131888167, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val label20 = lambda0@{ composer: o_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.V()
        } else {
            F5_2.b(SignUpUiUtils.resolveString(2131888210, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val label21 = lambda0@{ composer: o_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.V()
        } else {
            F5_2.b(SignUpUiUtils.resolveString(2131888209, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val label22 = lambda0@{ composer: o_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.V()
        } else {
            F5_2.b(SignUpUiUtils.resolveString(2131888198, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val label23 = lambda0@{ composer: o_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.V()
        } else {
            // This uses the same id as labelDefault and buttonLabel3, but here the text is shown
            // without WalletComponents.logoutIcon.
            F5_2.b(SignUpUiUtils.resolveString(2131888598, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val label24 = lambda0@{ composer: o_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.V()
        } else {
            F5_2.b(SignUpUiUtils.resolveString(2131888599, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val label25 = lambda0@{ composer: o_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.V()
        } else {
            F5_2.b(SignUpUiUtils.resolveString(2131887781, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    /**
     * The only lambda that calls f2_2.a, and the only one that reads a value from the composer
     * besides composer.E().
     */
    val labelDefault = lambda0@{ composer: o_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.V()
        } else {
            // The value from composer.k(s0_2.a) is cast with as, so anything other than a q0_2
            // throws ClassCastException when this branch runs. Its w field becomes the fourth
            // argument, and 0 and 4 are fixed trailing literals.
            f2_2.a(WalletComponents.logoutIcon, SignUpUiUtils.resolveString(2131888598, composer), null, (composer.k(s0_2.a) as q0_2).w, composer, 0, 4)
        }
    }
}
