/*
 * Collects top-level helpers for an Android Compose UI: vector icons cached on first use, geometry
 * for directional focus search, theme attribute lookups, text, clipboard and bytecode utilities,
 * and composable screens. The icon getters share the nullable fields at the top; each builds its
 * image once and returns the stored instance after that. The focus helpers take the Android View
 * focus constants 17 left, 33 up, 66 right and 130 down, and beamBeats builds on beamsOverlap and
 * distanceToEdge. The composables share one pattern: they derive per-argument change flags from
 * changed and skip when all are unchanged. Otherwise they resolve a view model from the current
 * ViewModelStoreOwner, reuse or rebuild remembered objects by comparing with the c0.k.a sentinel,
 * and end by giving the scope from composer.u() an object that captures their original arguments.
 */
package app.ui.compose3

import B.C0_2
import B.a0_2
import B2.v0_2
import D2.S_2
import D2.x2_2
import D2.y2_2
import E2.R0_2
import E2.Y_2
import I2.P0
import I2.i1_2
import N.M0_2
import O0.f1_2
import Q8.q_2
import Q8.x_2
import R.q0_2
import R.s0_2
import R.t0_2
import S.I1_2
import S.J2_2
import S.K2_2
import S.S1_2
import S.T1_2
import S.V
import S.b0_2
import S.c0_2
import S.y1_2
import U2.B1_2
import U2.Y0_2
import U2.Z0_2
import U2.c2
import U2.k0_2
import U2.l0_2
import U2.m0_2
import U2.w0_2
import W2.C4_2
import W2.D4_2
import W2.D6_2
import W2.F4_2
import W2.G4_2
import W2.Q3_2
import W2.Q4_2
import W2.R2_2
import W2.S2_2
import W2.T2_2
import W2.g3_2
import W2.g4_2
import W2.i0_2
import W2.k4_2
import W2.l4_2
import W2.m4_2
import W2.n2_2
import W2.n4_2
import W2.o4_2
import W2.q4_2
import W2.r4_2
import W2.s4
import W2.s6_2
import W2.t4_2
import W2.v3_2
import W2.w1_2
import W2.x4_2
import W2.z4_2
import Y.J3_2
import Y.O3_2
import Y.Q2_2
import Z.M_2
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import c0.U0_2
import c0.X_2
import c0.d0_2
import java.util.Locale
import v0.K_2
import app.model.U9_2
import app.model.c7_2
import app.model.s7_2
import app.model.ya

/**
 * Each field named after an icon is filled by its matching get...Value function on the first call.
 * From then on the same instance is returned, so these start null and are written at most once per
 * successful build.
 */
@JvmField
var keyboardArrowRightIcon: B0.f_2? = null

@JvmField
var cachedVector2: B0.f_2? = null

@JvmField
var checkIcon: B0.f_2? = null

@JvmField
var cachedVector4: B0.f_2? = null

@JvmField
var cachedVector5: B0.f_2? = null

@JvmField
var cachedVector6: B0.f_2? = null

@JvmField
var checkCircleIcon: B0.f_2? = null

@JvmField
var descriptionIcon: B0.f_2? = null

@JvmField
var cachedVector9: B0.f_2? = null

@JvmField
var cachedVector10: B0.f_2? = null

@JvmField
var mapIcon: B0.f_2? = null

@JvmField
var cachedVector12: B0.f_2? = null

@JvmField
var cachedVector13: B0.f_2? = null

@JvmField
var cachedVector14: B0.f_2? = null

@JvmField
var workOutlineIcon: B0.f_2? = null

/**
 * Returns keyboardArrowRightIcon if it is already built. Otherwise it builds a 24 by 24 image from
 * one fixed list of path commands, closed with B0.j_2.c and drawn with a single fill from
 * v0.p_2.b. The result is stored before it is returned, so later calls skip the work. This is the
 * only builder here given true in the eighth argument.
 */
