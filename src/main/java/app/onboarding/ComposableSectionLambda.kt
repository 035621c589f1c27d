/*
 * Supplies thirty fixed pieces of onboarding content as reusable (Composer, Int) functions. Each
 * companion instance carries a caseIndex, and invoke uses it to choose what to emit into the
 * composition. Every case first checks the changed flags and the composer, and skips its group
 * when nothing has to be emitted again. Otherwise it emits a Material3 Text or Icon, an
 * ErrorContent.Render call, or a run of Paragraph and BulletItem calls fed with string resources.
 * The instances hold no state besides caseIndex, so one shared instance per case can be handed to
 * any caller.
 */
package app.onboarding

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.signup.ui.SignUpUiUtils
import app.navigation2.ErrorContent
import app.ui.compose3.ComposeComponents
import ui.payment.PaymentComposablesKt
import app.ui.sections.PaymentComposables
import kotlin.jvm.internal.Lambda

/**
 * arity is passed to Lambda as the declared parameter count. Every companion instance uses 2,
 * which matches the Function2 it implements. caseIndex stays fixed for the life of the instance.
 */
class ComposableSectionLambda(arity: Int, private val caseIndex: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
    /**
     * Instances are created once with the companion and reused. screenN selects case N, and
     * screen29 reaches the else branch because no case 29 is listed.
     */
    companion object {
        /**
         * screen0 to screen4 select a Text, a Render with StyleKeysS.instance, a Text, a Render
         * with BadgesEnvelopeCompanion.instance, and a Text.
         */
        val screen0 = ComposableSectionLambda(2, 0)
        val screen1 = ComposableSectionLambda(2, 1)
        val screen2 = ComposableSectionLambda(2, 2)
        val screen3 = ComposableSectionLambda(2, 3)
        val screen4 = ComposableSectionLambda(2, 4)

        /**
         * screen5 to screen9 select the search Icon, a Text, a Render with TextStyleSetA.styleA, a
         * single Paragraph, and then four bullets followed by a closing Paragraph.
         */
        val screen5 = ComposableSectionLambda(2, 5)
        val screen6 = ComposableSectionLambda(2, 6)
        val screen7 = ComposableSectionLambda(2, 7)
        val screen8 = ComposableSectionLambda(2, 8)
        val screen9 = ComposableSectionLambda(2, 9)

        /**
         * screen10 emits two Paragraphs and screen11 one Paragraph, both through
         * PaymentComposablesKt.
         */
        val screen10 = ComposableSectionLambda(2, 10)
        val screen11 = ComposableSectionLambda(2, 11)

        /**
         * screen12 emits a Text. screen13 to screen21 use PaymentComposables, except screen18,
         * which renders TextStyleSetB.styleA.
         */
        val screen12 = ComposableSectionLambda(2, 12)
        val screen13 = ComposableSectionLambda(2, 13)
        val screen14 = ComposableSectionLambda(2, 14)
        val screen15 = ComposableSectionLambda(2, 15)
        val screen16 = ComposableSectionLambda(2, 16)
        val screen17 = ComposableSectionLambda(2, 17)
        val screen18 = ComposableSectionLambda(2, 18)
        val screen19 = ComposableSectionLambda(2, 19)
        val screen20 = ComposableSectionLambda(2, 20)
        val screen21 = ComposableSectionLambda(2, 21)

        /**
         * screen22 to screen25 emit an opening Paragraph, and screen23 adds five bullets after it.
         * screen26 emits a Text.
         */
        val screen22 = ComposableSectionLambda(2, 22)
        val screen23 = ComposableSectionLambda(2, 23)
        val screen24 = ComposableSectionLambda(2, 24)
        val screen25 = ComposableSectionLambda(2, 25)
        val screen26 = ComposableSectionLambda(2, 26)

        /**
         * screen27 renders StyleKeysT.instance and screen28 a Text. screen29 renders
         * PayoutRequest.instance through the else branch.
         */
        val screen27 = ComposableSectionLambda(2, 27)
        val screen28 = ComposableSectionLambda(2, 28)
        val screen29 = ComposableSectionLambda(2, 29)
    }

    /**
     * Called with the active Composer and the caller's changed flags. Each branch returns Unit;
     * the content exists only as what it emits on the composer.
     */
    override fun invoke(p1: Composer, p2: Int): Unit {
        val composer = p1 as Composer
        // changed feeds only the skip check that opens every branch.
        val changed = (p2 as Int)
        // Any caseIndex outside 0 to 28, including 29 or a negative value, falls to else.
        when (caseIndex) {
            0 -> {
                // The check passes only when the flags masked with 0xb equal 2 and the composer is
                // in skipping mode. Then skipToGroupEnd keeps what this group emitted last time
                // instead of emitting it again. For example, changed 2 or 6 passes the mask (6 and
                // 0xb is 2), while 3 or 10 does not. The same check opens every branch.
                if (((changed and 0xb) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the resolved string and the composer differ between the Text branches.
                    // All other arguments, including the trailing Ints, are identical in cases 0,
                    // 2, 4, 6, 12, 26 and 28. The string is read through
                    // SignUpUiUtils.stringResource during composition.
                    Text(SignUpUiUtils.stringResource(2131887815, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            1 -> {
                if (((changed and 0xb) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // ErrorContent.Render receives an object in place of text. Cases 1, 3, 7, 18,
                    // 27 and the else branch differ only in which object they pass.
                    ErrorContent.Render(StyleKeysS.instance, null, composer, 6, 2)
                }
                return Unit
            }
            2 -> {
                if (((changed and 0xb) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(SignUpUiUtils.stringResource(2131887834, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            3 -> {
                if (((changed and 0xb) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ErrorContent.Render(BadgesEnvelopeCompanion.instance, null, composer, 6, 2)
                }
                return Unit
            }
            4 -> {
                if (((changed and 0xb) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(SignUpUiUtils.stringResource(2131887829, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            5 -> {
                if (((changed and 0xb) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Case 5 is the only branch without a string. It draws the icon from
                    // ComposeComponents.getSearchIcon with no content description.
                    Icon(ComposeComponents.getSearchIcon(), null, null, 0L, composer, 48, 12)
                }
                return Unit
            }
            6 -> {
                if (((changed and 0xb) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(SignUpUiUtils.stringResource(2131888023, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            7 -> {
                if (((changed and 0xb) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ErrorContent.Render(TextStyleSetA.styleA, null, composer, 6, 2)
                }
                return Unit
            }
            8 -> {
                if (((changed and 0xb) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Cases 8 to 11 call PaymentComposablesKt from ui.payment. Cases 13 to 25,
                    // apart from 18, call PaymentComposables from app.ui.sections. These are
                    // separate imports, so changing one set does not change the other.
                    PaymentComposablesKt.Paragraph(SignUpUiUtils.stringResource(2131888013, composer), composer, 0)
                }
                return Unit
            }
            9 -> {
                if (((changed and 0xb) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Calls emit in the order written, so the four bullets appear in this order
                    // with the Paragraph after them. Reordering the lines reorders the screen.
                    PaymentComposablesKt.BulletItem(SignUpUiUtils.stringResource(2131888005, composer), composer, 0)
                    PaymentComposablesKt.BulletItem(SignUpUiUtils.stringResource(2131888006, composer), composer, 0)
                    PaymentComposablesKt.BulletItem(SignUpUiUtils.stringResource(2131888007, composer), composer, 0)
                    PaymentComposablesKt.BulletItem(SignUpUiUtils.stringResource(2131888008, composer), composer, 0)
                    PaymentComposablesKt.Paragraph(SignUpUiUtils.stringResource(2131888009, composer), composer, 0)
                }
                return Unit
            }
            10 -> {
                if (((changed and 0xb) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Two paragraphs, one after the other, with no bullets.
                    PaymentComposablesKt.Paragraph(SignUpUiUtils.stringResource(2131887969, composer), composer, 0)
                    PaymentComposablesKt.Paragraph(SignUpUiUtils.stringResource(2131887970, composer), composer, 0)
                }
                return Unit
            }
            11 -> {
                if (((changed and 0xb) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    PaymentComposablesKt.Paragraph(SignUpUiUtils.stringResource(2131888021, composer), composer, 0)
                }
                return Unit
            }
            12 -> {
                if (((changed and 0xb) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(SignUpUiUtils.stringResource(2131888138, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            13 -> {
                if (((changed and 0xb) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Here an opening Paragraph introduces four bullets and a closing Paragraph
                    // follows them. The resource ids are not in numeric order, so the screen
                    // follows the line order, not the ids.
                    PaymentComposables.Paragraph(SignUpUiUtils.stringResource(2131888122, composer), composer, 0)
                    PaymentComposables.BulletItem(SignUpUiUtils.stringResource(2131888121, composer), composer, 0)
                    PaymentComposables.BulletItem(SignUpUiUtils.stringResource(2131888124, composer), composer, 0)
                    PaymentComposables.BulletItem(SignUpUiUtils.stringResource(2131888127, composer), composer, 0)
                    PaymentComposables.BulletItem(SignUpUiUtils.stringResource(2131888123, composer), composer, 0)
                    PaymentComposables.Paragraph(SignUpUiUtils.stringResource(2131888125, composer), composer, 0)
                }
                return Unit
            }
            14 -> {
                if (((changed and 0xb) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    PaymentComposables.Paragraph(SignUpUiUtils.stringResource(2131888097, composer), composer, 0)
                }
                return Unit
            }
            15 -> {
                if (((changed and 0xb) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    PaymentComposables.Paragraph(SignUpUiUtils.stringResource(2131888107, composer), composer, 0)
                }
                return Unit
            }
            16 -> {
                if (((changed and 0xb) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    PaymentComposables.Paragraph(SignUpUiUtils.stringResource(2131888099, composer), composer, 0)
                }
                return Unit
            }
            17 -> {
                if (((changed and 0xb) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    PaymentComposables.Paragraph(SignUpUiUtils.stringResource(2131888105, composer), composer, 0)
                }
                return Unit
            }
            18 -> {
                if (((changed and 0xb) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ErrorContent.Render(TextStyleSetB.styleA, null, composer, 6, 2)
                }
                return Unit
            }
            19 -> {
                if (((changed and 0xb) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    PaymentComposables.Paragraph(SignUpUiUtils.stringResource(2131888118, composer), composer, 0)
                }
                return Unit
            }
            20 -> {
                if (((changed and 0xb) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    PaymentComposables.Paragraph(SignUpUiUtils.stringResource(2131888103, composer), composer, 0)
                }
                return Unit
            }
            21 -> {
                if (((changed and 0xb) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // An opening Paragraph is followed by six bullets with no closing text. The
                    // bullets appear in the listed order, not in id order.
                    PaymentComposables.Paragraph(SignUpUiUtils.stringResource(2131888101, composer), composer, 0)
                    PaymentComposables.BulletItem(SignUpUiUtils.stringResource(2131888111, composer), composer, 0)
                    PaymentComposables.BulletItem(SignUpUiUtils.stringResource(2131888113, composer), composer, 0)
                    PaymentComposables.BulletItem(SignUpUiUtils.stringResource(2131888115, composer), composer, 0)
                    PaymentComposables.BulletItem(SignUpUiUtils.stringResource(2131888114, composer), composer, 0)
                    PaymentComposables.BulletItem(SignUpUiUtils.stringResource(2131888116, composer), composer, 0)
                    PaymentComposables.BulletItem(SignUpUiUtils.stringResource(2131888112, composer), composer, 0)
                }
                return Unit
            }
            22 -> {
                if (((changed and 0xb) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    PaymentComposables.Paragraph(SignUpUiUtils.stringResource(2131888139, composer), composer, 0)
                }
                return Unit
            }
            23 -> {
                if (((changed and 0xb) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same shape as case 21, but with five bullets.
                    PaymentComposables.Paragraph(SignUpUiUtils.stringResource(2131888130, composer), composer, 0)
                    PaymentComposables.BulletItem(SignUpUiUtils.stringResource(2131888135, composer), composer, 0)
                    PaymentComposables.BulletItem(SignUpUiUtils.stringResource(2131888133, composer), composer, 0)
                    PaymentComposables.BulletItem(SignUpUiUtils.stringResource(2131888136, composer), composer, 0)
                    PaymentComposables.BulletItem(SignUpUiUtils.stringResource(2131888132, composer), composer, 0)
                    PaymentComposables.BulletItem(SignUpUiUtils.stringResource(2131888131, composer), composer, 0)
                }
                return Unit
            }
            24 -> {
                if (((changed and 0xb) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    PaymentComposables.Paragraph(SignUpUiUtils.stringResource(2131888119, composer), composer, 0)
                }
                return Unit
            }
            25 -> {
                if (((changed and 0xb) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    PaymentComposables.Paragraph(SignUpUiUtils.stringResource(2131888128, composer), composer, 0)
                }
                return Unit
            }
            26 -> {
                if (((changed and 0xb) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(SignUpUiUtils.stringResource(2131888330, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            27 -> {
                if (((changed and 0xb) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ErrorContent.Render(StyleKeysT.instance, null, composer, 6, 2)
                }
                return Unit
            }
            28 -> {
                if (((changed and 0xb) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(SignUpUiUtils.stringResource(2131888366, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            else -> {
                // Reached for caseIndex 29, the only companion instance above 28, and for any
                // other value a caller might construct.
                if (((changed and 0xb) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ErrorContent.Render(PayoutRequest.instance, null, composer, 6, 2)
                }
                return Unit
            }
        }
    }
}
