/*
 * Provides the top-level helpers and composable screens of this UI package. The plain helpers
 * cover bitmap size, map capacity, amount formatting, window layout flags and a bounded-index
 * calculation. An accessibility routine places a node as a row or column inside its parent
 * collection, judged from the positions of its siblings. Most screen functions follow one order of
 * steps: build a dirty bitmask from changed, skip when every tracked slot reads unchanged and
 * composer.E() is true, otherwise take the view model from the local ViewModelStoreOwner when none
 * is usable, collect its fields into states and pass them to a content lambda given to O3_2.a.
 * Every function that takes a composer ends by storing a lambda built from its own arguments into
 * the scope returned by composer.u(). Shared mutable state is limited to the cachedInstance field
 * and the single global entry Q.b_2.h used by resolveCachedLayoutParams.
 */
package app.paymentsheet.ui

import A2.L_2
import A2.e_2
import A2.h_2
import B.C0_2
import B.J_2
import B.g0_2
import B2.w_2
import C2.E_2
import D2.H0_2
import D2.T0_2
import D2.W
import D2.W0_2
import D2.d2_2
import D2.d3
import D2.p2_2
import D2.z2_2
import E2.L0_2
import E2.M_2
import E2.N0_2
import E2.w1_2
import F.B0_2
import F.y_2
import H.C_2
import I2.N_2
import J.G_2
import J.c0_2
import J.o0_2
import K2.D_2
import L1.f0_2
import L7.H_2
import L7.M0_2
import L7.P0
import L7.Q0_2
import L7.e0_2
import L7.h0_2
import L7.i0_2
import M1.k
import O0.G0_2
import O0.t0_2
import O7.f_2
import Q8.p_2
import Q8.q_2
import Q8.x_2
import S.I2_2
import V0.o_2
import W2.d4_2
import Y.D4_2
import Y.F5_2
import Y.J3_2
import Y.M4_2
import Y.O3_2
import Y.h6_2
import Y.i6_2
import Y.q0_2
import Y.s0_2
import Y0.V
import Y0.t_2
import Z.X_2
import Z1.j_2
import Z2.n_2
import Z6.l
import coroutines.g_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Build
import android.view.Window
import android.view.accessibility.AccessibilityNodeInfo
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import c0.d0_2
import c0.z0_2
import ca.telbetec.mobile.network.EmailMessage
import d1.z_2
import i5.i_2
import k1.c_2
import k1.d_2
import k1.m_2
import payments.ui.j
import app.ui.common.c1_2
import q9.T
import s7.K2_2
import u0.b_2
import app.model.Ka
import z5.s_2

@JvmField
var cachedInstance: S9.a_2? = null

// True when the nodes are spread further horizontally than vertically.
fun isHorizontallyStacked(nodes: ArrayList<*>): Boolean {
    // Fewer than two nodes gives no pair to compare, so an empty or single-node list counts as
    // horizontal; populateCollectionItemInfo then puts the lone item at row 0, column 0.
    if (nodes.size < 2) {
        return true
    }
    val offsets: List<*>
    if (nodes.size <= 1) {
        offsets = x_2.l
    } else {
        // Walks consecutive pairs: every node after the first is compared with the node before it,
        // using the packed Long from e().c(), whose upper 32 bits hold one float and lower 32 bits
        // another.
        val result = ArrayList<Any?>()
        var previous: Any? = nodes[0]
        val lastIndex = q_2.X(nodes)
        var index = 0
        while (index < lastIndex) {
            index++
            val current = nodes[index]
            val currentNode = current as o_2
            val previousNode = previous as o_2
            // The upper half, read back with Float.fromBits, is the first coordinate; taking the
            // absolute difference makes pair order irrelevant, e.g. 40f and 10f give 30f either
            // way.
            val xDiff = Math.abs(
                Float.fromBits((previousNode.e().c() shr 32).toInt()) -
                    Float.fromBits((currentNode.e().c() shr 32).toInt()),
            )
            // The lower half, masked with 0xffffffff, is the second coordinate and gets the same
            // absolute difference.
            val yDiff = Math.abs(
                Float.fromBits((previousNode.e().c() and 0xffffffffL).toInt()) -
                    Float.fromBits((currentNode.e().c() and 0xffffffffL).toInt()),
            )
            // Repacks both distances with the first in the high word and the second in the low
            // word; masking the low word keeps its sign bit from spreading over the high word when
            // widened to Long.
            val packed = (xDiff.toRawBits().toLong() shl 32) or (yDiff.toRawBits().toLong() and 0xffffffffL)
            result.add(b_2(packed))
            previous = current
        }
        offsets = result
    }
    val total: Long
    // A single pair needs no folding, so its packed distance is the total; three nodes give two
    // packed entries, which the loop below folds together.
    if (offsets.size == 1) {
        total = (Q8.o_2.r0(offsets) as b_2).a
    } else {
        if (offsets.isEmpty()) {
            m1.a_2.c("Empty collection can't be reduced.")
        }
        // Folds the remaining entries into the first one by one through b_2.g, wrapping each
        // intermediate Long in a new b_2.
        var accumulator: Any? = Q8.o_2.r0(offsets)
        val lastIndex = q_2.X(offsets)
        if (1 <= lastIndex) {
            var index = 1
            while (true) {
                val next = (offsets[index] as b_2).a
                accumulator = b_2(b_2.g((accumulator as b_2).a, next))
                if (index == lastIndex) {
                    break
                }
                index++
            }
        }
        total = (accumulator as b_2).a
    }
    // The result is true only when the low-word float is strictly smaller than the high-word
    // float, so equal spreads return false and the caller treats the items as a vertical list.
    val xSum = Float.fromBits((total shr 32).toInt())
    return Float.fromBits((total and 0xffffffffL).toInt()) < xSum
}

/**
 * Gathers the saved-methods inputs into one H_2: four values read straight from the mutator (p, s,
 * q, o), its toggle, modify and remove functions, view model fields l and k, the customer state o
 * cast to T, an add-card callback and the live-mode flag. H_2's parameters are positional, so this
 * argument order must match its constructor.
 */
fun buildSavedPaymentMethodsState(
    viewModel: f_2,
    paymentMethodMetadata: l,
    customerStateHolder: s_2,
    savedPaymentMethodMutator: K2_2,
): H_2 {
    // Bound references capture this mutator instance; later calls act on it, not on whatever
    // mutator exists when they run.
    val toggleEditing = savedPaymentMethodMutator::toggleEditing
    // The add-card action is an F2.o_2 built from the view model, the selector 15 and the
    // metadata.
    val onAddCardPressed = F2.o_2(viewModel, 15, paymentMethodMetadata)
    val modifyPaymentMethod = savedPaymentMethodMutator::modifyPaymentMethod
    val removePaymentMethod = savedPaymentMethodMutator::removePaymentMethod
    val handlePaymentMethodSelected = viewModel::handlePaymentMethodSelected
    // Read once here; a later change in the metadata is not seen by this H_2 until the function
    // runs again.
    val isLiveMode = paymentMethodMetadata.l.C()
    return H_2(
        savedPaymentMethodMutator.p,
        savedPaymentMethodMutator.s,
        savedPaymentMethodMutator.q,
        savedPaymentMethodMutator.o,
        toggleEditing,
        viewModel.l,
        viewModel.k,
        customerStateHolder.o as T,
        onAddCardPressed,
        modifyPaymentMethod,
        removePaymentMethod,
        handlePaymentMethodSelected,
        isLiveMode,
    )
}

/**
 * Treats l as hundredths of the unit: 1999 becomes 19.99 before d4_2.d formats it with the
 * currency code; the division is in Double, so 5 becomes 0.05 rather than 0.
 */
fun formatCurrencyAmount(
    currency: String,
    l: Long,
): String {
    return d4_2.d(currency, l / 100.0)
}

/**
 * Returns a Q.b_2 for these inputs, reusing one when it can: first the cache passed in, then the
 * last instance created anywhere (Q.b_2.h). A match needs the same layoutDirection and
 * boundsHeight objects by identity, an equal t_2.j(style, layoutDirection) and an equal
 * direction.c(); direction.n() is not part of the match.
 */
fun resolveCachedLayoutParams(
    cache: Q.b_2?,
    layoutDirection: m_2,
    style: V,
    direction: c_2,
    boundsHeight: c1.m_2,
): Q.b_2 {
    // Identity (===) is used for layoutDirection and boundsHeight, so an equal but distinct object
    // misses and a new instance is built.
    if (cache != null &&
        layoutDirection === cache.a &&
        t_2.j(style, layoutDirection) == cache.b &&
        direction.c() == cache.c.c() &&
        boundsHeight === cache.d
    ) {
        return cache
    }
    // Q.b_2.h is one global slot holding only the most recent result, so alternating between two
    // sets of inputs rebuilds every time.
    val last = Q.b_2.h
    if (last != null &&
        layoutDirection === last.a &&
        t_2.j(style, layoutDirection) == last.b &&
        direction.c() == last.c.c() &&
        boundsHeight === last.d
    ) {
        return last
    }
    // A miss builds a new Q.b_2 from the resolved text style and a d_2 made from direction.c() and
    // direction.n(), and stores it in Q.b_2.h before returning it, so a later call with the same
    // inputs hits the second check even with a null cache.
    val textStyle = t_2.j(style, layoutDirection)
    val density = d_2(direction.c(), direction.n())
    return Q.b_2(layoutDirection, textStyle, density, boundsHeight).also { Q.b_2.h = it }
}

/**
 * Reports the bytes held by a bitmap; a recycled bitmap raises IllegalStateException through
 * Kotlin's error(), with its size and config in the message.
 */
fun getBitmapSizeInBytes(bitmap: Bitmap): Int =
    if (bitmap.isRecycled) {
        error(
            "Cannot obtain size for recycled bitmap: $bitmap " +
                        "[${bitmap.width} x ${bitmap.height}] + ${bitmap.config}",
        )
    } else {
        // allocationByteCount is tried first; if it throws, the size is estimated as width ×
        // height × bytes per pixel, e.g. a 100 × 50 RGB_565 bitmap gives 100 × 50 × 2 = 10,000.
        try {
            bitmap.allocationByteCount
        } catch (exception: Exception) {
            // ALPHA_8 counts 1 byte, RGB_565 and ARGB_4444 count 2, RGBA_F16 counts 8; every other
            // config, including ARGB_8888 and a null config, counts 4.
            bitmap.width * bitmap.height * when (bitmap.config) {
                Bitmap.Config.ALPHA_8 -> 1
                Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                Bitmap.Config.RGBA_F16 -> 8
                else -> 4
            }
        }
    }

/**
 * Sizes the initial capacity so that expectedSize entries fit under the default 0.75 load factor
 * without a resize.
 */
