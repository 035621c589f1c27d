/*
 * Implements a two-argument callback whose invoke runs one of thirty behaviours, chosen by the
 * slot number given at construction, all over the single state holder passed with it. Most slots
 * cast p1 to c0.o_2 and p2 to a Number. If the bit test on p2 passes and c.E() is true, they only
 * call c.V(); otherwise they draw a text, button or field built from state.value. Button slots
 * cache their click action: they open a key with c.b0, reuse the value from c.O() unless it is the
 * empty marker, and close with c.p(false). Slots 3, 7 and 26 nest another SettingsContent over the
 * same state, while slot 8 takes two k1.k values and writes a packed pair of fractions back into
 * state.value.
 */
package app.helpers

import Y.F5_2
import Y.J3_2
import Y.h6_2
import Y.i6_2
import Y.x3_2

import androidx.compose.ui.Modifier

import app.settings2.ResetStateLambda
import app.settings2.RowStyles
import app.settings2.SectionStyles
import app.settings2.TextFieldStyles
import app.settings2.TextStyles
import app.settings2.TitleStyles
import app.alert.ButtonStyles
import app.alert.FieldUpdateLambda
import app.alert.StateUpdateAction
import app.icons.ActionIcons
import app.navigation2.ErrorContent
import app.model.BlockedUserDoc
import app.compose.ui.SwitchStyles

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import kotlinx.serialization.json.Json

/**
 * state.value is cast to Boolean in slots 0, 2, 16, 21 and 25 and in the else branch, to String in
 * slots 4, 11, 27 and 28, and to BlockedUserDoc? in slot 14; slot 8 writes it. The caller must
 * pair each slot with a state of the matching type, or the cast throws ClassCastException. Any
 * slot outside 0 to 28 runs the else branch.
 */
