/*
 * Draws several Jetpack Compose pieces: a header row, an animated box around supplied content, a
 * payout method card, a row of frequency segments, dropdown menu items and a privacy settings
 * screen. The first class keeps three untyped captured values, and each private function casts
 * them to what it needs, so one field can be an icon in one function and a view model or selection
 * state in another. Those functions take a scope, a composer and an Int of flags, and rebuild
 * lambdas and animation objects only when composer.O() returns the c0.k.a sentinel or an input
 * check reports true, storing the result with composer.m0. The second class calls Material 3
 * composables directly and routes every user choice to a callback or a PrivacySettingsViewModel
 * setter, while the shown values come from a State<PrivacyState>.
 */
package app.chat2

import app.model.PayoutMethod
import app.settings2.SettingsComposables
import app.settings2.SettingsViewModel
import java.util.ArrayList
import java.util.Locale
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.R
import app.settings2.PrivacySettingsViewModel
import app.settings2.PrivacyState
import app.theme.Dimens
import app.ui.compose3.CheckboxRow
import app.ui.compose3.RadioGroupRow
import app.ui.compose3.SectionLabel

// Several composable lambda bodies share this class; each private member renders one of them
// from the captured values below.
@Suppress("UNCHECKED_CAST")
class CardContent(
    val balance: Any?,
    val isToggleOn: Any?,
    val ariaLabel: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds a header row in three parts: an optional leading icon taken from balance, a title row
     * built from isToggleOn, and trailing actions taken from ariaLabel. If bits 1–2 of p3 (mask 6)
     * are clear, 4 or 2 is ORed in depending on composer.g(rowScope). composer.S then gets changed
     * and 1, plus whether (changed and 0x13) != 18. For example, changed = 18 gives 18, so false
     * is passed. When composer.S returns false, only composer.V() runs.
     */
    private fun renderHeader(p1: Any?, p2: Any?, p3: Any?): Any {
        val rowScope = p1 as F.D0_2
        val composer = p2 as c0.o_2
        var changed = (p3 as Number).toInt()
        if ((changed and 6) == 0) {
            changed = changed or if (composer.g(rowScope)) 4 else 2
        }
        if (composer.S(changed and 1, (changed and 0x13) != 18)) {
            val centerVertically = o0.c_2.v
            // balance is cast to a nullable Function2. Null takes the branch that calls F.f_2.b
            // with S.L_2.c and draws no icon. Any other type throws ClassCastException.
            val navigationIcon = balance as Function2<Any?, Any?, Any?>?
            val applier = composer.a
            if (navigationIcon == null) {
                // Each branch passes its own constant to composer.b0 and ends with
                // composer.p(false). Keep that pairing intact when editing either branch.
                composer.b0(1108917613)
                F.f_2.b(S.L_2.c, composer)
                composer.p(false)
            } else {
                composer.b0(1108983209)
                val iconModifier = S.L_2.d
                val iconRowPolicy = F.B0_2.a(F.n_2.a, centerVertically, composer, 48)
                val iconRowHash = composer.P
                val iconRowLocals = composer.m()
                val iconRowModifier = o0.a_2.d(iconModifier, composer)
                val constructor = N0.j_2.b
                // If composer.a is not a c0.c_2, c0.b_2.v() runs and a NullPointerException is
                // thrown. The node calls below are reached only with that applier type.
                if (applier !is c0.c_2<*>) {
                    c0.b_2.v()
                    throw NullPointerException()
                }
                composer.f0()
                // The composer.O flag chooses between composer.l with the node constructor and
                // composer.p0(). The policy, locals and modifier are then written with c0.b_2.D in
                // the same order for every layout in this class.
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.p0()
                }
                c0.b_2.D(composer, N0.j_2.f, iconRowPolicy)
                c0.b_2.D(composer, N0.j_2.e, iconRowLocals)
                val setHash = N0.j_2.g
                // i5.i_2.r is called when composer.O is true or when the value read from
                // composer.O() differs from the hash taken from composer.P.
                if (composer.O || composer.O() != iconRowHash) {
                    i5.i_2.r(iconRowHash, composer, iconRowHash, setHash)
                }
                c0.b_2.D(composer, N0.j_2.d, iconRowModifier)
                val contentAlpha = S.b0_2.a
                val contentColor = (composer.k(S.c0_2.a) as v0.p_2).a
                // Full content alpha, higher when the content color contrasts with the theme
                val highContrast = if ((composer.k(S.V.a) as S.T).g()) {
                    v0.E_2.x(contentColor) > 0.5
                } else {
                    v0.E_2.x(contentColor) < 0.5
                }
                // Example: with the theme check false and v0.E_2.x returning 0.3, highContrast is
                // true and the icon gets 1.0f. With 0.7 it gets 0.87f.
                c0.b_2.a(contentAlpha.a(if (highContrast) 1.0f else 0.87f), navigationIcon, composer, 8)
                composer.p(true)
                composer.p(false)
            }
            // This modifier is built whether or not an icon was drawn. It passes 1.0f to d_2.c and
            // 1.0f with true to rowScope.a.
            val titleRowModifier = rowScope.a(androidx.compose.foundation.layout.d_2.c(o0.o_2.b, 1.0f), 1.0f, true)
            val titleRowPolicy = F.B0_2.a(F.n_2.a, centerVertically, composer, 48)
            val titleRowHash = composer.P
            val titleRowLocals = composer.m()
            val titleRowMaterialized = o0.a_2.d(titleRowModifier, composer)
            val constructor = N0.j_2.b
            if (applier !is c0.c_2<*>) {
                c0.b_2.v()
                throw NullPointerException()
            }
            composer.f0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            c0.b_2.D(composer, N0.j_2.f, titleRowPolicy)
            c0.b_2.D(composer, N0.j_2.e, titleRowLocals)
            val setHash = N0.j_2.g
            if (composer.O || composer.O() != titleRowHash) {
                i5.i_2.r(titleRowHash, composer, titleRowHash, setHash)
            }
            c0.b_2.D(composer, N0.j_2.d, titleRowMaterialized)
            // isToggleOn must be a k0.c_2. It is wrapped by L7.x0_2 with 6 and passed through
            // k0.d_2.f under the key -1654084516. Any other type throws here.
            S.I2_2.a(
                (composer.k(S.K2_2.b) as S.J2_2).f,
                k0.d_2.f(-1654084516, composer, L7.x0_2(isToggleOn as k0.c_2, 6)),
                composer,
                48,
            )
            composer.p(true)
            val contentAlpha = S.b0_2.a
            val contentColor = (composer.k(S.c0_2.a) as v0.p_2).a
            // Medium content alpha for the trailing actions
            val highContrast = if ((composer.k(S.V.a) as S.T).g()) {
                v0.E_2.x(contentColor) > 0.5
            } else {
                v0.E_2.x(contentColor) < 0.5
            }
            // ariaLabel must be a Function3. It is wrapped by F.Q_2 with 1. Example: with the
            // theme check true and x returning 0.8, the actions get 0.74f. With 0.4 they get 0.6f.
            c0.b_2.a(
                contentAlpha.a(if (highContrast) 0.74f else 0.6f),
                k0.d_2.f(2129753671, composer, F.Q_2(ariaLabel as Function3<Any?, Any?, Any?, Any?>, 1)),
                composer,
                56,
            )
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Wraps content from p1 in a box whose alpha and scale are animated by effects stored in the
     * composer, and labels the box with the string held in balance. isToggleOn must be an
     * ArrayList and ariaLabel an S.M0_2. The flags follow the same mask 6 and 0x13 test as
     * renderHeader, with composer.i(content) choosing 4 or 2.
     */
    private fun renderToggleRow(p1: Any?, p2: Any?, p3: Any?): Any {
        val content = p1 as Function2<Any?, Any?, Any?>
        val composer = p2 as c0.o_2
        var changed = (p3 as Number).toInt()
        if ((changed and 6) == 0) {
            changed = changed or if (composer.i(content)) 4 else 2
        }
        if (composer.S(changed and 1, (changed and 0x13) != 18)) {
            // visible is always true because null == null. So duration is 150, alpha starts at
            // 0.0f, scale starts at 0.8f, and the false branches below never apply.
            val visible = null == null
            val duration = if (visible) 150 else 75
            // delay is 75 unless m1.a_2.a(isToggleOn) yields exactly one element. A list of 3
            // gives 75, and a list of 1 gives 0. The same duration and delay are used for both the
            // alpha spec and the scale spec.
            val delay = if (visible && m1.a_2.a(isToggleOn as ArrayList<*>).size != 1) 75 else 0
            val alphaEasing = y.z_2.d
            val alphaSpec = y.B0_2(duration, delay, alphaEasing)
            val changedKey = composer.i(null)
            val item = ariaLabel as S.M0_2
            val dismissInvalid = changedKey or composer.i(item)
            var rememberedDismiss = composer.O()
            val empty = c0.k.a
            // onDismiss is rebuilt with L0.f0_2(18, item) when composer.i reports true for null or
            // for item, or when the stored value is the sentinel.
            if (dismissInvalid || rememberedDismiss === empty) {
                rememberedDismiss = L0.f0_2(18, item)
                composer.m0(rememberedDismiss)
            }
            val onDismiss = rememberedDismiss as Function0<Any?>
            var rememberedAlpha = composer.O()
            // The alpha holder is created only when the sentinel is read, with no input check.
            // Later passes keep the first holder.
            if (rememberedAlpha === empty) {
                rememberedAlpha = y.e_2.a(if (!visible) 1.0f else 0.0f)
                composer.m0(rememberedAlpha)
            }
            val alpha = rememberedAlpha as y.d_2
            // The alpha effect is rebuilt if any of the four checks reports true. S.X1_2 receives
            // onDismiss, and c0.b_2.f runs it keyed by visible.
            val alphaInvalid = composer.i(alpha) or composer.h(visible) or composer.i(alphaSpec) or composer.g(onDismiss)
            var alphaEffect = composer.O()
            if (alphaInvalid || alphaEffect === empty) {
                alphaEffect = S.X1_2(alpha, visible, alphaSpec, onDismiss, null)
                composer.m0(alphaEffect)
            }
            c0.b_2.f(composer, alphaEffect as Function2<Any?, Any?, Any?>, visible)
            val alphaValue = alpha.c
            val scaleEasing = y.z_2.a
            val scaleSpec = y.B0_2(duration, delay, scaleEasing)
            var rememberedScale = composer.O()
            // Same pattern as alpha, with easing y.z_2.a and a start of 0.8f. The scale effect
            // does not receive onDismiss.
            if (rememberedScale === empty) {
                rememberedScale = y.e_2.a(if (visible) 0.8f else 1.0f)
                composer.m0(rememberedScale)
            }
            val scale = rememberedScale as y.d_2
            val scaleInvalid = composer.i(scale) or composer.h(visible) or composer.i(scaleSpec)
            var scaleEffect = composer.O()
            if (scaleInvalid || scaleEffect === empty) {
                scaleEffect = S.Y1_2(scale, visible, scaleSpec, null)
                composer.m0(scaleEffect)
            }
            c0.b_2.f(composer, scaleEffect as Function2<Any?, Any?, Any?>, visible)
            val scaleValue = scale.c
            // The current scale value fills both of the first two float slots and the current
            // alpha value the third. 131064 is passed as the last Int.
            val layerModifier = androidx.compose.ui.graphics.a_2.b(
                o0.o_2.b,
                (scaleValue.m.value as Number).toFloat(),
                (scaleValue.m.value as Number).toFloat(),
                (alphaValue.m.value as Number).toFloat(),
                0.0f,
                0.0f,
                null,
                false,
                131064,
            )
            val changedVisible = composer.h(visible)
            // balance must be a String here. The semantics lambda S.U1_2(0, message, visible) is
            // rebuilt when message or visible reports a change.
            val message = balance as String
            val semanticsInvalid = changedVisible or composer.g(message) or composer.i(null)
            var rememberedSemantics = composer.O()
            if (semanticsInvalid || rememberedSemantics === empty) {
                rememberedSemantics = S.U1_2(0, message, visible)
                composer.m0(rememberedSemantics)
            }
            val boxModifier = V0.m_2.b(layerModifier, false, rememberedSemantics as Function1<Any?, Any?>)
            val boxPolicy = F.t_2.d(o0.c_2.l, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = o0.a_2.d(boxModifier, composer)
            val constructor = N0.j_2.b
            if (composer.a !is c0.c_2<*>) {
                c0.b_2.v()
                throw NullPointerException()
            }
            composer.f0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            c0.b_2.D(composer, N0.j_2.f, boxPolicy)
            c0.b_2.D(composer, N0.j_2.e, boxLocals)
            val setHash = N0.j_2.g
            if (composer.O || composer.O() != boxHash) {
                i5.i_2.r(boxHash, composer, boxHash, setHash)
            }
            c0.b_2.D(composer, N0.j_2.d, boxMaterialized)
            // Only bits 1–3 of the flags reach content. For example, changed = 22 (0x16) passes 6.
            content.invoke(composer, changed and 0xe)
            composer.p(true)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Draws a payout method card. An outer row filling the width with 16 padding and space between
     * its children holds an info row and an actions row. The info row, spaced 12, holds the icon
     * from Y.f2_2.a and a column with the title and subtitle. The actions row holds an active
     * label or a text button, followed by an icon button. isToggleOn must be a PayoutMethod,
     * balance a SettingsViewModel and ariaLabel a c0.X_2.
     */
    private fun renderCardBody(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as c0.o_2
        val changed = (p3 as Number).toInt()
        // The card is skipped only when (changed and 0x51) == 16 and composer.E() is true. changed
        // = 16 qualifies. changed = 17 masks to 17, so the card always draws.
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            val modifierCompanion = o0.o_2.b
            val outerModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f),
                16f,
            )
            val spaceBetween = F.n_2.g
            val centerVertically = o0.c_2.v
            val outerPolicy = F.B0_2.a(spaceBetween, centerVertically, composer, 54)
            val outerHash = composer.P
            val outerLocals = composer.m()
            val outerMaterialized = o0.a_2.d(outerModifier, composer)
            val constructor = N0.j_2.b
            // The applier type is tested once and reused for all four nested layouts, each of
            // which throws the same way if the test failed.
            val validApplier = composer.a is c0.c_2<*>
            if (!validApplier) {
                c0.b_2.v()
                throw NullPointerException()
            }
            composer.f0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = N0.j_2.f
            c0.b_2.D(composer, setMeasurePolicy, outerPolicy)
            val setLocals = N0.j_2.e
            c0.b_2.D(composer, setLocals, outerLocals)
            val setHash = N0.j_2.g
            if (composer.O || composer.O() != outerHash) {
                i5.i_2.r(outerHash, composer, outerHash, setHash)
            }
            val setModifier = N0.j_2.d
            c0.b_2.D(composer, setModifier, outerMaterialized)

            val infoPolicy = F.B0_2.a(F.n_2.h(12f), centerVertically, composer, 54)
            val infoHash = composer.P
            val infoLocals = composer.m()
            val infoMaterialized = o0.a_2.d(modifierCompanion, composer)
            if (!validApplier) {
                c0.b_2.v()
                throw NullPointerException()
            }
            composer.f0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            c0.b_2.D(composer, setMeasurePolicy, infoPolicy)
            c0.b_2.D(composer, setLocals, infoLocals)
            if (composer.O || composer.O() != infoHash) {
                i5.i_2.r(infoHash, composer, infoHash, setHash)
            }
            c0.b_2.D(composer, setModifier, infoMaterialized)
            Y.f2_2.a(Q6.a_2.H(), null, null, 0L, composer, 48, 12)

            val textsPolicy = F.y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
            val textsHash = composer.P
            val textsLocals = composer.m()
            val textsMaterialized = o0.a_2.d(modifierCompanion, composer)
            if (!validApplier) {
                c0.b_2.v()
                throw NullPointerException()
            }
            composer.f0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            c0.b_2.D(composer, setMeasurePolicy, textsPolicy)
            c0.b_2.D(composer, setLocals, textsLocals)
            if (composer.O || composer.O() != textsHash) {
                i5.i_2.r(textsHash, composer, textsHash, setHash)
            }
            c0.b_2.D(composer, setModifier, textsMaterialized)
            val method = isToggleOn as PayoutMethod
            // The first character is uppercased with Locale.ROOT, so "paypal" becomes "Paypal". An
            // empty name stays empty.
            val title = method.name.replaceFirstChar { it.uppercase(Locale.ROOT) }
            val typography = Y.i6_2.a
            Y.F5_2.b(
                title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.k(typography) as Y.h6_2).j, composer, 0, 0, 65534,
            )
            // The subtitle falls back from subtitle to fallbackSubtitle to "". A blank result
            // draws no second line, but composer.b0(-975229594) and the Y.D4_2.c call still run.
            val subtitle = method.subtitle ?: method.fallbackSubtitle ?: ""
            composer.b0(-975229594)
            if (!subtitle.isBlank()) {
                Y.F5_2.b(
                    subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.k(typography) as Y.h6_2).l, composer, 0, 0, 65534,
                )
            }
            Y.D4_2.c(composer, false, true, true)

            val actionsPolicy = F.B0_2.a(F.n_2.a, o0.c_2.u, composer, 0)
            val actionsHash = composer.P
            val actionsLocals = composer.m()
            val actionsMaterialized = o0.a_2.d(modifierCompanion, composer)
            if (!validApplier) {
                c0.b_2.v()
                throw NullPointerException()
            }
            composer.f0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            c0.b_2.D(composer, setMeasurePolicy, actionsPolicy)
            c0.b_2.D(composer, setLocals, actionsLocals)
            if (composer.O || composer.O() != actionsHash) {
                i5.i_2.r(actionsHash, composer, actionsHash, setHash)
            }
            c0.b_2.D(composer, setModifier, actionsMaterialized)
            // When the method is active, the string resource with this id is drawn in the color
            // from Y.s0_2.a. Otherwise a text button gets O0.F_2(method, 16, balance) as its first
            // argument.
            if (method.isActive) {
                composer.b0(-1752229313)
                val label = Q5.b_2.R(2131886457, composer)
                val labelStyle = (composer.k(typography) as Y.h6_2).o
                Y.F5_2.b(
                    label, null, (composer.k(Y.s0_2.a) as Y.q0_2).a, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, labelStyle, composer, 0, 0, 65530,
                )
                composer.p(false)
            } else {
                composer.b0(-1752020311)
                Y.J3_2.j(
                    O0.F_2(method, 16, balance as SettingsViewModel), null, false, null, null, null, null, null,
                    null, SettingsComposables.textButtonContent, composer, 805306368, 510,
                )
                composer.p(false)
            }
            composer.b0(1328964338)
            // The icon button's click lambda S2.g_2(actionState, 29) is rebuilt only when
            // composer.g(actionState) reports true or the sentinel is read.
            val actionState = ariaLabel as c0.X_2<*>
            val changedState = composer.g(actionState)
            var rememberedClick = composer.O()
            if (changedState || rememberedClick === c0.k.a) {
                rememberedClick = S2.g_2(actionState, 29)
                composer.m0(rememberedClick)
            }
            val onIconClick = rememberedClick as Function0<Any?>
            composer.p(false)
            Y.J3_2.f(onIconClick, null, false, null, null, SettingsComposables.iconButtonContent, composer, 196608, 30)
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Draws four segmented buttons keyed "off", "weekly", "biweekly" and "monthly", each with a
     * string resource id. isToggleOn is a c0.X_2 holding the selected key. ariaLabel holds a
     * Boolean that must be true for the buttons to be enabled. balance holds a Boolean that
     * disables them when true.
     */
    private fun renderFrequencySegments(p1: Any?, p2: Any?, p3: Any?): Any {
        val rowScope = p1 as Y.n4_2
        val composer = p2 as c0.o_2
        val changed = (p3 as Number).toInt()
        // Example: with changed = 0, dirty becomes 4 when composer.g(rowScope) is true, otherwise
        // 2. The skip test masks dirty with 0x5b and compares it to 18.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.g(rowScope)) 4 else 2) else changed
        if ((dirty and 0x5b) == 18 && composer.E()) {
            composer.V()
        } else {
            val segments = listOf(
                Pair("off", 2131888032),
                Pair("weekly", 2131888033),
                Pair("biweekly", 2131888030),
                Pair("monthly", 2131888031),
            )
            segments.forEachIndexed { index, segment ->
                val value = segment.first
                val labelRes = segment.second
                val selectedValue = isToggleOn as c0.X_2<*>
                // The stored value is read as a nullable String. Null matches no key, so no
                // segment is shown as selected.
                val isSelected = (selectedValue.value as String?) == value
                // Both values must be non-null Booleans or the cast throws. For example, true and
                // false gives enabled, while true and true gives disabled.
                val enabled = ((ariaLabel as c0.X_2<*>).value as Boolean) &&
                    !((balance as c0.X_2<*>).value as Boolean)
                val count = segments.size
                val baseShape = Y.g4_2.b(5, composer) as M.e_2
                var shape: v0.I_2 = baseShape
                // Only the outer ends of the row keep rounded corners
                if (count != 1) {
                    if (index == 0) {
                        val zero = 0.0.toFloat()
                        shape = M.e_2.a(baseShape, null, M.c_2(zero), M.c_2(zero), null, 9)
                    } else {
                        shape = if (index == count - 1) Y.g4_2.a(baseShape) else v0.E_2.a
                    }
                }
                composer.b0(1789683082)
                // Each segment's click lambda D2.L0_2(value, selectedValue, 16) is rebuilt when
                // the state or its key reports a change.
                val clickInvalid = composer.g(selectedValue) or composer.g(value)
                var rememberedClick = composer.O()
                if (clickInvalid || rememberedClick === c0.k.a) {
                    rememberedClick = D2.L0_2(value, selectedValue, 16)
                    composer.m0(rememberedClick)
                }
                val onClick = rememberedClick as Function0<Any?>
                composer.p(false)
                // The label is CardLabel(labelRes, 26) inside k0.d_2.f. Only the low bits of dirty
                // (mask 0xe) are passed on.
                Y.Y3_2.a(
                    rowScope, isSelected, onClick, shape, null, enabled, null, null, null, null,
                    k0.d_2.f(702979084, composer, CardLabel(labelRes, 26)), composer, dirty and 0xe, 6,
                )
            }
        }
        return Unit
    }
}

// Composable content for the dropdown menu items and the privacy settings sections.
class CardContent(val label: Object?, val model: Object?, val argument: Object?) {
	/**
	 * model must be a List of Pairs, where each first element is a value and each second is the
	 * text shown. Items appear in list order, an empty list draws none, and duplicate pairs draw
	 * duplicate items. A click writes the value into the MutableState held in label first, then
	 * calls the callback in argument with the same value, so the callback runs after the state
	 * already holds it.
	 */
	@Composable
	private fun renderDropdownMenu(cardScope: ColumnScope) {
		for (alternative in this.model as List<Pair<String, String>>) {
			val component1 = alternative.component1()
			val component2 = alternative.component2()
			DropdownMenuItem(
				text = { Text(component2) },
				onClick = {
					(this.label as MutableState<String>).value = component1
					(this.argument as (String) -> Unit)(component1)
				})
		}
	}
	
	/**
	 * model must be a State<PrivacyState>, argument a PrivacySettingsViewModel and label a () ->
	 * Unit. Every control shows a field of privacyState and hands changes to the matching view
	 * model setter. Nothing is written locally, so a control's shown value changes only when the
	 * state object does.
	 */
	@Composable
	private fun renderSettings(paddingValues: PaddingValues) {
		// Reading through the by delegate means each use of privacyState reads the State's current
		// value.
		val privacyState by this.model as State<PrivacyState>
		val privacySettingsViewModel = this.argument as PrivacySettingsViewModel
		// Before loading finishes, a non-null loadError shows the message and a retry button
		// instead of the spinner.
		if (!privacyState.loaded) {
			Column(
				modifier = Modifier.fillMaxSize().padding(paddingValues).padding(horizontal = 20.dp),
				verticalArrangement = Arrangement.Center,
				horizontalAlignment = Alignment.CenterHorizontally
			) {
				val loadError = privacyState.loadError
				if (loadError != null) {
					Text(
						loadError,
						color = MaterialTheme.colorScheme.error,
						style = MaterialTheme.typography.bodyMedium
					)
					Spacer(Modifier.height(12.dp))
					Button(onClick = { privacySettingsViewModel.refreshSettings() }) {
						Text(
							stringResource(
								R.string.profile_retry
							)
						)
					}
				} else {
					CircularProgressIndicator()
					Spacer(Modifier.height(12.dp))
					Text(
						stringResource(
							R.string.settings_loading
						),
						color = MaterialTheme.colorScheme.onSurfaceVariant,
						style = MaterialTheme.typography.bodyMedium
					)
				}
			}
		} else {
			// verticalScroll comes before both paddings, so the padding belongs to the scrolled
			// content rather than to the viewport.
			Column(modifier = Modifier.fillMaxSize()
					.verticalScroll(rememberScrollState())
					.padding(paddingValues)
					.padding(horizontal = Dimens.ScreenPadding)) {
				SectionLabel(
					title = stringResource(
						R.string.profile_section
					)
				)
				// The first element of each Pair is a plain key such as "public" and the second is
				// its label. privacyState.profileVisibility is passed as value next to these keys.
				RadioGroupRow(
					label = stringResource(
						R.string.settings_label_profile
					),
					value = privacyState.profileVisibility,
					options = listOf(
						Pair(
							"public",
							stringResource(
								R.string.settings_profile_public
							)
						), Pair(
							"members",
							stringResource(
								R.string.settings_profile_members
							)
						), Pair(
							"neighborhood",
							stringResource(
								R.string.settings_profile_neighborhood
							)
						), Pair(
							"private",
							stringResource(
								R.string.settings_profile_private
							)
						)
					),
					onSelected = { append: String ->
						privacySettingsViewModel.setProfileVisibility(append)
					}
				)
				// Arguments are positional: the label, the current flag, the setter callback, then
				// false.
				CheckboxRow(
					stringResource(
						R.string.settings_searchable
					), privacyState.searchable, { append: Boolean ->
						privacySettingsViewModel.setSearchable(append)
					}, false
				)
				CheckboxRow(
					stringResource(
						R.string.settings_show_full_name
					), privacyState.showFullName, { append: Boolean ->
						privacySettingsViewModel.setShowFullName(append)
					}, false
				)
				CheckboxRow(
					stringResource(
						R.string.settings_show_online_status
					), privacyState.showOnlineStatus, { append: Boolean ->
						privacySettingsViewModel.setShowOnlineStatus(append)
					}, false
				)
				CheckboxRow(
					stringResource(
						R.string.settings_show_last_active
					), privacyState.showLastActive, { append: Boolean ->
						privacySettingsViewModel.setShowLastActive(append)
					}, false
				)
				SectionLabel(
					title = stringResource(
						R.string.messaging_section
					)
				)
				RadioGroupRow(
					label = stringResource(
						R.string.settings_label_messages
					),
					value = privacyState.messagePermission,
					options = listOf(
						Pair(
							"anyone",
							stringResource(
								R.string.settings_msg_anyone
							)
						), Pair(
							"neighbors",
							stringResource(
								R.string.settings_msg_neighbors
							)
						), Pair(
							"connections",
							stringResource(
								R.string.settings_msg_connections
							)
						)
					),
					onSelected = { append: String ->
						privacySettingsViewModel.setMessagePermission(append)
					}
				)
				CheckboxRow(
					stringResource(
						R.string.settings_show_email
					), privacyState.showEmail, { append: Boolean ->
						privacySettingsViewModel.setShowEmail(append)
					}, false
				)
				CheckboxRow(
					stringResource(
						R.string.settings_show_phone
					), privacyState.showPhone, { append: Boolean ->
						privacySettingsViewModel.setShowPhone(append)
					}, false
				)
				CheckboxRow(
					stringResource(
						R.string.settings_allow_friend_requests
					), privacyState.allowFriendRequests, { append: Boolean ->
						privacySettingsViewModel.setAllowFriendRequests(append)
					}, false
				)
				SectionLabel(
					title = stringResource(
						R.string.location_section
					)
				)
				// The address sharing keys are "agreement", "verified" and "never". The chosen key
				// goes to setAddressSharing as is.
				RadioGroupRow(
					label = stringResource(
						R.string.settings_label_address
					),
					value = privacyState.addressSharing,
					options = listOf(
						Pair(
							"agreement",
							stringResource(
								R.string.settings_address_agreement
							)
						), Pair(
							"verified",
							stringResource(
								R.string.settings_address_verified
							)
						), Pair(
							"never",
							stringResource(
								R.string.settings_address_never
							)
						)
					),
					onSelected = { append: String ->
						privacySettingsViewModel.setAddressSharing(append)
					}
				)
				Text(
					stringResource(
						R.string.settings_location_hint
					),
					modifier = Modifier.padding(bottom = Dp(value = 4.0f)),
					color = MaterialTheme.colorScheme.onSurfaceVariant,
					style = MaterialTheme.typography.bodySmall
				)
				CheckboxRow(
					stringResource(
						R.string.settings_show_neighborhood
					), privacyState.showNeighborhood, { append: Boolean ->
						privacySettingsViewModel.setShowNeighborhood(append)
					}, false
				)
				// The key "neighborhood" also appears in the profile visibility list. The two
				// lists are separate and feed different setters.
				RadioGroupRow(
					label = stringResource(
						R.string.settings_label_map_precision
					),
					value = privacyState.locationPrecision,
					options = listOf(
						Pair(
							"neighborhood",
							stringResource(
								R.string.settings_precision_neighborhood
							)
						), Pair(
							"approximate",
							stringResource(
								R.string.settings_precision_approximate
							)
						)
					),
					onSelected = { append: String ->
						privacySettingsViewModel.setLocationPrecision(append)
					}
				)
				Text(
					stringResource(
						R.string.settings_map_precision_hint
					),
					modifier = Modifier.padding(bottom = Dp(value = 4.0f)),
					color = MaterialTheme.colorScheme.onSurfaceVariant,
					style = MaterialTheme.typography.bodySmall
				)
				SectionLabel(
					title = stringResource(
						R.string.discovery_section
					)
				)
				CheckboxRow(
					stringResource(
						R.string.settings_require_verified
					), privacyState.requireVerified, { append: Boolean ->
						privacySettingsViewModel.setRequireVerified(append)
					}, false
				)
				CheckboxRow(
					stringResource(
						R.string.settings_require_vouches
					), privacyState.requireVouches, { append: Boolean ->
						privacySettingsViewModel.setRequireVouches(append)
					}, false
				)
				CheckboxRow(
					stringResource(
						R.string.settings_share_location_active
					), privacyState.shareLocationActive, { append: Boolean ->
						privacySettingsViewModel.setShareLocationActive(append)
					}, false
				)
				Text(
					stringResource(
						R.string.settings_discovery_hint
					),
					modifier = Modifier.padding(bottom = Dp(value = 4.0f)),
					color = MaterialTheme.colorScheme.onSurfaceVariant,
					style = MaterialTheme.typography.bodySmall
				)
				SectionLabel(
					title = stringResource(
						R.string.activity_section
					)
				)
				CheckboxRow(
					stringResource(
						R.string.settings_activity_visible
					), privacyState.activityVisible, { append: Boolean ->
						privacySettingsViewModel.setActivityVisible(append)
					}, false
				)
				CheckboxRow(
					stringResource(
						R.string.settings_allow_analytics
					), privacyState.allowAnalytics, { append: Boolean ->
						privacySettingsViewModel.setAllowAnalytics(append)
					}, false
				)
				SectionLabel(
					title = stringResource(
						R.string.profile_fields_section
					)
				)
				// label must be a () -> Unit. clickable is applied before the vertical padding, so
				// the padded area also triggers it.
				val onClick = this@CardContent.label as () -> Unit
				Row(
					modifier = Modifier.fillMaxWidth()
						.clickable { onClick() }
						.padding(vertical = 12.dp),
					horizontalArrangement = Arrangement.SpaceBetween,
					verticalAlignment = Alignment.CenterVertically
				) {
					Column {
						Text(
							stringResource(
								R.string.settings_profile_fields_coming_soon
							), style = MaterialTheme.typography.bodyLarge
						)
						Text(
							stringResource(
								R.string.settings_profile_fields_hint
							),
							color = MaterialTheme.colorScheme.onSurfaceVariant,
							style = MaterialTheme.typography.bodySmall
						)
					}
					// The single right angle mark sits opposite the two texts because of
					// SpaceBetween.
					Text(
						"\u203a",
						color = MaterialTheme.colorScheme.onSurfaceVariant,
						style = MaterialTheme.typography.titleMedium
					)
				}
				// Adds 24.dp of empty space after the last section.
				Spacer(Modifier.height(24.dp))
			}
		}
	}
}