fun newLinkedHashMapWithCapacity(expectedSize: Int): LinkedHashMap<*, *> {
    return LinkedHashMap<Any, Any>(
        when {
            // Small sizes just add one: 0 gives 1 and 2 gives 3. A negative expectedSize also
            // lands here, e.g. -5 gives -4, and LinkedHashMap rejects a negative capacity with
            // IllegalArgumentException.
            expectedSize < 3 -> expectedSize + 1
            // Up to 2^30 the capacity is expectedSize / 0.75 + 1, truncated: 3 gives 5 and 12
            // gives 17; anything larger gets Int.MAX_VALUE.
            expectedSize < 1073741824 -> ((expectedSize.toFloat() / 0.75f) + 1.0f).toInt()
            else -> Int.MAX_VALUE
        },
    )
}

/**
 * Sets the accessibility collection-item info on paths.a for node, from node's position among the
 * parent's children that carry V0.r.G.
 */
fun populateCollectionItemInfo(
    node: o_2,
    paths: k,
) {
    // i_2.u runs on the node's V0.r.g value before any check, so it happens even when the node has
    // no parent or is not a collection item.
    i_2.u(p_2.I(node.i(), V0.r.g))
    // A node with no parent cannot sit in a collection and gets no item info.
    val parent = node.j() ?: return

    // Only a parent carrying V0.r.e is treated as a collection; any other parent leaves the info
    // unset.
    if (p_2.I(parent.i(), V0.r.e) != null) {
        // A V0.b_2 under V0.r.f with a negative a or b stops the info from being set; a missing
        // V0.b_2 does not stop it.
        val collectionInfo = p_2.I(parent.i(), V0.r.f) as V0.b_2?
        if (collectionInfo != null && (collectionInfo.a < 0 || collectionInfo.b < 0)) {
            return
        }
        // The node itself must carry V0.r.G, checked through its configuration's l.c.
        if (!node.i().l.c(V0.r.G)) {
            return
        }
        val items = ArrayList<o_2>()
        // Children come from o_2.h(parent, true, 4). Each child with V0.r.G is kept, and itemIndex
        // counts those whose c.v() is smaller than node's, giving node's zero-based position. With
        // kept siblings at v() 3, 7 and 9 and node at 9, itemIndex is 2; node itself is not
        // counted because its v() is not smaller than its own.
        val children = o_2.h(parent, true, 4)
        var itemIndex = 0
        for (i in 0 until children.size) {
            val child = children[i] as o_2
            if (child.i().l.c(V0.r.G)) {
                items.add(child)
                if (child.c.v() < node.c.v()) {
                    itemIndex++
                }
            }
        }
        // Orientation comes from the kept siblings: horizontal puts every item in row 0 with
        // itemIndex as the column, vertical uses itemIndex as the row and column 0. In the example
        // above a horizontal list gives row 0, column 2.
        if (items.isNotEmpty()) {
            val horizontal = isHorizontallyStacked(items)
            val rowIndex = if (horizontal) 0 else itemIndex
            val columnIndex = if (horizontal) itemIndex else 0
            // The V0.r.G value also serves as the selected flag: null counts as not selected, and
            // a value that is not a Boolean fails the cast below with ClassCastException.
            val selected = node.i().l.g(V0.r.G)
            // Each item spans one row and one column and is never marked as a heading; arguments
            // follow CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan,
            // heading, selected).
            val itemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(
                rowIndex,
                1,
                columnIndex,
                1,
                false,
                (selected ?: false) as Boolean,
            )
            paths.a.setCollectionItemInfo(itemInfo)
        }
    }
}

/**
 * Switches whether the window's content is laid out inside the system bars. From API 30, f0_2.a
 * takes the flag directly; older releases edit the deprecated systemUiVisibility bits of the decor
 * view.
 */
fun setLightStatusBar(
    window: Window,
    decorFitsSystemWindows: Boolean,
) {
    if (Build.VERSION.SDK_INT >= 30) {
        f0_2.a(window, decorFitsSystemWindows)
    } else {
        // 0x700: layout-stable, layout-hide-navigation and layout-fullscreen flags
        @Suppress("DEPRECATION")
        with(window.decorView) {
            // true clears the three layout bits and false sets them; every other visibility bit
            // keeps its current value, because only 0x700 is masked in or out.
            systemUiVisibility = if (decorFitsSystemWindows) {
                systemUiVisibility and 0x700.inv()
            } else {
                systemUiVisibility or 0x700
            }
        }
    }
}

/**
 * Passes the drawable and colour straight to D1.a_2.g with nothing else done here.
 */
fun setDrawableTint(
    drawable: Drawable,
    tint: Int,
) {
    return D1.a_2.g(drawable, tint)
}

/**
 * Picks one of four bodies from data, whose b is read as the loading flag, a as the message list
 * and c as the error: X_2.c while loading with no messages, n_2.b with the error and onRefresh
 * when there is an error and no messages, j_2.b with two resource strings when the list is simply
 * empty, otherwise the messages inside g_2.a.
 */
fun EmailListContent(
    data: L_2,
    callbacks: h_2,
    onRefresh: e_2,
    composer: c0.o_2,
    changed: Int,
) {
    composer.d0(910906979)
    val loading = data.b
    val messages = data.a
    // Loading takes over the screen only while the list is empty; once messages exist, a reload
    // keeps them on screen and the loading flag goes to g_2.a instead.
    if (loading && messages.isEmpty()) {
        composer.b0(-16705921)
        X_2.c(6, 2, androidx.compose.foundation.layout.d_2.c, composer, null)
        composer.p(false)
    } else {
        val error = data.c
        // An error replaces the content only when no messages are loaded; with messages present it
        // is drawn above the list by Z6.j_2.b.
        if (error != null && messages.isEmpty()) {
            composer.b0(-16702458)
            // changed shr 3 and 0x70 moves onRefresh's slot, bits 7–9 as the third parameter here,
            // into bits 4–6, the slot of n_2.b's second parameter, so its known-changed state
            // carries over.
            n_2.b(data.c, onRefresh, null, composer, changed shr 3 and 0x70, 4)
            composer.p(false)
        } else if (messages.isEmpty()) {
            // Reached when not loading (or loading finished), no error applies and the list is
            // empty.
            composer.b0(-16698362)
            j_2.b(
                Q5.b_2.K(),
                Q5.b_2.R(2131886194, composer),
                null,
                Q5.b_2.R(2131886195, composer),
                null,
                null,
                composer,
                0,
                52,
            )
            composer.p(false)
        } else {
            composer.b0(-16689964)
            val fillModifier = androidx.compose.foundation.layout.d_2.c
            // Builds a layout node for the list: y_2.a gives the measure policy, then the node's
            // measure policy, composition locals and materialized modifier are set in that order
            // before the children are emitted.
            val measurePolicy = y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materialized = o0.a_2.d(fillModifier, composer)
            val factory = N0.j_2.b
            // A composer whose a is not a c0.c_2 ends this call with c0.b_2.v() and a
            // NullPointerException, and no node is emitted.
            if (composer.a !is c0.c_2) {
                c0.b_2.v()
                throw NullPointerException()
            }
            composer.f0()
            // With the O flag set the factory goes to l, otherwise p0 is called; the setters below
            // run in both cases.
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.p0()
            }
            c0.b_2.D(composer, N0.j_2.f, measurePolicy)
            c0.b_2.D(composer, N0.j_2.e, localMap)
            val setCompositeKeyHash = N0.j_2.g
            // The key hash is written only when O is set or the value read through O() differs, so
            // an unchanged hash causes no write.
            if (composer.O || composer.O() != compositeKeyHash) {
                i_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            c0.b_2.D(composer, N0.j_2.d, materialized)
            composer.b0(-1346968880)
            // Shown even when messages exist, so a failed refresh keeps the old list visible
            // together with the error.
            if (error != null) {
                Z6.j_2.b(error, null, composer, 0)
            }
            composer.p(false)
            // The first argument is true only while loading with messages already present, so it
            // never overlaps the full-screen loading branch above; the item content is a k0.d_2.f
            // lambda over data and callbacks.
            g_2.a(
                loading && !messages.isEmpty(),
                onRefresh,
                fillModifier,
                null,
                null,
                null,
                k0.d_2.f(1797122740, composer, B2.v_2(data, callbacks, 0)),
                composer,
                changed shr 3 and 0x70 or 0x180180,
            )
            composer.p(true)
            composer.p(false)
        }
    }
    // When composer.u() returns a scope, its d receives a w_2 built from the same data, callbacks,
    // onRefresh and changed; a null scope skips this.
    val scope = composer.u()
    if (scope != null) {
        scope.d = w_2(data, callbacks, onRefresh, changed, 0)
    }
}

/**
 * Screen for itemId backed by an L0_2 view model, drawn through O3_2.a with a d3 content lambda.
 */
