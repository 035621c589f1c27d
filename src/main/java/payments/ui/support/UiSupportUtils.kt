/*
 * Gathers unrelated static helpers on the companion of an abstract class: Compose pieces for a
 * payment screen (promo text, info card, divider, progress box, mandate text, summary dialog,
 * paired labels) and stand-alone utilities for parsing, arrays, key decoding and layout
 * constraints. Each composable here that takes a changed mask opens a group with d0 and folds each
 * parameter's state into a dirty mask with three bits per parameter. It then either calls V or
 * emits layout nodes, and when composer.u() is non-null it stores an object built from its
 * arguments in scope.d. The only mutable state is sessionInitialized, which initAnalyticsSession
 * reads and sets together with t6.d_2.g. The other helpers keep no state, and the only call
 * between them is HorizontalDivider calling LoadingIndicator.
 */
package payments.ui.support

import B.t0_2
import B2.c0_2
import D2.X0_2
import F.B0_2
import F.t_2
import L0.g0_2
import L7.R1_2
import N.M0_2
import O0.s0_2
import P8.w_2
import P8.z_2
import Q8.F_2
import Q8.G_2
import S.I2_2
import S.W0_2
import V0.m_2
import W2.T2_2
import W2.d4_2
import Y.D4_2
import Y.F5_2
import Y.J3_2
import Y.Y5_2
import Y.f2_2
import Y.h6_2
import Y.i6_2
import Y0.N_2
import Y0.V
import Z.W
import Z2.n_2
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import androidx.activity.result.ActivityResultRegistry
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.f0_2
import c0.E_2
import c0.k
import c0.o_2
import c0.z0_2
import c1.H_2
import c1.I_2
import c7.Q0_2
import f7.S_2
import g8.Y_2
import g8.j1_2
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import v0.K_2
import v0.p_2
import app.model.q7_2
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.Serializable
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Arrays
import java.util.Locale
import java.util.NoSuchElementException
import java.util.UUID

