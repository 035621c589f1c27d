/*
 * Gathers unrelated static helpers in a companion object, next to abstract members that subclasses
 * implement. One group draws Compose UI by hand: several functions derive a dirty bitmask from the
 * caller's changed flags, keep values in composer slots and, when composer.u() returns a scope,
 * store on it a value holding the same arguments. Another group handles push messaging:
 * logNotificationReceived uses isFirebaseAnalyticsIntent and logToScion for analytics, then
 * isDeliveryMetricsExportEnabled to decide whether to build and send a delivery-metrics event. The
 * JSON converters call one another recursively, and packFloats and halvePackedFloats share one
 * 64-bit layout.
 */
package messaging

import C2.i0_2
import N.e0_2
import O0.a1_2
import O0.s0_2
import O0.t0_2
import P8.F_2
import Q8.G_2
import S.y2_2
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import android.view.ViewGroup
import android.view.translation.TranslationResponseValue
import android.view.translation.ViewTranslationResponse
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.o0_2
import c0.X_2
import com.google.firebase.messaging.FirebaseMessaging
import n9.E_2
import n9.H_2
import app.ui.common.c1_2
import app.address.A0_2
import app.address.B0_2
import app.address.C0_2
import app.address.S_2
import app.address.Z_2
import app.address.b0_2
import app.address.c0_2
import app.address.d0_2
import app.address.f0_2
import app.address.m1_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.ExecutionException

/**
 * Subclasses supply getSize, getItems and the p1 entry callbacks; nothing in the companion reads
 * them, so the static helpers can be called without an instance.
 */
abstract class MessagingUtils {

    abstract fun getSize(): Int

