/*
 * Gathers static helpers used across the UI layer: builders for TextContext values, country
 * lookups, index checks with descriptive messages, scrollbar offset, extent and range math, a
 * fill-or-fit scale factor, corner-radius formatting, notification-delegation setup and view-tag
 * access. FormField, FieldLabel, FieldCard, FieldError, CheckboxRow and CheckboxIndicator are
 * composables written directly against the composer; each builds a dirty bit mask and may skip its
 * body, and the outer ones hand shifted slices of that mask to the children they call. FormField
 * stacks a label, a card around the content, an optional error and trailing content, while
 * CheckboxRow puts the indicator beside an optional label. Companion fields are shared by every
 * instance: the alpha methods fall back to plain alpha after one NoSuchMethodError, and
 * setViewFlags stops trying after one failed field lookup.
 */
package app.ui.util

import B.C0_2
import E.b_2
import F.B0_2
import L0.g0_2
import P.m_2
import Q8.F_2
import S.I2_2
import S.J2_2
import S.K2_2
import S.S1_2
import S.S_2
import S.T
import S.T1_2
import S.V
import S.W0_2
import Y.D4_2
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.ui.Modifier
import app.R
import app.text.TextContext
import app.timing.DefaultTimeCache
import app.timing.TimeCache
import app.timing.TimeCacheKey
import app.ui.components.Country
import app.ui.components.DefaultContent
import app.ui.components.FieldSemantics
import app.ui.components.KnownCountry
import app.ui.components.UnknownCountry
import app.ui.lambdas.ContentLambda
import app.ui.semantics.DescriptionSemantics
import app.ui.text.Labels
import app.ui.theme.AppTheme
import c0.o_2
import c0.z0_2
import java.lang.reflect.Field
import kotlin.math.max
import kotlin.math.min
import app.ui.util.s_2
import app.ui.common.c1_2
import o2.L_2
import o2.Y_2
import t6.a_2
import v0.I_2
import z5.p_2

/**
 * Extends a_2 and leaves q() abstract, so only subclasses are instantiated. The companion's
 * mutable fields, transitionAlphaSupported, viewFlagsField and viewFlagsFetched, are process-wide
 * and are read and written by the instance methods of every subclass.
 */
abstract class ViewUtilsHelper : a_2 {