abstract class UiSupportUtils : s6.b_2 {
    companion object {
        /**
         * Global flag written in this file only by initAnalyticsSession; once true, a ViewModel
         * whose handle has no saved session entry gets the d6.d_2.l marker instead of a new UUID.
         */
        @JvmField
        var sessionInitialized: Boolean = false

        @JvmStatic
        @Throws(CertificateException::class)
        fun parseX509Certificate(bytes: ByteArray?): X509Certificate? {
            // Null or zero-length input returns null before any factory work, so callers get null
            // rather than a CertificateException for empty data.
            if (bytes == null || bytes.isEmpty()) {
                return null
            }
            val cf = CertificateFactory.getInstance("X.509")
            val cert = cf.generateCertificate(ByteArrayInputStream(bytes))
            // generateCertificate is declared to return the general Certificate type, so the
            // subtype is checked, and any other type is reported with its type string in the
            // exception message.
            return if (cert is X509Certificate) {
                cert
            } else {
                throw CertificateException("Not a X.509 certificate: " + cert.type)
            }
        }

        /**
         * Returns the launcher from the second composer group, built around the holder from the
         * first group; the registration lambda t0_2 and the E_2 wrapper in the later groups are
         * rebuilt on input changes, while the holder and the launcher are kept.
         */
        @JvmStatic
        fun rememberActivityLauncher(
            contract: W,
            onResult: (Any?) -> Unit,
            composer: o_2,
            changed: Int,
        ): e.g_2 {
            composer.c0(-1408504823)
            c0.b_2.C(contract, composer)
            // The result of C for contract is discarded; only the one for onResult is kept, and it
            // is that reference, not the raw lambda, that enters both the change check and t0_2.
            val onResultRef = c0.b_2.C(onResult, composer)
            val key = Z.X_2.c0(arrayOfNulls<Any>(0), null, null, e.b_2.m, composer, 3072, 6) as String
            // checkNotNull throws IllegalStateException with this message when e.e_2.a yields
            // null, so a caller must supply the registry owner before this runs.
            val registryOwner = checkNotNull(
                e.e_2.a(composer),
            ) { "No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner" }
            val registry: ActivityResultRegistry = registryOwner.g()
            composer.c0(-1672765924)
            var holderSlot = composer.O()
            val empty = k.a
            // k.a is compared by identity; only when the slot read back is that marker is a new
            // e.a_2 built and passed to m0, otherwise the value already in the slot is cast and
            // used.
            if (holderSlot === empty) {
                holderSlot = e.a_2()
                composer.m0(holderSlot)
            }
            val holder = holderSlot as e.a_2
            composer.p(false)
            composer.c0(-1672765850)
            var launcherSlot = composer.O()
            if (launcherSlot === empty) {
                // Built from the same holder instance as the first group, and only on the pass
                // where that slot still holds the k.a marker.
                launcherSlot = e.g_2(holder)
                composer.m0(launcherSlot)
            }
            val launcher = launcherSlot as e.g_2
            composer.p(false)
            composer.c0(-1672765582)
            // Kotlin's Boolean or is not short-circuit, so g is called on all five inputs every
            // pass, even after an earlier one returned true.
            val inputsChanged = composer.g(holder) or composer.g(registry) or composer.g(key) or
                composer.g(contract) or composer.g(onResultRef)
            var effectSlot = composer.O()
            if (inputsChanged || effectSlot === empty) {
                val registration = t0_2(holder, registry, key, contract, onResultRef, 9)
                composer.m0(registration)
                effectSlot = registration
            }
            val effect = effectSlot as Function1<*, *>
            composer.p(false)
            // This check omits holder and onResultRef: a change in onResultRef alone rebuilds
            // effect in the slot above, but the E_2 built from the previous effect stays in place.
            val registryChanged = composer.g(registry) or composer.g(key) or composer.g(contract)
            var disposableSlot = composer.O()
            if (registryChanged || disposableSlot === empty) {
                disposableSlot = E_2(effect)
                composer.m0(disposableSlot)
            }
            // The cast value is unused; the cast only throws ClassCastException if the slot holds
            // some other type.
            disposableSlot as E_2
            composer.p(false)
            return launcher
        }

        @JvmStatic
        fun rememberPaymentState(composer: o_2): l0.f_2 {
            // The state comes from Z.X_2.c0 with l0.f_2.e and l0.g_2.m, and its c field is
            // overwritten on every call with what composer.k returns for l0.l.a, so c reflects the
            // latest pass.
            composer.b0(-796079677)
            val state = Z.X_2.c0(arrayOfNulls<Any>(0), l0.f_2.e, null, l0.g_2.m, composer, 3072, 4) as l0.f_2
            state.c = composer.k(l0.l.a) as l0.i_2
            composer.p(false)
            return state
        }

        @JvmStatic
        fun resolveUrl(path: String): String {
            if (path.startsWith("http://") || path.startsWith("https://")) {
                return path
            }
            // The base comes from a3.a_2.a after l9.j_2.m1 with '/'; a path already starting with
            // '/' goes to i5.i_2.j(base, path), while "v1/x" gets an explicit "/" between base and
            // path through D4_2.b.
            val base = l9.j_2.m1(a3.a_2.a, '/')
            return if (path.startsWith("/")) i5.i_2.j(base, path) else D4_2.b(base, "/", path)
        }

        @JvmStatic
        fun executeSuspending(target: S_2, value: String, options: t6.f_2, continuation: T8.d_2<Any?>): Any? {
            // Returns whatever target.K returns, with Q8.x_2.l fixed as the third argument.
            return target.K(value, options, Q8.x_2.l, continuation)
        }

        @JvmStatic
        fun applyFontVariations(typeface: Typeface?, x: c1.x_2, context: Context): Typeface? {
            // A null typeface yields null, and an empty x.a list returns the input typeface
            // without touching the Paint.
            if (typeface == null) {
                return null
            }
            if (x.a.isEmpty()) {
                return typeface
            }
            // One Paint per thread is reused to resolve the varied typeface.
            val paint = I_2.a.get() as Paint? ?: Paint().also {
                I_2.a.set(it)
            }
            // The per-thread Paint keeps settings from its previous use, so they are cleared
            // before the new typeface is set; otherwise earlier variations could apply to this
            // typeface.
            paint.setFontVariationSettings(null as String?)
            paint.setTypeface(typeface)
            Z.X_2.d(context)
            // The settings string is built from x.a by m1.a_2.b with H_2(1, 0); reading
            // paint.typeface after setFontVariationSettings returns the typeface the Paint derived
            // with those settings.
            paint.setFontVariationSettings(m1.a_2.b(x.a, null, H_2(1, 0), 31))
            return paint.typeface
        }

        @JvmStatic
        fun resolveThemeResourceId(context: Context, attr: Int): Int {
            // Reads the one attribute attr from the android.R.style.Animation_Activity style;
            // getResourceId returns -1 when that attribute has no resource id there.
            val ta = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
            val resId = ta.getResourceId(0, -1)
            // Recycled before returning, so the TypedArray is not used after resId has been read.
            ta.recycle()
            return resId
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun toJsonArray(list: List<Z7.j_2>?): JSONArray? {
            // Null maps to null, and an empty list maps to an empty JSONArray.
            if (list == null) {
                return null
            }
            val arr = JSONArray()
            for (item in list) {
                // Each element becomes one object with the same four keys; item.o goes through a
                // JSONObject constructor, and a JSONException thrown there or by put leaves the
                // method, so no partial array is returned.
                val obj = JSONObject()
                    .put("name", item.l)
                    .put("id", item.m)
                    .put("criticalityIndicator", item.n)
                    .put("data", JSONObject(item.o))
                arr.put(obj)
            }
            return arr
        }

        // Parses an unsigned decimal number; returns null on bad input or overflow.
        @JvmStatic
        fun parseUInt(s: String): w_2? {
            // Its return value is unused.
            Z6.j_2.k(10)
            val length = s.length
            if (length == 0) return null
            var result = 0
            val first = s[0]
            var index: Int
            // Any first character below '0' is taken as a sign, and only '+' followed by at least
            // one character passes: "+5" parses from index 1, while "-5", " 5" and "+" alone
            // return null.
            if (first < '0') {
                index = 1
                if (length == 1 || first != '+') {
                    return null
                }
            } else {
                index = 0
            }
            // Overflow is checked in two stages: the running value is first compared with this
            // preset bound, smaller than the unsigned maximum over ten, and only when it is
            // exceeded is the bound swapped for divideUnsigned(-1, 10), which is 429496729;
            // exceeding it again returns null.
            var limitBeforeMultiply = 119304647
            while (index < length) {
                val digit = Character.digit(s[index].code, 10)
                if (digit < 0) {
                    return null
                }
                if (Integer.compareUnsigned(result, limitBeforeMultiply) > 0) {
                    if (limitBeforeMultiply != 119304647) {
                        return null
                    }
                    limitBeforeMultiply = Integer.divideUnsigned(-1, 10)
                    if (Integer.compareUnsigned(result, limitBeforeMultiply) > 0) {
                        return null
                    }
                }
                // Multiplication wraps modulo 2^32, and the unsigned compare catches a wrap from
                // adding the digit: "4294967295" gives 4294967290 + 5, stored as -1, while
                // "4294967296" wraps to 0, which is below shifted, so null.
                val shifted = result * 10
                result = digit + shifted
                if (Integer.compareUnsigned(result, shifted) < 0) {
                    return null
                }
                index++
            }
            // Values above Int.MAX_VALUE are carried as negative Int bit patterns inside w_2.
            return w_2(result)
        }

        // Parses an unsigned decimal number; returns null on bad input or overflow.
        @JvmStatic
        fun parseULong(s: String): z_2? {
            Z6.j_2.k(10)
            val length = s.length
            // An empty string returns null at once; sign handling then follows parseUInt exactly.
            if (length == 0) return null
            var index = 0
            val first = s[0]
            if (first < '0') {
                index = 1
                if (length == 1 || first != '+') {
                    return null
                }
            }
            val radix = 10L
            var result = 0L
            // Same two-stage bound as parseUInt at 64 bits; after the swap the bound is
            // divideUnsigned(-1L, 10), which is 1844674407370955161.
            var limitBeforeMultiply = 512409557603043100L
            while (index < length) {
                val digit = Character.digit(s[index].code, 10)
                if (digit < 0) {
                    return null
                }
                if (java.lang.Long.compareUnsigned(result, limitBeforeMultiply) > 0) {
                    if (limitBeforeMultiply != 512409557603043100L) {
                        return null
                    }
                    limitBeforeMultiply = java.lang.Long.divideUnsigned(-1L, radix)
                    if (java.lang.Long.compareUnsigned(result, limitBeforeMultiply) > 0) {
                        return null
                    }
                }
                val shifted = result * radix
                // digit is never negative here, so the mask leaves it unchanged;
                // "18446744073709551615" parses to -1L, and "18446744073709551616" wraps to 0 and
                // returns null.
                result = (digit.toLong() and 0xffffffffL) + shifted
                if (java.lang.Long.compareUnsigned(result, shifted) < 0) {
                    return null
                }
                index++
            }
            return z_2(result)
        }

        @JvmStatic
        fun AfterpayPromoSection(enabled: Boolean, input: g8.i_2, composer: o_2, changed: Int) {
            composer.d0(1959271317)
            val ctx = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            val res = ctx.getResources()
            // Both replace calls target the same marker: the first keeps each marker and appends a
            // non-breaking space and a bold ⓘ, so the second then turns every marker into an img
            // tag; in the reverse order no marker would be left for the ⓘ step.
            val html = res.getString(2131888752)
                .replace("<img/>", "<img/>\u00a0<b>ⓘ</b>")
                .replace("<img/>", "<img src=\"afterpay\"/>")
            // The same n_2.G() check picks both the drawable id and the description id, so the two
            // always come from the same branch.
            val placeholderRes = if (n_2.G()) {
                2131165525
            } else {
                2131165477
            }
            val descRes = if (n_2.G()) {
                2131888925
            } else {
                2131888913
            }
            val tint: v0.j_2?
            if (l8.j_2.m(W0_2.b(composer).f())) {
                tint = null
            } else {
                val tintColor = p_2.e
                tint = v0.j_2(5, tintColor)
            }
            val inline = w8.a_2(
                placeholderRes,
                descRes,
                tint,
            )
            // The map key given to P8.l is the same string as the src written by the second
            // replace above.
            val imageGetter = G_2.G(P8.l("afterpay", inline))
            val base = o0.o_2.b
            val m = 4.0f
            // changed shl 15 masked with 0x70000 moves bits 1-3 of changed, the field of enabled,
            // to bits 16-18, the field of the sixth argument, which is where enabled is passed to
            // na.b_2.f.
            na.b_2.f(
                html,
                androidx.compose.foundation.layout.a_2.p(base, m, 8.0f, m, m),
                imageGetter,
                l8.j_2.i(composer).e,
                W0_2.c(composer).f,
                enabled,
                N_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535),
                3,
                T2_2(input, 18, ctx),
                composer,
                0x180030 or ((changed shl 15) and 0x70000),
                0,
            )
            val scope = composer.u()
            // When u() returns null nothing is stored; otherwise scope.d gets an X0_2 built from
            // enabled, input and changed.
            if (scope != null) {
                scope.d = X0_2(enabled, input, changed, 5)
            }
        }

        @JvmStatic
        fun PaymentInfoCard(
            icon: B0.f_2?,
            title: String,
            modifier: Modifier?,
            subtitle: String?,
            actionLabel: String?,
            onAction: c9.a_2?,
            composer: o_2,
            changed: Int,
            defaults: Int,
        ) {
            composer.d0(-895428991)
            // Parameters occupy three-bit fields from bit 1: icon 0xe, title 0x70, modifier 0x380,
            // subtitle 0x1c00, actionLabel 0xe000, onAction 0x70000; a zero field gets 4 when g
            // returns true and 2 when it returns false.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.g(icon)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (composer.g(title)) 32 else 16
            }
            // defaults bits 4, 8, 0x10 and 0x20 mark modifier, subtitle, actionLabel and onAction
            // as omitted; an omitted one gets field value 3, such as 0x180 for modifier, without
            // any g check, and is replaced below by o0.o_2.b or null.
            val modifierDefault = defaults and 4
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or if (composer.g(modifier)) 256 else 128
            }
            val subtitleDefault = defaults and 8
            var merchantLabel = subtitle
            if (subtitleDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or if (composer.g(subtitle)) 2048 else 1024
            }
            val labelDefault = defaults and 0x10
            var amountLabel = actionLabel
            if (labelDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or if (composer.g(actionLabel)) 16384 else 8192
            }
            val actionDefault = defaults and 0x20
            var onCopyClick = onAction
            if (actionDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x70000) == 0) {
                // onAction is tested with composer.i, not g like the other parameters.
                dirty = dirty or if (composer.i(onAction)) 131072 else 65536
            }
            // 0x5b6db keeps bit 0 and the low and high bit of each field, and 74898 (0x12492)
            // requires every field's low bit set and high bit clear: code 2 and defaulted code 3
            // both pass, while code 4 from a true g does not, so V can only be reached when no
            // field got 4.
            if ((dirty and 0x5b6db) == 74898 && composer.E()) {
                composer.V()
            } else {
                val base: Modifier = o0.o_2.b
                if (modifierDefault != 0) {
                    currentModifier = base
                }
                if (subtitleDefault != 0) {
                    merchantLabel = null
                }
                if (labelDefault != 0) {
                    amountLabel = null
                }
                if (actionDefault != 0) {
                    onCopyClick = null
                }
                // When the modifier default bit is clear, modifier must be non-null, or the !!
                // throws NullPointerException; with the bit set it was just set to base.
                val filledModifier = currentModifier!!.d(androidx.compose.foundation.layout.d_2.c)
                val cardSpacing = 16f
                val paddedModifier = androidx.compose.foundation.layout.a_2.m(filledModifier, cardSpacing)
                // Every node here is emitted in the same order: read hash P and locals m(), build
                // the modifier, require the c0.c_2 applier (else c0.b_2.v), call f0, then
                // l(constructor) when O is true or p0 otherwise, then write policy, locals, hash
                // and modifier through c0.b_2.D.
                val topStart = o0.c_2.p
                val outerPolicy = t_2.d(topStart, false)
                val outerHash = composer.P
                val outerLocals = composer.m()
                val outerModifier = o0.a_2.d(paddedModifier, composer)
                val constructor = N0.j_2.b
                val applierOk = composer.a is c0.c_2
                if (!applierOk) {
                    c0.b_2.v()
                }
                composer.f0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.p0()
                }
                val setPolicy = N0.j_2.f
                c0.b_2.D(composer, setPolicy, outerPolicy)
                val setLocals = N0.j_2.e
                c0.b_2.D(composer, setLocals, outerLocals)
                val setHash = N0.j_2.g
                // The hash setter runs only when O is true or the value read back differs from
                // outerHash.
                if (composer.O || composer.O() != outerHash) {
                    i5.i_2.r(outerHash, composer, outerHash, setHash)
                }
                val setModifier = N0.j_2.d
                c0.b_2.D(composer, setModifier, outerModifier)
                val cardModifier = na.b_2.n(
                    androidx.compose.foundation.layout.d_2.t(
                        androidx.compose.foundation.layout.d_2.e(base, 1.0f),
                        0.0f,
                        360f,
                        1,
                    ),
                    M.f_2.a(cardSpacing),
                )
                // Two colours: the p colour of J3_2.n, then its a colour passed through p_2.b with
                // 0.1f; they go to v0.x_2 as one list.
                val gradientColors = arrayOfNulls<p_2>(2)
                val startColor = J3_2.n(composer).p
                gradientColors[0] = p_2(startColor)
                val endColor = p_2.b(0.1f, J3_2.n(composer).a)
                gradientColors[1] = p_2(endColor)
                val colorList = Q8.q_2.Y(*gradientColors)
                val columnModifierBase = androidx.compose.foundation.layout.a_2.n(
                    o.x_2.f(
                        androidx.compose.foundation.a_2.a(
                            cardModifier,
                            v0.x_2(colorList, 0L, 9187343241974906880L, 0),
                        ),
                        1f,
                        K_2(J3_2.n(composer).A),
                        M.f_2.a(cardSpacing),
                    ),
                    18f,
                    22f,
                )
                val centerHorizontally = o0.c_2.y
                val columnPolicy = F.y_2.a(F.n_2.e, centerHorizontally, composer, 54)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnModifier = o0.a_2.d(columnModifierBase, composer)
                if (!applierOk) {
                    c0.b_2.v()
                }
                composer.f0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.p0()
                }
                c0.b_2.D(composer, setPolicy, columnPolicy)
                c0.b_2.D(composer, setLocals, columnLocals)
                if (composer.O || composer.O() != columnHash) {
                    i5.i_2.r(columnHash, composer, columnHash, setHash)
                }
                c0.b_2.D(composer, setModifier, columnModifier)
                // The icon box is sized 72 and uses M.f_2.a and the c colour from J3_2.n; the icon
                // inside it is drawn at 36.
                val iconBoxModifierBase = androidx.compose.foundation.a_2.b(
                    na.b_2.n(androidx.compose.foundation.layout.d_2.o(base, 72f), M.f_2.a),
                    J3_2.n(composer).c,
                    v0.E_2.a,
                )
                val iconBoxPolicy = t_2.d(topStart, false)
                val iconBoxHash = composer.P
                val iconBoxLocals = composer.m()
                val iconBoxModifier = o0.a_2.d(iconBoxModifierBase, composer)
                if (!applierOk) {
                    c0.b_2.v()
                }
                composer.f0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.p0()
                }
                c0.b_2.D(composer, setPolicy, iconBoxPolicy)
                c0.b_2.D(composer, setLocals, iconBoxLocals)
                if (composer.O || composer.O() != iconBoxHash) {
                    i5.i_2.r(iconBoxHash, composer, iconBoxHash, setHash)
                }
                c0.b_2.D(composer, setModifier, iconBoxModifier)
                // dirty and 0xe hands icon's field to f2_2.a's first slot, where icon is passed;
                // 0x1b0 sets the next two slots to code 3, the same value a defaulted parameter
                // gets above.
                f2_2.a(
                    icon,
                    null,
                    androidx.compose.foundation.layout.d_2.o(base, 36f),
                    J3_2.n(composer).d,
                    composer,
                    (dirty and 0xe) or 0x1b0,
                    0,
                )
                // p(true) closes the icon box node opened just above.
                composer.p(true)
                val gap = 14f
                F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, gap), composer)
                val titleStyle = J3_2.q(composer).f
                // (dirty shr 3) and 0xe moves title's field, bits 4-6, down to bits 1-3, because
                // title is F5_2.b's first argument.
                F5_2.b(
                    title, null, 0L, 0L, null, null, null, 0L, null, j1.k(3), 0L, 0, false, 0, 0, null, titleStyle,
                    composer, (dirty shr 3) and 0xe, 0, 65022,
                )
                // Both optional blocks are bracketed by b0 and p(false) whether or not their
                // content runs, so the same pair of calls is made either way.
                composer.b0(875496956)
                if (merchantLabel != null) {
                    F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, 6f), composer)
                    val bodyStyle = J3_2.q(composer).k
                    // (dirty shr 9) and 0xe takes subtitle's field, bits 10-12.
                    F5_2.b(
                        merchantLabel, null, J3_2.n(composer).s, 0L, null, null, null, 0L, null, j1.k(3), 0L, 0, false,
                        0, 0, null, bodyStyle, composer, (dirty shr 9) and 0xe, 0, 65018,
                    )
                }
                composer.p(false)
                composer.b0(875508120)
                // The button needs both a label and a callback; either one alone shows nothing.
                if (amountLabel != null && onCopyClick != null) {
                    F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, gap), composer)
                    // (dirty shr 15) and 0xe takes onAction's field, bits 16-18, for J3_2.b's
                    // first slot, which receives onCopyClick.
                    J3_2.b(
                        onCopyClick, null, false, null, null, null, null, null, null,
                        k0.d_2.f(675216191, composer, C2.c_2(amountLabel, 18)),
                        composer, ((dirty shr 15) and 0xe) or 0x30000000, 510,
                    )
                }
                D4_2.c(composer, false, true, true)
            }
            val scope = composer.u()
            if (scope != null) {
                // On the skip path these locals still hold the raw arguments, since defaults are
                // only substituted in the else branch.
                scope.d = L2.i_2(icon, title, currentModifier, merchantLabel, amountLabel, onCopyClick, changed, defaults)
            }
        }

        @JvmStatic
        fun HorizontalDivider(changed: Int, defaults: Int, modifier: Modifier?, composer: o_2) {
            composer.d0(-1171193611)
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            // With defaults bit 1 set the modifier field is forced to 6; (6 and 0xb) is 2, so a
            // defaulted modifier can still skip, while code 4 from a true g gives 0 and does not.
            val dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composer.E()) {
                composer.V()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = o0.o_2.b
                }
                // The height of the box is the value F_2.m returns for this id.
                val gap = F_2.m(2131100512, composer)
                // Passes color 0 with defaults 2 and changed 0, so LoadingIndicator runs its own
                // checks and, taking the else-if branch, replaces the colour with d() from S.V.a.
                LoadingIndicator(
                    androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.d_2.e(currentModifier!!, 1.0f),
                        gap,
                    ),
                    0L,
                    composer,
                    0,
                    2,
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = R1_2(currentModifier, changed, defaults, 2)
            }
        }

        @JvmStatic
        fun LoadingIndicator(modifier: Modifier, color: Long, composer: o_2, changed: Int, defaults: Int) {
            var currentColor = color
            composer.d0(1933914630)
            // The modifier field is bits 1-3 and the colour field bits 4-6; a zero field is filled
            // from g or f.
            var dirty = if ((changed and 0xe) == 0) {
                changed or (if (composer.g(modifier)) 4 else 2)
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                // A defaulted colour gets 16 whatever its value; otherwise 32 or 16 depends on
                // f(currentColor).
                val colorBits = if ((defaults and 2) == 0 && composer.f(currentColor)) 32 else 16
                dirty = dirty or colorBits
            }
            // 0x5b keeps bits 0, 1, 3, 4 and 6; 18 requires bits 1 and 4 set with bits 0, 3 and 6
            // clear, meaning both fields at code 2 or 3.
            if ((dirty and 0x5b) == 18 && composer.E()) {
                composer.V()
            } else {
                composer.X()
                // Between X and q the default colour is resolved: with changed bit 0 set and C()
                // false, V is called and the passed colour kept; otherwise a defaulted colour is
                // read from S.V.a. In both defaulted cases the colour field is cleared from dirty.
                if ((changed and 1) != 0 && !composer.C()) {
                    composer.V()
                    if ((defaults and 2) != 0) {
                        dirty = dirty and 0x70.inv()
                    }
                } else if ((defaults and 2) != 0) {
                    currentColor = (composer.k(S.V.a) as S.T).d()
                    dirty = dirty and 0x70.inv()
                }
                composer.q()
                val size = F_2.m(2131100513, composer)
                val strokeWidth = F_2.m(2131100514, composer)
                val topStart = o0.c_2.p
                composer.c0(733328855)
                val boxPolicy = t_2.e(topStart, false, composer, 6)
                composer.c0(-1323940314)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val constructor = N0.j_2.b
                val content = g0_2.i(modifier)
                if (composer.a !is c0.c_2) {
                    c0.b_2.v()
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
                i5.i_2.t(0, content, z0_2(composer), composer, 2058660585)
                // dirty and 0x70 passes the colour field unshifted, since the colour is the second
                // argument both here and to Z6.j_2.d.
                Z6.j_2.d(
                    androidx.compose.foundation.layout.d_2.o(o0.o_2.b, size),
                    currentColor,
                    strokeWidth,
                    0L,
                    0,
                    composer,
                    dirty and 0x70,
                )
                D4_2.d(composer, false, true, false, false)
            }
            val scope = composer.u()
            if (scope != null) {
                // Stores currentColor, so the object built for scope.d holds the resolved colour
                // when the default was applied.
                scope.d = Y5_2(modifier, currentColor, changed, defaults)
            }
        }

        @JvmStatic
        fun MandateTextSection(mandate: j1_2, composer: o_2, changed: Int) {
            // No dirty mask is built and V is never called, so the text is emitted on every pass.
            composer.d0(1140239160)
            val formatArgs = mandate.c.toTypedArray()
            val resolvedArgs = Arrays.copyOf(formatArgs, formatArgs.size)
            // The arguments come from mandate.c and are passed with mandate.b to Q5.b_2.S, which
            // produces the text shown.
            val resolved = Q5.b_2.S(mandate.b, resolvedArgs, composer)
            val merchantStyle = V.b(W0_2.c(composer).l, 0L, 0L, c1.y_2.q, null, 0L, j1.k(5), 0L, null, null, 16744443)
            val textColor = l8.j_2.i(composer).g
            val padding = androidx.compose.foundation.layout.a_2.q(o0.o_2.b, 0.0f, mandate.d, 0.0f, 8f, 5)
            val modifier = androidx.compose.ui.platform.a_2.a(m_2.b(padding, true, Y_2.A), "mandate_test_tag")
            I2_2.b(
                resolved, modifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                merchantStyle, composer, 0, 0, 65528,
            )
            val scope = composer.u()
            if (scope != null) {
                scope.d = M0_2(mandate, changed, 26)
            }
        }

        @JvmStatic
        fun PaymentSummaryScreen(intent: q7_2, onTitleAction: T2_2, onDismiss: T2_2, composer: o_2, changed: Int) {
            composer.d0(97983847)
            // displayAmount is picked from intent.d and intent.g before the fallbacks below, so
            // with d 0, g 0 and c 500 it stays 0.
            val amount = intent.d
            var providerFee = intent.g
            val displayAmount = if (amount > 0L) amount else providerFee
            var postal = intent.c
            // providerFee and postal each fall back to the other when not positive: g 0 and c 500
            // give 500 for both, g 300 and c 0 give 300 for both, and both 0 stay 0.
            if (providerFee <= 0L) providerFee = postal
            if (postal <= 0L) postal = providerFee
            val currency = intent.h
            // A currency for which l9.j_2.L0 returns true is replaced by "CAD" in the title and
            // the content.
            val currencySymbol = if (l9.j_2.L0(currency)) "CAD" else currency
            val title = k0.d_2.f(579001887, composer, Y.K_2(onTitleAction, postal, currencySymbol))
            val content = k0.d_2.f(-1821631523, composer, c0_2(onDismiss, 15))
            val icon = i3.k.b
            val merchantName = intent.e
            val priceDisplay = intent.o
            val recipient = intent.l
            val addressCountry = intent.m
            val pos = intent.n
            // (changed shr 6) and 0xe moves onDismiss's field, bits 7-9, to bits 1-3, because
            // onDismiss is J3_2.a's first argument.
            J3_2.a(
                onDismiss,
                title,
                null,
                content,
                null,
                icon,
                k0.d_2.f(
                    1019869306,
                    composer,
                    i3.m_2(
                        displayAmount, currencySymbol, recipient, addressCountry, pos, merchantName, intent,
                        priceDisplay, providerFee, postal,
                    ),
                ),
                null,
                0L, 0L, 0L, 0L, 0.0f, null, composer, ((changed shr 6) and 0xe) or 0x1b0c30, 0, 16276,
            )
            val scope = composer.u()
            if (scope != null) {
                scope.d = s0_2(intent, onTitleAction, onDismiss, changed, 17)
            }
        }

        @JvmStatic
        fun packTwoFloats(f: Float, f2: Float): Long {
            // Raw bits of f fill the high 32 bits and f2 the low 32; the mask keeps f2's sign
            // extension from overwriting f. For example 1.0f and -0.0f pack to 0x3F80000080000000.
            return (java.lang.Float.floatToRawIntBits(f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(f2).toLong() and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun HighlightedTextPair(first: String, second: String, highlighted: Boolean, composer: o_2, changed: Int, defaults: Int) {
            composer.d0(-993860892)
            // Fields are first 0xe, second 0x70 and highlighted 0x380; highlighted is tested with
            // h, the other two with g.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.g(first)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (composer.g(second)) 32 else 16
            }
            val highlightDefault = defaults and 4
            var isHighlighted = highlighted
            if (highlightDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or if (composer.h(highlighted)) 256 else 128
            }
            // 0x2db keeps bits 0, 1, 3, 4, 6, 7 and 9; 146 (0x92) needs bits 1, 4 and 7 set and
            // the rest clear, so each field must hold code 2 or the defaulted 3.
            if ((dirty and 0x2db) == 146 && composer.E()) {
                composer.V()
            } else {
                if (highlightDefault != 0) {
                    isHighlighted = false
                }
                val style: V
                // The two branches use b0 with different keys and pick the h or the k style from
                // the value read for i6_2.a.
                if (isHighlighted) {
                    composer.b0(-876162034)
                    style = (composer.k(i6_2.a) as h6_2).h
                } else {
                    composer.b0(-876160691)
                    style = (composer.k(i6_2.a) as h6_2).k
                }
                composer.p(false)
                val modifier = androidx.compose.foundation.layout.d_2.e(o0.o_2.b, 1.0f)
                val columnPolicy = B0_2.a(F.n_2.g, o0.c_2.u, composer, 6)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnModifier = o0.a_2.d(modifier, composer)
                val constructor = N0.j_2.b
                if (composer.a !is c0.c_2) {
                    c0.b_2.v()
                }
                composer.f0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.p0()
                }
                c0.b_2.D(composer, N0.j_2.f, columnPolicy)
                c0.b_2.D(composer, N0.j_2.e, columnLocals)
                val setHash = N0.j_2.g
                if (composer.O || composer.O() != columnHash) {
                    i5.i_2.r(columnHash, composer, columnHash, setHash)
                }
                c0.b_2.D(composer, N0.j_2.d, columnModifier)
                // Both texts share one style; first gets dirty's first field, and second gets bits
                // 4-6 shifted down to the first slot.
                F5_2.b(
                    first, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                    dirty and 0xe, 0, 65534,
                )
                F5_2.b(
                    second, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                    (dirty shr 3) and 0xe, 0, 65534,
                )
                composer.p(true)
            }
            val scope = composer.u()
            if (scope != null) {
                // When defaulted and the body ran, isHighlighted is false here; on the skip path
                // it keeps the value passed in.
                scope.d = O2.e_2(changed, defaults, 1, first, second, isHighlighted)
            }
        }

        @JvmStatic
        fun formatAmount(currency: String, cents: Long): String {
            // Locale.ROOT keeps the uppercasing the same on every device locale; 1999 becomes
            // 19.99 before d4_2.d formats it with the code.
            val upper = currency.uppercase(Locale.ROOT)
            return d4_2.d(upper, cents / 100.0)
        }

        @JvmStatic
        fun insertTwoElements(index: Int, first: Any?, second: Any?, source: Array<Any?>): Array<Any?> {
            val size = source.size
            // The result is two slots longer; first and second are written at index and index+1
            // after the Q8.l calls, so index must be in 0..size or these writes throw
            // ArrayIndexOutOfBoundsException.
            val result = arrayOfNulls<Any?>(size + 2)

            Q8.l.k0(0, index, 6, source, result)
            val set = index + 2
            val len = source.size
            Q8.l.g0(set, index, len, source, result)

            result[index] = first
            result[index + 1] = second
            return result
        }

        @JvmStatic
        fun removeTwoElements(source: Array<Any?>, index: Int): Array<Any?> {
            val size = source.size
            // The source needs at least two elements, or arrayOfNulls gets a negative size and
            // throws NegativeArraySizeException.
            val result = arrayOfNulls<Any?>(size - 2)

            Q8.l.k0(0, index, 6, source, result)
            val set = index + 2
            val len = source.size
            Q8.l.g0(index, set, len, source, result)

            return result
        }

        @JvmStatic
        fun removeElement(source: Array<Any?>, index: Int): Array<Any?> {
            val size = source.size
            // An empty source gives size -1 here and throws NegativeArraySizeException.
            val result = arrayOfNulls<Any?>(size - 1)

            Q8.l.k0(0, index, 6, source, result)
            val set = index + 1
            val len = source.size
            Q8.l.g0(index, set, len, source, result)

            return result
        }

        @JvmStatic
        fun resolveSetupFutureUsage(mode: Z6.r, z: Boolean, customerRequestedSave: A7.e_2): Q0_2 {
            // With z true: q_2 gives UNSPECIFIED, o_2 gives its own l or LIMITED when that is
            // null, p_2 gives ALWAYS for RequestReuse and LIMITED otherwise. With z false only p_2
            // with RequestReuse gives ALWAYS; the rest give UNSPECIFIED. Any other Z6.r subtype
            // throws H2.d_2(0).
            return if (z) {
                if (mode is Z6.q_2) {
                    Q0_2.UNSPECIFIED
                } else if (mode is Z6.o_2) {
                    mode.l ?: Q0_2.LIMITED
                } else if (mode is Z6.p_2) {
                    if (customerRequestedSave === A7.e_2.RequestReuse) Q0_2.ALWAYS else Q0_2.LIMITED
                } else {
                    throw H2.d_2(0)
                }
            } else {
                if (mode is Z6.q_2) {
                    return Q0_2.UNSPECIFIED
                }
                if (mode is Z6.o_2) {
                    return Q0_2.UNSPECIFIED
                }
                if (mode is Z6.p_2) {
                    return if (customerRequestedSave === A7.e_2.RequestReuse) Q0_2.ALWAYS else Q0_2.UNSPECIFIED
                }
                throw H2.d_2(0)
            }
        }

        @JvmStatic
        fun initAnalyticsSession(viewModel: ViewModel, handle: f0_2) {
            // The cast throws ClassCastException if the handle stores a value of another type
            // under this key.
            val existingSession = handle.b("STRIPE_ANALYTICS_LOCAL_SESSION") as d6.f_2?

            if (existingSession != null) {
                // A saved e_2 restores its UUID into t6.d_2.g and sets the flag; UUID.fromString
                // throws IllegalArgumentException if l is malformed, and any other d6.f_2 entry
                // changes nothing global.
                if (existingSession is d6.e_2) {
                    val uuid = UUID.fromString(existingSession.l)
                    t6.d_2.g = uuid
                    sessionInitialized = true
                }
            } else {
                // Only a call that finds the flag false creates a UUID, publishes it in t6.d_2.g
                // and saves an e_2 carrying it; later calls save the d6.d_2.l marker, so the
                // global id set by the first call is not replaced.
                val newSession: Any = if (!sessionInitialized) {
                    sessionInitialized = true
                    val uuid = UUID.randomUUID()
                    t6.d_2.g = uuid
                    d6.e_2(uuid.toString())
                } else {
                    d6.d_2.l
                }
                // Both paths write a non-null entry, so a ViewModel recreated with this handle
                // takes the saved-entry branch above.
                handle.e(newSession, "STRIPE_ANALYTICS_LOCAL_SESSION")
            }

            // Registered on every call; addCloseable closes d6.g_2 when the ViewModel is cleared.
            viewModel.addCloseable(d6.g_2(0, handle))
        }

        @JvmStatic
        fun toLongArray(value: Serializable?): LongArray? {
            // An IntArray is widened element by element into a new array, a LongArray is returned
            // as the same instance, and anything else, including null, gives null.
            return if (value is IntArray) {
                LongArray(value.size) { value[it].toLong() }
            } else if (value is LongArray) {
                value
            } else {
                null
            }
        }

        // Builds the bit-packed check matrix from the field and the polynomial.
        @JvmStatic
        fun generateCodeMatrix(ecInfo: ma.b_2, decodedInfo: ma.e_2): ma.a_2 {
            val d = ecInfo.a
            // n = 1 shl d gives one column per value 0..n-1, for example d 4 gives 16 columns; m
            // is the coefficient count minus one.
            val n = 1 shl d
            val m = decodedInfo.c.size - 1
            val generatorPolynomial = decodedInfo.c
            // When the last coefficient is nonzero, l equals m and sets the row count of both
            // tables.
            val l = if (generatorPolynomial[generatorPolynomial.size - 1] != 0) m else -1
            val matrix = Array(l) { IntArray(n) }
            val vandermonde = Array(l) { IntArray(n) }

            // For each column value prim, coefficients from index decodedInfo.b down to 0 are
            // folded in Horner's shape: the running value goes through Z4.b_2.b0 with prim, then
            // is xored with the next coefficient, and ecInfo.a of the result fills row 0.
            for (prim in 0 until n) {
                var currentNumber = decodedInfo.c[decodedInfo.b]
                for (g in decodedInfo.b - 1 downTo 0) {
                    currentNumber = Z4.b_2.b0(currentNumber, prim, decodedInfo.a.b)
                    currentNumber = decodedInfo.c[g] xor currentNumber
                }
                vandermonde[0][prim] = ecInfo.a(currentNumber)
            }

            // Each later row is the row above passed column by column through b0 with the column
            // index, so row i applies that step i times to row 0.
            for (i in 1 until l) {
                val result = vandermonde[i]
                val input = vandermonde[i - 1]
                for (index in 0 until n) {
                    val term = input[index]
                    result[index] = Z4.b_2.b0(term, index, ecInfo.b)
                }
            }

            for (rowIndex in 0 until l) {
                val targetRow = matrix[rowIndex]
                for (column in 0 until n) {
                    var sum = 0
                    // Row r is the xor over j = 0..r of vandermonde[j] combined by b0 with
                    // coefficient d(j + l - r); with l 3, row 0 uses coefficient 3 only and row 2
                    // uses coefficients 1, 2 and 3.
                    for (j in 0..rowIndex) {
                        val coeff = decodedInfo.d(j + l - rowIndex)
                        val res = Z4.b_2.b0(vandermonde[j][column], coeff, ecInfo.b)
                        sum = sum xor res
                    }
                    targetRow[column] = sum
                }
            }

            // Each matrix entry spreads over d binary rows, and columns pack 32 to an Int; (n +
            // 31) ushr 5 rounds up to whole words, so n 16 needs 1 word and n 64 needs 2.
            val columnsCombined = n + 31
            val inverseReconstructionMatrix = Array(l * d) { IntArray(columnsCombined.ushr(5)) }

            for (column in 0 until n) {
                val fastColumnIndex = column.ushr(5)
                val tableColumnBit = 1 shl (column and 0x1F)
                for (row in 0 until l) {
                    val rmatrixEntry = matrix[row][column]
                    for (bit in 0 until d) {
                        if ((rmatrixEntry.ushr(bit) and 1) != 0) {
                            // Bit b of matrix[row][column] goes to binary row (row+1)*d - b - 1,
                            // so the top bit comes first in the row's band: with d 4 and row 0,
                            // bit 3 lands in row 0 and bit 0 in row 3. The column becomes bit
                            // column and 31 of word column ushr 5, toggled by xor from zero.
                            val base = (row + 1) * d - bit - 1
                            val colArray = inverseReconstructionMatrix[base]
                            val target = colArray[fastColumnIndex]
                            inverseReconstructionMatrix[base][fastColumnIndex] = target xor tableColumnBit
                        }
                    }
                }
            }

            val newT = ma.a_2()
            val coordT = inverseReconstructionMatrix[0]
            if (coordT.size != columnsCombined shr 5) {
                throw ArithmeticException("Int array does not match given number of columns.")
            }
            val rowsInputSize = inverseReconstructionMatrix.size
            val colsInputSize = coordT.size
            // b gets the column count n, a the l*d binary rows, and d the words per row.
            newT.b = n
            newT.a = rowsInputSize
            newT.d = colsInputSize

            val alignmentExtraBits = n and 0x1F
            // The last word keeps only its low n and 31 bits; when n is a multiple of 32 the mask
            // is -1 and leaves the word unchanged, while n 16 gives 0xFFFF.
            val keepMask = if (alignmentExtraBits == 0) {
                -1
            } else {
                (1 shl alignmentExtraBits) - 1
            }

            val loopRowsMax = newT.a
            for (i in 0 until loopRowsMax) {
                inverseReconstructionMatrix[i][newT.d - 1] =
                    inverseReconstructionMatrix[i][newT.d - 1] and keepMask
            }

            newT.c = inverseReconstructionMatrix
            return newT
        }

        // Picks the private key type from the key's algorithm identifier.
        @JvmStatic
        @Throws(IOException::class)
        fun decodePrivateKey(keyInfo: G9.b_2): a.a_2 {
            // The identifier checks below run in a fixed order; the first match builds its key and
            // returns, and an identifier that matches none reaches the RuntimeException further
            // down.
            val algorithm = keyInfo.m.l_2
            val prefix = C9.a_2.d
            val prefixId = prefix.l
            val algorithmId = algorithm.l
            val identifier = keyInfo.m
            // Matches identifiers strictly under the prefix: the string must be longer, continue
            // with '.', and start with the prefix, so prefix "1.2" accepts "1.2.3" but not "1.23"
            // or "1.2".
            if (algorithmId.length > prefixId.length && algorithmId[prefixId.length] == '.' &&
                algorithmId.startsWith(prefixId)
            ) {
                val octets = B9.m_2.p(keyInfo.h())
                // The category is looked up in ca.c_2.i by the identifier; only 5 (5224 bytes) and
                // 6 (12392 bytes) are accepted, and a wrong length throws IllegalArgumentException
                // before any key field is set.
                val category = ca.c_2.i[identifier.l_2] as Int
                val keyBytes = octets.l
                val key = Y9.a_2()
                val keySize = keyBytes.size
                val expectedSize: Int
                if (category != 5) {
                    if (category != 6) {
                        throw IllegalArgumentException(i5.i_2.h(category, "unknown security category: "))
                    }
                    expectedSize = 12392
                } else {
                    expectedSize = 5224
                }
                if (keySize != expectedSize) {
                    throw IllegalArgumentException("invalid key size for security category")
                }
                key.m = category
                key.n = na.b_2.p(keyBytes)
                return key
            }
            if (algorithm.j(C9.a_2.a)) {
                val keyBytes = B9.m_2.p(keyInfo.h()).l
                val algorithmName = ca.c_2.f(U9.h_2.g(identifier.m))
                return ba.a_2(algorithmName, keyBytes)
            }
            if (algorithm.j(C9.a_2.g)) {
                val keyBytes = B9.m_2.p(keyInfo.h()).l
                // Bytes are read as little-endian 16-bit values, so (0x34, 0x12) gives 0x1234;
                // with an odd length the last byte is dropped, since count is size / 2.
                val count = keyBytes.size / 2
                val values = ShortArray(count)
                var i = 0
                while (i != count) {
                    val offset = i * 2
                    val low = keyBytes[offset].toInt() and 0xff
                    values[i] = (((keyBytes[offset + 1].toInt() and 0xff) shl 8) or low).toShort()
                    i++
                }
                return X9.a_2(values)
            }
            if (algorithm.j(G9.a_2.a)) {
                val keyBytes = B9.m_2.p(keyInfo.h()).l
                val publicKey = keyInfo.p
                // When na.e_2.k(0, keyBytes) returns 1 a V9.h_2 key is built, with the public data
                // attached as v when a public key is present; any other value builds a V9.b_2 key.
                if (na.e_2.k(0, keyBytes) == 1) {
                    if (publicKey != null) {
                        val publicBytes = publicKey.o()
                        val privateData = na.b_2.w(keyBytes.size, keyBytes)
                        val publicData = na.b_2.w(publicBytes.size, publicBytes)
                        val key = V9.h_2.L(privateData)
                        key.v = V9.i_2.J(publicData)
                        return key
                    }
                    return V9.h_2.L(na.b_2.w(keyBytes.size, keyBytes))
                }
                if (publicKey != null) {
                    val publicBytes = publicKey.o()
                    val key = V9.b_2.J(na.b_2.w(keyBytes.size, keyBytes))
                    V9.c_2.J(publicBytes)
                    return key
                }
                return V9.b_2.J(na.b_2.w(keyBytes.size, keyBytes))
            }
            if (algorithm.j(C9.a_2.b)) {
                val params = U9.i_2.g(identifier.m)
                val treeDigest = params.n.l_2
                val encoded = keyInfo.h()
                var state: U9.m_2? = null
                // If the encoding is null, state stays null and state!! throws
                // NullPointerException, which the ClassNotFoundException handler below does not
                // convert.
                if (encoded != null) {
                    state = U9.m_2(B9.r.o(encoded))
                }
                try {
                    // The builder gets the index and four byte fields copied through na.b_2.p and
                    // Z.X_2.n; r_2 is taken only when state.l is nonzero, and a stored state
                    // object is deserialized as da.a_2 and rebuilt with treeDigest.
                    val builder = da.t_2(da.s_2(params.m, ca.c_2.b(treeDigest)))
                    val index = state!!.m
                    val bdsState = state.s
                    builder.a = index
                    builder.d = Z.X_2.n(na.b_2.p(state.n))
                    builder.e = Z.X_2.n(na.b_2.p(state.o))
                    builder.f = Z.X_2.n(na.b_2.p(state.p))
                    builder.g = Z.X_2.n(na.b_2.p(state.q))
                    if (state.l != 0) {
                        builder.b = state.r_2
                    }
                    if (na.b_2.p(bdsState) != null) {
                        val bds = Z.X_2.A(na.b_2.p(bdsState), da.a_2::class.java) as da.a_2
                        builder.h = da.a_2(bds, treeDigest)
                    }
                    return da.u_2(builder)
                } catch (ex: ClassNotFoundException) {
                    // Only ClassNotFoundException from the deserialization becomes an IOException,
                    // carrying the original message.
                    throw IOException("ClassNotFoundException processing BDS state: " + ex.message)
                }
            }
            if (algorithm.j(U9.e_2.g)) {
                val params = U9.j_2.g(identifier.m)
                val treeDigest = params.o.l_2
                var state: U9.k? = null
                try {
                    val encoded = keyInfo.h()
                    if (encoded != null) {
                        state = U9.k(B9.r.o(encoded))
                    }
                    val height = params.m
                    val builder = da.o_2(da.n_2(height, params.n, ca.c_2.b(treeDigest)))
                    val index = state!!.m
                    val bdsState = state.s
                    builder.b = index
                    builder.d = Z.X_2.n(na.b_2.p(state.o))
                    builder.e = Z.X_2.n(na.b_2.p(state.p))
                    builder.f = Z.X_2.n(na.b_2.p(state.q))
                    builder.g = Z.X_2.n(na.b_2.p(state.r_2))
                    if (state.l != 0) {
                        builder.c = state.n
                    }
                    if (na.b_2.p(bdsState) != null) {
                        // Each stored layer tree is rebuilt with treeDigest into a fresh da.b_2
                        // made from stored.m; when restored.m is 0 it is wrapped again with (1 shl
                        // height) - 1, so height 10 gives 1023, otherwise it is used as is.
                        val stored = Z.X_2.A(na.b_2.p(bdsState), da.b_2::class.java) as da.b_2
                        val restored = da.b_2(stored.m)
                        val trees = stored.l
                        for (layer in trees.keys) {
                            val tree = trees[layer] as da.a_2
                            restored.l.put(layer, da.a_2(tree, treeDigest))
                        }
                        if (restored.m == 0L) {
                            builder.h = da.b_2(restored, (1L shl height) - 1L)
                        } else {
                            builder.h = restored
                        }
                    }
                    return da.p_2(builder)
                } catch (ex: ClassNotFoundException) {
                    throw IOException("ClassNotFoundException processing BDS state: " + ex.message)
                }
            }
            if (!algorithm.j(U9.e_2.c)) {
                throw RuntimeException("algorithm identifier in private key not recognised")
            }
            // The last accepted identifier builds two separate ma.b_2 objects from the same
            // privateKey.n, one passed on directly and one inside the polynomial, before the
            // W9.b_2 key is assembled.
            val privateKey = U9.a_2.g(keyInfo.h())
            val codeLength = privateKey.l
            val field = ma.b_2(privateKey.n)
            val polynomialField = ma.b_2(privateKey.n)
            val polynomial = ma.e_2(polynomialField, privateKey.o)
            val keyPart = ma.d_2(privateKey.p)
            val digestName = ca.c_2.c(privateKey.q.l_2)
            val codeDimension = privateKey.m
            return W9.b_2(codeLength, codeDimension, field, polynomial, keyPart, digestName)
        }

        @JvmStatic
        fun areEqual(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun lastElement(receiver: j2.y_2): j2.v_2 {
            // The whole sequence is walked, keeping the latest item, so the cost grows with its
            // length; an empty sequence throws NoSuchElementException, and a last item of another
            // type fails the j2.v_2 cast.
            val sequence = k9.j_2.Q0(receiver, j2.b_2.u)
            val iterator = sequence.iterator()

            if (!iterator.hasNext()) {
                throw NoSuchElementException("Sequence is empty.")
            }

            var answer = iterator.next()
            while (iterator.hasNext()) {
                answer = iterator.next()
            }

            return answer as j2.v_2
        }

        // Packs constraints whose width bounds are limited by the size of the height bounds.
        @JvmStatic
        fun computeLimit(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // Height bounds are capped at 0x3FFFE (262142); Int.MAX_VALUE for maxHeight stays as
            // the unbounded marker. The size that picks the width cap is maxHeight, or minHeight
            // when maxHeight is unbounded.
            val clampedMinHeight = kotlin.math.min(minHeight, 0x3FFFE)
            val clampedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else kotlin.math.min(maxHeight, 0x3FFFE)
            val heightSize = if (clampedMaxHeight == Int.MAX_VALUE) clampedMinHeight else clampedMaxHeight

            // A smaller height size leaves a larger width cap: below 8191 the cap is 262142, below
            // 32767 it is 65534, below 65535 it is 32766, and below 262143 it is 8190. maxHeight
            // 500 gives 262142, and 20000 gives 65534.
            val computed = when {
                heightSize < 0x1FFF -> 0x3FFFE
                heightSize < 0x7FFF -> 0xFFFE
                heightSize < 0xFFFF -> 0x7FFE
                heightSize < 0x3FFFF -> 0x1FFE
                else -> {
                    k1.b_2.l(heightSize)
                    throw H2.d_2(0)
                }
            }

            // An unbounded maxWidth stays Int.MAX_VALUE; otherwise both width bounds are lowered
            // to the cap, so minWidth 300000 with height size 500 becomes 262142.
            val nextComputed = if (maxWidth != Int.MAX_VALUE) kotlin.math.min(computed, maxWidth) else Int.MAX_VALUE
            val firstComputedA = kotlin.math.min(computed, minWidth)

            // Width bounds go first and height bounds second, the same argument order
            // computeLimitReversed uses.
            return k1.b_2.a(firstComputedA, nextComputed, clampedMinHeight, clampedMaxHeight)
        }

        // Packs constraints whose height bounds are limited by the size of the width bounds.
        @JvmStatic
        fun computeLimitReversed(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            val clampedMinWidth = kotlin.math.min(minWidth, 0x3FFFE)
            val clampedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else kotlin.math.min(maxWidth, 0x3FFFE)
            // Same scheme with the axes swapped: minWidth 100 with maxWidth unbounded gives width
            // size 100 and so a height cap of 262142.
            val widthSize = if (clampedMaxWidth == Int.MAX_VALUE) clampedMinWidth else clampedMaxWidth

            val computed = when {
                widthSize < 0x1FFF -> 0x3FFFE
                widthSize < 0x7FFF -> 0xFFFE
                widthSize < 0xFFFF -> 0x7FFE
                widthSize < 0x3FFFF -> 0x1FFE
                else -> {
                    k1.b_2.l(widthSize)
                    throw H2.d_2(0)
                }
            }

            val nextComputed = if (maxHeight != Int.MAX_VALUE) kotlin.math.min(computed, maxHeight) else Int.MAX_VALUE
            val firstComputedA = kotlin.math.min(computed, minHeight)

            // Only the height bounds are lowered here; the width bounds pass on as clamped above.
            return k1.b_2.a(clampedMinWidth, clampedMaxWidth, firstComputedA, nextComputed)
        }

        @JvmStatic
        fun getJavaClass(thisRef: j9.c_2<*>): Class<*> {
            // Any receiver that is not a ClassBasedDeclarationContainer throws ClassCastException.
            return (thisRef as ClassBasedDeclarationContainer).jClass
        }

        @JvmStatic
        fun getWrapperClass(thisRef: j9.c_2<*>): Class<*> {
            val jClass = (thisRef as ClassBasedDeclarationContainer).jClass
            // Non-primitive classes come back unchanged, while primitives map by name to their
            // boxed class, void included: int gives Integer and String stays String.
            if (!jClass.isPrimitive) {
                return jClass
            }
            val name = jClass.name

            return when (name) {
                "boolean" -> java.lang.Boolean::class.java
                "char" -> java.lang.Character::class.java
                "byte" -> java.lang.Byte::class.java
                "short" -> java.lang.Short::class.java
                "int" -> java.lang.Integer::class.java
                "float" -> java.lang.Float::class.java
                "long" -> java.lang.Long::class.java
                "double" -> java.lang.Double::class.java
                "void" -> java.lang.Void::class.java
                else -> jClass
            }
        }

        @JvmStatic
        fun extractBits(value: Int, bits: Int): Int {
            // Infix calls group left to right, so this is (value shr bits) and 0x1F, five bits
            // starting at position bits; value 0x3E0 with bits 5 gives 31.
            return value shr bits and 0x1F
        }

        @JvmStatic
        fun createWithDefaults(
            target: app.api.M_2,
            mode: String?,
            primary: String?,
            secondary: String?,
            firstValue: Double?,
            secondValue: Double?,
            extra: String?,
            count: Int,
            continuation: T8.d_2<Any?>,
            mask: Int,
        ): Any? {
            // Each mask bit swaps in a default: 1 gives "open", 2, 4, 8, 0x10 and 0x40 give null,
            // and 0x80 gives 50; the sixth argument to target.c is always null. Mask 0x81 with
            // count 10 passes "open" and 50.
            val defaultA = if ((mask and 1) != 0) "open" else mode
            val defaultB = if ((mask and 2) != 0) null else primary
            val defaultC = if ((mask and 4) != 0) null else secondary
            val defaultD = if ((mask and 8) != 0) null else firstValue
            val defaultE = if ((mask and 0x10) != 0) null else secondValue
            val defaultF = if ((mask and 0x40) != 0) null else extra
            val defaultG = if ((mask and 0x80) != 0) 50 else count

            return target.c(defaultA, defaultB, defaultC, defaultD, defaultE, null, defaultF, defaultG, continuation)
        }
    }
}