fun arrowRightIconValue(): B0.f_2 {
    val cached = keyboardArrowRightIcon
    if (cached != null) {
        return cached
    }
    val builder = B0.e_2("AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
    val fill = K_2(v0.p_2.b)
    val path = ArrayList<Any?>(32)
    path.add(B0.n_2(8.59f, 16.59f))
    path.add(B0.m_2(13.17f, 12.0f))
    path.add(B0.m_2(8.59f, 7.41f))
    path.add(B0.m_2(10.0f, 6.0f))
    path.add(B0.u_2(6.0f, 6.0f))
    path.add(B0.u_2(-6.0f, 6.0f))
    path.add(B0.u_2(-1.41f, -1.41f))
    path.add(B0.j_2.c)
    B0.e_2.a(builder, path, fill)
    val icon = builder.b()
    keyboardArrowRightIcon = icon
    return icon
}

/**
 * Uses the same lazy pattern as arrowRightIconValue but caches into mapIcon. The commands go
 * through a B5.d_2 builder whose collected list in m is handed to the image builder. The outline
 * is made of four segments, each ending with n().
 */
fun getMapIconValue(): B0.f_2 {
    val cached = mapIcon
    if (cached != null) {
        return cached
    }
    val builder = B0.e_2("Outlined.Map", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = K_2(v0.p_2.b)
    val pathBuilder = B5.d_2(2)
    pathBuilder.A(20.5f, 3.0f)
    pathBuilder.z(-0.16f, 0.03f)
    pathBuilder.y(15.0f, 5.1f)
    pathBuilder.y(9.0f, 3.0f)
    pathBuilder.y(3.36f, 4.9f)
    pathBuilder.q(-0.21f, 0.07f, -0.36f, 0.25f, -0.36f, 0.48f)
    pathBuilder.y(3.0f, 20.5f)
    pathBuilder.q(0.0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f)
    pathBuilder.z(0.16f, -0.03f)
    pathBuilder.y(9.0f, 18.9f)
    pathBuilder.z(6.0f, 2.1f)
    pathBuilder.z(5.64f, -1.9f)
    pathBuilder.q(0.21f, -0.07f, 0.36f, -0.25f, 0.36f, -0.48f)
    pathBuilder.y(21.0f, 3.5f)
    pathBuilder.q(0.0f, -0.28f, -0.22f, -0.5f, -0.5f, -0.5f)
    pathBuilder.n()
    pathBuilder.A(10.0f, 5.47f)
    pathBuilder.z(4.0f, 1.4f)
    pathBuilder.I(11.66f)
    pathBuilder.z(-4.0f, -1.4f)
    pathBuilder.y(10.0f, 5.47f)
    pathBuilder.n()
    pathBuilder.A(5.0f, 6.46f)
    pathBuilder.z(3.0f, -1.01f)
    pathBuilder.I(11.7f)
    pathBuilder.z(-3.0f, 1.16f)
    pathBuilder.y(5.0f, 6.46f)
    pathBuilder.n()
    pathBuilder.A(19.0f, 17.54f)
    pathBuilder.z(-3.0f, 1.01f)
    pathBuilder.y(16.0f, 6.86f)
    pathBuilder.z(3.0f, -1.16f)
    pathBuilder.I(11.84f)
    pathBuilder.n()
    B0.e_2.a(builder, pathBuilder.m as ArrayList<*>, fill)
    val icon = builder.b()
    mapIcon = icon
    return icon
}

// The listener holder is kept as a view tag and created on first use.
fun getTagHolder(view: View): S1.a_2 {
    // The key is a fixed resource id, so every caller using it reads the same holder. A tag of
    // another type stored under this key makes the cast throw ClassCastException.
    var tag = view.getTag(2131296734) as S1.a_2?
    if (tag == null) {
        tag = S1.a_2()
        view.setTag(2131296734, tag)
    }
    return tag
}

/**
 * Returns the last value actually reached when stepping from n toward endIndex by step, that is,
 * endIndex moved back onto the grid that starts at n. Both remainders are normalized into 0 to
 * |step|-1 before subtracting, which keeps negative inputs correct. Example: n 0, endIndex 10,
 * step 3 gives remainders 1 and 0, difference 1, result 9. Example: n 10, endIndex 0, step -3
 * gives remainders 1 and 0, difference 1, result 1, the last of 10, 7, 4, 1.
 */
fun wrapIndex(n: Int, endIndex: Int, step: Int): Int {
    var last = endIndex
    if (step > 0) {
        // An empty ascending range, with n at or past endIndex, returns endIndex unchanged.
        if (n < last) {
            val endMod = last % step
            val endPositive = if (endMod < 0) endMod + step else endMod
            val startMod = n % step
            val difference = (endPositive - (if (startMod < 0) startMod + step else startMod)) % step
            last -= if (difference < 0) difference + step else difference
        }
    } else {
        // Only non-positive steps reach this point, so this test throws for zero alone.
        if (step >= 0) {
            throw IllegalArgumentException("Step is zero.")
        }
        // For a descending step the end moves up toward n instead of down. If n is already at or
        // below endIndex, endIndex is returned unchanged.
        if (n > last) {
            val size = -step
            val startMod = n % size
            val startPositive = if (startMod < 0) startMod + size else startMod
            val endMod = last % size
            val difference = (startPositive - (if (endMod < 0) endMod + size else endMod)) % size
            last += if (difference < 0) difference + size else difference
        }
    }
    return last
}

/**
 * Follows the same lazy, cached build as the other icon getters and stores the result in
 * workOutlineIcon. The path has three segments, each ended by n().
 */
fun getWorkOutlineIconValue(): B0.f_2 {
    val cached = workOutlineIcon
    if (cached != null) {
        return cached
    }
    val builder = B0.e_2("Outlined.WorkOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = K_2(v0.p_2.b)
    val pathBuilder = B5.d_2(2)
    pathBuilder.A(14.0f, 6.0f)
    pathBuilder.y(14.0f, 4.0f)
    pathBuilder.x(-4.0f)
    pathBuilder.I(2.0f)
    pathBuilder.x(4.0f)
    pathBuilder.n()
    pathBuilder.A(4.0f, 8.0f)
    pathBuilder.I(11.0f)
    pathBuilder.x(16.0f)
    pathBuilder.y(20.0f, 8.0f)
    pathBuilder.y(4.0f, 8.0f)
    pathBuilder.n()
    pathBuilder.A(20.0f, 6.0f)
    pathBuilder.q(1.11f, 0.0f, 2.0f, 0.89f, 2.0f, 2.0f)
    pathBuilder.I(11.0f)
    pathBuilder.q(0.0f, 1.11f, -0.89f, 2.0f, -2.0f, 2.0f)
    pathBuilder.y(4.0f, 21.0f)
    pathBuilder.q(-1.11f, 0.0f, -2.0f, -0.89f, -2.0f, -2.0f)
    pathBuilder.z(0.01f, -11.0f)
    pathBuilder.q(0.0f, -1.11f, 0.88f, -2.0f, 1.99f, -2.0f)
    pathBuilder.x(4.0f)
    pathBuilder.y(8.0f, 4.0f)
    pathBuilder.q(0.0f, -1.11f, 0.89f, -2.0f, 2.0f, -2.0f)
    pathBuilder.x(4.0f)
    pathBuilder.q(1.11f, 0.0f, 2.0f, 0.89f, 2.0f, 2.0f)
    pathBuilder.I(2.0f)
    pathBuilder.x(4.0f)
    pathBuilder.n()
    B0.e_2.a(builder, pathBuilder.m as ArrayList<*>, fill)
    val icon = builder.b()
    workOutlineIcon = icon
    return icon
}

/**
 * Decides whether dest lies in the search direction from source. For 17, dest's right edge must be
 * left of source's right edge, or source.left must be at or past dest.right, and dest.left must be
 * strictly left of source.left. Example: source left 100 right 200 and dest left 20 right 80 give
 * 200 > 80 and 100 > 20, so true. Dest left 150 right 250 fails. The other three directions mirror
 * this, and any other value throws.
 */
fun isCandidate(direction: Int, source: Rect, dest: Rect): Boolean {
    when (direction) {
        17 -> {
            val right = source.right
            val destRight = dest.right
            return (right > destRight || source.left >= destRight) && source.left > dest.left
        }
        33 -> {
            val bottom = source.bottom
            val destBottom = dest.bottom
            return (bottom > destBottom || source.top >= destBottom) && source.top > dest.top
        }
        66 -> {
            val left = source.left
            val destLeft = dest.left
            return (left < destLeft || source.right <= destLeft) && source.right < dest.right
        }
        130 -> {
            val top = source.top
            val destTop = dest.top
            return (top < destTop || source.bottom <= destTop) && source.bottom < dest.bottom
        }
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

/**
 * Returns the gap along the direction of travel between source's leading edge and the nearest edge
 * of dest, floored at 0 so overlapping rects give 0. Example for 17: source.left 100 and
 * dest.right 60 give 40, while dest.right 130 gives -30, clamped to 0. For 66 and 130 the operands
 * swap, so the leading edge is still subtracted in the direction of travel.
 */
fun distanceToEdge(direction: Int, source: Rect, dest: Rect): Int {
    val near: Int
    val far: Int
    when (direction) {
        17 -> {
            near = source.left
            far = dest.right
        }
        33 -> {
            near = source.top
            far = dest.bottom
        }
        66 -> {
            near = dest.left
            far = source.right
        }
        130 -> {
            near = dest.top
            far = source.bottom
        }
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
    return Math.max(0, near - far)
}

/**
 * Returns the offset across the direction of travel between the two centers: vertical centers for
 * 17 and 66, horizontal centers for 33 and 130. Halving uses integer division and rounds down.
 * Example: source top 0 height 100 has center 50, and dest top 80 height 41 has center 100 because
 * 41/2 is 20, so the distance is 50.
 */
fun beamDistance(direction: Int, source: Rect, dest: Rect): Int {
    when (direction) {
        17, 66 -> {
            val sourceCenter = source.height() / 2 + source.top
            return Math.abs(sourceCenter - (dest.height() / 2 + dest.top))
        }
        33, 130 -> {
            val sourceCenter = source.width() / 2 + source.left
            return Math.abs(sourceCenter - (dest.width() / 2 + dest.left))
        }
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

/**
 * Fills every slot with its own new Z5.m_2. A count of 0 gives an empty array, and a negative
 * count throws NegativeArraySizeException.
 */
fun createArray(i: Int): Array<Z5.m_2> {
    return Array(i) { Z5.m_2() }
}

/**
 * Gets the AccessibilityManager from the Context in AndroidCompositionLocals_androidKt.b and keeps
 * one M_2(true, true) across compositions. It then passes a D6_2 event handler and a T2_2 dispose
 * callback, both built around that state and manager, to LifecycleDisposableEffect with the owner
 * from e2.e_2.a. Callers receive the remembered object, so the same instance comes back while it
 * is not rebuilt.
 */
fun rememberAccessibilityState(composer: c0.o_2): M_2 {
    val manager = (composer.k(AndroidCompositionLocals_androidKt.b) as Context)
        .getSystemService("accessibility") as AccessibilityManager
    // The stored M_2 is replaced when either h(true) result is true or the slot still holds the
    // c0.k.a sentinel. Otherwise the earlier instance is reused.
    val flagsChanged = composer.h(true) or composer.h(true)
    var remembered = composer.O()
    val empty = c0.k.a
    if (flagsChanged || remembered === empty) {
        remembered = M_2(true, true)
        composer.m0(remembered)
    }
    val state = remembered as M_2
    val lifecycleOwner = composer.k(e2.e_2.a) as androidx.lifecycle.E_2
    val eventChanged = composer.g(state) or composer.i(manager)
    var onEvent = composer.O()
    // The handler and the dispose callback are rebuilt only when state or manager differs, so
    // LifecycleDisposableEffect gets the same objects between compositions.
    if (eventChanged || onEvent === empty) {
        onEvent = D6_2(state, 8, manager)
        composer.m0(onEvent)
    }
    val eventHandler = onEvent as Function1<*, *>
    val disposeChanged = composer.g(state) or composer.i(manager)
    var onDispose = composer.O()
    if (disposeChanged || onDispose === empty) {
        onDispose = T2_2(state, 15, manager)
        composer.m0(onDispose)
    }
    // Passing 0 as changed makes LifecycleDisposableEffect probe each of its three arguments
    // itself, as its first lines show.
    LifecycleDisposableEffect(lifecycleOwner, eventHandler, onDispose as c9.a_2, composer, 0)
    return state
}

/**
 * Resolves attribute i through the context theme with the third argument true. It returns null
 * instead of throwing when the theme has no value, so callers can choose between a default and an
 * error.
 */
fun resolveAttr(context: Context, i: Int): TypedValue? {
    val typedValue = TypedValue()
    if (context.theme.resolveAttribute(i, typedValue, true)) {
        return typedValue
    }
    return null
}

/**
 * Returns defaultValue when the attribute is missing or not of the boolean type. Otherwise any
 * nonzero data counts as true.
 */
fun resolveBoolean(context: Context, i: Int, defaultValue: Boolean): Boolean {
    val attr = resolveAttr(context, i)
    var result = defaultValue
    // 18 is a boolean attribute value
    if (attr != null && attr.type == 18) {
        result = attr.data != 0
    }
    return result
}

/**
 * Does the same lookup as resolveAttr, but a missing value is an error. The message names
 * componentName and the attribute from getResourceName, which itself throws if i is not a valid
 * resource id.
 */
fun requireAttr(i: Int, context: Context, componentName: String): TypedValue {
    val attr = resolveAttr(context, i)
    if (attr == null) {
        throw IllegalArgumentException(
            String.format(
                "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                componentName, context.resources.getResourceName(i)
            )
        )
    }
    return attr
}

/**
 * Makes the line height equal i pixels. It adds the difference between i and the paint's
 * getFontMetricsInt(null) value as extra spacing, with multiplier 1. Example: i 24 with metrics 19
 * adds 5, and i 16 adds -3, tightening lines. When the two already match, the current spacing is
 * left untouched.
 */
fun setLineSpacingCompat(textView: TextView, i: Int) {
    g4.a_2.Q(i)
    val fontMetricsInt = textView.paint.getFontMetricsInt(null)
    if (i != fontMetricsInt) {
        textView.setLineSpacing((i - fontMetricsInt).toFloat(), 1.0f)
    }
}

/**
 * Holds six saveable values, each made by Z.X_2.c0 with no inputs and an l0_2 initializer. It
 * passes them with both callbacks to a D2.p_2 content lambda inside Q2_2.a, and onDismiss is also
 * the first argument of that call.
 */
fun ScheduleEffect(onDismiss: c9.a_2, onConfirm: T2.C_2, composer: c0.o_2, changed: Int) {
    composer.d0(-1788987234)
    // The low bits of changed carry flags per argument. When the caller left onDismiss's bits
    // (0xe) at zero, composer.i decides between 4 and 2. onConfirm uses the next group, with 32 or
    // 16.
    val dirty0 = if ((changed and 0xe) == 0) (if (composer.i(onDismiss)) 4 else 2) or changed else changed
    val dirty = if ((changed and 0x70) == 0) dirty0 or (if (composer.i(onConfirm)) 32 else 16) else dirty0
    // 0x5b masks bit 0 and both argument groups. A result of 18 is 2 plus 16, meaning both
    // arguments are flagged the same, so the body is skipped when E() also allows it.
    if ((dirty and 0x5b) == 18 && composer.E()) {
        composer.V()
    } else {
        val savedState1 = Z.X_2.c0(arrayOf<Any?>(), null, null, l0_2.r, composer, 3080, 6) as X_2
        val savedState2 = Z.X_2.c0(arrayOf<Any?>(), null, null, l0_2.m, composer, 3080, 6) as X_2
        val savedState3 = Z.X_2.c0(arrayOf<Any?>(), null, null, l0_2.p, composer, 3080, 6) as X_2
        val savedState4 = Z.X_2.c0(arrayOf<Any?>(), null, null, l0_2.n, composer, 3080, 6) as X_2
        val savedState5 = Z.X_2.c0(arrayOf<Any?>(), null, null, l0_2.o, composer, 3080, 6) as X_2
        val savedState6 = Z.X_2.c0(arrayOf<Any?>(), null, null, l0_2.q, composer, 3080, 6) as X_2
        // Only the onDismiss group of dirty (dirty and 0xe) is forwarded as the callee's first
        // flag word.
        Q2_2.a(
            onDismiss, null, Q2_2.f(true, null, composer, 6, 2), 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null,
            k0.d_2.f(
                241884705, composer,
                D2.p_2(savedState4, savedState2, savedState3, savedState1, savedState6, onDismiss, savedState5, onConfirm, 5)
            ),
            composer, dirty and 0xe, 384, 4090
        )
    }
    // Runs whether or not the body was skipped. A non-null scope gets a k0_2 built from the
    // original arguments and the caller's changed rather than dirty.
    val scope = composer.u()
    if (scope != null) {
        scope.d = k0_2(onDismiss, onConfirm, changed, 0)
    }
}

/**
 * Uses the given W2.C_2 when the caller marked defaults as applied; otherwise it resolves one from
 * the current ViewModelStoreOwner. It then collects vm.d, rebuilds a W2.u_2 effect from controller
 * and that state when either changes, and renders O3_2.a with a Z0_2 content lambda over the state
 * and vm.
 */
fun ScreenContent(controller: g4_2, viewModel: W2.C_2, composer: c0.o_2, changed: Int) {
    composer.d0(318340121)
    // The 0x10 is always added for viewModel, so only controller's flags can make the 0x5b test
    // fail. As in ScheduleEffect, 18 means every group is flagged the same.
    val dirty = (if ((changed and 0xe) == 0) (if (composer.i(controller)) 4 else 2) or changed else changed) or 0x10
    val current: W2.C_2
    if ((dirty and 0x5b) == 18 && composer.E()) {
        composer.V()
        current = viewModel
    } else {
        composer.X()
        val dirtyAfterDefaults: Int
        val vm: W2.C_2
        // Bit 0 of changed marks defaults as already supplied. Unless the composer reports C(),
        // the passed viewModel is then used as is.
        if ((changed and 1) != 0 && !composer.C()) {
            composer.V()
            dirtyAfterDefaults = dirty and 0x70.inv()
            vm = viewModel
        } else {
            composer.c0(1890788296)
            // Without a ViewModelStoreOwner, checkNotNull throws IllegalStateException with this
            // message.
            val owner = checkNotNull(g2.b_2.a(composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val factory = Z2.n_2.t(owner, composer)
            composer.c0(1729797275)
            // Owners of type androidx.lifecycle.p_2 supply extras through f(), and any other owner
            // gets f2.a_2.b.
            val extras: f2.c_2 = if (owner is androidx.lifecycle.p_2) owner.f() else f2.a_2.b
            val created = Z6.j_2.R(W2.C_2::class.java, owner, null, factory, extras, composer)
            composer.p(false)
            composer.p(false)
            vm = created as W2.C_2
            // Clearing 0x70 drops the viewModel group once the view model is resolved, leaving
            // only controller's flags to test below.
            dirtyAfterDefaults = dirty and 0x70.inv()
        }
        composer.q()
        val uiState = c0.b_2.n(vm.d, composer, 8)
        val state = uiState.value as W2.z_2?
        composer.b0(-93968955)
        // A value of 4 in the low group means controller changed. In that case, or when uiState
        // differs, a new W2.u_2 is stored; otherwise the previous one is reused.
        val invalid = ((dirtyAfterDefaults and 0xe) == 4) or composer.g(uiState)
        var effect = composer.O()
        if (invalid || effect === c0.k.a) {
            effect = W2.u_2(controller, uiState, null)
            composer.m0(effect)
        }
        val launchEffect = effect as c9.d_2
        composer.p(false)
        // The current state value is passed with the block, so a new value reaches c0.b_2.f as a
        // different key.
        c0.b_2.f(composer, launchEffect, state)
        O3_2.a(
            null, W2.X_2.b, null, null, null, 0, 0L, 0L, null,
            k0.d_2.f(-30406680, composer, Z0_2(uiState, 2, vm)), composer, 805306416, 509
        )
        current = vm
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = V2.f_2(changed, 3, controller, current)
    }
}

/**
 * Provides colors, typography, shapes, a ripple from I1_2.a and selection colors to content
 * through c0.b_2.b. It keeps one remembered S.T copy and overwrites every field of it from colors
 * on each run, so the provided object keeps its identity while its values follow the argument.
 */
fun DispatchPanel(colors: S.T, typography: J2_2, shapes: S1_2, content: k0.c_2, composer: c0.o_2, changed: Int) {
    composer.d0(-891417079)
    // There are four argument groups: colors 4/2, typography 32/16, shapes 256/128 and content
    // 2048/1024. A group is probed only when the caller left its bits at zero.
    var dirty = if ((changed and 6) == 0) (if (composer.g(colors)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(typography)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(shapes)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.i(content)) 2048 else 1024)
    }
    // 0x493 keeps bit 0 and the low bit pair of each group. 1170 is 2+16+128+1024, meaning every
    // argument is flagged the same, and only then can the body be skipped. Bit 0 goes in as the
    // first argument.
    if (composer.S(dirty and 1, (dirty and 0x493) != 1170)) {
        composer.X()
        if ((changed and 1) != 0 && !composer.C()) {
            composer.V()
        }
        composer.q()
        var remembered = composer.O()
        val empty = c0.k.a
        // The copy is made only while the slot still holds the sentinel. After that, changes in
        // colors reach it only through the assignments below.
        if (remembered === empty) {
            val copy = S.T(
                colors.e(),
                (colors.b.value as v0.p_2).a,
                (colors.c.value as v0.p_2).a,
                (colors.d.value as v0.p_2).a,
                colors.a(),
                colors.f(),
                colors.b(),
                colors.c(),
                (colors.i.value as v0.p_2).a,
                (colors.j.value as v0.p_2).a,
                colors.d(),
                (colors.l.value as v0.p_2).a,
                colors.g()
            )
            composer.m0(copy)
            remembered = copy
        }
        val rememberedColors = remembered as S.T
        // All thirteen fields, a through m, are rewritten here. A field left out would keep the
        // value it had at the first composition.
        rememberedColors.a.value = v0.p_2(colors.e())
        rememberedColors.b.value = v0.p_2((colors.b.value as v0.p_2).a)
        rememberedColors.c.value = v0.p_2((colors.c.value as v0.p_2).a)
        rememberedColors.d.value = v0.p_2((colors.d.value as v0.p_2).a)
        rememberedColors.e.value = v0.p_2(colors.a())
        rememberedColors.f.value = v0.p_2(colors.f())
        rememberedColors.g.value = v0.p_2(colors.b())
        rememberedColors.h.value = v0.p_2(colors.c())
        rememberedColors.i.value = v0.p_2((colors.i.value as v0.p_2).a)
        rememberedColors.j.value = v0.p_2((colors.j.value as v0.p_2).a)
        rememberedColors.k.value = v0.p_2(colors.d())
        rememberedColors.l.value = v0.p_2((colors.l.value as v0.p_2).a)
        rememberedColors.m.value = colors.g()
        val ripple = I1_2.a(7, 0.0f)
        val handleColor = rememberedColors.e()
        val backgroundColor = rememberedColors.a()
        composer.b0(1102762852)
        val contentColor = V.a(rememberedColors, backgroundColor)
        // 16L marks an unspecified color
        val textColor = if (contentColor != 16L) contentColor else (composer.k(c0_2.a) as v0.p_2).a
        composer.p(false)
        val localContentColor = (composer.k(c0_2.a) as v0.p_2).a
        // Selection text alpha is 0.74 when colors.g() is true and v0.E_2.x of the local content
        // color is above 0.5, or when g() is false and that value is below 0.5. In every other
        // case it is 0.6.
        val selectionTextColor = v0.p_2.b(
            if (if ((composer.k(V.a) as S.T).g()) v0.E_2.x(localContentColor) > 0.5 else v0.E_2.x(localContentColor) < 0.5) 0.74f else 0.6f,
            textColor
        )
        // Selection colors are recomputed only when the handle color, background or
        // selectionTextColor changes, because the search below can call Q6.a_2.w up to nine times.
        val colorsChanged = composer.f(handleColor) or composer.f(backgroundColor) or composer.f(selectionTextColor)
        var selection = composer.O()
        val fullAlpha = 1.0f
        if (colorsChanged || selection === empty) {
            val handle = rememberedColors.e()
            val contrastHigh = Q6.a_2.w(handleColor, 0.4f, selectionTextColor, backgroundColor)
            val contrastLow = Q6.a_2.w(handleColor, 0.2f, selectionTextColor, backgroundColor)
            var alpha = 0.4f
            // If alpha 0.4 already reaches 4.5, it is kept. If even 0.2 falls short, 0.2 is used.
            // The search runs only when 0.2 passes and 0.4 fails.
            if (!(contrastHigh >= 4.5f)) {
                if (!(contrastLow < 4.5f)) {
                    // bisect the alpha until the contrast ratio lands just above 4.5
                    var low = 0.2f
                    alpha = 0.4f
                    var high = 0.4f
                    // The first pass re-checks 0.4, gets a negative error, sets high to 0.4 and
                    // moves alpha to 0.3. Each pass halves the interval, moving down on a negative
                    // error and up on a positive one. If no pass lands within 0 to 1 percent above
                    // 4.5, the midpoint computed after the seventh pass is used.
                    for (attempt in 0 until 7) {
                        val error = Q6.a_2.w(handleColor, alpha, selectionTextColor, backgroundColor) / 4.5f - 1.0f
                        if (0.0f <= error && error <= 0.01f) {
                            break
                        }
                        if (error < 0.0f) {
                            high = alpha
                        } else {
                            low = alpha
                        }
                        alpha = (high + low) / 2.0f
                    }
                } else {
                    alpha = 0.2f
                }
            }
            val selectionBackground = v0.p_2.b(alpha, handleColor)
            selection = s0_2(handle, selectionBackground)
            composer.m0(selection)
        }
        val selectionColors = selection as s0_2
        val colorsLocal = V.a
        val providedColors = colorsLocal.a(rememberedColors)
        val alphaLocal = b0_2.a
        val currentContentColor = (composer.k(c0_2.a) as v0.p_2).a
        // The content alpha is 0.87 when g() is true and v0.E_2.x of the current content color is
        // not above 0.5, or when g() is false and it is not below 0.5. Otherwise it is full alpha,
        // 1.0.
        c0.b_2.b(
            arrayOf<c0.n0_2>(
                providedColors,
                alphaLocal.a(
                    if (if ((composer.k(colorsLocal) as S.T).g()) !(v0.E_2.x(currentContentColor) > 0.5) else !(v0.E_2.x(currentContentColor) < 0.5)) 0.87f else fullAlpha
                ),
                androidx.compose.foundation.d_2.a.a(ripple),
                T1_2.a.a(shapes),
                t0_2.a.a(selectionColors),
                K2_2.b.a(typography)
            ),
            k0.d_2.f(-1740102967, composer, R.w_2(typography, content, 2)),
            composer,
            56
        )
    } else {
        composer.V()
    }
    val scope = composer.u()
    if (scope != null) {
        // The scope gets an A.v_2 that captures colors, typography, shapes, content and the
        // caller's changed.
        scope.d = A.v_2(changed, 17, colors, typography, shapes, content)
    }
}

/**
 * Builds one q0_2 from lifecycleOwner, onEvent and onDispose and hands it to c0.b_2.d with
 * lifecycleOwner as its first argument.
 */
fun LifecycleDisposableEffect(
    lifecycleOwner: androidx.lifecycle.E_2,
    onEvent: Function1<*, *>,
    onDispose: c9.a_2,
    composer: c0.o_2,
    changed: Int
) {
    composer.d0(-1868327245)
    var dirty = if ((changed and 6) == 0) (if (composer.i(lifecycleOwner)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(onEvent)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.i(onDispose)) 256 else 128)
    }
    // 0x93 keeps bit 0 and the low bit of each group. 146 is 2+16+128, meaning all three arguments
    // are flagged the same.
    if ((dirty and 0x93) == 146 && composer.E()) {
        composer.V()
    } else {
        // The stored q0_2 is replaced when onEvent is flagged changed (32), when onDispose is
        // flagged changed (256), or when composer.i(lifecycleOwner) returns true. Otherwise the
        // existing one is reused.
        val invalid = ((dirty and 0x70) == 32) or composer.i(lifecycleOwner) or ((dirty and 0x380) == 256)
        var effect = composer.O()
        if (invalid || effect === c0.k.a) {
            effect = q0_2(lifecycleOwner, onEvent, onDispose, 13)
            composer.m0(effect)
        }
        c0.b_2.d(lifecycleOwner, effect as Function1<*, *>, composer)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = O0.s0_2(lifecycleOwner, onEvent, onDispose, changed, 16)
    }
}

/**
 * Resolves a w0_2 in the same way as ScreenContent and collects vm.d, vm.f and vm.h. It also keeps
 * a saveable showSchedule flag, and while that flag is true it composes ScheduleEffect with a
 * dismiss lambda over showSchedule and a T2.C_2 over vm.
 */
fun OfferSection(viewModel: w0_2, composer: c0.o_2, changed: Int) {
    composer.d0(-1209079022)
    val current: w0_2
    // Forcing bit 1 and masking with 0xb means the test passes only when bits 0 and 3 of changed
    // are both clear.
    if (((changed or 2) and 0xb) == 2 && composer.E()) {
        composer.V()
        current = viewModel
    } else {
        composer.X()
        val vm: w0_2
        if ((changed and 1) != 0 && !composer.C()) {
            composer.V()
            vm = viewModel
        } else {
            composer.c0(1890788296)
            val owner = checkNotNull(g2.b_2.a(composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val factory = Z2.n_2.t(owner, composer)
            composer.c0(1729797275)
            val extras: f2.c_2 = if (owner is androidx.lifecycle.p_2) owner.f() else f2.a_2.b
            val created = Z6.j_2.R(w0_2::class.java, owner, null, factory, extras, composer)
            composer.p(false)
            composer.p(false)
            vm = created as w0_2
        }
        composer.q()
        val firstState = c0.b_2.n(vm.d, composer, 8)
        val secondState = c0.b_2.n(vm.f, composer, 8)
        val thirdState = c0.b_2.n(vm.h, composer, 8)
        val showSchedule = Z.X_2.c0(arrayOf<Any?>(), null, null, l0_2.t, composer, 3080, 6) as X_2
        val containerColor = (composer.k(Y.s0_2.a) as Y.q0_2).r
        O3_2.a(
            null, U2.x_2.b, null, null, k0.d_2.f(-51960167, composer, P0(showSchedule, 18)), 0, containerColor, 0L, null,
            k0.d_2.f(-1607109279, composer, v0_2(secondState, firstState, thirdState, vm, 10)),
            composer, 805330992, 429
        )
        // The dismiss lambda is rebuilt only when showSchedule differs. ScheduleEffect receives 0
        // as changed, so it probes both of its arguments itself.
        if (showSchedule.value as Boolean) {
            composer.b0(1458246796)
            val stateChanged = composer.g(showSchedule)
            var onDismiss = composer.O()
            if (stateChanged || onDismiss === c0.k.a) {
                onDismiss = S2.g_2(showSchedule, 24)
                composer.m0(onDismiss)
            }
            val dismiss = onDismiss as c9.a_2
            composer.p(false)
            ScheduleEffect(dismiss, T2.C_2(1, vm), composer, 0)
        }
        current = vm
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = M0_2(current, changed, 13)
    }
}

/**
 * Resolves a g3_2, collects six of its flows and keeps a saveable selectedTab and a remembered
 * selectedItem. Tab 0 shows the vm.d list and every other tab the vm.f list. A non-null
 * selectedItem adds a J3_2.a dialog whose dismiss lambda and contents are built around that
 * holder.
 */
fun ScheduleScreen(onAction: Function1<*, *>, viewModel: g3_2, composer: c0.o_2, changed: Int) {
    composer.d0(-1587417172)
    val dirty = (if ((changed and 0xe) == 0) (if (composer.i(onAction)) 4 else 2) or changed else changed) or 0x10
    val current: g3_2
    if ((dirty and 0x5b) == 18 && composer.E()) {
        composer.V()
        current = viewModel
    } else {
        composer.X()
        val vm: g3_2
        if ((changed and 1) != 0 && !composer.C()) {
            composer.V()
            vm = viewModel
        } else {
            composer.c0(1890788296)
            val owner = checkNotNull(g2.b_2.a(composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val factory = Z2.n_2.t(owner, composer)
            composer.c0(1729797275)
            val extras: f2.c_2 = if (owner is androidx.lifecycle.p_2) owner.f() else f2.a_2.b
            val created = Z6.j_2.R(g3_2::class.java, owner, null, factory, extras, composer)
            composer.p(false)
            composer.p(false)
            vm = created as g3_2
        }
        composer.q()
        val firstTabItems = c0.b_2.n(vm.d, composer, 8)
        val secondTabItems = c0.b_2.n(vm.f, composer, 8)
        val state3 = c0.b_2.n(vm.h, composer, 8)
        val state4 = c0.b_2.n(vm.j, composer, 8)
        val state5 = c0.b_2.n(vm.l, composer, 8)
        val state6 = c0.b_2.n(vm.n, composer, 8)
        val selectedTab = Z.X_2.c0(arrayOf<Any?>(), null, null, w1_2.M, composer, 3080, 6) as X_2
        composer.b0(-1630118766)
        var remembered = composer.O()
        val empty = c0.k.a
        if (remembered === empty) {
            // The holder is seeded with null once and is never rebuilt, because no input is
            // checked.
            remembered = c0.b_2.x(null)
            composer.m0(remembered)
        }
        val selectedItem = remembered as X_2
        composer.p(false)
        // Any tab value other than 0, including values outside the expected range, selects the
        // second list.
        val items = if (intStateValue(selectedTab) == 0) firstTabItems.value as List<*>? else secondTabItems.value as List<*>?
        val containerColor = (composer.k(Y.s0_2.a) as Y.q0_2).r
        O3_2.a(
            null, i0_2.b, null, null, null, 0, containerColor, 0L, null,
            k0.d_2.f(
                722780603, composer,
                R0_2(items, vm, selectedTab, state5, state3, firstTabItems, secondTabItems, state4, state6, selectedItem, onAction)
            ),
            composer, 805306416, 445
        )
        val selected = selectedItem.value as c7_2?
        if (selected != null) {
            composer.b0(-651792776)
            var onDismiss = composer.O()
            // No input is checked because selectedItem is the same remembered holder every time,
            // so one lambda stays valid.
            if (onDismiss === empty) {
                onDismiss = W2.M0_2(selectedItem, 16)
                composer.m0(onDismiss)
            }
            val dismiss = onDismiss as c9.a_2
            composer.p(false)
            J3_2.a(
                dismiss, k0.d_2.f(2066978454, composer, B1_2(selected, vm, selectedItem, 3)), null,
                k0.d_2.f(71675732, composer, Y0_2(selectedItem, 19)), null, i0_2.g, i0_2.h, null, 0L, 0L, 0L, 0L, 0.0f,
                null, composer, 1772598, 0, 16276
            )
        }
        current = vm
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = V2.f_2(changed, 7, onAction, current)
    }
}

/**
 * The state must hold a Number; any other type, or null, fails the cast and throws.
 */
fun intStateValue(state: X_2): Int {
    return (state.value as Number).toInt()
}

/**
 * Resolves an s6_2, collects its flows and keeps many saveable fields tied to the location or job
 * id. It runs side effects for a flag, a message, the camera position, the address, the status,
 * location tracking, a pending request and an event. It then renders O3_2.a with an i1_2 top bar
 * and one large C4_2 content lambda. Three text dialogs and a confirm dialog come before that,
 * each composed only while its state is set.
 */
fun DetailScreen(
    onNavigate: Function1<*, *>,
    onBack: c9.a_2,
    onEvent: c9.d_2,
    onOpen: Function1<*, *>,
    onSelect: Function1<*, *>,
    onChange: Function1<*, *>,
    onSubmit: Function1<*, *>,
    onConfirm: c9.a_2,
    onFlagChanged: c9.a_2,
    onMessage: Function1<*, *>,
    onResult: Function1<*, *>,
    viewModel: s6_2,
    composer: c0.o_2,
    changed: Int,
    changed1: Int
) {
    composer.d0(-615081798)
    // changed holds ten three-bit groups, one per callback from onNavigate to onMessage. changed1
    // holds the groups for onResult and viewModel.
    var dirty = if ((changed and 0xe) == 0) (if (composer.i(onNavigate)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.i(onBack)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.i(onEvent)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.i(onOpen)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.i(onSelect)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composer.i(onChange)) 131072 else 65536)
    }
    if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (composer.i(onSubmit)) 1048576 else 524288)
    }
    if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composer.i(onConfirm)) 8388608 else 4194304)
    }
    if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (composer.i(onFlagChanged)) 67108864 else 33554432)
    }
    val dirtyAll = if ((changed and 0x70000000) == 0) dirty or (if (composer.i(onMessage)) 536870912 else 268435456) else dirty
    // The 0x10 again marks viewModel as the same. Even with the inverted test, onResult gets 4
    // when composer.i returns true and 2 otherwise, like the other groups.
    val dirty1 = (if ((changed1 and 0xe) == 0) changed1 or (if (!composer.i(onResult)) 2 else 4) else changed1) or 0x10
    val current: s6_2
    // 0x5b6db6db keeps bit 0 and two bits of each group. 306783378 is 0x12492492, which is value 2
    // in every group, so skipping needs all ten callbacks, and onResult in changed1, flagged the
    // same.
    if ((dirtyAll and 0x5b6db6db) == 306783378 && (dirty1 and 0x5b) == 18 && composer.E()) {
        composer.V()
        current = viewModel
    } else {
        composer.X()
        val vm: s6_2
        if ((changed and 1) != 0 && !composer.C()) {
            composer.V()
            vm = viewModel
        } else {
            composer.c0(1890788296)
            val owner = checkNotNull(g2.b_2.a(composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val factory = Z2.n_2.t(owner, composer)
            composer.c0(1729797275)
            val extras: f2.c_2 = if (owner is androidx.lifecycle.p_2) owner.f() else f2.a_2.b
            val created = Z6.j_2.R(s6_2::class.java, owner, null, factory, extras, composer)
            composer.p(false)
            composer.p(false)
            vm = created as s6_2
        }
        composer.q()
        val detailState = Z6.j_2.l(vm.n, composer)
        val uiState1 = Z6.j_2.l(vm.p, composer)
        val uiState3 = Z6.j_2.l(vm.r_2, composer)
        val uiState4 = Z6.j_2.l(vm.t, composer)
        val flagState = Z6.j_2.l(vm.v, composer)
        val messageState = Z6.j_2.l(vm.x, composer)
        val uiState7 = Z6.j_2.l(vm.D, composer)
        val uiState8 = Z6.j_2.l(vm.F, composer)
        val uiState9 = Z6.j_2.l(vm.H, composer)
        val detail = detailState.value as ya?
        val job = detail?.k
        val detailForLocation = detailState.value as ya?
        val location = detailForLocation?.a
        // Inputs differ by group. Place and camera take location?.a; address, field and the counts
        // take job?.a; the flags and dialog texts take none.
        val savedPlace = Z.X_2.c0(arrayOf<Any?>(location?.a), null, null, G4_2.r, composer, 3080, 6) as X_2
        val savedCamera = Z.X_2.c0(arrayOf<Any?>(location?.a), null, null, G4_2.q, composer, 3080, 6) as X_2
        val savedAddress = Z.X_2.c0(arrayOf<Any?>(job?.a), null, null, v3_2.M, composer, 3080, 6) as X_2
        val savedCount1 = Z.X_2.c0(arrayOf<Any?>(job?.a), null, null, G4_2.w, composer, 3080, 6) as d0_2
        val savedField = Z.X_2.c0(arrayOf<Any?>(job?.a), null, null, G4_2.s, composer, 3080, 6) as X_2
        val jobKey = job?.a
        composer.b0(-961201997)
        val keyChanged = composer.g(jobKey)
        var remembered = composer.O()
        val empty = c0.k.a
        // pickedMedia is rebuilt from x_2.l whenever jobKey differs, so a different job starts
        // without the previous job's picks.
        if (keyChanged || remembered === empty) {
            remembered = c0.b_2.x(x_2.l)
            composer.m0(remembered)
        }
        val pickedMedia = remembered as X_2
        composer.p(false)
        val savedCount2 = Z.X_2.c0(arrayOf<Any?>(job?.a), null, null, G4_2.t, composer, 3080, 6) as d0_2
        val savedCount3 = Z.X_2.c0(arrayOf<Any?>(job?.a), null, null, G4_2.u, composer, 3080, 6) as d0_2
        val savedCount4 = Z.X_2.c0(arrayOf<Any?>(job?.a), null, null, G4_2.v, composer, 3080, 6) as d0_2
        val savedCount5 = Z.X_2.c0(arrayOf<Any?>(job?.a), null, null, G4_2.x, composer, 3080, 6) as d0_2
        val savedFlag1 = Z.X_2.c0(arrayOf<Any?>(), null, null, G4_2.y, composer, 3080, 6) as X_2
        val savedFlag2 = Z.X_2.c0(arrayOf<Any?>(), null, null, G4_2.o, composer, 3080, 6) as X_2
        val savedFlag3 = Z.X_2.c0(arrayOf<Any?>(), null, null, G4_2.n, composer, 3080, 6) as X_2
        val savedFlag4 = Z.X_2.c0(arrayOf<Any?>(), null, null, G4_2.p, composer, 3080, 6) as X_2
        val firstDialogText = Z.X_2.c0(arrayOf<Any?>(), null, null, v3_2.N, composer, 3080, 6) as X_2
        val secondDialogText = Z.X_2.c0(arrayOf<Any?>(), null, null, v3_2.O, composer, 3080, 6) as X_2
        val thirdDialogTitle = Z.X_2.c0(arrayOf<Any?>(), null, null, v3_2.P, composer, 3080, 6) as X_2
        val thirdDialogText = Z.X_2.c0(arrayOf<Any?>(), null, null, G4_2.m, composer, 3080, 6) as X_2
        val showConfirmDialog = Z.X_2.c0(arrayOf<Any?>(), null, null, G4_2.z, composer, 3080, 6) as X_2
        val flag = flagState.value as Boolean
        composer.b0(-961136727)
        // The flag effect is rebuilt when flagState differs or onFlagChanged is flagged changed,
        // which is 67108864 in its group. The flag value itself goes in as the key.
        val flagChanged = composer.g(flagState) or ((dirtyAll and 0xe000000) == 67108864)
        var flagEffect = composer.O()
        if (flagChanged || flagEffect === empty) {
            flagEffect = k4_2(onFlagChanged, flagState, null)
            composer.m0(flagEffect)
        }
        val flagLaunch = flagEffect as c9.d_2
        composer.p(false)
        c0.b_2.f(composer, flagLaunch, flag)
        val message = messageState.value as String?
        composer.b0(-961133741)
        // The message effect follows the same pattern, with onMessage's changed value at 536870912
        // and the message string as the key.
        val messageChanged = composer.g(messageState) or ((dirtyAll and 0x70000000) == 536870912)
        var messageEffect = composer.O()
        if (messageChanged || messageEffect === empty) {
            messageEffect = t4_2(null, messageState, onMessage)
            composer.m0(messageEffect)
        }
        val messageLaunch = messageEffect as c9.d_2
        composer.p(false)
        c0.b_2.f(composer, messageLaunch, message)
        val firstText = firstDialogText.value as String?
        composer.b0(-961129869)
        // The b0 before each dialog block and the p(false) after it run whether or not the dialog
        // is composed, so the calls stay paired on both paths.
        if (firstText != null) {
            composer.b0(-671196909)
            val textChanged = composer.g(firstDialogText)
            var onDismiss = composer.O()
            if (textChanged || onDismiss === empty) {
                onDismiss = Q3_2(firstDialogText, 11)
                composer.m0(onDismiss)
            }
            val dismiss = onDismiss as c9.a_2
            composer.p(false)
            J3_2.a(
                dismiss, k0.d_2.f(-188866640, composer, F4_2(vm, firstText, firstDialogText, 0)), null,
                k0.d_2.f(-340543762, composer, Y0_2(firstDialogText, 28)), null, W2.t0_2.c, W2.t0_2.d, null, 0L, 0L, 0L, 0L,
                0.0f, null, composer, 1772592, 0, 16276
            )
        }
        composer.p(false)
        val secondText = secondDialogText.value as String?
        composer.b0(-961103105)
        if (secondText != null) {
            composer.b0(-671170155)
            val textChanged = composer.g(secondDialogText)
            var onDismiss = composer.O()
            if (textChanged || onDismiss === empty) {
                onDismiss = Q3_2(secondDialogText, 13)
                composer.m0(onDismiss)
            }
            val dismiss = onDismiss as c9.a_2
            composer.p(false)
            J3_2.a(
                dismiss, k0.d_2.f(561360089, composer, F4_2(vm, secondText, secondDialogText, 1)), null,
                k0.d_2.f(828533911, composer, Y0_2(secondDialogText, 29)), null, W2.t0_2.g, W2.t0_2.h, null, 0L, 0L, 0L, 0L,
                0.0f, null, composer, 1772592, 0, 16276
            )
        }
        composer.p(false)
        val thirdTitle = thirdDialogTitle.value as String?
        val thirdText = thirdDialogText.value as String?
        composer.b0(-961073766)
        // The dialog is composed only when both title and text are set; either one alone shows
        // nothing.
        if (thirdTitle != null && thirdText != null) {
            composer.b0(-961071304)
            val textsChanged = composer.g(thirdDialogTitle) or composer.g(thirdDialogText)
            var onDismiss = composer.O()
            if (textsChanged || onDismiss === empty) {
                onDismiss = y2_2(thirdDialogTitle, thirdDialogText, 17)
                composer.m0(onDismiss)
            }
            val dismiss = onDismiss as c9.a_2
            composer.p(false)
            J3_2.a(
                dismiss, k0.d_2.f(1156666375, composer, Y_2(vm, thirdTitle, thirdText, thirdDialogTitle, thirdDialogText)), null,
                k0.d_2.f(-516923511, composer, S_2(thirdDialogTitle, thirdDialogText, 7)), null, W2.t0_2.k, W2.t0_2.l, null, 0L, 0L, 0L,
                0L, 0.0f, null, composer, 1772592, 0, 16276
            )
        }
        composer.p(false)
        composer.b0(-961040724)
        if (showConfirmDialog.value as Boolean) {
            composer.b0(-961038629)
            val dialogChanged = composer.g(showConfirmDialog)
            var onDismiss = composer.O()
            if (dialogChanged || onDismiss === empty) {
                onDismiss = Q3_2(showConfirmDialog, 15)
                composer.m0(onDismiss)
            }
            val dismiss = onDismiss as c9.a_2
            composer.p(false)
            J3_2.a(
                dismiss, k0.d_2.f(833431408, composer, G2.q_2(showConfirmDialog, onConfirm)), null,
                k0.d_2.f(-1168680334, composer, Y0_2(showConfirmDialog, 27)), null, W2.t0_2.o, W2.t0_2.p, null, 0L, 0L, 0L, 0L,
                0.0f, null, composer, 1772592, 0, 16276
            )
        }
        composer.p(false)
        // Latitude comes from .b and longitude from .a of the same nested object. Either may be
        // null, and both are passed as keys alongside the position effect.
        val detailForLatitude = detailState.value as ya?
        val latitude = detailForLatitude?.a?.i?.b?.b
        val detailForLongitude = detailState.value as ya?
        val longitude = detailForLongitude?.a?.i?.b?.a
        composer.b0(-961012070)
        // The l4_2 effect is rebuilt only when savedCamera or detailState differs, and it receives
        // both holders.
        val positionChanged = composer.g(savedCamera) or composer.g(detailState)
        var positionEffect = composer.O()
        if (positionChanged || positionEffect === empty) {
            positionEffect = l4_2(savedCamera, detailState, null)
            composer.m0(positionEffect)
        }
        val positionLaunch = positionEffect as c9.d_2
        composer.p(false)
        c0.b_2.g(latitude, longitude, positionLaunch, composer)
        val address = job?.f?.b?.a
        // A new m4_2 is built on every composition, and only the address string is passed as its
        // key.
        c0.b_2.f(composer, m4_2(job, savedAddress, null), address)
        val jobStatus = job?.e
        val jobId = job?.a
        c0.b_2.g(jobStatus, jobId, n4_2(job, vm, null), composer)
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        // PickMultipleVisualMedia(5) caps a selection at five items. The z4_2 callback over
        // pickedMedia is handed to Z1.j_2.B together with that contract.
        val media = PickMultipleVisualMedia(5)
        composer.b0(-960983065)
        val mediaChanged = composer.g(pickedMedia)
        var onMediaPicked = composer.O()
        if (mediaChanged || onMediaPicked === empty) {
            onMediaPicked = z4_2(pickedMedia, 3)
            composer.m0(onMediaPicked)
        }
        val mediaCallback = onMediaPicked as Function1<*, *>
        composer.p(false)
        val mediaPicker = Z1.j_2.B(media, mediaCallback, composer, 8)
        composer.b0(-960980011)
        var permissionRemembered = composer.O()
        if (permissionRemembered === empty) {
            // The flag is seeded once: true when the permission check returns 0, the Android
            // granted value. It is not re-checked on later compositions.
            permissionRemembered = c0.b_2.x(A1.d_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0)
            composer.m0(permissionRemembered)
        }
        val hasLocationPermission = permissionRemembered as X_2
        var askedRemembered = y1_2.f(-960968877, composer, false)
        if (askedRemembered === empty) {
            askedRemembered = c0.b_2.x(false)
            composer.m0(askedRemembered)
        }
        val permissionAsked = askedRemembered as X_2
        composer.p(false)
        val permission = RequestPermission()
        composer.b0(-960963781)
        var onPermissionResult = composer.O()
        if (onPermissionResult === empty) {
            // The callback is built once. hasLocationPermission and permissionAsked are remembered
            // holders, so the first lambda stays valid.
            onPermissionResult = x2_2(hasLocationPermission, permissionAsked, 8)
            composer.m0(onPermissionResult)
        }
        val permissionCallback = onPermissionResult as Function1<*, *>
        composer.p(false)
        val permissionLauncher = Z1.j_2.B(permission, permissionCallback, composer, 56)
        val trackingState = Z6.j_2.l(vm.J, composer)
        val statusForTracking = job?.e
        val tracking = trackingState.value as Boolean
        // Keyed by job status and the tracking flag, the o4_2 block receives the job, the
        // permission launcher, trackingState and the permission holder.
        c0.b_2.g(statusForTracking, tracking, o4_2(job, permissionLauncher, trackingState, hasLocationPermission, null), composer)
        composer.b0(-960940142)
        // The c0.b_2.d effect is composed only while the status string equals in_progress,
        // tracking is on, permission is held and the job id is non-null. The id is passed as its
        // first argument.
        if (job != null && job.e == "in_progress" && (trackingState.value as Boolean)
            && (hasLocationPermission.value as Boolean)
        ) {
            val trackedId = job.a
            if (trackedId != null) {
                c0.b_2.d(trackedId, N.i0_2(context, 28, vm), composer)
            }
        }
        composer.p(false)
        val pendingRequest = Z6.j_2.l(vm.z, composer)
        composer.c0(1890788296)
        // A second owner lookup, done the same way as for vm, yields an i3.q_2. Its flow a is
        // mapped through x4_2 over vm into sharedState.
        val sharedOwner = checkNotNull(g2.b_2.a(composer)) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val sharedFactory = Z2.n_2.t(sharedOwner, composer)
        composer.c0(1729797275)
        val sharedExtras: f2.c_2 = if (sharedOwner is androidx.lifecycle.p_2) sharedOwner.f() else f2.a_2.b
        val sharedCreated = Z6.j_2.R(i3.q_2::class.java, sharedOwner, null, sharedFactory, sharedExtras, composer)
        composer.p(false)
        composer.p(false)
        val sharedViewModel = sharedCreated as i3.q_2
        val sharedMapper = x4_2(vm, 5)
        val sharedState = Z.X_2.b0(sharedViewModel.a, sharedMapper, composer)
        composer.b0(-960874981)
        var handledRemembered = composer.O()
        if (handledRemembered === empty) {
            handledRemembered = c0.b_2.x(null)
            composer.m0(handledRemembered)
        }
        // handledKey starts as null. The request block below calls Z1.j_2.f only while handledKey
        // differs from the request item's b.
        val handledKey = handledRemembered as X_2
        composer.p(false)
        val request = pendingRequest.value as Q4_2?
        composer.b0(-960860396)
        val requestChanged = composer.g(pendingRequest)
        var requestEffect = composer.O()
        if (requestChanged || requestEffect === empty) {
            requestEffect = q4_2(pendingRequest, handledKey, null)
            composer.m0(requestEffect)
        }
        val requestLaunch = requestEffect as c9.d_2
        composer.p(false)
        c0.b_2.f(composer, requestLaunch, request)
        val currentRequest = pendingRequest.value as Q4_2?
        composer.b0(-960857214)
        if (currentRequest != null) {
            composer.b0(-960856569)
            val handled = handledKey.value as String?
            val requestItem = currentRequest.a
            // Both T2_2 callbacks receive handledKey: one is built with the current request and
            // the other with vm.
            if (handled != requestItem.b) {
                Z1.j_2.f(requestItem, T2_2(currentRequest, 5, handledKey), T2_2(vm, 6, handledKey), composer, 8)
            }
            composer.p(false)
        }
        composer.p(false)
        val latestRequest = pendingRequest.value as Q4_2?
        val latestHandled = handledKey.value as String?
        composer.b0(-960841542)
        val resultChanged = composer.g(pendingRequest) or composer.g(sharedState)
        var resultEffect = composer.O()
        if (resultChanged || resultEffect === empty) {
            resultEffect = r4_2(sharedState, pendingRequest, handledKey, null)
            composer.m0(resultEffect)
        }
        val resultLaunch = resultEffect as c9.d_2
        composer.p(false)
        // Keyed by the latest request and handled key, both read after the request block above.
        c0.b_2.g(latestRequest, latestHandled, resultLaunch, composer)
        val eventState = Z6.j_2.l(vm.B, composer)
        val event = eventState.value as U9_2?
        c0.b_2.f(composer, s4(sharedState, context, vm, eventState, null), event)
        val containerColor = (composer.k(Y.s0_2.a) as Y.q0_2).r
        // Every holder and callback gathered above is passed positionally into C4_2, so adding,
        // removing or reordering one here must match C4_2's parameters.
        O3_2.a(
            null, k0.d_2.f(1673512566, composer, i1_2(2, location)), null, null, null, 0, containerColor, 0L, null,
            k0.d_2.f(
                -669287285, composer,
                C4_2(
                    location, uiState4, uiState1, detailState, vm, job, onBack, savedPlace, savedCamera, savedCount1,
                    savedField, savedCount2, savedCount3, savedCount4, savedCount5, savedFlag1, savedFlag4, uiState3,
                    savedFlag2, savedFlag3, hasLocationPermission, uiState8, trackingState, permissionAsked, context,
                    onNavigate, onOpen, savedAddress, secondDialogText, firstDialogText, thirdDialogTitle,
                    thirdDialogText, showConfirmDialog, uiState7, pickedMedia, mediaPicker, onSubmit, onSelect, onChange,
                    uiState9, onResult, onEvent
                )
            ),
            composer, 805306416, 445
        )
        current = vm
    }
    val scope = composer.u()
    if (scope != null) {
        // The scope gets a D4_2 holding all twelve arguments plus both caller flag words.
        scope.d = D4_2(
            onNavigate, onBack, onEvent, onOpen, onSelect, onChange, onSubmit, onConfirm, onFlagChanged, onMessage,
            onResult, current, changed, changed1
        )
    }
}

/**
 * Resolves a c2 in the same way as the other screens, collects current.c and renders O3_2.a with a
 * B2.C_2 content lambda over that state, the view model and the Context.
 */
fun SummaryScreen(viewModel: c2, composer: c0.o_2, changed: Int) {
    composer.d0(-552605633)
    val current: c2
    if (((changed or 2) and 0xb) == 2 && composer.E()) {
        composer.V()
        current = viewModel
    } else {
        composer.X()
        if ((changed and 1) != 0 && !composer.C()) {
            composer.V()
            current = viewModel
        } else {
            composer.c0(1890788296)
            val owner = checkNotNull(g2.b_2.a(composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val factory = Z2.n_2.t(owner, composer)
            composer.c0(1729797275)
            val extras: f2.c_2 = if (owner is androidx.lifecycle.p_2) owner.f() else f2.a_2.b
            val created = Z6.j_2.R(c2::class.java, owner, null, factory, extras, composer)
            composer.p(false)
            composer.p(false)
            current = created as c2
        }
        composer.q()
        val uiState = c0.b_2.n(current.c, composer, 8)
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        val containerColor = (composer.k(Y.s0_2.a) as Y.q0_2).r
        O3_2.a(
            null, U2.G_2.b, null, null, null, 0, containerColor, 0L, null,
            k0.d_2.f(1367730640, composer, B2.C_2(uiState, current, context, 28)), composer, 805306416, 445
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = M0_2(current, changed, 18)
    }
}

/**
 * Shows one payment method using two remembered flags, expanded and showDialog, both starting
 * false and never keyed. While showDialog is true, a J3_2.a dialog is composed: its second
 * argument is built from onSecondaryAction and showDialog, and another slot from B.J_2 with the
 * method. The m0_2 content receives method, expanded, onPrimaryAction and showDialog.
 */
fun PaymentMethodItem(
    method: s7_2,
    onPrimaryAction: U2.n0_2,
    onSecondaryAction: U2.n0_2,
    modifier: Modifier,
    composer: c0.o_2,
    changed: Int
) {
    composer.d0(1559931653)
    composer.b0(1068629597)
    var remembered = composer.O()
    val empty = c0.k.a
    if (remembered === empty) {
        remembered = c0.b_2.x(false)
        composer.m0(remembered)
    }
    val expanded = remembered as X_2
    var dialogRemembered = y1_2.f(1068631645, composer, false)
    if (dialogRemembered === empty) {
        dialogRemembered = c0.b_2.x(false)
        composer.m0(dialogRemembered)
    }
    val showDialog = dialogRemembered as X_2
    if (B0.F_2.i(composer, false, 1068634277, showDialog) as Boolean) {
        composer.b0(1068648408)
        var onDismiss = composer.O()
        // The dismiss lambda is created once, because showDialog is the same remembered holder on
        // every run.
        if (onDismiss === empty) {
            onDismiss = S2.g_2(showDialog, 19)
            composer.m0(onDismiss)
        }
        val dismiss = onDismiss as c9.a_2
        composer.p(false)
        J3_2.a(
            dismiss, k0.d_2.f(1893234520, composer, G2.q_2(onSecondaryAction, showDialog, 1)), null,
            k0.d_2.f(168626198, composer, P0(showDialog, 17)), null, k0.d_2.f(-1555982124, composer, B.J_2(26, method)),
            U2.x_2.f, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276
        )
    }
    composer.p(false)
    Z6.j_2.a(
        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), null, null, 0.0f, null,
        k0.d_2.f(-1993703426, composer, m0_2(method, expanded, onPrimaryAction, showDialog)), composer, 196608, 30
    )
    val scope = composer.u()
    if (scope != null) {
        scope.d = A.v_2(method, onPrimaryAction, onSecondaryAction, modifier, changed, 19)
    }
}

/**
 * Wraps the full-width modifier with onClick through androidx.compose.foundation.a_2.f and passes
 * item, the flags and the three actions to a W2.Q2_2 content lambda. There is no skip check, so
 * the body runs on every call.
 */
fun ListItemRow(
    item: c7_2,
    firstFlag: Boolean,
    secondFlag: Boolean,
    thirdFlag: Boolean,
    fourthFlag: Boolean,
    onFirstAction: S2_2,
    onSecondAction: S2_2,
    onItemAction: n2_2,
    onClick: T2_2,
    modifier: Modifier,
    composer: c0.o_2,
    changed: Int
) {
    composer.d0(868777566)
    // The flags go to W2.Q2_2 in the order second, third, fourth, first, and that order must match
    // its parameters when either side is edited.
    Z6.j_2.a(
        androidx.compose.foundation.a_2.f(
            androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), false,
            null, null, onClick, 7
        ), null, null, 0.0f, null,
        k0.d_2.f(
            1064216517, composer,
            W2.Q2_2(item, secondFlag, thirdFlag, fourthFlag, firstFlag, onItemAction, onFirstAction, onSecondAction)
        ),
        composer, 196608, 30
    )
    val scope = composer.u()
    if (scope != null) {
        scope.d = R2_2(
            item, firstFlag, secondFlag, thirdFlag, fourthFlag, onFirstAction, onSecondAction, onItemAction, onClick,
            modifier, changed
        )
    }
}

/**
 * The state must hold a Boolean; any other value fails the cast and throws.
 */
fun stateBoolean(state: U0_2): Boolean {
    return state.value as Boolean
}

// Capitalized name (or fallback name) followed by the masked number or the extra detail.
fun paymentMethodLabel(method: s7_2): String {
    // A non-null name is used even when it is empty, which gives an empty label; method.b is used
    // only when c is null. A non-empty choice gets its first character upper-cased with
    // Locale.ROOT and the rest appended unchanged.
    var label: String = method.c?.let { name ->
        if (name.length > 0) {
            val builder = StringBuilder()
            B0.F_2.w(
                B0.F_2.m(name, 0, "null cannot be cast to non-null type java.lang.String"), Locale.ROOT,
                "toUpperCase(...)", builder
            )
            B0.F_2.n(name, 1, "substring(...)", builder)
        } else {
            name
        }
    } ?: method.b.let { fallback ->
        if (fallback.length > 0) {
            val builder = StringBuilder()
            B0.F_2.w(
                B0.F_2.m(fallback, 0, "null cannot be cast to non-null type java.lang.String"), Locale.ROOT,
                "toUpperCase(...)", builder
            )
            B0.F_2.n(fallback, 1, "substring(...)", builder)
        } else {
            fallback
        }
    }
    // The number takes precedence, and the detail is tried only when the number is null or fails
    // the l9.j_2.L0 test. Example: name visa with number 4242 gives Visa •••• 4242; with no usable
    // number and detail Debit, it gives Visa — Debit.
    val number = method.d
    if (number != null && !l9.j_2.L0(number)) {
        label = Y.D4_2.b(label, " \u2022\u2022\u2022\u2022 ", number)
    } else {
        val detail = method.h
        if (detail != null && !l9.j_2.L0(detail)) {
            label = Y.D4_2.b(label, " \u2014 ", detail)
        }
    }
    return label
}

fun copyToClipboard(context: Context, label: String, text: String, message: String) {
    // Nothing happens when text fails the l9.j_2.L0 check or no ClipboardManager comes back.
    // Otherwise a plain-text clip is set under label and message is shown as a Toast with duration
    // 0, which is LENGTH_SHORT.
    if (!l9.j_2.L0(text)) {
        val manager = A1.b_2.b(context, ClipboardManager::class.java) as ClipboardManager?
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText(label, text))
            Toast.makeText(context, message, 0).show()
        }
    }
}

suspend fun restartable(inputs: c9.a_2, block: c9.d_2) {
    try {
        // Only S.j_2 is caught here, so any other exception from the block reaches the caller.
        n9.E_2.i(S.r(inputs, block, null))
    } catch (finished: S.j_2) {
        // thrown on purpose to stop the running block; nothing left to do
    }
}

fun anchoredDraggable(
    modifier: Modifier,
    state: S.B_2,
    orientation: C0_2,
    enabled: Boolean,
    startDragImmediately: Boolean,
    mask: Int
): Modifier {
    // Bit 8 of mask forces false whatever the caller passed. Example: mask 8 with
    // startDragImmediately true gives false, and mask 0 keeps true.
    val startImmediately = if ((mask and 8) != 0) false else startDragImmediately
    // isAnimating is true while state.k holds a non-null value, and it is passed to a0_2.a with
    // state.n and S.l(state, null, 0).
    val isAnimating = state.k.value != null
    return a0_2.a(modifier, state.n as P.p_2, orientation, enabled, null, isAnimating, S.l(state, null, 0), startImmediately, 32)
}

suspend fun animateToTarget(state: S.B_2, target: Any?, velocity: Float) {
    // The S.m_2 block captures state and velocity. state.a receives target, z.k0_2.Default and
    // that block, and this function suspends until the call returns.
    val block = S.m_2(state, velocity, null, 0)
    state.a(target, z.k0_2.Default, block)
}

// Emits the static valueOf call that boxes a primitive of the given sort.
fun emitBoxing(visitor: Z5.n_2, type: Z5.r) {
    val sort = type.a
    // Sort 12 is handled like 10, which, like any value outside 1 to 8, matches no branch and
    // emits nothing. Example: sort 5 emits Integer.valueOf with descriptor (I)Ljava/lang/Integer;.
    when (if (sort == 12) 10 else sort) {
        1 -> visitor.t("java/lang/Boolean", "valueOf", "(Z)Ljava/lang/Boolean;", false, 184)
        2 -> visitor.t("java/lang/Character", "valueOf", "(C)Ljava/lang/Character;", false, 184)
        3 -> visitor.t("java/lang/Byte", "valueOf", "(B)Ljava/lang/Byte;", false, 184)
        4 -> visitor.t("java/lang/Short", "valueOf", "(S)Ljava/lang/Short;", false, 184)
        5 -> visitor.t("java/lang/Integer", "valueOf", "(I)Ljava/lang/Integer;", false, 184)
        6 -> visitor.t("java/lang/Float", "valueOf", "(F)Ljava/lang/Float;", false, 184)
        7 -> visitor.t("java/lang/Long", "valueOf", "(J)Ljava/lang/Long;", false, 184)
        8 -> visitor.t("java/lang/Double", "valueOf", "(D)Ljava/lang/Double;", false, 184)
        else -> {
        }
    }
}

/**
 * Decides whether rect1 beats rect2 as the next focus target from source. rect1 can win only when
 * it overlaps source's beam and rect2 does not. It wins at once when rect2 is not fully ahead of
 * source (for 17, rect2.right past source.left) or when the direction is horizontal. For up and
 * down, its gap must also be smaller than rect2's far-edge distance, with that distance at least
 * 1.
 */
fun beamBeats(direction: Int, source: Rect, rect1: Rect, rect2: Rect): Boolean {
    val rect1InBeam = beamsOverlap(direction, source, rect1)
    val rect2InBeam = beamsOverlap(direction, source, rect2)
    if (!rect2InBeam && rect1InBeam) {
        when (direction) {
            17 -> if (source.left < rect2.right) {
                return true
            }
            33 -> if (source.top < rect2.bottom) {
                return true
            }
            66 -> if (source.right > rect2.left) {
                return true
            }
            130 -> if (source.bottom > rect2.top) {
                return true
            }
            else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }
        if (direction != 17 && direction != 66) {
            val rect1Distance = distanceToEdge(direction, source, rect1)
            val farEdge: Int
            val sourceEdge: Int
            when (direction) {
                17 -> {
                    farEdge = source.left
                    sourceEdge = rect2.left
                }
                33 -> {
                    farEdge = source.top
                    sourceEdge = rect2.top
                }
                66 -> {
                    farEdge = rect2.right
                    sourceEdge = source.right
                }
                130 -> {
                    farEdge = rect2.bottom
                    sourceEdge = source.bottom
                }
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            // Example for 33: source.top 500 and rect2.top 400 give 100, so rect1 wins with a gap
            // of 30 but loses with a gap of 120.
            return rect1Distance < Math.max(1, farEdge - sourceEdge)
        }
        return true
    }
    return false
}

fun beamsOverlap(direction: Int, source: Rect, dest: Rect): Boolean {
    when (direction) {
        // Edges are inclusive, so rectangles that only touch still overlap. Example for 17: source
        // top 100 bottom 200 and dest top 200 bottom 300 overlap.
        17, 66 -> return dest.bottom >= source.top && dest.top <= source.bottom
        33, 130 -> return dest.right >= source.left && dest.left <= source.right
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

fun View.releaseDescendantListeners() {
    // For each view from L1.a0_2(this, null), walked through Z4.b_2.Z, this reads that view's tag
    // holder. getTagHolder creates and attaches an empty holder if none is present.
    val descendants = Z4.b_2.Z(L1.a0_2(this, null))
    while (descendants.hasNext()) {
        val listeners = getTagHolder(descendants.next() as View).a
        // Calls a.e() on each f1_2 entry, from the index returned by q_2.X down to 0.
        for (index in q_2.X(listeners) downTo 0) {
            (listeners[index] as f1_2).a.e()
        }
    }
}

fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    // Bounds are checked before order. Example: fromIndex 2, toIndex 7, size 5 throws
    // IndexOutOfBoundsException; fromIndex 3, toIndex 2, size 5 throws IllegalArgumentException.
    // Equal indexes, an empty range, pass.
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException(i5.i_2.k("fromIndex: ", " > toIndex: ", fromIndex, toIndex))
    }
}

/**
 * Lazy and cached like the other icons, storing into checkIcon. Its single path is built as a
 * plain list of commands and closed with B0.j_2.c.
 */
fun getCheckIconValue(): B0.f_2 {
    val cached = checkIcon
    if (cached != null) {
        return cached
    }
    val builder = B0.e_2("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = K_2(v0.p_2.b)
    val path = ArrayList<Any?>(32)
    path.add(B0.n_2(9.0f, 16.17f))
    path.add(B0.m_2(4.83f, 12.0f))
    path.add(B0.u_2(-1.42f, 1.41f))
    path.add(B0.m_2(9.0f, 19.0f))
    path.add(B0.m_2(21.0f, 7.0f))
    path.add(B0.u_2(-1.41f, -1.41f))
    path.add(B0.j_2.c)
    B0.e_2.a(builder, path, fill)
    val icon = builder.b()
    checkIcon = icon
    return icon
}

/**
 * Lazy and cached into checkCircleIcon. The path builder comes from y1_2.d starting at 12, 2 and
 * holds three segments, each ended by n().
 */
fun getCheckCircleIconValue(): B0.f_2 {
    val cached = checkCircleIcon
    if (cached != null) {
        return cached
    }
    val builder = B0.e_2("Outlined.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = K_2(v0.p_2.b)
    val pathBuilder = y1_2.d(12.0f, 2.0f)
    pathBuilder.p(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
    pathBuilder.F(4.48f, 10.0f, 10.0f, 10.0f)
    pathBuilder.F(10.0f, -4.48f, 10.0f, -10.0f)
    pathBuilder.E(17.52f, 2.0f, 12.0f, 2.0f)
    pathBuilder.n()
    pathBuilder.A(12.0f, 20.0f)
    pathBuilder.q(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
    pathBuilder.F(3.59f, -8.0f, 8.0f, -8.0f)
    pathBuilder.F(8.0f, 3.59f, 8.0f, 8.0f)
    pathBuilder.F(-3.59f, 8.0f, -8.0f, 8.0f)
    pathBuilder.n()
    pathBuilder.A(16.59f, 7.58f)
    pathBuilder.y(10.0f, 14.17f)
    pathBuilder.z(-2.59f, -2.58f)
    pathBuilder.y(6.0f, 13.0f)
    pathBuilder.z(4.0f, 4.0f)
    pathBuilder.z(8.0f, -8.0f)
    pathBuilder.n()
    B0.e_2.a(builder, pathBuilder.m as ArrayList<*>, fill)
    val icon = builder.b()
    checkCircleIcon = icon
    return icon
}

/**
 * Lazy and cached into descriptionIcon. The outline is four n()-terminated segments from a B5.d_2
 * builder.
 */
fun getDescriptionIconValue(): B0.f_2 {
    val cached = descriptionIcon
    if (cached != null) {
        return cached
    }
    val builder = B0.e_2("Outlined.Description", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = K_2(v0.p_2.b)
    val pathBuilder = B5.d_2(2)
    pathBuilder.A(8.0f, 16.0f)
    pathBuilder.x(8.0f)
    pathBuilder.I(2.0f)
    pathBuilder.y(8.0f, 18.0f)
    pathBuilder.n()
    pathBuilder.A(8.0f, 12.0f)
    pathBuilder.x(8.0f)
    pathBuilder.I(2.0f)
    pathBuilder.y(8.0f, 14.0f)
    pathBuilder.n()
    pathBuilder.A(14.0f, 2.0f)
    pathBuilder.y(6.0f, 2.0f)
    pathBuilder.q(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    pathBuilder.I(16.0f)
    pathBuilder.q(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f)
    pathBuilder.y(18.0f, 22.0f)
    pathBuilder.q(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    pathBuilder.y(20.0f, 8.0f)
    pathBuilder.z(-6.0f, -6.0f)
    pathBuilder.n()
    pathBuilder.A(18.0f, 20.0f)
    pathBuilder.y(6.0f, 20.0f)
    pathBuilder.y(6.0f, 4.0f)
    pathBuilder.x(7.0f)
    pathBuilder.I(5.0f)
    pathBuilder.x(5.0f)
    pathBuilder.I(11.0f)
    pathBuilder.n()
    B0.e_2.a(builder, pathBuilder.m as ArrayList<*>, fill)
    val icon = builder.b()
    descriptionIcon = icon
    return icon
}

// Builds a bean getter name: "get" followed by the name with an upper-case first ASCII letter.
fun getterName(name: String): String {
    val length = name.length
    val chars = CharArray(length + 3)
    chars[0] = 'g'
    var index = 1
    chars[1] = 'e'
    chars[2] = 't'
    // Only a to z, codes 97 to 122, are shifted down by 32; any other first character is copied as
    // is. Example: name gives getName and URL gives getURL. An empty name throws
    // StringIndexOutOfBoundsException here.
    var first = name[0].code
    if (first >= 97 && first <= 122) {
        first -= 32
        first = first.toChar().code
    }
    chars[3] = first.toChar()
    // index starts at 1 because the first character has already been placed at chars[3].
    while (index < length) {
        chars[index + 3] = name[index]
        index++
    }
    return String(chars)
}