    companion object {

        /**
         * Reflective handle to View.mViewFlags. It stays null when the lookup failed, and
         * setViewFlags then does nothing.
         */
        @JvmField
        var viewFlagsField: Field? = null

        /**
         * Set to true once setViewFlags has tried the lookup, whether it succeeded or not, so
         * later calls skip getDeclaredField.
         */
        @JvmField
        var viewFlagsFetched: Boolean = false

        /**
         * Looks up the upper-cased code, so a lower-case code finds the same entry as its
         * upper-case form. On a miss, the UnknownCountry keeps the code exactly as passed, not
         * upper-cased.
         */
        @JvmStatic
        fun findCountry(countryCode: String): Country {
            return Country.countries[countryCode.uppercase()]?.let { KnownCountry(it) } ?: UnknownCountry(countryCode)
        }

        /**
         * Starts true. It is set to false the first time transitionAlpha throws NoSuchMethodError
         * in either alpha method, and from then on both methods use plain alpha for all instances.
         */
        @JvmField
        var transitionAlphaSupported = true

        /**
         * Resource text with no transformations and no format args. It gives the same result as
         * createFormattedResourceText called with an empty array and an empty list.
         */
        @JvmStatic
        fun createResourceText(
            resourceId: Int
        ): TextContext.ResourceText {
            return TextContext.ResourceText(resourceId, emptyList(), emptyList())
        }

        /**
         * The constructor takes transformations second and format args third. The args are copied
         * out of the array into a list in array order.
         */
        @JvmStatic
        fun createFormattedResourceText(
            resourceId: Int,
            formatArgs: Array<Any?>,
            transformations: List<*>
        ): TextContext.ResourceText {
            return TextContext.ResourceText(resourceId, transformations, formatArgs.toList())
        }

        @JvmStatic
        fun createLiteralText(
            text: String
        ): TextContext.LiteralText {
            return TextContext.LiteralText(text, emptyList())
        }

        /**
         * Wraps the varargs, in call order, as the argument list of a LiteralText.
         */
        @JvmStatic
        fun createArgumentsText(vararg args: Any?): TextContext.LiteralText {
            return TextContext.LiteralText("", args.toList())
        }

        // Replaces nested text entries by their resolved values, keeps everything else as is
        @JvmStatic
        fun resolveFormatArgs(context: Context, args: List<*>): Array<Any?> {
            // Order and length of args are kept. Values that are not TextContext, including nulls,
            // pass through unchanged.
            return args.map { if (it is TextContext) it.resolve(context) else it }.toTypedArray()
        }

        /**
         * Uses the same upper-cased lookup as findCountry, but returns null on a miss instead of
         * an UnknownCountry.
         */
        @JvmStatic
        fun getCountryName(countryCode: String): String? {
            return Country.countries[countryCode.uppercase()]?.name
        }

        /**
         * Works only for DefaultTimeCache; any other TimeCache makes the cast throw
         * ClassCastException. The value stored is SystemClock.uptimeMillis(), which does not
         * advance during deep sleep.
         */
        @JvmStatic
        fun putTimestamp(cache: TimeCache, key: TimeCacheKey) {
            (cache as DefaultTimeCache).timestamps.put(key, SystemClock.uptimeMillis())
        }


        /**
         * The high 32 bits hold radiusX and the low 32 bits hold radiusY, both as raw float bits.
         * For 4f and 4f the circular form is chosen; for 4f and 8f the elliptical form lists both
         * values. Equality uses float ==, so a NaN radius always gives the elliptical form.
         */
        @JvmStatic
        fun formatCornerRadius(packedValue: Long): String {
            val radiusX = Float.fromBits((packedValue shr 32).toInt())
            // Masking keeps only the low word. On the line above, toInt after the arithmetic shift
            // already drops the sign-extended upper bits.
            val radiusY = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
            return if (radiusX == radiusY) {
                "CornerRadius.circular(${na.b_2.J(radiusX)})"
            } else {
                "CornerRadius.elliptical(${na.b_2.J(radiusX)}, ${na.b_2.J(radiusY)})"
            }
        }

        /**
         * Returns 0 when v() or state.b() is 0, or when either child is null. Otherwise the count
         * before the laid-out block comes from the smaller L_2.J value. With reverseLayout it is
         * state.b() minus the larger value minus 1, floored at 0. Example: values 10 and 14 with
         * state.b() = 100 give 10, or 85 when reversed. Without smooth scrolling, that count is
         * the result.
         */
        @JvmStatic
        fun computeScrollOffset(
            state: Y_2,
            orientationHelper: W1.f_2,
            startChild: View?,
            endChild: View?,
            layoutManager: L_2,
            smoothScrollbarEnabled: Boolean,
            reverseLayout: Boolean,
        ): Int {
            if (layoutManager.v() == 0 || state.b() == 0 || startChild == null || endChild == null) {
                return 0
            }
            val minPosition = min(L_2.J(startChild), L_2.J(endChild))
            val maxPosition = max(L_2.J(startChild), L_2.J(endChild))
            val itemsBefore = if (reverseLayout) {
                max(0, state.b() - maxPosition - 1)
            } else {
                max(0, minPosition)
            }
            if (!smoothScrollbarEnabled) {
                return itemsBefore
            }
            // Smooth mode multiplies the count by the average pixels per item between the two
            // children, then adds k() minus e(startChild). Example: an area of 500 over a range of
            // 5 gives 100 per item. With 10 items before and k() - e(startChild) = 30, the result
            // is round(1000 + 30) = 1030.
            val laidOutArea =
                Math.abs(orientationHelper.b(endChild) - orientationHelper.e(startChild))
            // The +1 counts both end children, so the range is at least 1 and the division is
            // always defined.
            val laidOutRange =
                Math.abs(L_2.J(startChild) - L_2.J(endChild)) + 1
            return Math.round(itemsBefore * (laidOutArea / laidOutRange.toFloat()) + (orientationHelper.k() - orientationHelper.e(
                startChild
            )))
        }

        /**
         * Uses the same zero guard as computeScrollOffset. Without smooth scrolling the result is
         * the inclusive count between the two L_2.J values; for example, 10 and 14 give 5. With
         * smooth scrolling it is b(endChild) - e(startChild), capped by l().
         */
        @JvmStatic
        fun computeItemsSpan(
            state: Y_2,
            orientationHelper: W1.f_2,
            startChild: View?,
            endChild: View?,
            layoutManager: L_2,
            smoothScrollbarEnabled: Boolean,
        ): Int {
            if (layoutManager.v() == 0 || state.b() == 0 || startChild == null || endChild == null) {
                return 0
            }
            if (!smoothScrollbarEnabled) {
                return Math.abs(L_2.J(startChild) - L_2.J(endChild)) + 1
            }
            // This pixel distance is not made absolute, unlike the laid-out area in
            // computeScrollOffset.
            val myWinding = (orientationHelper.b(endChild) - orientationHelper.e(startChild))
            return Math.min(orientationHelper.l(), myWinding)
        }

        /**
         * Uses the same zero guard. Without smooth scrolling the range is state.b() itself. With
         * smooth scrolling it is pixels per laid-out item times state.b(), truncated by toInt.
         * Example: 500 px over 5 items with state.b() = 100 gives 10000.
         */
        @JvmStatic
        fun computeScrollRange(
            state: Y_2,
            orientationHelper: W1.f_2,
            startChild: View?,
            endChild: View?,
            layoutManager: L_2,
            smoothScrollbarEnabled: Boolean,
        ): Int {
            if (layoutManager.v() == 0 || state.b() == 0 || startChild == null || endChild == null) {
                return 0
            }
            if (!smoothScrollbarEnabled) {
                return state.b()
            }
            val itemsSpan =
                (orientationHelper.b(endChild) - orientationHelper.e(startChild))
            return (itemsSpan / (Math.abs(L_2.J(startChild) - L_2.J(endChild)) + 1).toFloat() * state.b()).toInt()
        }

        // Ordinal 0 fills the target (larger factor), ordinal 1 fits inside it (smaller factor)
        @JvmStatic
        fun computeFitScale(
            displayWidth: Int,
            displayHeight: Int,
            surfaceWidth: Int,
            surfaceHeight: Int,
            scaleMode: A3.f_2
        ): Double {
            // Example: display 100x200 and surface 300x300 give width and height scales of 3.0 and
            // 1.5. Ordinal 0 returns 3.0 and ordinal 1 returns 1.5. A zero display side makes the
            // double division give Infinity, or NaN when the matching surface side is also 0,
            // instead of throwing.
            val widthScale = surfaceWidth.toDouble() / displayWidth
            val heightScale = surfaceHeight.toDouble() / displayHeight

            // Any ordinal other than 0 or 1 throws H2.d_2, so each new scale mode needs its own
            // branch here.
            return when (scaleMode.ordinal) {
                0 -> max(widthScale, heightScale)
                1 -> min(widthScale, heightScale)
                else -> throw H2.d_2(0)
            }
        }

        @JvmStatic
        fun sizesEqual(size1: Long, size2: Long): Boolean {
            return size1 == size2
        }


        /**
         * Returns at once when the proxy_notification_initialized preference is already true; this
         * method never writes that preference itself. Otherwise it reads the delegation meta-data
         * flag from the application info. The flag defaults to true when the meta-data, the key or
         * the package itself is missing.
         */
        @JvmStatic
        fun initNotificationDelegation(context: Context) {
            val prefs = s_2.o(context)
            if (prefs.getBoolean("proxy_notification_initialized", false)) {
                return
            }
            val autoInit = try {
                // The safe call leaves ai null when packageManager is null, which falls through to
                // the true default below.
                val ai = context.applicationContext.packageManager?.getApplicationInfo(
                    context.applicationContext.packageName,
                    128
                )
                if (ai?.metaData != null &&
                    ai.metaData.containsKey("firebase_messaging_notification_delegation_enabled")
                ) {
                    ai.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                } else {
                    true
                }
            } catch (_: PackageManager.NameNotFoundException) {
                true
            }

            // On API 29 (Q) and later, autoInit goes to p_2 together with a new w4.i_2, and that
            // runs immediately. Below Q, autoInit is unused and c1_2.m(null) is called instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val taskSource = w4.i_2()
                p_2(context, autoInit, taskSource).run()
            } else {
                c1_2.m(null)
            }
        }

