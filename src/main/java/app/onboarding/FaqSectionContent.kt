/*
 * Renders one of four Compose content blocks chosen by `kind`, all reading the `Context` and
 * `MutableState<String>` given at construction. Kind 0 builds a padded column holding a title, the
 * current value and a ContextStateAction button. Kind 1 wraps a kind-0 instance in an AppCard, so
 * the two always show the same state. Kind 2 shows a header, a description and a row holding the
 * value beside a second button, then a wide TextIntentAction button whose message is formatted
 * from the value. Every other kind builds a Dimens-spaced column with a title, StateContent, a
 * StateTextIntentAction button and a footer.
 */
package app.onboarding

import android.content.Context

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.actions.TextIntentAction
import app.cards.CardButtonContents
import app.cards.StateTextIntentAction
import app.theme.Dimens
import app.ui.AppCard
import app.widgets.StateContent

// Composable content lambdas; `kind` selects which one is rendered.
class FaqSectionContent(
    private val kind: Int,
    private val context: Context,
    private val state: MutableState<String>
) : Function3<Any?, c0.o_2, Int, Unit> {
    /**
     * Every branch opens with the same test: the body is emitted unless `changed and 0x51` equals
     * 16 and composer.E() is true, in which case only composer.V() runs. For example, changed = 16
     * masks to 16 and can take that path, while changed = 17 masks to 17 and always emits the
     * body.
     */
    override fun invoke(scope: Any?, composer: c0.o_2, changed: Int) {
        val context = this.context
        val state = this.state
        when (kind) {
            0 -> {
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // The modifier, measure policy, key hash, local map and materialized modifier
                    // are all gathered before the node is started, because the calls after
                    // composer.f0() write them into it in a fixed order: policy, then local map,
                    // then key hash, then modifier.
                    val modifier = a_2.m(Modifier, 20f)
                    val alignment = o0.c_2.y
                    val measurePolicy = F.y_2.a(F.n_2.c, alignment, composer, 48)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = o0.a_2.d(modifier, composer)
                    val nodeFactory = N0.j_2.b
                    if (composer.a !is c0.c_2) {
                        c0.b_2.v()
                    }
                    // Emit the column's layout node
                    composer.f0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, N0.j_2.f, measurePolicy)
                    c0.b_2.D(composer, N0.j_2.e, localMap)
                    val setKeyHash = N0.j_2.g
                    // The key hash is written only when composer.O is true or composer.O() differs
                    // from keyHash, so an unchanged hash causes no extra write.
                    if (composer.O || composer.O() != keyHash) {
                        i5.i_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    c0.b_2.D(composer, N0.j_2.d, materialized)
                    val titleText = Q5.b_2.R(2131888367, composer)
                    val typographyLocal = Y.i6_2.a
                    Y.F5_2.b(
                        titleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.k(typographyLocal) as Y.h6_2).m, composer, 0, 0, 65534
                    )
                    val spacing = 8f
                    F.f_2.b(d_2.g(Modifier, spacing), composer)
                    // Reading state.value during composition ties this block to the state, so a
                    // new value recomposes it. Because isBlank also treats whitespace-only text
                    // such as "  " as blank, that text shows "..." as well.
                    val value = state.value
                    // Show a placeholder while the value is still blank
                    Y.F5_2.b(
                        if (value.isBlank()) "..." else value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, (composer.k(typographyLocal) as Y.h6_2).e, composer, 0, 0, 65534
                    )
                    F.f_2.b(d_2.g(Modifier, spacing), composer)
                    // The button's handler is ContextStateAction kind 0 with this same context and
                    // state, so any write it makes to the state shows up in the text above on the
                    // next composition.
                    Y.J3_2.h(
                        ContextStateAction(0, context, state), null, false, null, null, null, null, null, null,
                        ButtonContents.cardButton, composer, 805306368, 510
                    )
                    composer.p(true)
                }
                return
            }
            1 -> {
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val modifier = d_2.e(Modifier, 1.0f)
                    // The card's content is a new kind-0 FaqSectionContent that shares this
                    // context and state, passed through k0.d_2.f with a fixed key. Kind 1
                    // therefore adds only the card around kind 0's column.
                    AppCard(
                        modifier, null, null, 0.0f, null,
                        k0.d_2.f(-634484145, composer, FaqSectionContent(0, context, state)), composer,
                        196614, 30
                    )
                }
                return
            }
            2 -> {
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // The message is formatted with state.value as its only argument, so it
                    // captures the value at this composition. The message, subjectText and
                    // titleText are used only by the wide button at the end of this branch.
                    val messageText = Q5.b_2.S(2131888358, arrayOf<Any?>(state.value), composer)
                    val subjectText = Q5.b_2.R(2131888360, composer)
                    val titleText = Q5.b_2.R(2131888353, composer)
                    val headerText = Q5.b_2.R(2131888359, composer)
                    val typographyLocal = Y.i6_2.a
                    Y.F5_2.b(
                        headerText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.k(typographyLocal) as Y.h6_2).h, composer, 0, 0, 65534
                    )
                    val descriptionText = B0.F_2.p(Modifier, 2f, composer, 2131888357, composer)
                    val descriptionStyle = (composer.k(typographyLocal) as Y.h6_2).l
                    val colorSchemeLocal = Y.s0_2.a
                    Y.F5_2.b(
                        descriptionText, null, (composer.k(colorSchemeLocal) as Y.q0_2).s, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530
                    )
                    F.f_2.b(d_2.g(Modifier, 4f), composer)
                    val arrangement = F.n_2.h(8f)
                    val verticalAlignment = o0.c_2.v
                    val modifier = d_2.e(Modifier, 1.0f)
                    // The row places its children 8f apart, with vertical alignment from o0.c_2.v,
                    // and it is built in the same order as the column in kind 0.
                    val measurePolicy = F.B0_2.a(arrangement, verticalAlignment, composer, 54)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = o0.a_2.d(modifier, composer)
                    val nodeFactory = N0.j_2.b
                    if (composer.a !is c0.c_2) {
                        c0.b_2.v()
                    }
                    // Emit the row's layout node
                    composer.f0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, N0.j_2.f, measurePolicy)
                    c0.b_2.D(composer, N0.j_2.e, localMap)
                    val setKeyHash = N0.j_2.g
                    if (composer.O || composer.O() != keyHash) {
                        i5.i_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    c0.b_2.D(composer, N0.j_2.d, materialized)
                    val value = state.value
                    val valueStyle = (composer.k(typographyLocal) as Y.h6_2).l
                    if (!(1.0f > 0.0)) {
                        G.a_2.a("invalid weight; must be greater than zero")
                    }
                    // A weight of 1.0 with fill set to true makes the value text take the row
                    // width left over after the button, so a long value is squeezed rather than
                    // pushing the button out.
                    val weight = Z3.l.t(1.0f, Float.MAX_VALUE)
                    Y.F5_2.b(
                        value, LayoutWeightElement(weight, true), (composer.k(colorSchemeLocal) as Y.q0_2).s, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0,
                        65528
                    )
                    Y.J3_2.j(
                        ContextStateAction(1, context, state), null, false, null, null, null, null, null, null,
                        ButtonContents.rowButton, composer, 805306368, 510
                    )
                    composer.p(true)
                    // This button is emitted after composer.p(true) rather than between
                    // composer.f0() and it, unlike the row's text and button. Its TextIntentAction
                    // receives strings already resolved, including the formatted message.
                    Y.J3_2.b(
                        TextIntentAction(context, titleText, subjectText, messageText, 3), d_2.e(Modifier, 1.0f),
                        false, null, null, null, null, null, null, ButtonContents.wideButton, composer, 805306416,
                        508
                    )
                }
                return
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Unlike kind 0's fixed 20f padding and 8f gaps, this column takes its padding
                    // and child spacing from Dimens, so changing those constants changes this
                    // layout too.
                    val modifier = a_2.m(Modifier, Dimens.cardPadding)
                    val measurePolicy = F.y_2.a(F.n_2.h(Dimens.itemSpacing), o0.c_2.x, composer, 6)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = o0.a_2.d(modifier, composer)
                    val nodeFactory = N0.j_2.b
                    if (composer.a !is c0.c_2) {
                        c0.b_2.v()
                    }
                    // Emit the column's layout node
                    composer.f0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, N0.j_2.f, measurePolicy)
                    c0.b_2.D(composer, N0.j_2.e, localMap)
                    val setKeyHash = N0.j_2.g
                    if (composer.O || composer.O() != keyHash) {
                        i5.i_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    c0.b_2.D(composer, N0.j_2.d, materialized)
                    val titleText = Q5.b_2.R(2131889631, composer)
                    val typographyLocal = Y.i6_2.a
                    val titleStyle = (composer.k(typographyLocal) as Y.h6_2).h
                    Y.F5_2.b(
                        titleText, null, 0L, 0L, null, c1.y_2.s, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 196608, 0, 65502
                    )
                    // StateContent kind 22 receives the same state instance as the button below.
                    R.U.c(null, k0.d_2.f(-132823740, composer, StateContent(state, 22)), composer, 48)
                    val bodyText = Q5.b_2.R(2131889615, composer)
                    // headingText repeats titleText's resource id, so the button and the title
                    // show the same string, read a second time here.
                    val headingText = Q5.b_2.R(2131889631, composer)
                    // StateTextIntentAction receives the state object itself, whereas kind 2
                    // resolves messageText from the value before building its action.
                    Y.J3_2.h(
                        StateTextIntentAction(context, headingText, bodyText, state, 0),
                        d_2.i(d_2.e(Modifier, 1.0f), 48f, 0.0f, 2), false, null, null, null, null, null, null,
                        CardButtonContents.wideButton, composer, 805306416, 508
                    )
                    val footerText = Q5.b_2.R(2131889629, composer)
                    val footerStyle = (composer.k(typographyLocal) as Y.h6_2).l
                    Y.F5_2.b(
                        footerText, null, (composer.k(Y.s0_2.a) as Y.q0_2).s, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, footerStyle, composer, 0, 0, 65530
                    )
                    composer.p(true)
                }
                return
            }
        }
    }
}