class SettingsContent(val state: c0.X_2, val slot: Int) : Lambda<Any?>(2), c9.d_2 {
    override
    /**
     * Every branch returns the same value, P8.F_2.a, so callers rely only on side effects. p1 and
     * p2 are untyped and cast separately in each branch, so a wrong pairing fails at run time at
     * the cast.
     */
    fun invoke(p1: Any?, p2: Any?): Any? {
            // Read on every call, though only slots 4, 11, 27 and 28 pass it on.
            val modifierCompanion = o0.o_2.b
            // Compared by identity (===) with the value c.O() returns. A match makes the branch
            // build a fresh action and hand it to c.m0; any other value is reused as it is.
            val empty = c0.k.a
            val unit = P8.F_2.a
            // slot is fixed at construction, so one instance always takes the same branch; only
            // the arguments and state.value vary between calls.
            return when (slot) {
                0 -> {
                    val c = p1 as c0.o_2
                    // The mask 0xb (1011 in binary) keeps bits 0, 1 and 3 of p2, and the test
                    // wants exactly bit 1. For p2 = 2 or 6 the result is 2, and if c.E() also
                    // holds only c.V() runs. For p2 = 3 or 0 the result is 3 or 0, so the control
                    // is drawn. Every branch except slot 8 opens with this test.
                    if (((p2 as Number).toInt() and 0xb) == 2 && c.E()) {
                        c.V()
                    } else {
                        val control = Y.H1_2.a
                        val json: Json = JsonConfig.json
                        // Passes the Boolean from state.value together with null and 0; slots 16
                        // and 21 make the same call.
                        control.a(state.value as Boolean, null, c, 0)
                    }
                    unit
                }

                1 -> {
                    val c = p1 as c0.o_2
                    if (((p2 as Number).toInt() and 0xb) == 2 && c.E()) {
                        c.V()
                    } else {
                        // Each call site in this class uses its own key number with c.b0, and
                        // every c.b0 is closed by a c.p(false) before the control is drawn.
                        c.b0(284278962)
                        var yValue = c.O()
                        if (yValue === empty) {
                            // Built only when the cached value is the empty marker, so one
                            // ToggleFlagAction with code 16 is reused across calls. This slot does
                            // not call c.g(state) before deciding.
                            yValue = ToggleFlagAction(state, 16)
                            c.m0(yValue)
                        }
                        val onClick = yValue as c9.a_2
                        c.p(false)
                        // The click action comes first and ActionIcons.icon sits in the tenth
                        // position; the later button slots keep this argument layout and change
                        // only the action and the icon.
                        J3_2.j(onClick, null, false, null, null, null, null, null, null, ActionIcons.icon, c,
                            805306374, 510)
                    }
                    unit
                }
                2 -> {
                    val c = p1 as c0.o_2
                    if (((p2 as Number).toInt() and 0xb) == 2 && c.E()) {
                        c.V()
                    } else {
                        // Both arguments follow the same Boolean. true picks Q5.b_2.M() and the
                        // B0.F_2.k call keyed 1792656843; false picks Q5.a_2.C() and the call
                        // keyed 1792658411. Slot 3 uses this slot as its content.
                        Y.f2_2.a(
                            if (state.value as Boolean) Q5.b_2.M() else Q5.a_2.C(),
                            if (state.value as Boolean) B0.F_2.k(c, 1792656843, 2131886237, c, false)
                            else B0.F_2.k(c, 1792658411, 2131886263, c, false),
                            null, 0L, c, 0, 12
                        )
                    }
                    unit
                }
                3 -> {
                    val c = p1 as c0.o_2
                    if (((p2 as Number).toInt() and 0xb) == 2 && c.E()) {
                        c.V()
                    } else {
                        // Caches ToggleFlagAction code 24 in the same way as slot 1.
                        c.b0(-890417721)
                        var yValue = c.O()
                        if (yValue === empty) {
                            yValue = ToggleFlagAction(state, 24)
                            c.m0(yValue)
                        }
                        val onClick = yValue as c9.a_2
                        c.p(false)
                        // The content is SettingsContent(state, 2), passed through k0.d_2.f with
                        // key -819032947, so one state object drives both the click action and the
                        // Boolean-dependent content.
                        J3_2.f(onClick, null, false, null, null,
                            k0.d_2.f(-819032947, c, SettingsContent(state, 2)),
                            c, 196614, 30)
                    }
                    unit
                }
                4 -> {
                    val c = p1 as c0.o_2
                    if (((p2 as Number).toInt() and 0xb) == 2 && c.E()) {
                        c.V()
                    } else {
                        // Formats with two arguments, the current text length and 500. For
                        // state.value = "hello" they are 5 and 500. The length is read each time
                        // this branch runs, so it tracks the current text.
                        F5_2.b(
                            Q5.b_2.S(2131888168, arrayOf<Any>((state.value as String).length, 500), c),
                            androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f), 0L, 0L, null, null,
                            null, 0L, null, j1.k(6), 0L, 0, false, 0, 0, null,
                            null, c, 48, 0, 130556
                        )
                    }
                    unit
                }
                5 -> {
                    val c = p1 as c0.o_2
                    if (((p2 as Number).toInt() and 0xb) == 2 && c.E()) {
                        c.V()
                    } else {
                        // Same cached-action pattern as slot 1, with ToggleFlagAction code 26 and
                        // SwitchStyles.actionIcon in the icon position.
                        c.b0(458490332)
                        var yValue = c.O()
                        if (yValue === empty) {
                            yValue = ToggleFlagAction(state, 26)
                            c.m0(yValue)
                        }
                        val onClick = yValue as c9.a_2
                        c.p(false)
                        J3_2.j(onClick, null, false, null, null, null, null, null, null, SwitchStyles.actionIcon, c,
                            805306374, 510)
                    }
                    unit
                }
                6 -> {
                    val c = p1 as c0.o_2
                    if (((p2 as Number).toInt() and 0xb) == 2 && c.E()) {
                        c.V()
                    } else {
                        // Caches ToggleFlagAction code 27 and draws through J3_2.f with
                        // SwitchStyles.buttonIcon as content; slot 7 nests this slot.
                        c.b0(-1873988262)
                        var yValue = c.O()
                        if (yValue === empty) {
                            yValue = ToggleFlagAction(state, 27)
                            c.m0(yValue)
                        }
                        val onClick = yValue as c9.a_2
                        c.p(false)
                        J3_2.f(onClick, null, false, null, null, SwitchStyles.buttonIcon, c, 196614, 30)
                    }
                    unit
                }
                7 -> {
                    val c = p1 as c0.o_2
                    if (((p2 as Number).toInt() and 0xb) == 2 && c.E()) {
                        c.V()
                    } else {
                        // Passes SwitchStyles.titleContent and a second SettingsContent(state, 6),
                        // wrapped by k0.d_2.f with key 254938999, so slot 6 shares this slot's
                        // state.
                        ErrorContent(SwitchStyles.titleContent,
                            k0.d_2.f(254938999, c, SettingsContent(state, 6)), c, 54, 0)
                    }
                    unit
                }
                8 -> {
                    // Unlike every other branch, both arguments are k1.k values and there is no
                    // bit test; the branch ends by replacing state.value.
                    val first = p1 as k1.k
                    val second = p2 as k1.k
                    val ignoredValue = S.Z0_2.a
                    // Horizontal fraction of the overlap centre within the second rectangle
                    val fractionX: Float
                    // There are three outcomes. second.a at or past first.c gives 0, and second.c
                    // at or before first.a gives 1. Otherwise the midpoint of the span between the
                    // larger left edge and the smaller right edge, measured from second.a, is
                    // divided by second.d(), or the result is 0 when second.d() is 0, which avoids
                    // dividing by zero. Example: first.a = 0, first.c = 100, second.a = 50,
                    // second.c = 150 and second.d() = 100 give max 50, min 100, (100 + 50) / 2 =
                    // 75, 75 - 50 = 25, and 25 / 100 = 0.25.
                    if (second.a < first.c) {
                        val secondRight = second.c
                        val firstLeft = first.a
                        if (secondRight <= firstLeft) {
                            fractionX = 1.0f
                        } else if (second.d() != 0) {
                            val secondLeft = second.a
                            val max = Math.max(firstLeft, secondLeft)
                            fractionX = ((Math.min(first.c, secondRight) + max) / 2 - secondLeft).toFloat() / second.d()
                        } else {
                            fractionX = 0.0f
                        }
                    } else {
                        fractionX = 0.0f
                    }
                    // Vertical fraction, computed the same way
                    var fractionY = 1.0f
                    val secondTop = second.b
                    val firstBottom = first.d
                    // second.b at or past first.d gives 0. second.d at or before first.b leaves
                    // the default 1, which matches the horizontal case where second.c <= first.a
                    // gives 1.
                    if (secondTop < firstBottom) {
                        val secondBottom = second.d
                        val firstTop = first.b
                        if (secondBottom > firstTop) {
                            if (second.b() != 0) {
                                val max = Math.max(firstTop, secondTop)
                                // Example: first.b = 0, first.d = 40, second.b = 20, second.d = 60
                                // and second.b() = 40 give max 20, min 40, (40 + 20) / 2 = 30, 30
                                // - 20 = 10, and 10 / 40 = 0.25.
                                fractionY = ((Math.min(firstBottom, secondBottom) + max) / 2 - secondTop).toFloat() / second.b()
                            } else {
                                fractionY = 0.0f
                            }
                        }
                    } else {
                        fractionY = 0.0f
                    }
                    // Both fractions go into v0.E_2.h, and the result is wrapped in v0.L_2 before
                    // it is assigned. After this slot runs, state.value holds that wrapper rather
                    // than a Boolean or String, so a casting slot sharing the same state would
                    // then fail its cast.
                    val packed = v0.E_2.h(fractionX, fractionY)
                    state.value = v0.L_2(packed)
                    unit
                }
                9 -> {
                    val c = p1 as c0.o_2
                    if (((p2 as Number).toInt() and 0xb) == 2 && c.E()) {
                        c.V()
                    } else {
                        // Caches StateUpdateAction code 1, testing only for the empty marker.
                        c.b0(1901951974)
                        var yValue = c.O()
                        if (yValue === empty) {
                            yValue = StateUpdateAction(state, 1)
                            c.m0(yValue)
                        }
                        val onClick = yValue as c9.a_2
                        c.p(false)
                        J3_2.j(onClick, null, false, null, null, null, null, null, null,
                            ButtonStyles.primaryActionIcon, c, 805306374, 510)
                    }
                    unit
                }
                10 -> {
                    val c = p1 as c0.o_2
                    if (((p2 as Number).toInt() and 0xb) == 2 && c.E()) {
                        c.V()
                    } else {
                        c.b0(2926889)
                        // c.g(state) is called before c.O(), and a true result rebuilds the action
                        // even when a cached one exists. Slots 10, 11, 12, 18, 20, 23, 27 and 28
                        // use this form; the other cached slots test only for the empty marker.
                        val changed = c.g(state)
                        var yValue = c.O()
                        if (changed || yValue === empty) {
                            yValue = StateUpdateAction(state, 6)
                            c.m0(yValue)
                        }
                        val onClick = yValue as c9.a_2
                        c.p(false)
                        J3_2.j(onClick, null, false, null, null, null, null, null, null,
                            ButtonStyles.secondaryActionIcon, c, 805306368, 510)
                    }
                    unit
                }
                11 -> {
                    val c = p1 as c0.o_2
                    if (((p2 as Number).toInt() and 0xb) == 2 && c.E()) {
                        c.V()
                    } else {
                        // Computes measurePolicy from F.y_2.a with F.n_2.h(8) and o0.c_2.x, and
                        // captures c.P, c.m() and a Modifier from o0.a_2.d before c.f0(). The
                        // later c0.b_2.D and i5.i_2.r calls take these values.
                        val measurePolicy = F.y_2.a(F.n_2.h(8), o0.c_2.x, c, 6)
                        val i1 = c.P
                        val currentCompositionLocalMap = c.m()
                        val openTargetScope: Modifier = o0.a_2.d(modifierCompanion, c)
                        val function0 = N0.j_2.b
                        // If c.a is not a c0.c_2, c0.b_2.v() runs and a NullPointerException is
                        // thrown, so the rest of the branch runs only with that type.
                        if (c.a !is c0.c_2) {
                            c0.b_2.v()
                            throw NullPointerException()
                        }
                        c.f0()
                        // The c.O flag chooses between c.l(function0) and c.p0(); the same flag
                        // later forces the i5.i_2.r call whatever c.O() returns.
                        if (c.O) {
                            c.l(function0)
                        } else {
                            c.p0()
                        }
                        // The three c0.b_2.D calls pass measurePolicy, the local map and the
                        // modifier, paired with N0.j_2.f, e and d in that order.
                        c0.b_2.D(c, N0.j_2.f, measurePolicy)
                        c0.b_2.D(c, N0.j_2.e, currentCompositionLocalMap)
                        val setKeyHash = N0.j_2.g
                        // Runs when c.O is true or when c.O() differs from the c.P value captured
                        // above, and passes that value twice along with N0.j_2.g.
                        if (c.O || c.O() != i1) {
                            i5.i_2.r(i1, c, i1, setKeyHash)
                        }
                        c0.b_2.D(c, N0.j_2.d, openTargetScope)
                        // The label's style is read from c.k(i6_2.a) cast to h6_2; the cast throws
                        // if that lookup returns another type.
                        F5_2.b(Q5.b_2.R(2131886789, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, (c.k(i6_2.a) as h6_2).k, c, 0, 0, 65534)
                        val text = state.value as String
                        val fillWidth: Modifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
                        c.b0(1901813537)
                        val changed = c.g(state)
                        var yValue = c.O()
                        if (changed || yValue === empty) {
                            // FieldUpdateLambda code 2 is built over the same state the text is
                            // read from, and is rebuilt whenever c.g(state) is true.
                            yValue = FieldUpdateLambda(state, 2)
                            c.m0(yValue)
                        }
                        val onValueChange = yValue as Function1<String, Unit>
                        c.p(false)
                        x3_2.b(
                            text, onValueChange, fillWidth, false, false, null, ButtonStyles.fieldLabel, null, null,
                            null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, c,
                            1573248, 0, 0, 8388536
                        )
                        // The c.p(true) calls in this class come only at the ends of slots 11, 27
                        // and 28, each after a c.f0() earlier in the same branch.
                        c.p(true)
                    }
                    unit
                }
                12 -> {
                    val c = p1 as c0.o_2
                    if (((p2 as Number).toInt() and 0xb) == 2 && c.E()) {
                        c.V()
                    } else {
                        c.b0(2978539)
                        val changed = c.g(state)
                        var yValue = c.O()
                        if (changed || yValue === empty) {
                            yValue = StateUpdateAction(state, 8)
                            c.m0(yValue)
                        }
                        val onClick = yValue as c9.a_2
                        c.p(false)
                        J3_2.j(onClick, null, false, null, null, null, null, null, null,
                            ButtonStyles.tertiaryActionIcon, c, 805306368, 510)
                    }
                    unit
                }
                13 -> {
                    val c = p1 as c0.o_2
                    if (((p2 as Number).toInt() and 0xb) == 2 && c.E()) {
                        c.V()
                    } else {
                        c.b0(-1496808517)
                        var yValue = c.O()
                        if (yValue === empty) {
                            yValue = StateUpdateAction(state, 15)
                            c.m0(yValue)
                        }
                        val onClick = yValue as c9.a_2
                        c.p(false)
                        J3_2.j(onClick, null, false, null, null, null, null, null, null, SectionStyles.icon, c,
                            805306374, 510)
                    }
                    unit
                }
                14 -> {
                    val c = p1 as c0.o_2
                    if (((p2 as Number).toInt() and 0xb) == 2 && c.E()) {
                        c.V()
                    } else {
                        // Picks the name in order: displayName when the user and its displayName
                        // are both non-null, otherwise the username of a non-null user, otherwise
                        // the text from Q5.b_2.R(2131886328, c). A user with a null displayName
                        // and username "ann" gives "ann". A null user gives the fallback text.
                        // state.value is read once for each check.
                        var name: String? = null
                        val user = state.value as BlockedUserDoc?
                        val displayName = user?.displayName
                        if (user != null && displayName != null) {
                            name = displayName
                        } else {
                            val user1 = state.value as BlockedUserDoc?
                            if (user1 != null) {
                                name = user1.username
                            }
                        }
                        // This c.b0 and c.p(false) pair brackets only the fallback lookup, which
                        // runs only while name is still null.
                        c.b0(-1496822284)
                        val shownName = name ?: Q5.b_2.R(2131886328, c)
                        c.p(false)
                        // The chosen name is the single format argument; no modifier or style is
                        // passed.
                        F5_2.b(Q5.b_2.S(2131886325, arrayOf<Any>(shownName), c), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
                    }
                    unit
                }
                15 -> {
                    val c = p1 as c0.o_2
                    if (((p2 as Number).toInt() and 0xb) == 2 && c.E()) {
                        c.V()
                    } else {
                        // Caches StateUpdateAction code 17 and uses RowStyles.icon as the icon.
                        c.b0(1999095424)
                        var yValue = c.O()
                        if (yValue === empty) {
                            yValue = StateUpdateAction(state, 17)
                            c.m0(yValue)
                        }
                        val onClick = yValue as c9.a_2
                        c.p(false)
                        J3_2.j(onClick, null, false, null, null, null, null, null, null, RowStyles.icon, c,
                            805306374, 510)
                    }
                    unit
                }
                16 -> {
                    val c = p1 as c0.o_2
                    if (((p2 as Number).toInt() and 0xb) == 2 && c.E()) {
                        c.V()
                    } else {
                        // Same call as slot 0: the Boolean from state.value with null and 0.
                        Y.H1_2.a.a(state.value as Boolean, null, c, 0)
                    }
                    unit
                }
                17 -> {
                    val c = p1 as c0.o_2
                    if (((p2 as Number).toInt() and 0xb) == 2 && c.E()) {
                        c.V()
                    } else {
                        // Caches StateUpdateAction code 20 and uses TextStyles.actionIcon as the
                        // icon.
                        c.b0(-626161705)
                        var yValue = c.O()
                        if (yValue === empty) {
                            yValue = StateUpdateAction(state, 20)
                            c.m0(yValue)
                        }
                        val onClick = yValue as c9.a_2
                        c.p(false)
                        J3_2.j(onClick, null, false, null, null, null, null, null, null, TextStyles.actionIcon, c,
                            805306374, 510)
                    }
                    unit
                }
                18 -> {
                    val c = p1 as c0.o_2
                    if (((p2 as Number).toInt() and 0xb) == 2 && c.E()) {
                        c.V()
                    } else {
                        c.b0(447061482)
                        val changed = c.g(state)
                        var yValue = c.O()
                        if (changed || yValue === empty) {
                            yValue = StateUpdateAction(state, 23)
                            c.m0(yValue)
                        }
                        val onClick = yValue as c9.a_2
                        c.p(false)
                        // Y.c2.b takes the click action first. Its fourth argument is field a of
                        // the value read from c.k(Y.s0_2.a) and cast to Y.q0_2; slot 19 passes 0L
                        // in that position.
                        Y.c2.b(onClick, null, null, (c.k(Y.s0_2.a) as Y.q0_2).a, 0L, null, null,
                            TextStyles.buttonContent, c, 12582912, 118)
                    }
                    unit
                }

                19 -> {
                    val c = p1 as c0.o_2
                    if (((p2 as Number).toInt() and 0xb) == 2 && c.E()) {
                        c.V()
                    } else {
                        // Caches StateUpdateAction code 26 without a c.g(state) check and passes
                        // TitleStyles.buttonContent as content.
                        c.b0(1066463986)
                        var yValue = c.O()
                        if (yValue === empty) {
                            yValue = StateUpdateAction(state, 26)
                            c.m0(yValue)
                        }
                        val onClick = yValue as c9.a_2
                        c.p(false)
                        Y.c2.b(onClick, null, null, 0L, 0L, null, null, TitleStyles.buttonContent, c,
                            12582918, 126)
                    }
                    unit
                }

                20 -> {
                    val c = p1 as c0.o_2
                    if (((p2 as Number).toInt() and 0xb) == 2 && c.E()) {
                        c.V()
                    } else {
                        c.b0(-672748587)
                        // Rebuilds StateUpdateAction code 28 whenever c.g(state) is true, as in
                        // slot 10.
                        val changed = c.g(state)
                        var yValue = c.O()
                        if (changed || yValue === empty) {
                            yValue = StateUpdateAction(state, 28)
                            c.m0(yValue)
                        }
                        val onClick = yValue as c9.a_2
                        c.p(false)
                        J3_2.j(onClick, null, false, null, null, null, null, null, null, TitleStyles.actionIcon, c,
                            805306368, 510)
                    }
                    unit
                }

                21 -> {
                    val c = p1 as c0.o_2
                    if (((p2 as Number).toInt() and 0xb) == 2 && c.E()) {
                        c.V()
                    } else {
                        // Identical to slot 16; both draw from the Boolean in state.value.
                        Y.H1_2.a.a(state.value as Boolean, null, c, 0)
                    }
                    unit
                }
                22 -> {
                    val c = p1 as c0.o_2
                    if (((p2 as Number).toInt() and 0xb) == 2 && c.E()) {
                        c.V()
                    } else {
                        // Caches ResetStateLambda code 2, testing only for the empty marker.
                        c.b0(-1331804192)
                        var yValue = c.O()
                        if (yValue === empty) {
                            yValue = ResetStateLambda(state, 2)
                            c.m0(yValue)
                        }
                        val onClick = yValue as c9.a_2
                        c.p(false)
                        J3_2.j(onClick, null, false, null, null, null, null, null, null,
                            TextFieldStyles.dialogActionIcon, c, 805306374, 510)
                    }
                    unit
                }

                23 -> {
                    val c = p1 as c0.o_2
                    if (((p2 as Number).toInt() and 0xb) == 2 && c.E()) {
                        c.V()
                    } else {
                        c.b0(1521063171)
                        // The only ResetStateLambda slot that also rebuilds when c.g(state) is
                        // true; slots 22, 24 and 26 test only for the empty marker.
                        val changed = c.g(state)
                        var yValue = c.O()
                        if (changed || yValue === empty) {
                            yValue = ResetStateLambda(state, 4)
                            c.m0(yValue)
                        }
                        val onClick = yValue as c9.a_2
                        c.p(false)
                        J3_2.j(onClick, null, false, null, null, null, null, null, null,
                            TextFieldStyles.stateActionIcon, c, 805306368, 510)
                    }
                    unit
                }

                24 -> {
                    val c = p1 as c0.o_2
                    if (((p2 as Number).toInt() and 0xb) == 2 && c.E()) {
                        c.V()
                    } else {
                        // Caches ResetStateLambda code 6 and uses TextFieldStyles.resetActionIcon
                        // as the icon.
                        c.b0(-1331745124)
                        var yValue = c.O()
                        if (yValue === empty) {
                            yValue = ResetStateLambda(state, 6)
                            c.m0(yValue)
                        }
                        val onClick = yValue as c9.a_2
                        c.p(false)
                        J3_2.j(onClick, null, false, null, null, null, null, null, null,
                            TextFieldStyles.resetActionIcon, c, 805306374, 510)
                    }
                    unit
                }

                25 -> {
                    val c = p1 as c0.o_2
                    if (((p2 as Number).toInt() and 0xb) == 2 && c.E()) {
                        c.V()
                    } else {
                        // The first argument depends on Q8.F_2.j(state), while the second depends
                        // on state.value cast to Boolean; slot 2 uses that Boolean for both. Slot
                        // 26 uses this slot as its content.
                        Y.f2_2.a(
                            if (Q8.F_2.j(state)) Q5.b_2.M() else Q5.a_2.C(),
                            if (state.value as Boolean) B0.F_2.k(c, 67146158, 2131886237, c, false)
                            else B0.F_2.k(c, 67147726, 2131886263, c, false),
                            null, 0L, c, 0, 12
                        )
                    }
                    unit
                }

                26 -> {
                    val c = p1 as c0.o_2
                    if (((p2 as Number).toInt() and 0xb) == 2 && c.E()) {
                        c.V()
                    } else {
                        c.b0(786759754)
                        var yValue = c.O()
                        if (yValue === empty) {
                            yValue = ResetStateLambda(state, 7)
                            c.m0(yValue)
                        }
                        val onClick = yValue as c9.a_2
                        c.p(false)
                        // Nests SettingsContent(state, 25) through k0.d_2.f with key -222662722,
                        // like slot 3 with slot 2.
                        J3_2.f(onClick, null, false, null, null,
                            k0.d_2.f(-222662722, c, SettingsContent(state, 25)),
                            c, 196614, 30)
                    }
                    unit
                }

                27 -> {
                    val c = p1 as c0.o_2
                    if (((p2 as Number).toInt() and 0xb) == 2 && c.E()) {
                        c.V()
                    } else {
                        val measurePolicy = F.y_2.a(F.n_2.h(8), o0.c_2.x, c, 6)
                        val i1 = c.P
                        val currentCompositionLocalMap = c.m()
                        val openTargetScope: Modifier = o0.a_2.d(modifierCompanion, c)
                        val function0 = N0.j_2.b
                        if (c.a !is c0.c_2) {
                            c0.b_2.v()
                            throw NullPointerException()
                        }
                        c.f0()
                        if (c.O) {
                            c.l(function0)
                        } else {
                            c.p0()
                        }
                        c0.b_2.D(c, N0.j_2.f, measurePolicy)
                        c0.b_2.D(c, N0.j_2.e, currentCompositionLocalMap)
                        val setKeyHash = N0.j_2.g
                        if (c.O || c.O() != i1) {
                            i5.i_2.r(i1, c, i1, setKeyHash)
                        }
                        c0.b_2.D(c, N0.j_2.d, openTargetScope)
                        F5_2.b(
                            Q5.b_2.R(2131888547, c), null,
                            0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, c,
                            0, 0, 131070
                        )
                        // d1.r() and N.f0_2(0, null, 7, 0, 123) are created fresh each time this
                        // branch runs. Compared with slot 11, they fill positions 15 and 16 of
                        // x3_2.b, true goes in position 18, and the trailing numbers differ.
                        val value = state.value as String
                        val transformation = d1.r()
                        val keyboardOptions = N.f0_2(0, null, 7, 0, 123)
                        val fillMaxWidth: Modifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
                        c.b0(67521118)
                        val changed = c.g(state)
                        var yValue = c.O()
                        if (changed || yValue === empty) {
                            // FieldUpdateLambda code 18 is built over the same state, and is
                            // rebuilt whenever c.g(state) is true.
                            yValue = FieldUpdateLambda(state, 18)
                            c.m0(yValue)
                        }
                        val onValueChange = yValue as Function1<String, Unit>
                        c.p(false)
                        x3_2.b(
                            value, onValueChange, fillMaxWidth, false,
                            false, null, TextFieldStyles.passwordLabel, null, null, null, null, null,
                            null, false, transformation, keyboardOptions, null, true, 0, 0, null, null, null, c,
                            1573248, 12779520, 0, 8208312
                        )
                        c.p(true)
                    }
                    unit
                }

                28 -> {
                    val c = p1 as c0.o_2
                    if (((p2 as Number).toInt() and 0xb) == 2 && c.E()) {
                        c.V()
                    } else {
                        // Same sequence as slot 27. Only the label text, the c.b0 key,
                        // FieldUpdateLambda code 19 and TextFieldStyles.secondPasswordLabel
                        // differ, and both slots read state.value as String.
                        val arrangement = F.n_2.h(8)
                        val measurePolicy = F.y_2.a(arrangement, o0.c_2.x, c, 6)
                        val i1 = c.P
                        val currentCompositionLocalMap = c.m()
                        val openTargetScope: Modifier = o0.a_2.d(modifierCompanion, c)
                        val function0 = N0.j_2.b
                        if (c.a !is c0.c_2) {
                            c0.b_2.v()
                            throw NullPointerException()
                        }
                        c.f0()
                        if (c.O) {
                            c.l(function0)
                        } else {
                            c.p0()
                        }
                        c0.b_2.D(c, N0.j_2.f, measurePolicy)
                        c0.b_2.D(c, N0.j_2.e, currentCompositionLocalMap)
                        val setKeyHash = N0.j_2.g
                        if (c.O || c.O() != i1) {
                            i5.i_2.r(i1, c, i1, setKeyHash)
                        }
                        c0.b_2.D(c, N0.j_2.d, openTargetScope)
                        F5_2.b(
                            Q5.b_2.R(2131888550, c), null,
                            0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, c,
                            0, 0, 131070
                        )

                        val value = state.value as String
                        val transformation = d1.r()
                        val keyboardOptions = N.f0_2(0, null, 7, 0, 123)
                        val fillMaxWidth: Modifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
                        c.b0(67572954)
                        val changed = c.g(state)
                        var yValue = c.O()
                        if (changed || yValue === empty) {
                            yValue = FieldUpdateLambda(state, 19)
                            c.m0(yValue)
                        }
                        val onValueChange = yValue as Function1<String, Unit>
                        c.p(false)
                        x3_2.b(
                            value, onValueChange, fillMaxWidth, false,
                            false, null, TextFieldStyles.secondPasswordLabel, null, null, null, null, null,
                            null, false, transformation, keyboardOptions, null, true, 0, 0, null, null, null, c,
                            1573248, 12779520, 0, 8208312
                        )
                        c.p(true)
                    }
                    unit
                }
                else -> {
                    val c = p1 as c0.o_2
                    if (((p2 as Number).toInt() and 0xb) == 2 && c.E()) {
                        c.V()
                    } else {
                        // Same layout as slot 25, with different B0.F_2.k keys. This branch runs
                        // for any slot number outside 0 to 28, negatives included.
                        Y.f2_2.a(
                            if (Q8.F_2.j(state)) Q5.b_2.M() else Q5.a_2.C(),
                            if (state.value as Boolean) B0.F_2.k(c, 67174286, 2131886237, c, false)
                            else B0.F_2.k(c, 67175854, 2131886263, c, false),
                            null, 0L, c, 0, 12
                        )
                    }
                    unit
                }
            }

    }
}