    companion object {

        // Cleared once ViewGroup.suppressLayout turns out to be unavailable below API 29.
        @JvmField
        var suppressLayoutSupported: Boolean = true

        // Runs the block undispatched and completes the coroutine with its result unless it suspended.
        @JvmStatic
        fun runInCoroutine(coroutine: s9.r, receiver: s9.r, block: c9.d_2): Any? {
            // A throwing block is wrapped in n9.t_2 instead of propagating, so failures and normal
            // values both reach coroutine.f0 below and are unwrapped in one place.
            val any = try {
                block.invoke(receiver, coroutine)
            } catch (obj: Throwable) {
                n9.t_2(obj, false)
            }
            // Returning the suspension marker unchanged leaves the coroutine to be resumed later,
            // so f0 must not be called on this path.
            if (any === U8.a_2.COROUTINE_SUSPENDED) {
                return U8.a_2.COROUTINE_SUSPENDED
            }
            // f0 decides the final outcome: E_2.e is reported as suspended, an n9.t_2 has its
            // stored a rethrown, and any other value is passed through E_2.E.
            val result = coroutine.f0(any)
            if (result === E_2.e) {
                return U8.a_2.COROUTINE_SUSPENDED
            }
            if (result is n9.t_2) {
                throw result.a
            } else {
                return E_2.E(result)
            }
        }

        @JvmStatic
        fun getApplication(extras: f2.c_2): Application {
            // The value stored under o0_2.d in the extras must be present; a missing entry becomes
            // IllegalArgumentException instead of a null Application.
            return extras.a(o0_2.d) as Application?
                ?: throw IllegalArgumentException("Required value was null.".toString())
        }

        @JvmStatic
        fun halvePackedFloats(packed: Long): Long {
            // Splits the value into its high and low 32 bits using packFloats' layout and halves
            // each half, so packFloats(4f, 6f) becomes packFloats(2f, 3f).
            return packFloats(
                Float.fromBits((packed shr 32).toInt()) / 2.0f,
                Float.fromBits((packed and 0xffffffffL).toInt()) / 2.0f
            )
        }

        @JvmStatic
        fun isFirebaseAnalyticsIntent(intent: Intent?): Boolean {
            val extras = intent?.extras
            // True only for a non-null intent whose action is not the direct-boot receive action
            // and whose extras hold the string "1" under google.c.a.e. A value such as "true" does
            // not match, because the comparison is on the exact string.
            return intent != null
                    && !"com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.action)
                    && (extras != null && "1" == extras.getString("google.c.a.e"))
        }

        @JvmStatic
        fun packFloats(f1: Float, f2: Float): Long {
            val f1Bits = f1.toRawBits().toLong()
            // f1 goes in the high 32 bits and f2 in the low 32. The mask is needed because toLong
            // sign-extends: for -1.0f, whose raw bits have the top bit set, the high half would
            // otherwise fill with ones and overwrite f1.
            return (f2.toRawBits().toLong() and 0xffffffffL) or (f1Bits shl 32)
        }

        @JvmStatic
        fun setupEnvironment(group: ViewGroup, suppress: Boolean) {
            // From API 29, suppressLayout is called directly. Below that, the call is tried, and a
            // NoSuchMethodError clears the flag so that no later call tries again and the error is
            // not thrown repeatedly.
            if (Build.VERSION.SDK_INT >= 29) {
                group.suppressLayout(suppress)
            } else if (suppressLayoutSupported) {
                try {
                    group.suppressLayout(suppress)
                } catch (nsme: NoSuchMethodError) {
                    suppressLayoutSupported = false
                }
            }
        }

        @JvmStatic
        fun drawCanvas(modifier: Modifier, onDraw: Function1<*, *>, composer: c0.o_2, changed: Int) {
            composer.d0(-932836462)
            // Bits 1–3 of dirty describe modifier. If the caller left them 0, composer.g compares
            // modifier and sets 4 for changed or 2 for unchanged; otherwise the caller's bits are
            // kept.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            // Bits 4–6 play the same role for onDraw, with 32 for changed and 16 for unchanged.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onDraw)) 32 else 16)
            }
            // The second argument is false only when bit 0 is clear and both unchanged bits are
            // set. For dirty = 0x12, 0x12 and 0x13 gives 18, so composer.S may skip the body;
            // dirty = 0x14 gives 0x10 and forces true.
            if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
                // The draw lambda is attached to modifier through androidx.compose.ui.draw.a_2.a,
                // and the resulting modifier is emitted by F.f_2.b.
                F.f_2.b(androidx.compose.ui.draw.a_2.a(modifier, onDraw), composer)
            } else {
                // When the body is not run, composer.V() is called in place of emitting anything.
                composer.V()
            }
            val scope = composer.u()
            if (scope != null) {
                // The stored V2.f_2 holds modifier, onDraw and the caller's original changed
                // value, not dirty, so a later call repeats the comparisons.
                scope.d = V2.f_2(changed, 21, modifier, onDraw)
            }
        }

        @JvmStatic
        fun popup(onDismissRequest: c9.a_2, properties: r, content: k0.c_2, composer: c0.o_2, changed: Int) {
            composer.d0(-2032877254)
            // Parameter slots follow the same three-bit scheme: onDismissRequest in bits 1–3,
            // properties in bits 4–6 and content in bits 7–9, where 256 means changed and 128
            // means unchanged.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.i(onDismissRequest)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(properties)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.i(content)) 256 else 128) else dirty
            // 0x93 keeps bit 0 and the unchanged bit of each parameter. dirtyAll = 2 or 16 or 128
            // = 146 matches, so the body may be skipped; a parameter flagged 4, 32 or 256 lacks
            // its unchanged bit and forces the second argument true.
            if (composer.S(dirtyAll and 1, (dirtyAll and 0x93) != 146)) {
                // View, density and layout direction are read from composition locals on every
                // pass, but only view and density invalidate the remembered layout below.
                val view = composer.k(AndroidCompositionLocals_androidKt.f) as View
                val density = composer.k(t0_2.h) as k1.c_2
                val layoutDirection = composer.k(t0_2.n) as k1.m_2
                val parentComposition = c0.b_2.B(composer)
                val currentContent = c0.b_2.C(content, composer)
                val popupId = Z.X_2.c0(arrayOfNulls<Any>(0), null, null, d_2.m, composer, 3072, 6) as UUID
                val invalid = composer.g(view) or composer.g(density)
                var remembered = composer.O()
                val empty = c0.k.a
                // A new t_2 is built on the first pass or when view or density changes.
                // composer.O() reads the slot and composer.m0() writes it, so the next pass finds
                // the same instance.
                if (invalid || remembered === empty) {
                    val layout = t_2(onDismissRequest, properties, view, layoutDirection, density, popupId)
                    remembered = layout
                    val wrapper = c_2(currentContent, 0)
                    val wrappedContent = k0.c_2(wrapper, true, 488261145)
                    val composeView = layout.r_2
                    // These setup steps run only when the layout is created, so on later passes
                    // content reaches the popup only through currentContent, which the wrapper
                    // built from c_2 holds.
                    composeView.setParentCompositionContext(parentComposition)
                    composeView.u.value = wrappedContent
                    composeView.y = true
                    composeView.d()
                    composer.m0(remembered)
                }
                val popupLayout = remembered as t_2
                val layoutChanged = composer.i(popupLayout)
                var disposeEffect = composer.O()
                // The dispose value a_2(popupLayout, 0) is rebuilt only when popupLayout itself
                // changes. It is passed with popupLayout as its key to c0.b_2.d.
                if (layoutChanged || disposeEffect === empty) {
                    disposeEffect = a_2(popupLayout, 0)
                    composer.m0(disposeEffect)
                }
                c0.b_2.d(popupLayout, disposeEffect as Function1<*, *>, composer)
                // The update block is rebuilt when the layout instance changes, when the caller
                // marks onDismissRequest (dirtyAll and 0xe == 4) or properties (dirtyAll and 0x70
                // == 32) as changed, or when layoutDirection differs. A direction change therefore
                // reaches the layout through i0_2 without recreating it.
                val updateNeeded = composer.i(popupLayout) or ((dirtyAll and 0xe) == 4) or
                        ((dirtyAll and 0x70) == 32) or composer.g(layoutDirection)
                var sideEffect = composer.O()
                if (updateNeeded || sideEffect === empty) {
                    sideEffect = i0_2(popupLayout, onDismissRequest, properties, layoutDirection, 22)
                    composer.m0(sideEffect)
                }
                c0.b_2.j(sideEffect as c9.a_2, composer)
            } else {
                composer.V()
            }
            val scope = composer.u()
            if (scope != null) {
                // The stored s0_2 holds the three arguments and the caller's changed value.
                scope.d = s0_2(onDismissRequest, properties, content, changed, 22)
            }
        }

        @JvmStatic
        fun networkObserver(context: Context, listener: D3.h_2): y3.f_2 {
            // Both a ConnectivityManager and the network-state permission are required, with 0
            // from A1.d_2.a counting as granted. In every other case the f7.a_2() fallback is
            // returned instead.
            val manager = A1.b_2.b(context, ConnectivityManager::class.java)
            if (manager != null && A1.d_2.a(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
                val observer: y3.f_2 = try {
                    val networkObserver = l0.j_2()
                    // Manager and listener are set on the observer before the callback is built,
                    // because y3.g_2 receives the observer itself; the callback is then stored
                    // back on it as n.
                    networkObserver.l_2 = manager
                    networkObserver.m = listener
                    val callback = y3.g_2(networkObserver)
                    networkObserver.n = callback
                    // Registration can throw. Any Exception here replaces the half-built observer
                    // with the same fallback used when the permission is missing, so the caller
                    // never sees the failure.
                    manager.registerNetworkCallback(NetworkRequest.Builder().addCapability(12).build(), callback)
                    networkObserver
                } catch (e: Exception) {
                    f7.a_2()
                }
                return observer
            }
            return f7.a_2()
        }

        @JvmStatic
        fun phoneNumberTextField(
            enabled: Boolean,
            controller: Z_2,
            modifier: Modifier,
            leadingIcon: c9.d_2?,
            requestFocusWhenShown: Boolean,
            moveToNextFieldOnceComplete: Boolean,
            focusRequester: t0.r?,
            trailingIcon: c9.d_2?,
            imeAction: Int,
            composer: c0.o_2,
            changed: Int,
            defaults: Int
        ) {
            composer.d0(1282164908)
            val companionModifier = o0.o_2.b
            // leading is built from controller and enabled through k0.d_2.b and is passed as the
            // text field's leading slot.
            val leading = k0.d_2.b(2105213479, composer, E2.h_2(controller, enabled, 5))
            // defaults holds one bit per omitted argument. 0x10 forces requestFocusWhenShown to
            // false, 0x20 forces moveToNextFieldOnceComplete to false, 0x40 replaces
            // focusRequester with a remembered one, and 0x80 clears trailingIcon; defaults = 0x50
            // therefore ignores both the passed focus flag and the passed requester.
            val requestFocus = if ((defaults and 0x10) != 0) false else requestFocusWhenShown
            val moveToNext = if ((defaults and 0x20) != 0) false else moveToNextFieldOnceComplete
            val empty = c0.k.a
            val focus: t0.r?
            if ((defaults and 0x40) != 0) {
                composer.c0(304089413)
                var rememberedRequester = composer.O()
                // The requester is created once and kept in its slot, so the same instance is used
                // on every pass while the default applies.
                if (rememberedRequester === empty) {
                    rememberedRequester = t0.r()
                    composer.m0(rememberedRequester)
                }
                focus = rememberedRequester as t0.r
                composer.p(false)
            } else {
                focus = focusRequester
            }
            val trailing = if ((defaults and 0x80) != 0) null else trailingIcon
            composer.c0(773894976)
            composer.c0(-492369756)
            var scopeHolder = composer.O()
            // The coroutine scope from c0.b_2.o is wrapped in c0.y_2 and stored once; later passes
            // read the same scope back through field l.
            if (scopeHolder === empty) {
                val coroutineScopeValue = c0.b_2.o(composer)
                val holder = c0.y_2(coroutineScopeValue)
                composer.m0(holder)
                scopeHolder = holder
            }
            composer.p(false)
            val coroutineScope = (scopeHolder as c0.y_2).l
            composer.p(false)
            composer.c0(304096237)
            var rememberedBringIntoView = composer.O()
            if (rememberedBringIntoView === empty) {
                // One K.b_2 instance is remembered and shared by the relocation modifier and the
                // h_2 value built with the coroutine scope.
                rememberedBringIntoView = K.b_2()
                composer.m0(rememberedBringIntoView)
            }
            val bringIntoView = rememberedBringIntoView as K.b_2
            composer.p(false)
            val focusManager = composer.k(t0_2.i) as t0.j_2
            val textState = n4.s_2.l(controller.q, composer)
            val hasFocusState = n4.s_2.l(controller.v, composer)
            val errorState = n4.s_2.l(controller.x, composer)
            val labelState = n4.s_2.l(controller.o, composer)
            val placeholderState = n4.s_2.l(controller.y, composer)
            val visualTransformationState = n4.s_2.l(controller.z, composer)
            // Colours depend only on whether the error value is non-null, so any error object
            // switches them, whatever it holds.
            val colors = m1_2.c(0, composer, errorState.value != null)
            val savedFocusState = Z.X_2.c0(arrayOfNulls<Any>(0), null, null, f0_2.m, composer, 3080, 6) as X_2
            composer.c0(304115193)
            // With moveToNext set, the d0_2 effect built from the focus manager and both focus
            // states is keyed on the current focus flag, so its key changes each time that flag
            // flips.
            if (moveToNext) {
                val focused = hasFocusState.value as Boolean
                c0.b_2.f(composer, d0_2(focusManager, hasFocusState, savedFocusState, null), focused)
            }
            composer.p(false)
            // From the inside out, the modifier applies full width (1.0f), bring-into-view and the
            // focus requester. It then adds the national phone-number keyboard option with its own
            // onValueChange, the two h_2 wrappers and the PhoneNumberTextField string. In the
            // first packed flag value, the caller's enabled bits (1–3) shift left by 9 into
            // 0x1c00, and two more shifted ranges of changed are forwarded.
            y2_2.a(
                textState.value as String,
                N7.m_2(1, controller, Z_2::class.java, "onValueChange", "onValueChange(Ljava/lang/String;)V", 0, 24),
                androidx.compose.ui.platform.a_2.a(
                    androidx.compose.ui.focus.a_2.c(
                        androidx.compose.ui.focus.a_2.d(
                            n4.s_2.k(
                                androidx.compose.ui.focus.a_2.b(
                                    androidx.compose.foundation.relocation.a_2.a(
                                        androidx.compose.foundation.layout.d_2.e(companionModifier, 1.0f),
                                        bringIntoView
                                    ),
                                    focus
                                ),
                                Q8.p_2.M(p0.l.PhoneNumberNational),
                                N7.m_2(1, controller, Z_2::class.java, "onValueChange", "onValueChange(Ljava/lang/String;)V", 0, 25),
                                composer,
                                48
                            ),
                            h_2(coroutineScope, 3, bringIntoView)
                        ),
                        h_2(controller, 4, savedFocusState)
                    ),
                    "PhoneNumberTextField"
                ),
                enabled,
                false,
                null,
                k0.d_2.b(1058478728, composer, k(controller, 2, labelState)),
                k0.d_2.b(573533479, composer, c_2(placeholderState, 1)),
                leading,
                trailing,
                false,
                visualTransformationState.value as d1.I_2,
                N.f0_2(0, 4, imeAction, 3),
                e0_2(S_2(focusManager, 2), null, S_2(focusManager, 3), null, null, 58),
                true,
                0,
                0,
                null,
                null,
                colors,
                composer,
                ((changed shl 9) and 0x1c00) or 0xd80000 or ((changed shl 15) and 0xe000000) or
                        ((changed shl 6) and 0x70000000),
                24576,
                492592
            )
            // Focus is requested only when requestFocus is still true after the defaults mask is
            // applied.
            if (requestFocus) {
                val unitKey = F_2.a
                composer.c0(304184069)
                // Bits 19–21 of changed describe focusRequester. The block is rebuilt when the
                // caller marks it changed (0x100000) or leaves it undecided (0) and composer.g
                // sees a new requester. With 0x80000 (unchanged), both tests fail and the
                // remembered block is kept.
                val requesterChanged = (((changed and 0x380000) xor 0x180000) > 1048576 && composer.g(focus)) ||
                        (changed and 0x180000) == 1048576
                var rememberedEffect = composer.O()
                if (requesterChanged || rememberedEffect === empty) {
                    rememberedEffect = b0_2(focus, null)
                    composer.m0(rememberedEffect)
                }
                val focusEffect = rememberedEffect as c9.d_2
                composer.p(false)
                // The effect's key is the constant F_2.a, so the key itself never changes; only
                // the remembered focusEffect can differ between passes.
                c0.b_2.f(composer, focusEffect, unitKey)
            }
            val scope = composer.u()
            if (scope != null) {
                // The stored c0_2 holds the values resolved after defaults, together with the
                // original changed and defaults.
                scope.d = c0_2(
                    enabled, controller, companionModifier, leading, requestFocus, moveToNext, focus, trailing,
                    imeAction, changed, defaults
                )
            }
        }

        @JvmStatic
        fun fieldElement(
            enabled: Boolean,
            field: B0_2,
            modifier: Modifier,
            hiddenIdentifiers: Set<Any?>,
            lastTextFieldIdentifier: o8.I_2?,
            nextFocusDirection: Int,
            previousFocusDirection: Int,
            composer: c0.o_2,
            changed: Int,
            defaults: Int
        ) {
            composer.d0(1052939135)
            // enabled uses bits 1–3, field bits 4–6, modifier bits 7–9, lastTextFieldIdentifier
            // bits 13–15, and the two focus directions bits 16–18 and 19–21. No bits are computed
            // here for hiddenIdentifiers.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.h(enabled)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(field)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var fieldModifier: Modifier = modifier
            // An omitted modifier gets both its 128 and 256 bits set at once and is never compared
            // with composer.g.
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 256 else 128)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.g(lastTextFieldIdentifier)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                // A defaulted direction is never compared: its default bit (0x20 or 0x40) sends it
                // straight to the unchanged value, 65536 or 524288.
                dirty = dirty or (if ((defaults and 0x20) == 0 && composer.e(nextFocusDirection)) 131072 else 65536)
            }
            if ((changed and 0x380000) == 0) {
                dirty = dirty or (if ((defaults and 0x40) == 0 && composer.e(previousFocusDirection)) 1048576 else 524288)
            }
            var next = nextFocusDirection
            var previous = previousFocusDirection
            composer.X()
            // When bit 0 of changed is set and composer.C() is false, the passed values are kept
            // and only the dirty bits of defaulted directions are cleared. On every other pass,
            // the defaults are substituted.
            if ((changed and 1) != 0 && !composer.C()) {
                composer.V()
                if ((defaults and 0x20) != 0) {
                    dirty = dirty and 0x70000.inv()
                }
                if ((defaults and 0x40) != 0) {
                    dirty = dirty and 0x380000.inv()
                }
            } else {
                if (modifierDefault != 0) {
                    fieldModifier = o0.o_2.b
                }
                if ((defaults and 0x20) != 0) {
                    dirty = dirty and 0x70000.inv()
                    // Omitted directions fall back to 6 for next and 5 for previous, so defaults =
                    // 0x60 yields next = 6 and previous = 5 whatever values were passed.
                    next = 6
                }
                if ((defaults and 0x40) != 0) {
                    dirty = dirty and 0x380000.inv()
                    previous = 5
                }
            }
            composer.q()
            // Nothing is emitted when field.a() is in hiddenIdentifiers, or when field.g() is not
            // an A0_2; only an A0_2 controller draws, through d().
            if (!hiddenIdentifiers.contains(field.a())) {
                val fieldController = field.g()
                val sectionController = if (fieldController is A0_2) fieldController else null
                // The forwarded flags keep each parameter's dirty bits in place and add the
                // constant 0x1000 for hiddenIdentifiers, whose own bits were never computed.
                sectionController?.d(
                    enabled, field, fieldModifier, hiddenIdentifiers, lastTextFieldIdentifier, next, previous, composer,
                    (dirty and 0xe) or 0x1000 or (dirty and 0x70) or (dirty and 0x380) or (0xe000 and dirty) or
                            (dirty and 0x70000) or (dirty and 0x380000)
                )
            }
            val scope = composer.u()
            if (scope != null) {
                // C0_2 stores the resolved modifier and directions, along with the original
                // changed and defaults.
                scope.d = C0_2(
                    enabled, field, fieldModifier, hiddenIdentifiers, lastTextFieldIdentifier, next, previous,
                    changed, defaults
                )
            }
        }

        @JvmStatic
        fun countryDropdown(controller: Z_2, enabled: Boolean, composer: c0.o_2, changed: Int) {
            composer.d0(-1587728102)
            // Delegates to app.address.B_2.a with controller.t and a modifier built from o0.o_2.b
            // with the values 16f and 8f. Of the caller's bits it forwards only 4–6, those of
            // enabled, and adds the constant 0x188.
            app.address.B_2.a(
                controller.t, enabled,
                androidx.compose.foundation.layout.a_2.q(o0.o_2.b, 16f, 0.0f, 8f, 0.0f, 10), false, composer,
                (changed and 0x70) or 0x188, 8
            )
            val scope = composer.u()
            if (scope != null) {
                scope.d = D7.t_2(controller, enabled, changed)
            }
        }

        @JvmStatic
        fun simpleBox(modifier: Modifier, content: c9.d_2, composer: c0.o_2, changed: Int) {
            composer.d0(-1177876616)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(content)) 32 else 16)
            }
            if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
                // Measure policy, key hash, local map and materialized modifier are collected
                // before the node is created or reused, because each one is written into that node
                // below.
                val measurePolicy = e_2.b
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materializedModifier = o0.a_2.d(modifier, composer)
                val nodeFactory = N0.j_2.b
                // groupFlags moves content's change bits (dirty bits 4–6) down to bits 1–3 of the
                // value passed to content. With dirty = 0x12, content receives 2; with dirty =
                // 0x22, it receives 4.
                val groupFlags = (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
                // The node can only be emitted through the expected applier.
                if (composer.a !is c0.c_2) {
                    c0.b_2.v()
                    throw NullPointerException()
                }
                composer.f0()
                // composer.O chooses between creating the node from nodeFactory and keeping the
                // current node through p0().
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.p0()
                }
                c0.b_2.D(composer, N0.j_2.f, measurePolicy)
                c0.b_2.D(composer, N0.j_2.e, localMap)
                val setCompositeKeyHash = N0.j_2.g
                // The key hash is written for a new node, or when the slot value differs from
                // compositeKeyHash; otherwise that write is skipped.
                if (composer.O || composer.O() != compositeKeyHash) {
                    i5.i_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                c0.b_2.D(composer, N0.j_2.d, materializedModifier)
                content.invoke(composer, (groupFlags shr 6) and 0xe)
                composer.p(true)
            } else {
                composer.V()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = R.s_2(modifier, content, changed, 2)
            }
        }

        // Fails with the supplied message when the deferred does not complete within the timeout.
        @JvmStatic
        suspend fun awaitWithTimeout(deferred: H_2, timeoutMillis: Long, message: c9.a_2): Any? {
            // The timeout passes through E_2.D and the deferred is wrapped by x6.j_2. A null from
            // E_2.H leads to the IllegalStateException, and message is invoked only on that path,
            // so its text is built only when needed.
            val result = E_2.H(E_2.D(timeoutMillis), x6.j_2(deferred, null))
            return result ?: g4.a_2.T(IllegalStateException(message.invoke() as String))
        }

        @JvmStatic
        fun isDeliveryMetricsExportEnabled(): Boolean {
            // This first e5.g_2.b() call only checks that the app is initialized; its
            // IllegalStateException ends the check with false.
            try {
                e5.g_2.b()
            } catch (e: IllegalStateException) {
                Log.i(
                    "FirebaseMessaging",
                    "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query"
                )
                return false
            }
            val app = e5.g_2.b()
            app.a()
            val context = app.a
            val preferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
            // A stored preference takes priority over the manifest: when export_to_big_query is
            // present, its value is returned, even false, and the manifest is never read.
            if (preferences.contains("export_to_big_query")) {
                return preferences.getBoolean("export_to_big_query", false)
            }
            try {
                val packageManager = context.packageManager
                if (packageManager != null) {
                    // Only meta-data that actually contains the key is used. A missing package,
                    // ApplicationInfo, meta-data or key all end in the false below.
                    val applicationInfo = packageManager.getApplicationInfo(context.packageName, 128)
                    if (applicationInfo != null) {
                        val metaData = applicationInfo.metaData
                        if (metaData != null && metaData.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
                            return applicationInfo.metaData.getBoolean(
                                "delivery_metrics_exported_to_big_query_enabled",
                                false
                            )
                        }
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // Falls back to disabled.
            }
            return false
        }

        @JvmStatic
        fun applyTranslationResponses(owner: q0.d_2, responses: LongSparseArray<*>) {
            val size = responses.size()
            // Entries are walked by position, keyAt gives the id, and get(key) reads the same
            // entry back by that id.
            for (index in 0 until size) {
                val key = responses.keyAt(index)
                // Each lookup in this chain may come back null. A missing response, value, text,
                // node, semantics node, action or function skips only that entry, and the loop
                // goes on.
                val response = responses.get(key) as ViewTranslationResponse?
                if (response != null) {
                    val value: TranslationResponseValue? = H4.a_2.n(response)
                    if (value != null) {
                        val text = value.text
                        if (text != null) {
                            // The Long key is narrowed with toInt() before the lookup in
                            // owner.g().
                            val node = owner.g().b(key.toInt()) as a1_2?
                            if (node != null) {
                                val semanticsNode = node.a
                                if (semanticsNode != null) {
                                    val actionKey = V0.j_2.l
                                    val action = Q8.p_2.I(semanticsNode.d, actionKey) as V0.a_2?
                                    if (action != null) {
                                        @Suppress("UNCHECKED_CAST")
                                        val setText = action.b as Function1<Any?, Any?>?
                                        if (setText != null) {
                                            // The translated text is converted to a String and
                                            // wrapped in Y0.g_2 before it is passed to the
                                            // action's function.
                                            setText.invoke(Y0.g_2(text.toString()))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Nested arrays and objects are converted; JSON nulls and the string "null" are dropped.
        @JvmStatic
        @Throws(JSONException::class)
        fun jsonArrayToList(jsonArray: JSONArray?): ArrayList<Any>? {
            // A null array yields null, while an empty array yields an empty list.
            if (jsonArray == null) {
                return null
            }
            // The first pass copies the raw elements by index into a list sized from the range;
            // the second pass converts and filters them.
            val range = Z3.l.c0(0, jsonArray.length())
            val arrayList = ArrayList<Any?>(Q8.r.d0(range, 10))
            val indexIterator: i9.f_2 = range.iterator()
            while (indexIterator.n) {
                arrayList.add(jsonArray.get(indexIterator.a()))
            }
            val arrayList2 = ArrayList<Any>()
            for (item in arrayList) {
                var element: Any? = item
                // Nested containers recurse through jsonArrayToList and jsonObjectToMap. For
                // example, [1, "null", [2, "null"], {"a": 3}] becomes 1, then a list holding only
                // 2, then a map of a to 3.
                if (element is JSONArray) {
                    element = jsonArrayToList(element)
                } else if (element is JSONObject) {
                    element = jsonObjectToMap(element)
                } else if (element == "null") {
                    element = null
                }
                if (element != null) {
                    arrayList2.add(element)
                }
            }
            return arrayList2
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun jsonObjectToMap(jsonObject: JSONObject?): Map<*, *>? {
            if (jsonObject == null) {
                return null
            }
            // names() gives null for an object with no keys. The empty JSONArray used in its place
            // leaves the loops idle, so the result is the starting map Q8.y_2.l.
            val names = jsonObject.names() ?: JSONArray()
            val range = Z3.l.c0(0, names.length())
            val keys = ArrayList<String>(Q8.r.d0(range, 10))
            val indexIterator: i9.f_2 = range.iterator()
            while (indexIterator.n) {
                keys.add(names.getString(indexIterator.a()))
            }
            val entries = ArrayList<Map<*, *>>()
            for (key in keys) {
                var opt: Any? = jsonObject.opt(key)
                val entry: Map<*, *>?
                if (opt != null && opt != "null") {
                    if (opt is JSONObject) {
                        opt = jsonObjectToMap(opt)
                    } else if (opt is JSONArray) {
                        opt = jsonArrayToList(opt)
                    }
                    // Each kept key becomes a single-entry value from i5.i_2.p(opt, key),
                    // collected in the order of names().
                    entry = i5.i_2.p(opt, key)
                } else {
                    entry = null
                }
                if (entry != null) {
                    entries.add(entry)
                }
            }
            var result: Map<*, *> = Q8.y_2.l
            // The entries are combined into the result one at a time with G_2.K.
            for (entry in entries) {
                result = G_2.K(result, entry)
            }
            return result
        }

        @JvmStatic
        fun listToJsonArray(list: List<*>?): JSONArray? {
            if (list == null) {
                return null
            }
            val array = JSONArray()
            for (item in list) {
                var element: Any? = item
                // Maps and lists recurse, numbers and booleans are stored as they are, and
                // everything else, null included, becomes its toString(). So [1, true, null, 'x']
                // becomes [1, true, "null", "x"], and jsonArrayToList would drop that "null" when
                // reading it back.
                if (element is Map<*, *>) {
                    element = mapToJsonObject(element)
                } else if (element is List<*>) {
                    element = listToJsonArray(element)
                } else if (element !is Number && element !is Boolean) {
                    element = element.toString()
                }
                array.put(element)
            }
            return array
        }

        @JvmStatic
        fun logNotificationReceived(intent: Intent?) {
            // Two independent steps follow. The _nr analytics event is logged for
            // analytics-flagged intents, then delivery metrics are exported if allowed, so either,
            // both or neither may run.
            if (isFirebaseAnalyticsIntent(intent)) {
                logToScion("_nr", intent?.extras)
            }
            // Direct-boot intents are excluded here as well, and isDeliveryMetricsExportEnabled is
            // evaluated only after the intent checks pass.
            if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action &&
                isDeliveryMetricsExportEnabled()
            ) {
                // The transport factory is read from the static FirebaseMessaging.l. When it is
                // unset, the export is abandoned after an error log.
                val transportFactory = FirebaseMessaging.l.get() as G3.e_2?
                if (transportFactory == null) {
                    Log.e(
                        "FirebaseMessaging",
                        "TransportFactory is null. Skip exporting message delivery metrics to Big Query"
                    )
                } else {
                    var topic: String? = null
                    var event: A5.d_2? = null
                    if (intent != null) {
                        val extras = intent.extras ?: Bundle.EMPTY
                        val ttlValue = extras.get("google.ttl")
                        // TTL is accepted as an Int or a numeric String. "3600" gives 3600, "soon"
                        // logs a warning and gives 0, and a missing or other-typed value gives 0.
                        val ttl: Int = if (ttlValue is Int) {
                            ttlValue
                        } else if (ttlValue is String) {
                            try {
                                ttlValue.toInt()
                            } catch (e: NumberFormatException) {
                                Log.w("FirebaseMessaging", "Invalid TTL: $ttlValue")
                                0
                            }
                        } else {
                            0
                        }
                        var instanceId = extras.getString("google.to")
                        // An empty or absent google.to falls back to the id fetched through the
                        // installations component. The two checked exceptions are rethrown as
                        // RuntimeException outside the later try, so they reach the caller.
                        if (TextUtils.isEmpty(instanceId)) {
                            try {
                                val installationsApp = e5.g_2.b()
                                t5.c_2.m
                                installationsApp.a()
                                instanceId = c1_2.h(
                                    (installationsApp.d.b(t5.d_2::class.java) as t5.c_2).c()
                                ) as String
                            } catch (e: ExecutionException) {
                                throw RuntimeException(e)
                            } catch (e: InterruptedException) {
                                throw RuntimeException(e)
                            }
                        }
                        val firebaseApp = e5.g_2.b()
                        firebaseApp.a()
                        val packageName = firebaseApp.a.packageName
                        // u8.e_2.H on the extras decides between the display-notification and
                        // data-message types.
                        val messageType =
                            if (u8.e_2.H(extras)) A5.b_2.DISPLAY_NOTIFICATION else A5.b_2.DATA_MESSAGE
                        // 1 = high, 2 = normal (or reduced), 0 = unknown
                        val priority: Int = run {
                            // google.delivered_priority takes precedence. When it is absent,
                            // google.priority_reduced = "1" gives 2 directly; otherwise
                            // google.priority is read.
                            var priorityName = extras.getString("google.delivered_priority")
                            if (priorityName == null) {
                                if ("1" == extras.getString("google.priority_reduced")) {
                                    return@run 2
                                }
                                priorityName = extras.getString("google.priority")
                            }
                            if ("high" == priorityName) {
                                1
                            } else if ("normal" != priorityName) {
                                0
                            } else {
                                2
                            }
                        }
                        // The code maps to the exported value as 2 to 5, 1 to 10 and anything else
                        // to 0. Extras holding only google.priority = "high" therefore export 10.
                        val priorityValue = if (priority == 2) {
                            5
                        } else if (priority == 1) {
                            10
                        } else {
                            0
                        }
                        // google.message_id is preferred over message_id. A missing id becomes an
                        // empty string, as do a missing topic, collapse key or either label.
                        var messageId = extras.getString("google.message_id")
                        if (messageId == null) {
                            messageId = extras.getString("message_id")
                        }
                        val messageIdOrEmpty = messageId ?: ""
                        val from = extras.getString("from")
                        // Only a from value starting with /topics/ counts as a topic; any other
                        // sender leaves the topic empty.
                        if (from != null && from.startsWith("/topics/")) {
                            topic = from
                        }
                        val topicOrEmpty = topic ?: ""
                        val collapseKey = extras.getString("collapse_key") ?: ""
                        val analyticsLabel = extras.getString("google.c.a.m_l") ?: ""
                        val composerLabel = extras.getString("google.c.a.c_l") ?: ""
                        val projectNumber: Long = run {
                            // The project number is taken from the first source that parses: the
                            // google.c.sender.id extra, then options.e, then the app id. Each
                            // parse failure logs a warning and moves on to the next source.
                            if (extras.containsKey("google.c.sender.id")) {
                                try {
                                    return@run java.lang.Long.parseLong(extras.getString("google.c.sender.id"))
                                } catch (e: NumberFormatException) {
                                    Log.w("FirebaseMessaging", "error parsing project number", e)
                                }
                            }
                            val senderApp = e5.g_2.b()
                            senderApp.a()
                            val options = senderApp.c
                            val gcmSenderId = options.e
                            if (gcmSenderId != null) {
                                try {
                                    return@run java.lang.Long.parseLong(gcmSenderId)
                                } catch (e: NumberFormatException) {
                                    Log.w("FirebaseMessaging", "error parsing sender ID", e)
                                }
                            }
                            senderApp.a()
                            val appId = options.b
                            // An app id like "1:1234:android:abcd" yields 1234 from its second
                            // segment. An id without the "1:" prefix is parsed whole, and an empty
                            // segment or a failed parse gives 0.
                            if (!appId.startsWith("1:")) {
                                try {
                                    java.lang.Long.parseLong(appId)
                                } catch (e: NumberFormatException) {
                                    Log.w("FirebaseMessaging", "error parsing app ID", e)
                                    0L
                                }
                            } else {
                                // App ids look like "1:<project number>:..."
                                val parts = appId.split(":")
                                if (parts.size >= 2) {
                                    val number = parts[1]
                                    if (!number.isEmpty()) {
                                        try {
                                            java.lang.Long.parseLong(number)
                                        } catch (e: NumberFormatException) {
                                            Log.w("FirebaseMessaging", "error parsing app ID", e)
                                            0L
                                        }
                                    } else {
                                        0L
                                    }
                                } else {
                                    0L
                                }
                            }
                        }
                        // A negative project number is clamped to 0 before the event is built.
                        val senderId = if (projectNumber > 0L) projectNumber else 0L
                        event = A5.d_2(
                            senderId, messageIdOrEmpty, instanceId, messageType, packageName, collapseKey,
                            priorityValue, ttl, topicOrEmpty, analyticsLabel, composerLabel
                        )
                    }
                    if (event != null) {
                        try {
                            // The product id comes from the google.product_id extra, with
                            // 111881503 used when the extra is absent.
                            val productIdValue: Int = intent.getIntExtra("google.product_id", 111881503)
                            val productId = G3.b_2(productIdValue)
                            val encoding = G3.c_2("proto")
                            val transformer = Y.p_2()
                            val factory = transportFactory as J3.t_2
                            val supportedEncodings = factory.a
                            // The factory must list the proto encoding, or
                            // IllegalArgumentException is thrown. That exception, like any
                            // RuntimeException from building or sending, is caught below and only
                            // logged.
                            if (!supportedEncodings.contains(encoding)) {
                                throw IllegalArgumentException(
                                    String.format(
                                        "%s is not supported byt this factory. Supported encodings are: %s.",
                                        encoding, supportedEncodings
                                    )
                                )
                            }
                            // The transport is built from the factory's b and c with the encoding
                            // and a Y.p_2 transformer. The event is then sent wrapped in A5.e_2
                            // and G3.a_2 together with the product id.
                            val transport = I1.d_2(factory.b, encoding, transformer, factory.c)
                            val eventExtension = A5.e_2(event)
                            transport.v(G3.a_2(eventExtension, productId))
                        } catch (e: RuntimeException) {
                            Log.w("FirebaseMessaging", "Failed to send big query analytics payload.", e)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun logToScion(event: String?, extras: Bundle?) {
            // Without an initialized default app, the method logs an error and builds nothing.
            try {
                e5.g_2.b()
            } catch (e: IllegalStateException) {
                Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.")
                return
            }
            // A null extras bundle is treated as empty, so every lookup below simply misses.
            val bundle = extras ?: Bundle()
            val scionPayload = Bundle()
            // Campaign id and composer label are copied whenever non-null, even if empty, while
            // the message label and channel are copied only when non-empty.
            val campaignId = bundle.getString("google.c.a.c_id")
            if (campaignId != null) {
                scionPayload.putString("_nmid", campaignId)
            }
            val composerLabel = bundle.getString("google.c.a.c_l")
            if (composerLabel != null) {
                scionPayload.putString("_nmn", composerLabel)
            }
            val messageLabel = bundle.getString("google.c.a.m_l")
            if (!TextUtils.isEmpty(messageLabel)) {
                scionPayload.putString("label", messageLabel)
            }
            val messageChannel = bundle.getString("google.c.a.m_c")
            if (!TextUtils.isEmpty(messageChannel)) {
                scionPayload.putString("message_channel", messageChannel)
            }
            var topic = bundle.getString("from")
            var deviceTime: String? = null
            // The topic is kept only when from starts with /topics/: "/topics/news" becomes _nt,
            // while any other sender is dropped.
            if (topic == null || !topic.startsWith("/topics/")) {
                topic = null
            }
            if (topic != null) {
                scionPayload.putString("_nt", topic)
            }
            // google.c.a.ts and google.c.a.udt must parse as Int. A value like "12x" logs a
            // warning and leaves that key out, and the rest of the payload is still built.
            val timestamp = bundle.getString("google.c.a.ts")
            if (timestamp != null) {
                try {
                    scionPayload.putInt("_nmt", timestamp.toInt())
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e)
                }
            }
            if (bundle.containsKey("google.c.a.udt")) {
                deviceTime = bundle.getString("google.c.a.udt")
            }
            if (deviceTime != null) {
                try {
                    scionPayload.putInt("_ndt", deviceTime.toInt())
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e)
                }
            }
            val messageType = if (u8.e_2.H(bundle)) "display" else "data"
            // _nmc, set to display or data, is added only for the _nr and _nf events.
            if ("_nr" == event || "_nf" == event) {
                scionPayload.putString("_nmc", messageType)
            }
            // The payload is dumped only when the tag is loggable at level 3.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Logging to scion event=$event scionPayload=$scionPayload")
            }
            val app = e5.g_2.b()
            app.a()
            i5.i_2.u(app.d.b(f5.a_2::class.java))
            Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
        }

        // Entries with null values or that fail to convert are skipped.
        @JvmStatic
        fun mapToJsonObject(map: Map<*, *>?): JSONObject? {
            if (map == null) {
                return null
            }
            val json = JSONObject()
            // Keys are cast to String, and null values are skipped by the continue.
            for (rawKey in map.keys) {
                val key = rawKey as String
                val value = map[key] ?: continue
                // A JSONException from put, such as one for a non-finite Double, skips only that
                // key.
                try {
                    // Nested maps and lists recurse, numbers and booleans go in as they are, and
                    // other values become strings. So {"a": 1, "b": null, "c": 'x'} gives
                    // {"a":1,"c":"x"}.
                    if (value is Map<*, *>) {
                        // A ClassCastException inside a nested map, such as one from a non-String
                        // key, drops only that nested entry.
                        try {
                            json.put(key, mapToJsonObject(value))
                        } catch (e: ClassCastException) {
                            // skipped
                        }
                    } else if (value is List<*>) {
                        json.put(key, listToJsonArray(value))
                    } else if (value !is Number && value !is Boolean) {
                        json.put(key, value.toString())
                    } else {
                        json.put(key, value)
                    }
                } catch (e: JSONException) {
                    // skipped
                }
            }
            return json
        }

        @JvmStatic
        fun nullIfEmpty(value: String?): String? {
            // Both the literal string "null" and the empty string count as absent: "null" and ""
            // give null, and "x" gives "x".
            return if (value != null) {
                if ("null" == value || value.length == 0) null else value
            } else {
                null
            }
        }

        @JvmStatic
        fun getCurrency(json: JSONObject): String? {
            // optString returns an empty string for a missing key, which nullIfEmpty turns into
            // null. A value must then have exactly three characters, so "USD" passes while "US"
            // and "EURO" give null.
            val currency = nullIfEmpty(json.optString("currency"))
            return if (currency == null || currency.length != 3) null else currency
        }

        @JvmStatic
        fun optStringOrNull(key: String, json: JSONObject?): String? {
            // A null json gives null through the safe call; otherwise the result follows
            // nullIfEmpty.
            return nullIfEmpty(json?.optString(key))
        }

    }

    abstract fun onEntryInserted(entry: p1.g_2, next: p1.g_2)

    abstract fun onThreadFailure(entry: p1.g_2, thread: Thread)

    /**
     * The three check methods receive the p1.h_2 owner and the values involved and return a
     * Boolean; subclasses provide their bodies.
     */
    abstract fun checkInsertable(owner: p1.h_2, value: p1.d_2): Boolean

    abstract fun checkEquality(owner: p1.h_2, expected: Any?, update: Any?): Boolean

    abstract fun checkOrdering(owner: p1.h_2, expected: p1.g_2, update: p1.g_2): Boolean

    abstract fun getItems(): List<Any>

}