fun PaymentSelectionContent(
    itemId: String,
    navigator: Z2.b_2,
    viewModel: L0_2?,
    composer: c0.o_2,
    changed: Int,
) {
    composer.d0(1879435616)
    // itemId's slot (bits 1–3): unless changed already fills it, composer.g(itemId) adds 4 when it
    // reports a difference and 2 when not.
    val dirty = if ((changed and 0xe) == 0) changed or (if (composer.g(itemId)) 4 else 2) else changed
    // Skip test: navigator's slot is filled the same way (32 or 16), 0x80 marks the view-model
    // slot, and the result under 0x2db must equal 146, which is 2 + 16 + 128 with bit 0 clear.
    // With changed = 0 and both arguments unchanged, dirty is 146, and if composer.E() is true the
    // body is skipped and the passed viewModel is kept.
    val currentViewModel: L0_2?
    if ((((if ((changed and 0x70) == 0) dirty or (if (composer.i(navigator)) 32 else 16) else dirty) or 0x80) and 0x2db) == 146 &&
        composer.E()
    ) {
        composer.V()
        currentViewModel = viewModel
    } else {
        composer.X()
        val model: L0_2
        // Bit 0 of changed together with composer.C() false means the caller's viewModel is used
        // as given; it must then be non-null, or !! throws NullPointerException.
        if ((changed and 1) != 0 && !composer.C()) {
            composer.V()
            model = viewModel!!
        } else {
            composer.c0(1890788296)
            // Otherwise the model comes from the local ViewModelStoreOwner; a missing owner throws
            // IllegalStateException with the message below. Extras come from owner.f() when the
            // owner is an androidx.lifecycle.p_2 and from f2.a_2.b otherwise, and Z6.j_2.R is
            // asked for an L0_2 with n_2.t's factory.
            val owner = checkNotNull(g2.b_2.a(composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val factory = n_2.t(owner, composer)
            composer.c0(1729797275)
            val extras: f2.c_2 = if (owner is androidx.lifecycle.p_2) owner.f() else f2.a_2.b
            val created = Z6.j_2.R(L0_2::class.java, owner, null, factory, extras, composer)
            composer.p(false)
            composer.p(false)
            model = created as L0_2
        }
        currentViewModel = model
        composer.q()
        // Eight model fields are each turned into a state through c0.b_2.n with flag 8; they reach
        // the d3 lambda in d3's own order, not in this declaration order, so keep the positions
        // matched when adding one.
        val firstState = c0.b_2.n(model.f, composer, 8)
        val secondState = c0.b_2.n(model.h, composer, 8)
        val thirdState = c0.b_2.n(model.j, composer, 8)
        val fourthState = c0.b_2.n(model.l, composer, 8)
        val fifthState = c0.b_2.n(model.n, composer, 8)
        val sixthState = c0.b_2.n(model.r_2, composer, 8)
        val seventhState = c0.b_2.n(model.p, composer, 8)
        val eighthState = c0.b_2.n(model.t, composer, 8)
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        val firstMessage = Q5.b_2.R(2131886621, composer)
        val secondMessage = Q5.b_2.R(2131886620, composer)
        // Two c0.X_2 holders come from X_2.c0 with an empty key array and the producers E2.w_2.x
        // and E2.w_2.y.
        val firstSaved = X_2.c0(arrayOfNulls<Any>(0), null, null, E2.w_2.x, composer, 3080, 6) as c0.X_2
        val secondSaved = X_2.c0(arrayOfNulls<Any>(0), null, null, E2.w_2.y, composer, 3080, 6) as c0.X_2
        // An E2.u0_2 block over the model and itemId is given to c0.b_2.f keyed on itemId, so a
        // new itemId produces a new keyed block.
        c0.b_2.f(composer, E2.u0_2(model, itemId, null), itemId)
        O3_2.a(
            null,
            w1_2.b,
            null,
            null,
            null,
            0,
            0L,
            0L,
            null,
            k0.d_2.f(
                -689456977,
                composer,
                d3(
                    fifthState,
                    firstState,
                    seventhState,
                    model,
                    itemId,
                    context,
                    secondMessage,
                    firstMessage,
                    navigator,
                    eighthState,
                    secondState,
                    secondSaved,
                    thirdState,
                    fourthState,
                    firstSaved,
                    sixthState,
                ),
            ),
            composer,
            805306416,
            509,
        )
    }
    // The stored lambda gets currentViewModel: the model resolved above after a full run, or the
    // argument as passed when the body was skipped.
    val scope = composer.u()
    if (scope != null) {
        scope.d = A.s_2(itemId, navigator, currentViewModel, changed, 10)
    }
}

/**
 * changed comes first among the parameters, yet the slots follow their own order: navigator takes
 * bits 1–3 and callbacks bits 4–6, 0x80 fills the viewModel slot, and the same 146 test under
 * 0x2db decides the skip.
 */
fun ProfileAvatarRow(
    changed: Int,
    viewModel: D_2?,
    navigator: Z2.a_2,
    callbacks: Z2.e_2,
    composer: c0.o_2,
) {
    composer.d0(-1727340009)
    val dirty = if ((changed and 0xe) == 0) (if (composer.i(navigator)) 4 else 2) or changed else changed
    val currentViewModel: D_2?
    if ((((if ((changed and 0x70) == 0) dirty or (if (composer.i(callbacks)) 32 else 16) else dirty) or 0x80) and 0x2db) == 146 &&
        composer.E()
    ) {
        composer.V()
        currentViewModel = viewModel
    } else {
        composer.X()
        val model: D_2
        if ((changed and 1) != 0 && !composer.C()) {
            composer.V()
            model = viewModel!!
        } else {
            composer.c0(1890788296)
            val owner = checkNotNull(g2.b_2.a(composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val factory = n_2.t(owner, composer)
            composer.c0(1729797275)
            val extras: f2.c_2 = if (owner is androidx.lifecycle.p_2) owner.f() else f2.a_2.b
            val created = Z6.j_2.R(D_2::class.java, owner, null, factory, extras, composer)
            composer.p(false)
            composer.p(false)
            model = created as D_2
        }
        currentViewModel = model
        composer.q()
        val firstState = c0.b_2.n(model.c, composer, 8)
        val secondState = c0.b_2.n(model.e, composer, 8)
        val thirdState = c0.b_2.n(model.g, composer, 8)
        // Keyed on Unit, so the K2.p_2 block's key never differs between passes, whatever the
        // states hold.
        c0.b_2.f(composer, K2.p_2(model, null), Unit)
        // The background colour is field r of the q0_2 read from s0_2.a and fills O3_2.a's seventh
        // argument, which PaymentSelectionContent leaves at 0L.
        val background = (composer.k(s0_2.a) as q0_2).r
        O3_2.a(
            null,
            K2.f_2.b,
            null,
            null,
            null,
            0,
            background,
            0L,
            null,
            k0.d_2.f(-853151770, composer, A2.k(navigator, firstState, callbacks, secondState, thirdState, model, 10)),
            composer,
            805306416,
            445,
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = K2.h_2(navigator, callbacks, currentViewModel, changed)
    }
}

/**
 * Same view-model screen pattern with no tracked parameter besides the model: ((changed or 2) and
 * 0xb) == 2 needs bits 0 and 3 of changed clear. changed = 0 gives 2 and allows the skip when
 * composer.E() is true; changed = 1 gives 3 and forces a full run.
 */
fun ProfileStatsContent(
    viewModel: G2.m_2?,
    composer: c0.o_2,
    changed: Int,
) {
    composer.d0(2106385375)
    val currentViewModel: G2.m_2?
    if (((changed or 2) and 0xb) == 2 && composer.E()) {
        composer.V()
        currentViewModel = viewModel
    } else {
        composer.X()
        val model: G2.m_2
        if ((changed and 1) != 0 && !composer.C()) {
            composer.V()
            model = viewModel!!
        } else {
            composer.c0(1890788296)
            val owner = checkNotNull(g2.b_2.a(composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val factory = n_2.t(owner, composer)
            composer.c0(1729797275)
            val extras: f2.c_2 = if (owner is androidx.lifecycle.p_2) owner.f() else f2.a_2.b
            val created = Z6.j_2.R(G2.m_2::class.java, owner, null, factory, extras, composer)
            composer.p(false)
            composer.p(false)
            model = created as G2.m_2
        }
        currentViewModel = model
        composer.q()
        // Four model fields become states; B2.D_2 takes them as second, first, third, then the
        // model, then fourth.
        val firstState = c0.b_2.n(model.c, composer, 8)
        val secondState = c0.b_2.n(model.e, composer, 8)
        val thirdState = c0.b_2.n(model.g, composer, 8)
        val fourthState = c0.b_2.n(model.i, composer, 8)
        val background = (composer.k(s0_2.a) as q0_2).r
        O3_2.a(
            null,
            G2.b_2.b,
            null,
            null,
            null,
            0,
            background,
            0L,
            null,
            k0.d_2.f(570955184, composer, B2.D_2(secondState, firstState, thirdState, model, fourthState, 3)),
            composer,
            805306416,
            445,
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = D2.f_2(currentViewModel, changed, 13)
    }
}

/**
 * Wraps the summary in a full-width J3_2.c container with a 1-unit border in the scheme's A
 * colour, corner 14 and container colour p. There is no skip test, so every call rebuilds the
 * container and its A.w_2(18, state, onOpenEmail) content.
 */
fun EmailSummaryRow(
    state: J2.e_2,
    onOpenEmail: (EmailMessage?) -> Unit,
    modifier: Modifier,
    composer: c0.o_2,
    changed: Int,
) {
    composer.d0(-1517129913)
    val fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
    val borderWidth = 1f
    val elevation = J3_2.l(borderWidth, 0.0f, 62)
    val shape = M.f_2.a(14f)
    val colorScheme = s0_2.a
    val border = c1_2.b(borderWidth, (composer.k(colorScheme) as q0_2).A)
    J3_2.c(
        fillWidth,
        shape,
        J3_2.k((composer.k(colorScheme) as q0_2).p, 0L, composer, 14),
        elevation,
        border,
        k0.d_2.f(735695381, composer, A.w_2(18, state, onOpenEmail)),
        composer,
        196608,
        0,
    )
    val scope = composer.u()
    if (scope != null) {
        scope.d = A.s_2(state, onOpenEmail, modifier, changed, 18)
    }
}

/**
 * dirty starts as changed or 2, marking the viewModel slot unchanged, so only onBack (32 or 16)
 * and bit 0 decide the test 0x5b == 18; 18 is 2 + 16 with bits 0, 3 and 6 clear.
 */
fun SettingsSection(
    viewModel: E_2?,
    onBack: c9.a_2,
    composer: c0.o_2,
    changed: Int,
) {
    composer.d0(-939187569)
    val dirty = changed or 2
    val currentViewModel: E_2?
    if (((if ((changed and 0x70) == 0) dirty or (if (composer.i(onBack)) 32 else 16) else dirty) and 0x5b) == 18 &&
        composer.E()
    ) {
        composer.V()
        currentViewModel = viewModel
    } else {
        composer.X()
        val model: E_2
        if ((changed and 1) != 0 && !composer.C()) {
            composer.V()
            model = viewModel!!
        } else {
            composer.c0(1890788296)
            val owner = checkNotNull(g2.b_2.a(composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val factory = n_2.t(owner, composer)
            composer.c0(1729797275)
            val extras: f2.c_2 = if (owner is androidx.lifecycle.p_2) owner.f() else f2.a_2.b
            val created = Z6.j_2.R(E_2::class.java, owner, null, factory, extras, composer)
            composer.p(false)
            composer.p(false)
            model = created as E_2
        }
        currentViewModel = model
        composer.q()
        val firstState = c0.b_2.n(model.c, composer, 8)
        // One c0.X_2 holder from C2.x_2.m goes to the C2.w_2 content together with onBack, the
        // first state and the model.
        val savedState = X_2.c0(arrayOfNulls<Any>(0), null, null, C2.x_2.m, composer, 3080, 6) as c0.X_2
        C2.k.a(
            null,
            false,
            false,
            0.0f,
            0.0f,
            k0.d_2.f(-1762529212, composer, C2.w_2(savedState, onBack, firstState, model, 1)),
            composer,
            196608,
            31,
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = A.k(changed, 17, currentViewModel, onBack)
    }
}

/**
 * Same no-argument skip rule as ProfileStatsContent: bits 0 and 3 of changed must be clear.
 */
fun FriendsList(
    viewModel: I2.l0_2?,
    composer: c0.o_2,
    changed: Int,
) {
    composer.d0(-278907521)
    val currentViewModel: I2.l0_2?
    if (((changed or 2) and 0xb) == 2 && composer.E()) {
        composer.V()
        currentViewModel = viewModel
    } else {
        composer.X()
        val model: I2.l0_2
        if ((changed and 1) != 0 && !composer.C()) {
            composer.V()
            model = viewModel!!
        } else {
            composer.c0(1890788296)
            val owner = checkNotNull(g2.b_2.a(composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val factory = n_2.t(owner, composer)
            composer.c0(1729797275)
            val extras: f2.c_2 = if (owner is androidx.lifecycle.p_2) owner.f() else f2.a_2.b
            val created = Z6.j_2.R(I2.l0_2::class.java, owner, null, factory, extras, composer)
            composer.p(false)
            composer.p(false)
            model = created as I2.l0_2
        }
        currentViewModel = model
        composer.q()
        // Five model fields become states; A2.k receives them as fourth, first, fifth, the model,
        // second, third, with selector 8.
        val firstState = c0.b_2.n(model.c, composer, 8)
        val secondState = c0.b_2.n(model.e, composer, 8)
        val thirdState = c0.b_2.n(model.g, composer, 8)
        val fourthState = c0.b_2.n(model.i, composer, 8)
        val fifthState = c0.b_2.n(model.k, composer, 8)
        val background = (composer.k(s0_2.a) as q0_2).r
        O3_2.a(
            null,
            N_2.b,
            null,
            null,
            null,
            0,
            background,
            0L,
            null,
            k0.d_2.f(-2073149618, composer, A2.k(fourthState, firstState, fifthState, model, secondState, thirdState, 8)),
            composer,
            805306416,
            445,
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = D2.f_2(currentViewModel, changed, 21)
    }
}

/**
 * Same skip rule as PaymentSelectionContent: navigator in bits 1–3, onBack in bits 4–6, 0x80 for
 * the viewModel slot, 0x2db against 146.
 */
fun ScreenHeader(
    navigator: Z2.l,
    onBack: c9.a_2,
    viewModel: W0_2?,
    composer: c0.o_2,
    changed: Int,
) {
    composer.d0(922179455)
    val dirty = if ((changed and 0xe) == 0) changed or (if (composer.i(navigator)) 4 else 2) else changed
    val currentViewModel: W0_2?
    if ((((if ((changed and 0x70) == 0) dirty or (if (composer.i(onBack)) 32 else 16) else dirty) or 0x80) and 0x2db) == 146 &&
        composer.E()
    ) {
        composer.V()
        currentViewModel = viewModel
    } else {
        composer.X()
        val model: W0_2
        if ((changed and 1) != 0 && !composer.C()) {
            composer.V()
            model = viewModel!!
        } else {
            composer.c0(1890788296)
            val owner = checkNotNull(g2.b_2.a(composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val factory = n_2.t(owner, composer)
            composer.c0(1729797275)
            val extras: f2.c_2 = if (owner is androidx.lifecycle.p_2) owner.f() else f2.a_2.b
            val created = Z6.j_2.R(W0_2::class.java, owner, null, factory, extras, composer)
            composer.p(false)
            composer.p(false)
            model = created as W0_2
        }
        currentViewModel = model
        composer.q()
        // T0_2 gets the third and fourth states before the model and the first and second after
        // it, then navigator and onBack.
        val firstState = c0.b_2.n(model.c, composer, 8)
        val secondState = c0.b_2.n(model.e, composer, 8)
        val thirdState = c0.b_2.n(model.g, composer, 8)
        val fourthState = c0.b_2.n(model.i, composer, 8)
        val background = (composer.k(s0_2.a) as q0_2).r
        O3_2.a(
            null,
            D2.p0_2.b,
            null,
            null,
            null,
            0,
            background,
            0L,
            null,
            k0.d_2.f(
                1435510864,
                composer,
                T0_2(thirdState, fourthState, model, firstState, secondState, navigator, onBack, 0),
            ),
            composer,
            805306416,
            445,
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = A.s_2(navigator, onBack, currentViewModel, changed, 5)
    }
}

// Lazy list: builds the item provider, semantics state and measure policy, then lays out the items.
fun ActionSheet(
    modifier: Modifier,
    state: C_2,
    contentPadding: F.u0_2,
    reverseLayout: Boolean,
    isVertical: Boolean,
    flingBehavior: g0_2,
    userScrollEnabled: Boolean,
    overscrollEffect: z.m_2,
    beyondBoundsItemCount: Int,
    horizontalAlignment: o0.d_2?,
    verticalArrangement: F.k?,
    verticalAlignment: o0.i_2?,
    horizontalArrangement: F.i_2?,
    content: Function1<*, *>,
    composer: c0.o_2,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // beyondBoundsCount is what the stored lambda receives: 0 after a full run, the given value
    // when the body is skipped.
    var beyondBoundsCount = beyondBoundsItemCount
    composer.d0(924924659)
    // Each parameter owns a 3-bit slot of dirty from bit 1 upward: modifier in 0x6, state 0x30,
    // contentPadding 0x180 and so on. A slot is probed with composer.g or composer.h only when
    // changed leaves it at 0; otherwise the caller's bits are kept.
    var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(contentPadding)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(reverseLayout)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(isVertical)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.g(flingBehavior)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.h(userScrollEnabled)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.g(overscrollEffect)) 8388608 else 4194304)
    }
    // 0x6000000 fills beyondBoundsItemCount's slot as unchanged, so that argument never forces a
    // full run by itself.
    var fullDirty = dirty or 0x6000000
    // Bits 0x200, 0x400, 0x800 and 0x1000 of defaults mark horizontalAlignment,
    // verticalArrangement, verticalAlignment and horizontalArrangement as not supplied: their
    // slots get fixed bits and their values become null below. defaults = 0x600 nulls only
    // horizontalAlignment and verticalArrangement.
    val horizontalAlignmentDefault = defaults and 0x200
    if (horizontalAlignmentDefault != 0) {
        fullDirty = dirty or 0x36000000
    } else if ((changed and 0x30000000) == 0) {
        fullDirty = fullDirty or (if (composer.g(horizontalAlignment)) 536870912 else 268435456)
    }
    val verticalArrangementDefault = defaults and 0x400
    // dirty1 holds the slots that do not fit in the first mask, starting again at bit 1 with
    // verticalArrangement and ending with content in 0xc00.
    var dirty1: Int
    if (verticalArrangementDefault != 0) {
        dirty1 = changed1 or 6
    } else if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (composer.g(verticalArrangement)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    val verticalAlignmentDefault = defaults and 0x800
    if (verticalAlignmentDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.g(verticalAlignment)) 32 else 16)
    }
    val horizontalArrangementDefault = defaults and 0x1000
    if (horizontalArrangementDefault != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.g(horizontalArrangement)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.i(content)) 2048 else 1024)
    }
    val resolvedHorizontalArrangement: F.i_2?
    val resolvedVerticalArrangement: F.k?
    val resolvedHorizontalAlignment: o0.d_2?
    val resolvedVerticalAlignment: o0.i_2?
    if (composer.S(fullDirty and 1, (fullDirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
        // Defaulted parameters become null here, and only these resolved values reach the measure
        // policy and the stored lambda.
        val horizontalAlignmentValue = if (horizontalAlignmentDefault != 0) null else horizontalAlignment
        val verticalArrangementValue = if (verticalArrangementDefault != 0) null else verticalArrangement
        val verticalAlignmentValue = if (verticalAlignmentDefault != 0) null else verticalAlignment
        val horizontalArrangementValue = if (horizontalArrangementDefault != 0) null else horizontalArrangement
        val stateBits = fullDirty shr 3 and 0xe
        val providerDirty = stateBits or (dirty1 shr 6 and 0x70)
        // The provider reads content through latestContent, and providerChanged tests only state's
        // slot, so a new content lambda alone does not rebuild the provider.
        val latestContent = c0.b_2.C(content, composer)
        // Slot test used throughout: (slot xor 6) > 4 holds for 0, which is then settled by
        // composer.g; a slot of exactly 4 means known changed, and 2 means unchanged with no call.
        val providerChanged = ((providerDirty and 0xe xor 6) > 4 && composer.g(state)) || (providerDirty and 6) == 4
        // composer.O() returns the remembered value, or c0.k.a when nothing is stored yet; that
        // sentinel also forces creation.
        var itemProvider = composer.O()
        val empty = c0.k.a
        // The provider comes from two states under policy c0.T.o: one over latestContent, one
        // built from it with state and the intervals, whose a and b start at d0_2(Int.MAX_VALUE).
        // itemProvider is a bound reference to providerState.value, so each read sees that state's
        // current value.
        if (providerChanged || itemProvider === empty) {
            val intervals = H.d_2()
            intervals.a = d0_2(Int.MAX_VALUE)
            intervals.b = d0_2(Int.MAX_VALUE)
            val policy = c0.T.o
            val latestState = c0.b_2.q(policy, H.l(latestContent, 0))
            val providerState = c0.b_2.q(policy, B.j_2(latestState, state, intervals, 13))
            itemProvider = providerState::value
            composer.m0(itemProvider)
        }
        val itemProviderProperty = itemProvider as j9.h_2
        val shiftedDirty = fullDirty shr 9
        val semanticsDirty = stateBits or (shiftedDirty and 0x70)
        // The semantic state depends only on state and isVertical; shr 9 brings isVertical's slot
        // from 0x6000 down to 0x30 for this test.
        val semanticsStateChanged = ((semanticsDirty and 0xe xor 6) > 4 && composer.g(state)) || (semanticsDirty and 6) == 4
        val semanticsChanged =
            (((semanticsDirty and 0x70 xor 0x30) > 32 && composer.h(isVertical)) || (semanticsDirty and 0x30) == 32) or
                semanticsStateChanged
        var semanticState = composer.O()
        if (semanticsChanged || semanticState === empty) {
            semanticState = H.e_2(state, isVertical)
            composer.m0(semanticState)
        }
        val semanticStateValue = semanticState as c0_2
        var rememberedScope = composer.O()
        // The coroutine scope is created once and never rebuilt, because only the empty sentinel
        // is checked.
        if (rememberedScope === empty) {
            rememberedScope = c0.b_2.o(composer)
            composer.m0(rememberedScope)
        }
        val coroutineScope = rememberedScope as n9.C_2
        val graphicsContext = composer.k(t0_2.g) as v0.t_2
        // stickyHeaders is o0_2.a unless the t0_2.v local reads true, in which case it is null.
        val stickyHeaders: J.N_2? = if (!(composer.k(t0_2.v) as Boolean)) o0_2.a else null
        val shiftedDirty1 = dirty1 shl 18
        // policyDirty gathers the slots the measure policy depends on from both masks into one
        // Int, so each can be tested at its own bit range below.
        val policyDirty = fullDirty and 0xfff0 or (shiftedDirty and 0x70000) or (shiftedDirty and 0x380000) or
            (shiftedDirty1 and 0x1c00000) or (shiftedDirty1 and 0xe000000) or (dirty1 shl 27 and 0x70000000)
        val policyStateChanged = ((policyDirty and 0x70 xor 0x30) > 32 && composer.g(state)) || (policyDirty and 0x30) == 32
        // Any listed slot changing, or composer.g reporting a different graphicsContext or
        // stickyHeaders, rebuilds the policy; those two have no slot and are compared on every
        // full run.
        val policyChanged =
            (((policyDirty and 0x380 xor 0x180) > 256 && composer.g(contentPadding)) || (policyDirty and 0x180) == 256) or
                policyStateChanged or
                (((policyDirty and 0x1c00 xor 0xc00) > 2048 && composer.h(reverseLayout)) || (policyDirty and 0xc00) == 2048) or
                (((0xe000 and policyDirty xor 0x6000) > 16384 && composer.h(isVertical)) || (policyDirty and 0x6000) == 16384) or
                (((policyDirty and 0x380000 xor 0x180000) > 1048576 && composer.g(horizontalAlignmentValue)) ||
                    (policyDirty and 0x180000) == 1048576) or
                (((policyDirty and 0x1c00000 xor 0xc00000) > 8388608 && composer.g(verticalAlignmentValue)) ||
                    (policyDirty and 0xc00000) == 8388608) or
                (((policyDirty and 0xe000000 xor 0x6000000) > 67108864 && composer.g(horizontalArrangementValue)) ||
                    (policyDirty and 0x6000000) == 67108864) or
                (((policyDirty and 0x70000000 xor 0x30000000) > 536870912 && composer.g(verticalArrangementValue)) ||
                    (policyDirty and 0x30000000) == 536870912) or
                composer.g(graphicsContext) or
                composer.g(stickyHeaders)
        var measurePolicy = composer.O()
        resolvedVerticalAlignment = verticalAlignmentValue
        resolvedHorizontalArrangement = horizontalArrangementValue
        resolvedVerticalArrangement = verticalArrangementValue
        resolvedHorizontalAlignment = horizontalAlignmentValue
        if (policyChanged || measurePolicy === empty) {
            measurePolicy = H.p_2(
                state,
                isVertical,
                contentPadding,
                reverseLayout,
                itemProviderProperty,
                verticalArrangementValue,
                horizontalArrangementValue,
                0,
                coroutineScope,
                graphicsContext,
                stickyHeaders,
                horizontalAlignmentValue,
                verticalAlignmentValue,
            )
            composer.m0(measurePolicy)
        }
        val measurePolicyValue = measurePolicy as c9.d_2
        // Orientation follows isVertical alone; reverseLayout is passed separately to each
        // consumer.
        val orientation = if (isVertical) C0_2.Vertical else C0_2.Horizontal
        val beyondBoundsModifier: Modifier
        // The beyond-bounds modifier and its H.f_2 state are used only when user scrolling is on;
        // otherwise the plain o0.o_2.b takes their place and nothing is remembered for it in this
        // pass.
        if (userScrollEnabled) {
            composer.b0(-1513147781)
            val modifierDirty = stateBits or (fullDirty shr 21 and 0x70)
            val modifierChanged =
                (((modifierDirty and 0xe xor 6) > 4 && composer.g(state)) || (modifierDirty and 6) == 4) or
                    ((modifierDirty and 0x70 xor 0x30) > 32 && composer.e(0))
            var beyondBoundsState = composer.O()
            if (modifierChanged || beyondBoundsState === empty) {
                beyondBoundsState = H.f_2(state, 0)
                composer.m0(beyondBoundsState)
            }
            beyondBoundsModifier = androidx.compose.foundation.lazy.layout.a_2.a(
                beyondBoundsState as H.f_2,
                state.n,
                reverseLayout,
                orientation,
            )
            composer.p(false)
        } else {
            composer.b0(-1512720880)
            composer.p(false)
            beyondBoundsModifier = o0.o_2.b
        }
        // Modifier order: the caller's modifier, state.k, state.l, the a_2.b layer built from the
        // provider and semantic state, the beyond-bounds modifier, state.m.k, and finally a_2.k
        // with orientation, flingBehavior, state.f and overscrollEffect. G_2.a then lays out with
        // state.o and the measure policy.
        G_2.a(
            itemProviderProperty,
            androidx.compose.foundation.a_2.k(
                androidx.compose.foundation.lazy.layout.a_2.b(
                    modifier.d(state.k).d(state.l),
                    itemProviderProperty,
                    semanticStateValue,
                    orientation,
                    userScrollEnabled,
                    reverseLayout,
                ).d(beyondBoundsModifier).d(state.m.k),
                state,
                orientation,
                userScrollEnabled,
                reverseLayout,
                flingBehavior,
                state.f,
                false,
                overscrollEffect,
            ),
            state.o,
            measurePolicyValue,
            composer,
            0,
        )
        beyondBoundsCount = 0
    } else {
        // When skipped, the stored lambda gets the arguments exactly as passed, including values
        // for parameters marked as defaulted.
        composer.V()
        resolvedHorizontalAlignment = horizontalAlignment
        resolvedVerticalArrangement = verticalArrangement
        resolvedVerticalAlignment = verticalAlignment
        resolvedHorizontalArrangement = horizontalArrangement
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = H.m_2(
            modifier,
            state,
            contentPadding,
            reverseLayout,
            isVertical,
            flingBehavior,
            userScrollEnabled,
            overscrollEffect,
            beyondBoundsCount,
            resolvedHorizontalAlignment,
            resolvedVerticalArrangement,
            resolvedVerticalAlignment,
            resolvedHorizontalArrangement,
            content,
            changed,
            changed1,
            defaults,
        )
    }
}

/**
 * Slots: isSignUp bits 1–3, isSaveForFuture 4–6, modifier 7–9, textAlign 10–12; 0x16db against
 * 1170 skips only when all four read unchanged and bit 0 is clear.
 */
fun PaymentOptionsFooter(
    textAlign: Int,
    changed: Int,
    modifier: Modifier,
    composer: c0.o_2,
    isSignUp: Boolean,
    isSaveForFuture: Boolean,
) {
    composer.d0(749586168)
    var dirty = if ((changed and 0xe) == 0) (if (composer.h(isSignUp)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(isSaveForFuture)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.g(modifier)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.e(textAlign)) 2048 else 1024)
    }
    if ((dirty and 0x16db) == 1170 && composer.E()) {
        composer.V()
    } else {
        composer.X()
        if ((changed and 1) != 0 && !composer.C()) {
            composer.V()
        }
        composer.q()
        val text: String
        // Save-for-future takes priority: with both flags true the save-for-future string is used
        // and isSignUp has no effect.
        if (isSaveForFuture) {
            composer.c0(757999763)
            text = Q5.b_2.R(2131888989, composer)
            composer.p(false)
        } else if (isSignUp) {
            composer.c0(758111301)
            text = Q5.b_2.R(2131888988, composer)
            composer.p(false)
        } else {
            composer.c0(758189297)
            text = Q5.b_2.R(2131888987, composer)
            composer.p(false)
        }
        // Four nested l9.q_2.u0 calls each receive one marker from the chosen string (<terms>,
        // </terms>, <privacy>, </privacy>) together with the anchor markup paired with it, and the
        // result is the text passed on with modifier and textAlign.
        na.b_2.f(
            l9.q_2.u0(
                l9.q_2.u0(
                    l9.q_2.u0(
                        l9.q_2.u0(text, "<terms>", "<a href=\"https://link.co/terms\">"),
                        "</terms>",
                        "</a>",
                    ),
                    "<privacy>",
                    "<a href=\"https://link.co/privacy\">",
                ),
                "</privacy>",
                "</a>",
            ),
            modifier,
            null,
            l8.j_2.i(composer).g,
            V.b(S.W0_2.c(composer).l, 0L, 0L, c1.y_2.q, null, 0L, j1.k(textAlign), 0L, null, null, 16744443),
            false,
            Y0.N_2(
                S.W0_2.b(composer).e(),
                0L,
                null,
                null,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                65534,
            ),
            0,
            null,
            composer,
            dirty shr 3 and 0x70,
            420,
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = P6.j_2(isSignUp, isSaveForFuture, modifier, textAlign, changed)
    }
}

fun EmailFormContent(
    onComplete: c9.a_2,
    isEditable: Boolean,
    onBack: c9.a_2,
    viewModel: M2.s_2?,
    composer: c0.o_2,
    changed: Int,
) {
    // Slots: onComplete bits 1–3, isEditable 4–6, onBack 7–9; 0x400 fills the viewModel slot
    // before 0x16db is tested against 1170.
    composer.d0(-1693297710)
    var dirty = if ((changed and 0xe) == 0) (if (composer.i(onComplete)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(isEditable)) 32 else 16)
    }
    val dirtyWithDefault = (if ((changed and 0x380) == 0) dirty or (if (composer.i(onBack)) 256 else 128) else dirty) or 0x400
    val currentViewModel: M2.s_2?
    if ((dirtyWithDefault and 0x16db) == 1170 && composer.E()) {
        composer.V()
        currentViewModel = viewModel
    } else {
        composer.X()
        val model: M2.s_2
        val effectiveDirty: Int
        if ((changed and 1) != 0 && !composer.C()) {
            composer.V()
            model = viewModel!!
            // Both paths clear the viewModel slot (0x1c00) from effectiveDirty, so later tests
            // read only the first three parameters.
            effectiveDirty = dirtyWithDefault and 0x1c00.inv()
        } else {
            composer.c0(1890788296)
            val owner = checkNotNull(g2.b_2.a(composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val factory = n_2.t(owner, composer)
            composer.c0(1729797275)
            val extras: f2.c_2 = if (owner is androidx.lifecycle.p_2) owner.f() else f2.a_2.b
            val created = Z6.j_2.R(M2.s_2::class.java, owner, null, factory, extras, composer)
            composer.p(false)
            composer.p(false)
            model = created as M2.s_2
            effectiveDirty = dirtyWithDefault and 0x1c00.inv()
        }
        currentViewModel = model
        composer.q()
        val firstState = c0.b_2.n(model.e, composer, 8)
        val secondState = c0.b_2.n(model.g, composer, 8)
        val thirdState = c0.b_2.n(model.i, composer, 8)
        val fourthState = c0.b_2.n(model.k, composer, 8)
        val fifthState = c0.b_2.n(model.m, composer, 8)
        val savedText = X_2.c0(arrayOfNulls<Any>(0), null, null, M2.i_2.n, composer, 3080, 6) as c0.X_2
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        var rememberedScope = composer.O()
        val empty = c0.k.a
        if (rememberedScope === empty) {
            rememberedScope = c0.b_2.o(composer)
            composer.m0(rememberedScope)
        }
        val coroutineScope = rememberedScope as n9.C_2
        // Three resource strings for location outcomes, named error, no match and denied; they go
        // to the z2_2 permission callback and to the content lambda.
        val locationErrorText = Q5.b_2.R(2131887811, composer)
        val locationNoMatchText = Q5.b_2.R(2131887812, composer)
        val locationDeniedText = Q5.b_2.R(2131887813, composer)
        // The first effect is keyed on secondState's Boolean and rebuilt when secondState's object
        // differs or onComplete's slot reads 4; M2.d_2 gets onComplete and that state.
        val flag = secondState.value as Boolean
        composer.b0(-352956012)
        val effectChanged = composer.g(secondState) or ((effectiveDirty and 0xe) == 4)
        var effect = composer.O()
        if (effectChanged || effect === empty) {
            effect = M2.d_2(onComplete, secondState, null)
            composer.m0(effect)
        }
        val effectBlock = effect as c9.d_2
        composer.p(false)
        c0.b_2.f(composer, effectBlock, flag)
        // The second effect is keyed on the saved text, so each new text value gives a fresh
        // M2.e_2 block over the model and the savedText holder.
        val text = savedText.value as String?
        c0.b_2.f(composer, M2.e_2(model, savedText, null), text)
        val savedState = X_2.c0(arrayOfNulls<Any>(0), null, null, M2.i_2.m, composer, 3080, 6) as c0.X_2
        // Requests one permission through the AndroidX RequestPermission contract; the result goes
        // to z2_2 along with the coroutine scope, model, three messages, the savedState holder and
        // context.
        val permissionLauncher = j_2.B(
            RequestPermission(),
            z2_2(coroutineScope, model, locationNoMatchText, savedState, context, locationDeniedText, locationErrorText, 3),
            composer,
            8,
        )
        val background = (composer.k(s0_2.a) as q0_2).r
        O3_2.a(
            null,
            M2.c_2.b,
            null,
            null,
            null,
            0,
            background,
            0L,
            null,
            k0.d_2.f(
                2077264993,
                composer,
                M2.g_2(
                    savedText,
                    isEditable,
                    onBack,
                    fourthState,
                    context,
                    coroutineScope,
                    permissionLauncher,
                    model,
                    locationDeniedText,
                    locationErrorText,
                    locationNoMatchText,
                    savedState,
                    thirdState,
                    fifthState,
                    firstState,
                ),
            ),
            composer,
            805306416,
            445,
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = A2.c_2(onComplete, isEditable, onBack, currentViewModel, changed)
    }
}

fun PaymentMethodsRow(
    paymentMethods: List<*>,
    selectedIndex: Int,
    isEnabled: Boolean,
    onItemSelectedListener: Function1<*, *>,
    imageLoader: u8.r,
    modifier: Modifier,
    listState: C_2?,
    composer: c0.o_2,
    changed: Int,
) {
    composer.d0(994479443)
    // A list state from H.E_2.a(0, composer, 3) is what the row scrolls and what the stored lambda
    // receives.
    val rememberedListState = H.E_2.a(0, composer, 3)
    val isInspectionMode = composer.k(G0_2.a) as Boolean
    composer.c0(-132451049)
    // The effect is rebuilt when inspection mode differs, when the 0x180000 slot test on the list
    // state says so, or when selectedIndex's slot (bits 4–6) reads changed; e0_2 gets all three
    // values.
    val scrollChanged = composer.h(isInspectionMode) or
        (((changed and 0x380000 xor 0x180000) > 1048576 && composer.g(rememberedListState)) || (changed and 0x180000) == 1048576) or
        (((changed and 0x70 xor 0x30) > 32 && composer.e(selectedIndex)) || (changed and 0x30) == 32)
    var effect = composer.O()
    if (scrollChanged || effect === c0.k.a) {
        effect = e0_2(isInspectionMode, rememberedListState, selectedIndex, null)
        composer.m0(effect)
    }
    val effectBlock = effect as c9.d_2
    composer.p(false)
    c0.b_2.f(composer, effectBlock, selectedIndex)
    // The row content h0_2 gets the list, list state, enabled flag, selection, image loader and
    // listener, under a fixed test tag.
    F.f_2.a(
        androidx.compose.ui.platform.a_2.a(modifier, "PaymentMethodsUITestTag1"),
        null,
        false,
        k0.d_2.b(
            782109993,
            composer,
            h0_2(paymentMethods, rememberedListState, isEnabled, selectedIndex, imageLoader, onItemSelectedListener),
        ),
        composer,
        3072,
        6,
    )
    val scope = composer.u()
    if (scope != null) {
        scope.d = i0_2(
            paymentMethods,
            selectedIndex,
            isEnabled,
            onItemSelectedListener,
            imageLoader,
            modifier,
            rememberedListState,
            changed,
        )
    }
}

fun PaymentMethodsColumn(
    paymentMethods: ArrayList<*>,
    selectedIndex: Int,
    isEnabled: Boolean,
    imageLoader: u8.r,
    modifier: Modifier,
    composer: c0.o_2,
    changed: Int,
) {
    // Lays out one T5.f_2.w per method with spacing 12 under a fixed test tag on o0.o_2.b, in list
    // order and without keys.
    composer.d0(-317174614)
    val baseModifier = o0.o_2.b
    val taggedModifier = androidx.compose.ui.platform.a_2.a(baseModifier, "TEST_TAG_NEW_PAYMENT_METHOD_VERTICAL_LAYOUT_UI")
    val arrangement = F.n_2.h(12f)
    composer.c0(-483455358)
    val measurePolicy = y_2.a(arrangement, o0.c_2.x, composer, 6)
    composer.c0(-1323940314)
    val compositeKeyHash = composer.P
    val localMap = composer.m()
    val factory = N0.j_2.b
    val skippableUpdate = L0.g0_2.i(taggedModifier)
    if (composer.a !is c0.c_2) {
        c0.b_2.v()
        throw NullPointerException()
    }
    composer.f0()
    if (composer.O) {
        composer.l(factory)
    } else {
        composer.p0()
    }
    c0.b_2.D(composer, N0.j_2.f, measurePolicy)
    c0.b_2.D(composer, N0.j_2.e, localMap)
    val setCompositeKeyHash = N0.j_2.g
    if (composer.O || composer.O() != compositeKeyHash) {
        i_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
    }
    i_2.t(0, skippableUpdate, z0_2(composer), composer, 2058660585)
    composer.c0(-1479332989)
    // changed shr 6 and 0xe moves isEnabled's slot (0x380, third parameter) to bits 1–3, the first
    // parameter of T5.f_2.w; imageLoader's slot 0x1c00 stays put because it is fourth in both, and
    // 0x1200 adds fixed bits. Only the item at selectedIndex is selected; an index outside 0 until
    // size selects none.
    paymentMethods.forEachIndexed { index, item ->
        T5.f_2.w(
            isEnabled,
            index == selectedIndex,
            item as N7.v_2,
            imageLoader,
            null,
            composer,
            changed shr 6 and 0xe or 0x1200 or (changed and 0x1c00),
        )
    }
    D4_2.d(composer, false, false, true, false)
    composer.p(false)
    val scope = composer.u()
    if (scope != null) {
        scope.d = F.x_2(paymentMethods, selectedIndex, isEnabled, imageLoader, baseModifier, changed)
    }
}

fun SavedCardsContent(
    navigator: Z2.b_2,
    viewModel: F2.s_2?,
    composer: c0.o_2,
    changed: Int,
) {
    composer.d0(-1797251454)
    // 0x10 fills the viewModel slot, so the 0x5b == 18 test depends on navigator's slot and bit 0
    // alone.
    val dirty = (if ((changed and 0xe) == 0) (if (composer.i(navigator)) 4 else 2) or changed else changed) or 0x10
    val currentViewModel: F2.s_2?
    if ((dirty and 0x5b) == 18 && composer.E()) {
        composer.V()
        currentViewModel = viewModel
    } else {
        composer.X()
        val model: F2.s_2
        val effectiveDirty: Int
        if ((changed and 1) != 0 && !composer.C()) {
            composer.V()
            model = viewModel!!
            effectiveDirty = dirty and 0x70.inv()
        } else {
            composer.c0(1890788296)
            val owner = checkNotNull(g2.b_2.a(composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val factory = n_2.t(owner, composer)
            composer.c0(1729797275)
            val extras: f2.c_2 = if (owner is androidx.lifecycle.p_2) owner.f() else f2.a_2.b
            val created = Z6.j_2.R(F2.s_2::class.java, owner, null, factory, extras, composer)
            composer.p(false)
            composer.p(false)
            model = created as F2.s_2
            effectiveDirty = dirty and 0x70.inv()
        }
        currentViewModel = model
        composer.q()
        val firstState = c0.b_2.n(model.d, composer, 8)
        val secondState = c0.b_2.n(model.f, composer, 8)
        val thirdState = c0.b_2.n(model.h, composer, 8)
        composer.b0(838802326)
        var rememberedHost = composer.O()
        val empty = c0.k.a
        // Created once per entry into composition; the same M4_2 is shared by O3_2.a's fourth
        // argument and the message effect below.
        if (rememberedHost === empty) {
            rememberedHost = M4_2()
            composer.m0(rememberedHost)
        }
        val snackbarHostState = rememberedHost as M4_2
        composer.p(false)
        val savedState = X_2.c0(arrayOfNulls<Any>(0), null, null, F2.p_2.l, composer, 3080, 6) as c0.X_2
        // Keyed on thirdState's Boolean; the block is rebuilt when thirdState's object differs or
        // navigator's slot reads 4, and F2.m_2 gets navigator and that state.
        val flag = thirdState.value as Boolean
        composer.b0(838806302)
        val effectChanged = composer.g(thirdState) or ((effectiveDirty and 0xe) == 4)
        var effect = composer.O()
        if (effectChanged || effect === empty) {
            effect = F2.m_2(navigator, thirdState, null)
            composer.m0(effect)
        }
        val effectBlock = effect as c9.d_2
        composer.p(false)
        c0.b_2.f(composer, effectBlock, flag)
        // Keyed on the current message, so repeating an identical message keeps the same key;
        // F2.n_2 gets the host, model and message state.
        val message = secondState.value as String?
        c0.b_2.f(composer, F2.n_2(snackbarHostState, model, secondState, null), message)
        O3_2.a(
            null,
            F2.c_2.b,
            null,
            k0.d_2.f(1652233980, composer, N0_2(snackbarHostState, 2)),
            null,
            0,
            (composer.k(s0_2.a) as q0_2).r,
            0L,
            null,
            k0.d_2.f(-1251287533, composer, B2.C_2(savedState, firstState, model, 6)),
            composer,
            805309488,
            437,
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = A.k(changed, 23, navigator, currentViewModel)
    }
}

fun ToolbarWithBackAction(
    elevation: Float,
    changed: Int,
    state: L7.U0_2?,
    composer: c0.o_2,
    handleBackPressed: c9.a_2,
    isEnabled: Boolean,
) {
    // The stored lambda receives toolbarElevation: 0 after a full run, the given elevation when
    // skipped.
    var toolbarElevation = elevation
    composer.d0(1055582764)
    var dirty = if ((changed and 0xe) == 0) (if (composer.g(state)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(isEnabled)) 32 else 16)
    }
    // 0xc00 marks the elevation slot; 0x16db against 1170 is the four-slot unchanged test.
    val fullDirty = (if ((changed and 0x380) == 0) dirty or (if (composer.i(handleBackPressed)) 256 else 128) else dirty) or 0xc00
    if ((fullDirty and 0x16db) == 1170 && composer.E()) {
        composer.V()
    } else {
        // On a full run the elevation passed on is always 0, whatever the caller supplied.
        toolbarElevation = 0f
        // A null state draws nothing.
        if (state != null) {
            // Flags are remapped to NavigationToolbar's slot order: state and isEnabled (0x7e)
            // stay, elevation moves from 0x1c00 to 0x380 by shr 3, and handleBackPressed moves
            // from 0x380 to 0x1c00 by shl 3.
            NavigationToolbar(
                toolbarElevation,
                fullDirty and 0x7e or (fullDirty shr 3 and 0x380) or (fullDirty shl 3 and 0x1c00),
                state,
                composer,
                handleBackPressed,
                isEnabled,
            )
        }
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = L7.N0_2(state, isEnabled, handleBackPressed, toolbarElevation, changed)
    }
}

fun NavigationToolbar(
    elevation: Float,
    changed: Int,
    state: L7.U0_2,
    composer: c0.o_2,
    onNavigationIconPressed: c9.a_2,
    isEnabled: Boolean,
) {
    // Slots: state 1–3, isEnabled 4–6, elevation 7–9, onNavigationIconPressed 10–12, independent
    // of the declared parameter order.
    composer.d0(-1941081964)
    var dirty = if ((changed and 0xe) == 0) (if (composer.g(state)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(isEnabled)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.d(elevation)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.i(onNavigationIconPressed)) 2048 else 1024)
    }
    if ((dirty and 0x16db) == 1170 && composer.E()) {
        composer.V()
    } else {
        // The keyboard controller from t0_2.o and tint h go to the P0 icon with the enabled flag,
        // callback and state; Q0_2 gets state, the enabled flag and tint.
        val keyboardController = composer.k(t0_2.o) as z_2
        val tint = l8.j_2.i(composer).h
        val backgroundColor = S.W0_2.b(composer).f()
        val title = k0.d_2.b(477178712, composer, J_2(18, state))
        // dirty shl 12 and 0x380000 moves elevation's slot (0x380) to bits 19–21 before the fixed
        // bits 0xd86 are added.
        S.L_2.d(
            elevation,
            dirty shl 12 and 0x380000 or 0xd86,
            34,
            backgroundColor,
            0L,
            null,
            composer,
            k0.d_2.b(-1292292902, composer, P0(isEnabled, keyboardController, onNavigationIconPressed, state, tint)),
            k0.d_2.b(858400579, composer, Q0_2(state, isEnabled, tint)),
            title,
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = L7.N0_2(state, isEnabled, elevation, onNavigationIconPressed, changed)
    }
}

/**
 * Eleven model fields become states; d2_2 takes them in its own order with the model, context and
 * one holder from W.C, so match the positions when editing.
 */
fun PaymentFormContent(
    viewModel: p2_2?,
    composer: c0.o_2,
    changed: Int,
) {
    composer.d0(1979718540)
    val currentViewModel: p2_2?
    if (((changed or 2) and 0xb) == 2 && composer.E()) {
        composer.V()
        currentViewModel = viewModel
    } else {
        composer.X()
        val model: p2_2
        if ((changed and 1) != 0 && !composer.C()) {
            composer.V()
            model = viewModel!!
        } else {
            composer.c0(1890788296)
            val owner = checkNotNull(g2.b_2.a(composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val factory = n_2.t(owner, composer)
            composer.c0(1729797275)
            val extras: f2.c_2 = if (owner is androidx.lifecycle.p_2) owner.f() else f2.a_2.b
            val created = Z6.j_2.R(p2_2::class.java, owner, null, factory, extras, composer)
            composer.p(false)
            composer.p(false)
            model = created as p2_2
        }
        currentViewModel = model
        composer.q()
        val firstState = c0.b_2.n(model.d, composer, 8)
        val secondState = c0.b_2.n(model.f, composer, 8)
        val thirdState = c0.b_2.n(model.h, composer, 8)
        val fourthState = c0.b_2.n(model.j, composer, 8)
        val fifthState = c0.b_2.n(model.l, composer, 8)
        val sixthState = c0.b_2.n(model.n, composer, 8)
        val seventhState = c0.b_2.n(model.p, composer, 8)
        val eighthState = c0.b_2.n(model.r_2, composer, 8)
        val ninthState = c0.b_2.n(model.t, composer, 8)
        val tenthState = c0.b_2.n(model.v, composer, 8)
        val eleventhState = c0.b_2.n(model.x, composer, 8)
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        val savedState = X_2.c0(arrayOfNulls<Any>(0), null, null, W.C, composer, 3080, 6) as c0.X_2
        val background = (composer.k(s0_2.a) as q0_2).r
        O3_2.a(
            null,
            D2.z0_2.b,
            null,
            null,
            null,
            0,
            background,
            0L,
            null,
            k0.d_2.f(
                1380600859,
                composer,
                d2_2(
                    eighthState,
                    firstState,
                    ninthState,
                    model,
                    context,
                    thirdState,
                    seventhState,
                    sixthState,
                    secondState,
                    savedState,
                    tenthState,
                    eleventhState,
                    fourthState,
                    fifthState,
                ),
            ),
            composer,
            805306416,
            445,
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = D2.f_2(currentViewModel, changed, 7)
    }
}

/**
 * Any nonzero changed forces a full run; only changed == 0 with composer.E() true skips.
 */
fun TestModeBanner(changed: Int, composer: c0.o_2) {
    composer.d0(1806667293)
    if (changed == 0 && composer.E()) {
        composer.V()
    } else {
        // Both colours come from resources through Q8.m_2.A; the background is rounded with corner
        // 5 and sits behind a text whose wording is fixed in code rather than taken from
        // resources.
        val backgroundColor = Q8.m_2.A(2131034960, composer)
        val textColor = Q8.m_2.A(2131034961, composer)
        val modifier = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.a_2.b(o0.o_2.b, backgroundColor, M.f_2.a(5f)),
            6f,
            2f,
        )
        composer.c0(733328855)
        val measurePolicy = F.t_2.e(o0.c_2.l, false, composer, 0)
        composer.c0(-1323940314)
        val compositeKeyHash = composer.P
        val localMap = composer.m()
        val factory = N0.j_2.b
        val skippableUpdate = L0.g0_2.i(modifier)
        if (composer.a !is c0.c_2) {
            c0.b_2.v()
            throw NullPointerException()
        }
        composer.f0()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.p0()
        }
        c0.b_2.D(composer, N0.j_2.f, measurePolicy)
        c0.b_2.D(composer, N0.j_2.e, localMap)
        val setCompositeKeyHash = N0.j_2.g
        if (composer.O || composer.O() != compositeKeyHash) {
            i_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        i_2.t(0, skippableUpdate, z0_2(composer), composer, 2058660585)
        I2_2.b(
            "TEST MODE",
            null,
            textColor,
            0L,
            null,
            c1.y_2.t,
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
            null,
            composer,
            196614,
            0,
            131034,
        )
        D4_2.d(composer, false, true, false, false)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = B2.E_2(changed, 17)
    }
}

fun UsBankAccountFormContent(
    viewModel: D7.N_2,
    usBankAccountFormArgs: D7.m_2,
    composer: c0.o_2,
    changed: Int,
) {
    // No skip test: every call re-collects w and x and passes three Unit-keyed blocks, D7.e_2,
    // D7.f_2 and D7.h_2, each over the view model and args, whose keys never differ between
    // passes.
    composer.d0(356178850)
    val screenState = n4.s_2.l(viewModel.w, composer)
    val flagState = n4.s_2.l(viewModel.x, composer)
    val registryOwner = e.e_2.a(composer)
    c0.b_2.f(composer, D7.e_2(viewModel, usBankAccountFormArgs, null), Unit)
    c0.b_2.f(composer, D7.f_2(viewModel, usBankAccountFormArgs, null), Unit)
    c0.b_2.f(composer, D7.h_2(viewModel, usBankAccountFormArgs, null), Unit)
    val screen = screenState.value as D7.G_2?
    val flag = flagState.value as Boolean
    // Keyed on both screen and flag, so either changing gives a new D7.i_2 block, which also holds
    // both state objects for reading later values.
    c0.b_2.g(screen, flag, D7.i_2(usBankAccountFormArgs, viewModel, screenState, flagState, null), composer)
    // c0.b_2.d with key Unit gets a B.i_2 over the view model, the registry owner from e.e_2.a and
    // the args.
    c0.b_2.d(Unit, B.i_2(viewModel, registryOwner, usBankAccountFormArgs, 7), composer)
    val scope = composer.u()
    if (scope != null) {
        scope.d = A.k(changed, 21, viewModel, usBankAccountFormArgs)
    }
}

fun ContentSurface(
    ka: Ka,
    onClick: B2.r,
    composer: c0.o_2,
    changed: Int,
) {
    // Full-width clickable area calling onClick, with no skip test, so the B2.x_2(0, ka) content
    // is rebuilt on each call.
    composer.d0(2085962055)
    Z6.j_2.a(
        androidx.compose.foundation.a_2.f(
            androidx.compose.foundation.layout.d_2.e(o0.o_2.b, 1.0f),
            false,
            null,
            null,
            onClick,
            7,
        ),
        null,
        null,
        0.0f,
        null,
        k0.d_2.f(-678947392, composer, B2.x_2(0, ka)),
        composer,
        196608,
        30,
    )
    val scope = composer.u()
    if (scope != null) {
        scope.d = A.k(changed, 2, ka, onClick)
    }
}

fun EditButton(
    labelRes: Int,
    isEnabled: Boolean,
    contentColor: Long,
    onClick: c9.a_2,
    composer: c0.o_2,
    changed: Int,
) {
    // Slots: labelRes 1–3 through composer.e for the Int, isEnabled 4–6, contentColor 7–9 through
    // composer.f for the Long, onClick 10–12.
    composer.d0(-555214987)
    var dirty = if ((changed and 0xe) == 0) (if (composer.e(labelRes)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(isEnabled)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.f(contentColor)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.i(onClick)) 2048 else 1024)
    }
    if ((dirty and 0x16db) == 1170 && composer.E()) {
        composer.V()
    } else {
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        val density = composer.k(t0_2.h) as c_2
        val typography = l8.j_2.k(composer)
        composer.c0(-1272534780)
        // The typeface is recomputed only when composer.g reports a different typography; a
        // non-null typography.k is loaded as a font resource with B1.r.a, otherwise
        // Typeface.DEFAULT is used.
        val typefaceChanged = composer.g(typography)
        var rememberedTypeface = composer.O()
        val empty = c0.k.a
        if (typefaceChanged || rememberedTypeface === empty) {
            val fontRes = typography.k
            rememberedTypeface = fontRes?.let { B1.r.a(context, it.toInt()) } ?: Typeface.DEFAULT
            composer.m0(rememberedTypeface)
        }
        val typeface = rememberedTypeface as Typeface
        composer.p(false)
        composer.c0(-1272529119)
        // The font size multiplies k1.o_2.c of l8.h_2.d.g by typography.d and converts it through
        // density.x, and is kept until typography differs.
        val fontSizeChanged = composer.g(typography)
        var rememberedFontSize = composer.O()
        if (fontSizeChanged || rememberedFontSize === empty) {
            val fontSize = density.x(k1.o_2.c(l8.h_2.d.g) * typography.d)
            rememberedFontSize = k1.o_2(fontSize)
            composer.m0(rememberedFontSize)
        }
        val fontSize = (rememberedFontSize as k1.o_2).a
        composer.p(false)
        // Flags: onClick's slot (0x1c00) shifts to bits 1–3, isEnabled's (0x70) to 0x380, plus
        // fixed bits 0x6030.
        S.N0_2.a(
            onClick,
            androidx.compose.foundation.layout.a_2.q(
                androidx.compose.ui.platform.a_2.a(o0.o_2.b, "PaymentSheetEditButton"),
                0.0f,
                0.0f,
                10f,
                0.0f,
                11,
            ),
            isEnabled,
            null,
            k0.d_2.b(1983637009, composer, L7.L0_2(labelRes, contentColor, fontSize, typeface)),
            composer,
            dirty shr 9 and 0xe or 0x6030 or (dirty shl 3 and 0x380),
            8,
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = M0_2(labelRes, changed, contentColor, onClick, isEnabled)
    }
}

fun EmailMessageItem(
    message: EmailMessage,
    onClick: F2.o_2,
    composer: c0.o_2,
    changed: Int,
) {
    // One row per message; the row fills the width, is clipped with corner 8 and calls onClick
    // when clicked.
    composer.d0(-329233203)
    val baseModifier = o0.o_2.b
    val fillWidth = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
    val cornerSize = 8f
    val rowModifier = androidx.compose.foundation.layout.a_2.o(
        androidx.compose.foundation.a_2.f(
            na.b_2.n(fillWidth, M.f_2.a(cornerSize)),
            false,
            null,
            null,
            onClick,
            7,
        ),
        0.0f,
        6f,
        1,
    )
    val verticalAlignment = o0.c_2.v
    val measurePolicy = B0_2.a(F.n_2.h(m3.a_2.b), verticalAlignment, composer, 54)
    val compositeKeyHash = composer.P
    val localMap = composer.m()
    val materialized = o0.a_2.d(rowModifier, composer)
    val factory = N0.j_2.b
    if (composer.a !is c0.c_2) {
        c0.b_2.v()
        throw NullPointerException()
    }
    composer.f0()
    if (composer.O) {
        composer.l(factory)
    } else {
        composer.p0()
    }
    c0.b_2.D(composer, N0.j_2.f, measurePolicy)
    c0.b_2.D(composer, N0.j_2.e, localMap)
    val setCompositeKeyHash = N0.j_2.g
    if (composer.O || composer.O() != compositeKeyHash) {
        i_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
    }
    c0.b_2.D(composer, N0.j_2.d, materialized)
    composer.b0(256731317)
    // An unread message gets a filled marker of size 8 in the scheme's a colour before the sender;
    // read messages draw nothing there.
    if (!message.isRead) {
        F.f_2.b(
            androidx.compose.foundation.a_2.b(
                na.b_2.n(androidx.compose.foundation.layout.d_2.o(baseModifier, cornerSize), M.f_2.a),
                (composer.k(s0_2.a) as q0_2).a,
                v0.E_2.a,
            ),
            composer,
        )
    }
    composer.p(false)
    composer.b0(256740109)
    // The sender falls back from fromName to from, each skipped when null or when l9.j_2.L0
    // returns true, and ends at an empty string, which then selects a resource string instead.
    val senderName = message.fromName?.takeIf { !l9.j_2.L0(it) }
        ?: message.from?.takeIf { !l9.j_2.L0(it) }
        ?: ""
    val displayName = if (l9.j_2.L0(senderName)) Q5.b_2.R(2131887464, composer) else senderName
    composer.p(false)
    val typographyLocal = i6_2.a
    val nameStyle = (composer.k(typographyLocal) as h6_2).l
    // Name weight follows read state: c1.y_2.s when read, c1.y_2.v when unread.
    val nameWeight = if (message.isRead) c1.y_2.s else c1.y_2.v
    val colorsLocal = s0_2.a
    F5_2.b(
        displayName,
        null,
        (composer.k(colorsLocal) as q0_2).q,
        0L,
        null,
        nameWeight,
        null,
        0L,
        null,
        null,
        0L,
        2,
        false,
        1,
        0,
        null,
        nameStyle,
        composer,
        0,
        3120,
        55258,
    )
    // A subject for which l9.j_2.L0 returns true is treated like a missing one and replaced by a
    // resource string.
    val subject = message.subject?.takeIf { !l9.j_2.L0(it) }
    composer.b0(256752316)
    val subjectText = subject ?: Q5.b_2.R(2131887462, composer)
    composer.p(false)
    val subjectStyle = (composer.k(typographyLocal) as h6_2).l
    val subjectColor = (composer.k(colorsLocal) as q0_2).s
    if (!(1.0f > 0.0)) {
        G.a_2.a("invalid weight; must be greater than zero")
    }
    // The subject takes the remaining width through a filling weight of 1, so the date text after
    // it keeps its natural size.
    F5_2.b(
        subjectText,
        LayoutWeightElement(Z3.l.t(1.0f, Float.MAX_VALUE), true),
        subjectColor,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        2,
        false,
        1,
        0,
        null,
        subjectStyle,
        composer,
        0,
        3120,
        55288,
    )
    // The date prefers receivedAt, then sentAt, then createdAt; the first non-null one wins even
    // if it fails the check below, and then no date is shown at all.
    val receivedAt = message.receivedAt ?: message.sentAt ?: message.createdAt
    composer.b0(256766796)
    if (receivedAt != null && !l9.j_2.L0(receivedAt)) {
        val formattedDate = L2.p_2.e(receivedAt)
        val dateStyle = (composer.k(typographyLocal) as h6_2).o
        F5_2.b(
            formattedDate,
            null,
            (composer.k(colorsLocal) as q0_2).s,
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
            1,
            0,
            null,
            dateStyle,
            composer,
            0,
            3072,
            57338,
        )
    }
    composer.p(false)
    composer.p(true)
    val scope = composer.u()
    if (scope != null) {
        scope.d = I2.j_2(message, onClick, changed, 5)
    }
}

fun FormContainer(
    item: app.model.J3_2,
    listener: K2.q_2,
    composer: c0.o_2,
    changed: Int,
) {
    composer.d0(1624730049)
    val modifier = androidx.compose.foundation.layout.d_2.e(o0.o_2.b, 1.0f)
    composer.b0(-451008301)
    // The click lambda is remembered and rebuilt only when listener's slot (bits 4–6) reads 4 or
    // composer.g reports a new listener, so passes with the same listener reuse one M_2.
    val listenerChanged = ((changed and 0x70 xor 0x30) > 32 && composer.g(listener)) || (changed and 0x30) == 32
    var rememberedClick = composer.O()
    if (listenerChanged || rememberedClick === c0.k.a) {
        rememberedClick = M_2(listener, 14)
        composer.m0(rememberedClick)
    }
    val onClick = rememberedClick as c9.a_2
    composer.p(false)
    Z6.j_2.a(
        androidx.compose.foundation.a_2.f(modifier, false, null, null, onClick, 7),
        null,
        null,
        0.0f,
        null,
        k0.d_2.f(-1200799878, composer, K2.l(item, 1)),
        composer,
        196608,
        30,
    )
    val scope = composer.u()
    if (scope != null) {
        scope.d = I2.j_2(item, listener, changed, 9)
    }
}

/**
 * Looks up the device location once and reports problems as text through viewModel.h.k: a null
 * location gives errorMessage, a SecurityException gives permissionDeniedMessage, and any other
 * Throwable gives its localized message or errorMessage.
 */
suspend fun fetchCurrentLocation(
    context: Context,
    viewModel: M2.s_2,
    errorMessage: String,
    noMatchMessage: String,
    permissionDeniedMessage: String,
) {
    try {
        // j() on the task from r4.d_2.a(context).d yields the result, read as a nullable Location.
        val locationTask = r4.d_2.a(context).d(102, null)
        val location = locationTask.j() as Location?
        if (location == null) {
            viewModel.h.k(errorMessage)
            return
        }
        val latitude = location.latitude
        val longitude = location.longitude
        // Latitude and longitude go with noMatchMessage to an M2.n_2 started through n9.E_2.x on
        // the scope from i0_2.k(viewModel).
        n9.E_2.x(
            androidx.lifecycle.i0_2.k(viewModel),
            null,
            null,
            M2.n_2(viewModel, latitude, longitude, noMatchMessage, null),
            3,
        )
    } catch (exception: SecurityException) {
        // SecurityException must stay ahead of the Throwable branch, otherwise the general branch
        // would take it and the permission message would never appear.
        viewModel.h.k(permissionDeniedMessage)
    } catch (throwable: Throwable) {
        viewModel.h.k(throwable.localizedMessage ?: errorMessage)
    }
}

fun LabelAndBody(
    label: String,
    modifier: String,
    composer: c0.o_2,
    changed: Int,
) {
    // label takes bits 1–3 and modifier bits 4–6; (x and 0x5b) == 18 skips only when both read
    // unchanged and bit 0 is clear. Both strings go to D2.m_2 inside a full-width Z6.j_2.a.
    composer.d0(2106121848)
    val dirty = if ((changed and 0xe) == 0) (if (composer.g(label)) 4 else 2) or changed else changed
    if (((if ((changed and 0x70) == 0) dirty or (if (composer.g(modifier)) 32 else 16) else dirty) and 0x5b) == 18 &&
        composer.E()
    ) {
        composer.V()
    } else {
        Z6.j_2.a(
            androidx.compose.foundation.layout.d_2.e(o0.o_2.b, 1.0f),
            null,
            null,
            0.0f,
            null,
            k0.d_2.f(2086222175, composer, D2.m_2(label, 3, modifier)),
            composer,
            196614,
            30,
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = H0_2(label, modifier, changed, 6)
    }
}

/**
 * Returns an index from size, visibleSlots and itemCount; the branch depends on whether there are
 * more items than slots, and allowScroll swaps which of the two size tests is tried first.
 */
fun computeBoundedIndex(
    size: Int,
    visibleSlots: Int,
    itemCount: Int,
    allowScroll: Boolean,
): Int = when {
    // With more items than slots and allowScroll true: size below itemCount − visibleSlots returns
    // size; else size ≥ visibleSlots returns size − visibleSlots; else itemCount − visibleSlots.
    // With visibleSlots 4 and itemCount 10, size 3 gives 3 and size 7 gives 3; with visibleSlots
    // 6, size 5 gives 4.
    visibleSlots < itemCount -> when {
        (if (!allowScroll) visibleSlots <= size else itemCount - visibleSlots > size) -> when (allowScroll) {
            true -> size
            false -> size - visibleSlots
        }

        (if (allowScroll) visibleSlots <= size else itemCount - visibleSlots > size) -> when (allowScroll) {
            // With allowScroll false the order flips: size ≥ visibleSlots returns size −
            // visibleSlots, else size below itemCount − visibleSlots returns size, else 0. With
            // visibleSlots 4 and itemCount 10, size 5 gives 1 and size 2 gives 2; with
            // visibleSlots 6, size 5 gives 0.
            false -> size
            true -> size - visibleSlots
        }

        else -> when (allowScroll) {
            false -> 0
            true -> itemCount - visibleSlots
        }
    }

    // When items do not outnumber slots, allowScroll gives 0 and otherwise itemCount −
    // visibleSlots, which is zero or negative, e.g. itemCount 3 and visibleSlots 5 give −2.
    allowScroll -> 0
    else -> itemCount - visibleSlots
}