        /**
         * Stores the state under R.id.tag_proxy_state; passing null clears that tag on this view.
         */
        @JvmStatic
        fun setTagState(view: View, state: p2.d_2?) {
            view.setTag(R.id.tag_proxy_state, state)
        }

        // Walks up the parent chain and returns the first state found in the view tags
        @JvmStatic
        fun getTagState(view: View): p2.d_2? {
            return k9.j_2.P0(k9.j_2.S0(k9.j_2.Q0(view, p2.e_2.m), p2.e_2.n)) as p2.d_2?
        }

        /**
         * Any orientation other than C0_2.Vertical takes the horizontal branch. Only an exact
         * Int.MAX_VALUE from k1.a_2.h (vertical) or k1.a_2.i (horizontal) triggers the b_2.c
         * report; any finite value passes, however large.
         */
        @JvmStatic
        fun checkScrollableConstraints(constraints: Long, orientation: C0_2) {
            if (orientation == C0_2.Vertical) {
                if (k1.a_2.h(constraints) == Int.MAX_VALUE) {
                    b_2.c(
                        "Vertically scrollable component was measured with an infinity" +
                                " maximum height constraints, which is disallowed." +
                                " One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll())." +
                                " If you want to add a header before the list of items please add a header as a separate item() before" +
                                " the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView" +
                                " was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a" +
                                " custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling" +
                                " container."
                    )
                }
            } else {
                if (k1.a_2.i(constraints) == Int.MAX_VALUE) {
                    b_2.c(
                        "Horizontally scrollable component was measured with an infinity" +
                                " maximum width constraints, which is disallowed." +
                                " One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll())." +
                                " If you want to add a header before the list of items please add" +
                                " a header as a separate item() before the main items() inside the LazyRow scope." +
                                " There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some" +
                                " weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout." +
                                " Please try to remove the source of infinite constraints in the hierarchy above the scrolling container."
                    )
                }
            }
        }

