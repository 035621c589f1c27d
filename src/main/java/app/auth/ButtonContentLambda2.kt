/*
 * Supplies button-label and card content for the auth screens as nine shared composable lambdas
 * that differ only by an index. Each instance is created once in the companion object with a fixed
 * index. When a caller invokes one with a composer and change bits, invoke switches on that index
 * to choose the string resource and the colour used to draw it. Every branch first tests the
 * change bits and the composer's skipping flag, and skips the group instead of emitting anything
 * when both allow it.
 */
package app.auth

import app.signup.ui.SignUpUiUtils
import app.ui.payment.NumberedBadge
import app.theme.Dimens
import fonts.FontWeightValues
import grouping.HashCombiner
import kotlin.jvm.internal.Lambda
import runtime.UiComposer
import uicore.BaseModifier
import widgets.TextWidgets
import widgets.TypographyLocals
import widgets.TypographySet

/**
 * arity is passed to Lambda and is 3 for every companion instance, which matches Function3. index
 * selects the branch in invoke. The scope argument of invoke is never read.
 */
class ButtonContentLambda2(arity: Int, val index: Int) : Lambda<Unit>(arity), Function3<Any, UiComposer, Int, Unit> {
    /**
     * Indexes 0 to 7 have their own branches; 8 and every other value, including negatives, fall
     * to the else branch. Skip test, traced: changed = 16 gives 16 and 0x51 = 16, so the group is
     * skipped when composer.isSkipping() is true. changed = 17 gives 17, so the text is emitted.
     */
    override fun invoke(scope: Any, composer: UiComposer, changed: Int) {
        when (index) {
            0 -> {
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // The label is resolved through SignUpUiUtils.getString with the composer and
                    // drawn in AuthScreenKt.buttonTextColor. Branches 0 to 3 and 5 share this
                    // exact call apart from the string id.
                    TextWidgets.text(
                        SignUpUiUtils.getString(R.string.cancel, composer),
                        null, AuthScreenKt.buttonTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 384, 0, 131066
                    )
                }
            }
            1 -> {
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    TextWidgets.text(
                        SignUpUiUtils.getString(R.string.initdel, composer),
                        null, AuthScreenKt.buttonTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 384, 0, 131066
                    )
                }
            }
            2 -> {
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    TextWidgets.text(
                        SignUpUiUtils.getString(R.string.ok, composer),
                        null, AuthScreenKt.buttonTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 384, 0, 131066
                    )
                }
            }
            3 -> {
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    TextWidgets.text(
                        SignUpUiUtils.getString(R.string.validate, composer),
                        null, AuthScreenKt.buttonTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 384, 0, 131066
                    )
                }
            }
            4 -> {
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // Unlike the other label branches, confirm passes 0L in the colour slot rather
                    // than AuthScreenKt.buttonTextColor. Its trailing integer arguments are also
                    // different: 0 and 131070 instead of 384 and 131066.
                    TextWidgets.text(
                        SignUpUiUtils.getString(R.string.confirm, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }
            5 -> {
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // Unlike every other branch, the string id here is an integer literal rather
                    // than an R.string field.
                    TextWidgets.text(
                        SignUpUiUtils.getString(2131886218, composer),
                        null, AuthScreenKt.buttonTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 384, 0, 131066
                    )
                }
            }
            6 -> {
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    val title = SignUpUiUtils.getString(R.string.auth_steps_title, composer)
                    // The title style comes from the composition local
                    // TypographyLocals.localTypography. The as cast fails with an exception if
                    // that local holds anything other than a TypographySet.
                    val style = (composer.consume(TypographyLocals.localTypography) as TypographySet).titleStyle
                    val weight = FontWeightValues.emphasized
                    // The card title is drawn in AuthScreenKt.cardTitleColor with emphasized
                    // weight and the title style, before any badge.
                    TextWidgets.text(
                        title,
                        null, AuthScreenKt.cardTitleColor, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style,
                        composer, 196992, 0, 65498
                    )
                    // The badges are numbered 1, 2 and 3 in emission order. Only the first gets
                    // its second argument from HashCombiner.modifierString, which is passed
                    // BaseModifier.instance, Dimens.standard and the step-one string id. The other
                    // two use SignUpUiUtils.getString directly.
                    NumberedBadge(
                        1,
                        HashCombiner.modifierString(BaseModifier.instance, Dimens.standard, composer, R.string.auth_step_one, composer),
                        composer,
                        6
                    )
                    NumberedBadge(2, SignUpUiUtils.getString(R.string.auth_step_two, composer), composer, 6)
                    NumberedBadge(3, SignUpUiUtils.getString(R.string.auth_step_three, composer), composer, 6)
                }
            }
            7 -> {
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // Shows the same ok string as branch 2, but drawn in
                    // AuthScreenKt.secondaryButtonTextColor.
                    TextWidgets.text(
                        SignUpUiUtils.getString(R.string.ok, composer),
                        null, AuthScreenKt.secondaryButtonTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 384, 0, 131066
                    )
                }
            }
            else -> {
                // Reached for index 8 and for any other index not listed above, so an out-of-range
                // index shows the reset-password text in the secondary colour.
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    TextWidgets.text(
                        SignUpUiUtils.getString(R.string.reset_password, composer),
                        null, AuthScreenKt.secondaryButtonTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 384, 0, 131066
                    )
                }
            }
        }
    }

    /**
     * Each field holds one instance that is created when the companion is initialised and shared
     * by every caller. The second constructor argument is the branch index in invoke, so
     * renumbering the when branches changes what each field renders.
     */
    companion object {
        @JvmField val cancelButtonLabel = ButtonContentLambda2(3, 0)
        @JvmField val initdelButtonLabel = ButtonContentLambda2(3, 1)
        @JvmField val okButtonLabel = ButtonContentLambda2(3, 2)
        @JvmField val validateButtonLabel = ButtonContentLambda2(3, 3)
        @JvmField val confirmButtonLabel = ButtonContentLambda2(3, 4)
        @JvmField val primaryActionLabel = ButtonContentLambda2(3, 5)
        @JvmField val authStepsCard = ButtonContentLambda2(3, 6)
        @JvmField val okSecondaryButtonLabel = ButtonContentLambda2(3, 7)
        @JvmField val resetPasswordButtonLabel = ButtonContentLambda2(3, 8)
    }
}