        /**
         * Assumes the caller has already found the index out of range. A negative index gets the
         * not-negative template. Otherwise the greater-than-size template is used, even when the
         * index actually lies within size. A negative size with a non-negative index throws
         * IllegalArgumentException instead of returning a message.
         */
        @JvmStatic
        fun badIndexMessage(index: Int, size: Int, desc: String): String {
            if (index < 0) {
                return s_2.r(
                    "%s (%s) must not be negative",
                    desc,
                    index
                )
            } else if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            } else  // index > size
            {
                return s_2.r(
                    "%s (%s) must not be greater than size (%s)",
                    desc,
                    index,
                    size
                )
            }
        }

        /**
         * Valid only when 0 <= start <= end <= size. Messages follow a fixed order: a bad start
         * first, then a bad end, then the ordering. Example with size 5: (6, 7) reports the start,
         * (2, 6) reports the end, and (3, 2) gives the ordering message.
         */
        @JvmStatic
        fun checkStartEndIndex(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start < 0 || start > size) {
                        badIndexMessage(start, size, "start index")
                    } else if (end < 0 || end > size) {
                        badIndexMessage(end, size, "end index")
                    } else {
                        s_2.r(
                            "end index (%s) must not be less than start index (%s)",
                            end,
                            start
                        )
                    }
                )
            }
        }

        /**
         * The index must be strictly below size, unlike the end bound in checkStartEndIndex. With
         * a negative size, such as index 0 and size -1, the message builder throws
         * IllegalArgumentException before any IndexOutOfBoundsException is created.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(badElementIndex(index, size))
            }
        }

        /**
         * Mirrors badIndexMessage, with the description fixed to index and must-be-less-than
         * wording for the upper bound.
         */
        private fun badElementIndex(index: Int, size: Int): String {
            return if (index < 0) {
                s_2.r("%s (%s) must not be negative", "index", index)
            } else if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            } else {  // index >= size
                s_2.r(
                    "%s (%s) must be less than size (%s)", "index", index, size
                )
            }
        }

        /**
         * From API 34 (UPSIDE_DOWN_CAKE) this delegates to m_2.n. Older versions pass two fixed
         * animation resource ids to the deprecated overridePendingTransition.
         */
        @JvmStatic
        fun applyNoTransition(activity: Activity) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                m_2.n(activity)
            } else {
                @Suppress("DEPRECATION")
                activity.overridePendingTransition(2130772018, 2130772019)
            }
        }

        // The dirty bit flags record which arguments changed since the last composition
        @JvmStatic
        fun CheckboxIndicator(
            changed: Int,
            defaults: Int,
            modifier: Modifier?,
            composer: o_2,
            checked: Boolean,
            enabled: Boolean,
        ) {
            // Slots are three bits wide, starting at bit 1: checked 0xe, an always-null argument
            // 0x70, modifier 0x380, enabled 0x1c00. Bit 0 is the forced bit set by the restart
            // lambda. A slot already set in changed is kept as is; otherwise it gets 4 or 2
            // depending on the comparison call on the current value.
            composer.d0(-340640888)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.h(checked)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.i(null)) 32 else 16)
            }
            // With defaults bit 4 set, the modifier slot becomes 0x180 (value 3) without any
            // comparison, and the passed modifier is replaced in the body below.
            val modifierDefault = defaults and 4
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.h(enabled)) 2048 else 1024)
            }
            // The mask keeps bit 0 plus the lowest and highest bit of each slot. 1170 is 2 in all
            // four slots with bit 0 clear. So the body is skipped only when no slot has its top
            // bit set, each slot has its 2 bit set, the call was not forced, and composer.E() is
            // true.
            if ((dirty and 0x16db) == 1170 && composer.E()) {
                composer.V()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = o0.o_2.b
                }
                // dirty and 0x1ffe forwards the slot bits 1 to 12 to S_2.a and drops bit 0. The
                // colors come from W0_2.b(composer) and the theme's uncheckedColor, and no
                // callback is passed to S_2.a.
                S_2.a(
                    checked,
                    currentModifier,
                    enabled,
                    null,
                    Q5.a_2.q(
                        W0_2.b(composer).e(),
                        AppTheme.colors(composer).uncheckedColor,
                        W0_2.b(composer).f(),
                        composer,
                        0,
                        24
                    ),
                    composer,
                    dirty and 0x1ffe
                )
            }
            // Set whenever composer.u() is non-null, whether or not the body was skipped. It
            // re-calls with changed or 1, which sets bit 0, so the skip test can never match on a
            // restart and the body always runs there. The captured currentModifier is the default
            // one whenever defaults bit 4 is set.
            composer.u()?.d = { restartComposer: o_2, _: Int ->
                CheckboxIndicator(changed or 1, defaults, currentModifier, restartComposer, checked, enabled)
            }
        }

        @JvmStatic
        fun CheckboxRow(
            modifier: Modifier?,
            contentDescription: String?,
            checked: Boolean,
            text: String?,
            enabled: Boolean,
            onCheckedChange: ((Boolean) -> Unit)?,
            composer: o_2,
            changed: Int,
            defaults: Int,
        ) {
            // Slots: modifier 0xe, contentDescription 0x70, checked 0x380, text 0x1c00, enabled
            // 0xe000, onCheckedChange 0x70000. A defaulted modifier writes 6 into its slot and a
            // defaulted description writes 0x30. Both pass the skip test the way a slot holding 2
            // does. The skip value 74898 is 2 in all six slots with bit 0 clear, under mask
            // 0x5b6db.
            composer.d0(1416537179)
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            val descriptionDefault = defaults and 2
            var currentDescription = contentDescription
            if (descriptionDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(contentDescription)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.h(checked)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.g(text)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.h(enabled)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.i(onCheckedChange)) 131072 else 65536)
            }
            if ((dirty and 0x5b6db) == 74898 && composer.E()) {
                composer.V()
            } else {
                val emptyModifier = o0.o_2.b
                if (modifierDefault != 0) {
                    currentModifier = emptyModifier
                }
                if (descriptionDefault != 0) {
                    currentDescription = ""
                }
                // The state text is one of two string resources chosen by checked. It is one of
                // the inputs that decide below whether the semantics block is rebuilt.
                val stateText = Q5.b_2.R(if (checked) 2131888579 else 2131887836, composer)
                val spacing = 4f
                val paddedModifier = androidx.compose.foundation.layout.a_2.o(currentModifier, 0.0f, spacing, 1)
                composer.c0(-1271039659)
                // The block cached in the composer is rebuilt when the description slot reads 4,
                // when composer.g(stateText) is true, or when composer.O() returns c0.k.a.
                // Otherwise the earlier DescriptionSemantics instance is reused.
                val semanticsChanged = ((dirty and 0x70) == 32) or composer.g(stateText)
                var semanticsBlock = composer.O()
                if (semanticsChanged || semanticsBlock == c0.k.a) {
                    semanticsBlock = DescriptionSemantics(currentDescription, 2, stateText)
                    composer.m0(semanticsBlock)
                }
                @Suppress("UNCHECKED_CAST")
                val semanticsAction = semanticsBlock as (Any?) -> Unit
                composer.p(false)
                val semanticsModifier = V0.m_2.b(paddedModifier, false, semanticsAction)
                val role = V0.h_2(1)
                // onCheckedChange is attached here, together with checked, enabled and the role,
                // through L.b_2 on the row modifier. The indicator itself never receives the
                // callback.
                val rowModifier = androidx.compose.foundation.layout.d_2.e(
                    o0.a_2.b(semanticsModifier, L.b_2(checked, enabled, role, onCheckedChange, 1)),
                    1.0f
                )
                val verticalAlignment = o0.c_2.v
                composer.c0(693286680)
                val measurePolicy = B0_2.a(F.n_2.a, verticalAlignment, composer, 48)
                composer.c0(-1323940314)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val nodeFactory = N0.j_2.b
                val skippableUpdate = g0_2.i(rowModifier)
                if (composer.a !is c0.c_2) {
                    c0.b_2.v()
                }
                composer.f0()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.p0()
                }
                c0.b_2.D(composer, N0.j_2.f, measurePolicy)
                c0.b_2.D(composer, N0.j_2.e, localMap)
                val setCompositeKeyHash = N0.j_2.g
                if (composer.O || composer.O() != compositeKeyHash) {
                    i5.i_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                i5.i_2.t(0, skippableUpdate, z0_2(composer), composer, 2058660585)
                // Builds the indicator's mask from this row's slots. Checked (bits 7 to 9) shifts
                // right 6 into slot 0, slot 1 is fixed at 0x30 for its null argument, and enabled
                // (bits 13 to 15) shifts right 3 into slot 3. Defaults 4 makes the indicator use
                // its default modifier.
                CheckboxIndicator(
                    ((dirty shr 6) and 0xe) or 0x30 or ((dirty shr 3) and 0x1c00),
                    4,
                    null,
                    composer,
                    checked,
                    enabled
                )
                composer.c0(2045524722)
                // The label is emitted only for non-null text. Its mask is the text slot (bits 10
                // to 12) shifted right 9 into slot 0. Its modifier gets the same 4f spacing that
                // the row's modifier got.
                if (text != null) {
                    Labels.Label(
                        (dirty shr 9) and 0xe,
                        0,
                        androidx.compose.foundation.layout.a_2.q(emptyModifier, spacing, 0.0f, 0.0f, 0.0f, 14)
                            .d(VerticalAlignElement()),
                        composer,
                        text
                    )
                }
                D4_2.d(composer, false, false, true, false)
                composer.p(false)
            }
            composer.u()?.d = { restartComposer: o_2, _: Int ->
                CheckboxRow(
                    currentModifier,
                    currentDescription,
                    checked,
                    text,
                    enabled,
                    onCheckedChange,
                    restartComposer,
                    changed or 1,
                    defaults
                )
            }
        }

        @JvmStatic
        fun FormField(
            labelRes: Int?,
            error: String?,
            modifier: Modifier?,
            highlighted: Boolean,
            topSpacing: Boolean,
            trailingContent: c9.d_2?,
            content: k0.c_2,
            composer: o_2,
            changed: Int,
            defaults: Int,
        ) {
            // Slots: labelRes 0xe, error 0x70, modifier 0x380, highlighted 0x1c00, topSpacing
            // 0xe000, trailingContent 0x70000, content 0x380000. A defaulted parameter gets value
            // 3 in its slot (0x180, 0xc00, 0x6000 or 0x30000) without a comparison. The skip test
            // needs 599186, which is 2 in all seven slots with bit 0 clear, under mask 0x2db6db.
            composer.d0(1324495350)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.g(labelRes)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(error)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 256 else 128)
            }
            val highlightedDefault = defaults and 8
            var currentHighlighted = highlighted
            if (highlightedDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.h(highlighted)) 2048 else 1024)
            }
            val topSpacingDefault = defaults and 0x10
            var currentTopSpacing = topSpacing
            if (topSpacingDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.h(topSpacing)) 16384 else 8192)
            }
            val trailingDefault = defaults and 0x20
            var currentTrailing = trailingContent
            if (trailingDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.i(trailingContent)) 131072 else 65536)
            }
            if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composer.i(content)) 1048576 else 524288)
            }
            if ((dirty and 0x2db6db) == 599186 && composer.E()) {
                composer.V()
            } else {
                // Defaults are resolved here: the empty modifier, highlighted false, topSpacing
                // true, and trailing DefaultContent.empty.
                val emptyModifier = o0.o_2.b
                if (modifierDefault != 0) {
                    currentModifier = emptyModifier
                }
                if (highlightedDefault != 0) {
                    currentHighlighted = false
                }
                if (topSpacingDefault != 0) {
                    currentTopSpacing = true
                }
                if (trailingDefault != 0) {
                    currentTrailing = DefaultContent.empty
                }
                composer.c0(290615945)
                // Spacing is recomputed when the topSpacing slot reads 4 or when composer.O()
                // returns c0.k.a, giving 8f for true and 0f for false. A defaulted topSpacing
                // leaves 0x6000 in the slot. That value is not 16384, so the stored spacing is
                // reused.
                val spacingChanged = (dirty and 0xe000) == 16384
                var rememberedSpacing = composer.O()
                if (spacingChanged || rememberedSpacing == c0.k.a) {
                    rememberedSpacing = k1.f_2(if (currentTopSpacing) 8f else 0f)
                    composer.m0(rememberedSpacing)
                }
                // The same spacing value goes into both the outer modifier and the card's
                // modifier, so topSpacing false gives 0f to both.
                val spacing = (rememberedSpacing as k1.f_2).l
                composer.p(false)
                val paddedModifier =
                    androidx.compose.foundation.layout.a_2.q(currentModifier, 0.0f, spacing, 0.0f, 0.0f, 13)
                composer.c0(-483455358)
                val measurePolicy = F.y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
                composer.c0(-1323940314)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val nodeFactory = N0.j_2.b
                val skippableUpdate = g0_2.i(paddedModifier)
                if (composer.a !is c0.c_2) {
                    c0.b_2.v()
                }
                composer.f0()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.p0()
                }
                c0.b_2.D(composer, N0.j_2.f, measurePolicy)
                c0.b_2.D(composer, N0.j_2.e, localMap)
                val setCompositeKeyHash = N0.j_2.g
                if (composer.O || composer.O() != compositeKeyHash) {
                    i5.i_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                i5.i_2.t(0, skippableUpdate, z0_2(composer), composer, 2058660585)
                // labelRes passes its slot 0 through unchanged.
                FieldLabel(labelRes, composer, dirty and 0xe)
                val cardModifier = androidx.compose.foundation.layout.a_2.q(emptyModifier, 0.0f, 0.0f, 0.0f, spacing, 7)
                // Shifting right by 3 moves every slot down by one. Highlighted (bits 10 to 12)
                // lands in FieldCard's highlighted slot 0x380. Content (bits 19 to 21) lands in
                // its content slot 0x70000, and error (bits 4 to 6) lands in FieldError's slot
                // 0xe. Defaults 26 (bits 2, 8 and 16) make FieldCard resolve shape, color and
                // border itself on this call.
                val shiftedDirty = dirty shr 3
                FieldCard(cardModifier, null, currentHighlighted, 0L, null, content, composer, shiftedDirty and 0x70380, 26)
                composer.c0(597012499)
                // The calls just before and just after this block run whether or not error is
                // null; only FieldError's own output depends on it.
                if (error != null) {
                    FieldError(error, composer, shiftedDirty and 0xe)
                }
                composer.p(false)
                // The !! needs a non-null value. With defaults bit 0x20 set it is
                // DefaultContent.empty; otherwise callers must pass a non-null trailingContent.
                // Its mask is the trailing slot (bits 16 to 18) shifted right 15 into slot 0.
                currentTrailing!!.invoke(composer, (dirty shr 15) and 0xe)
                composer.p(false)
                composer.p(true)
                composer.p(false)
                composer.p(false)
            }
            // The restart passes back the resolved current values with the original defaults, so
            // defaulted parameters are resolved again on that call. changed or 1 keeps the body
            // from being skipped.
            composer.u()?.d = { restartComposer: o_2, _: Int ->
                FormField(
                    labelRes,
                    error,
                    currentModifier,
                    currentHighlighted,
                    currentTopSpacing,
                    currentTrailing,
                    content,
                    restartComposer,
                    changed or 1,
                    defaults
                )
            }
        }

        @JvmStatic
        fun FieldCard(
            modifier: Modifier?,
            shape: I_2?,
            highlighted: Boolean,
            color: Long,
            border: z.v_2?,
            content: k0.c_2,
            composer: o_2,
            changed: Int,
            defaults: Int,
        ) {
            // Slots: modifier 0xe, shape 0x70, highlighted 0x380, color 0x1c00, border 0xe000,
            // content 0x70000. Shape, color and border read 2 whenever their defaults bit is set,
            // because no comparison is made. A defaulted modifier gets 6 and a defaulted
            // highlighted gets 0x180.
            composer.d0(-1810201954)
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            var currentShape = shape
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if ((defaults and 2) == 0 && composer.g(shape)) 32 else 16)
            }
            val highlightedDefault = defaults and 4
            var currentHighlighted = highlighted
            if (highlightedDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.h(highlighted)) 256 else 128)
            }
            var currentColor = color
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if ((defaults and 8) == 0 && composer.f(color)) 2048 else 1024)
            }
            var currentBorder = border
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if ((defaults and 0x10) == 0 && composer.g(border)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.i(content)) 131072 else 65536)
            }
            if ((dirty and 0x5b6db) == 74898 && composer.E()) {
                composer.V()
            } else {
                composer.X()
                // When changed bit 0 is set and composer.C() is false, the passed shape, color and
                // border are kept and only their slots are cleared. A restart takes this path,
                // with the lambda passing back the values resolved on the first run. Otherwise
                // defaults are resolved from composer.k(T1_2.a) and AppTheme.
                if ((changed and 1) != 0 && !composer.C()) {
                    composer.V()
                    if ((defaults and 2) != 0) {
                        dirty = dirty and 0x70.inv()
                    }
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = o0.o_2.b
                    }
                    if ((defaults and 2) != 0) {
                        currentShape = (composer.k(T1_2.a) as S1_2).b
                        dirty = dirty and 0x70.inv()
                    }
                    if (highlightedDefault != 0) {
                        currentHighlighted = false
                    }
                    if ((defaults and 8) != 0) {
                        currentColor = AppTheme.colors(composer).containerColor
                        dirty = dirty and 0x1c00.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        // The border depends on currentHighlighted, which is resolved just above,
                        // so that order must stay. Its mask moves the highlighted slot (bits 7 to
                        // 9) right 3 into bits 4 to 6.
                        currentBorder = AppTheme.borderStroke((dirty shr 3) and 0x70, composer, currentHighlighted)
                        dirty = dirty and 0xe000.inv()
                    }
                }
                composer.q()
                // The mask forwards the modifier and shape slots unchanged, moves color (bits 10
                // to 12) into bits 7 to 9, keeps border at bits 13 to 15, and sets 0x180000 for
                // the content lambda. Highlighted reaches F_2.b only as the fifth argument: 1.5f
                // when true, 0f otherwise.
                F_2.b(
                    currentModifier,
                    currentShape,
                    currentColor,
                    currentBorder,
                    if (currentHighlighted) 1.5f else 0f,
                    k0.d_2.b(-72062207, composer, ContentLambda(content, 22)),
                    composer,
                    0x180000 or (dirty and 0xe) or (dirty and 0x70) or ((dirty shr 3) and 0x380) or (dirty and 0xe000),
                    8
                )
            }
            composer.u()?.d = { restartComposer: o_2, _: Int ->
                FieldCard(
                    currentModifier,
                    currentShape,
                    currentHighlighted,
                    currentColor,
                    currentBorder,
                    content,
                    restartComposer,
                    changed or 1,
                    defaults
                )
            }
        }

        @JvmStatic
        fun FieldError(error: String, composer: o_2, changed: Int) {
            // There is a single slot for error. The body is skipped only when (dirty and 0xb) ==
            // 2, meaning bit 1 set with bits 0 and 3 clear, and composer.E() is true. The color
            // comes from composer.k(V.a), the style from composer.k(K2_2.b), and the text carries
            // FieldSemantics.error.
            composer.d0(-985456758)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.g(error)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composer.E()) {
                composer.V()
            } else {
                val color = (composer.k(V.a) as T).b()
                val style = (composer.k(K2_2.b) as J2_2).f
                I2_2.b(
                    error,
                    V0.m_2.b(o0.o_2.b, true, FieldSemantics.error),
                    color,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    dirty and 0xe,
                    0,
                    65528
                )
            }
            composer.u()?.d = { restartComposer: o_2, _: Int ->
                FieldError(error, restartComposer, changed or 1)
            }
        }

        @JvmStatic
        fun FieldLabel(labelRes: Int?, composer: o_2, changed: Int) {
            // Uses the same single-slot skip test as FieldError. A null labelRes draws nothing but
            // still registers the restart lambda. The text is resolved through Q5.b_2.R and
            // carries FieldSemantics.label.
            composer.d0(1654170730)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.g(labelRes)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composer.E()) {
                composer.V()
            } else if (labelRes != null) {
                val label = Q5.b_2.R(labelRes, composer)
                Labels.Label(
                    0,
                    0,
                    V0.m_2.b(
                        androidx.compose.foundation.layout.a_2.q(o0.o_2.b, 0.0f, 0.0f, 0.0f, 4f, 7),
                        true,
                        FieldSemantics.label
                    ),
                    composer,
                    label
                )
            }
            composer.u()?.d = { restartComposer: o_2, _: Int ->
                FieldLabel(labelRes, restartComposer, changed or 1)
            }
        }
    }

    abstract fun q(): Map<*, *>

    /**
     * Tries transitionAlpha first. A NoSuchMethodError turns the shared flag off for good, and the
     * same call then falls through to alpha, so the value is still applied.
     */
    open fun setAlphaCompat(view: View, alpha: Float) {
        if (transitionAlphaSupported) {
            try {
                view.transitionAlpha = alpha
                return
            } catch (e: NoSuchMethodError) {
                transitionAlphaSupported = false
            }
        }
        view.alpha = alpha
    }

    /**
     * Reads through the same shared flag as setAlphaCompat, so a failure in either method switches
     * both to plain alpha.
     */
    open fun getAlphaCompat(view: View): Float {
        if (transitionAlphaSupported) {
            try {
                return view.transitionAlpha
            } catch (e: NoSuchMethodError) {
                transitionAlphaSupported = false
            }
        }
        return view.alpha
    }

    // Writes the visibility bits of the hidden View.mViewFlags field through reflection
    open fun setViewFlags(view: View, flags: Int) {
        // The lookup is attempted once. viewFlagsFetched is set after the attempt even on
        // NoSuchFieldException, which leaves viewFlagsField null and makes this method do nothing
        // from then on.
        if (!viewFlagsFetched) {
            try {
                val field = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField = field
                field.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsFetched = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                val oldFlags = field.getInt(view)
                // Clears bits 2 and 3 (mask 0xC) and ORs in flags as given, without masking flags.
                // Example: old flags 0x1D with flags 0x4 give 0x11 | 0x4 = 0x15.
                val newFlags = (oldFlags and 0xC.inv()) or flags
                field.setInt(view, newFlags)
            } catch (_: IllegalAccessException) {
            }
        }
    }

}
