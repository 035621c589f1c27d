/*
 * Helpers for Compose screens: a composable that lists a controller's items with dividers, a
 * themed text label, modifier builders for borders, shadows and scrolling, and converters for two
 * floats packed into one long. Both composables drive the composer directly: they open groups with
 * fixed keys, fold argument change state into an int bitmask, and end by storing a lambda with
 * their own arguments in the returned scope so the same call can run again. Every packed long
 * keeps its first float's bits in the high 32 bits and its second float's in the low 32, so values
 * from dragEventPosition and shrinkSize share the layout that rectFromPacked reads. The section
 * builders turn address items into an ItemSection whose id comes from the last item.
 */
package app.ui.common

import actions.HelperActionCallbacks
import address.AddressController
import address.AddressItem
import address.ItemSection
import address.SectionId
import address.SingleItem
import android.content.Context
import android.view.DragEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.ScrollingLayoutElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AndroidContentType
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import cards.CardInfo
import app.chat.ComposeLambda
import components.ComponentBuilderFactory
import composeutils.ComposerUpdateKt
import helpers.StringJoiner
import messaging.MessagingUtils
import results.CardResult
import strings.LocalizedStringResolver
import app.tasks3.SwitchActionRunner
import theme.AppTheme
import app.compose.ui.ScreenContentLambda
import app.ui.util.ComposeScaffoldHelper
import kotlin.coroutines.coroutineContext

const val ZERO = 0

/**
 * Shows the controller's items except those whose id is in excludedIds, as one ItemRow each inside
 * a column. The items are read through collectState, and the filter runs on every pass, so a
 * change to the list or to excludedIds changes what is shown.
 */
fun showItemsExcluding(
    shouldShowTitle: Boolean,
    controller: AddressController,
    excludedIds: Set<Any>,
    sectionId: SectionId,
    composerInstance: c0.o_2,
    changed: Int
) {
    composerInstance.d0(1383545451)
    val list = ComposeScaffoldHelper.collectState(controller.items, composerInstance)
        .value
        .filter { item -> !excludedIds.contains(item.id) }
    composerInstance.c0(-483455358)
    val modifier = Modifier
    val vararg =
        F.y_2.a(F.n_2.c, o0.c_2.x, composerInstance, 0)
    composerInstance.c0(-1323940314)
    val composePipeline = composerInstance.P
    val composeHolder =
        composerInstance.m()
    val lambdaInstance = N0.j_2.b
    val scopeProvider =
        L0.g0_2.i(modifier)
    if (composerInstance.a !is c0.c_2) {
        c0.b_2.v()
    }
    composerInstance.f0()
    if (composerInstance.O) {
        composerInstance.l(lambdaInstance)
    } else {
        composerInstance.p0()
    }
    c0.b_2.D(
        composerInstance,
        N0.j_2.f,
        vararg
    )
    c0.b_2.D(
        composerInstance,
        N0.j_2.e,
        composeHolder
    )
    val factory = N0.j_2.g
    // The key hash is refreshed when flag O is set or when the composer's current value differs
    // from composePipeline read above; otherwise the earlier one is kept.
    if (composerInstance.O || composerInstance.O() != composePipeline) {
        ComposerUpdateKt.updateKeyHash(
            composePipeline,
            composerInstance,
            composePipeline,
            factory
        )
    }
    ComposerUpdateKt.applyMaterializer(
        0,
        scopeProvider,
        c0.z0_2(composerInstance),
        composerInstance,
        2058660585
    )
    composerInstance.c0(1145868076)
    // Each row gets changed and 14 (the first argument's change bits), fixed bit 0x1000, and
    // changed bits 10 to 12 moved up to 13 to 15; for example changed 0x406 gives 0x6 or 0x1000 or
    // 0x2000 = 0x3006.
    list.forEachIndexed { itemIndex, addressItem ->
        MessagingUtils.ItemRow(
            shouldShowTitle,
            addressItem,
            null,
            excludedIds,
            sectionId,
            0,
            0,
            composerInstance,
            changed and 14 or 0x1000 or ((changed shl 3) and 57344),
            100
        )
        composerInstance.c0(1145877083)
        // No divider follows the last row, so three items get two dividers, one item gets none,
        // and an empty list draws nothing.
        if (itemIndex != list.lastIndex) {
            val secondaryColor =
                AppTheme.colors(composerInstance).secondaryColor
            val horizontalDividerColor =
                AppTheme.dimens(composerInstance)
                    .verticalSpacingSmall
            Q5.b_2.c(
                androidx.compose.foundation.layout.a_2.o(
                    modifier,
                    AppTheme.dimens(
                        composerInstance
                    ).verticalSpacingSmall,
                    0.0f,
                    2
                ),
                secondaryColor,
                horizontalDividerColor,
                0.0f,
                composerInstance,
                0,
                8
            )
        }
        composerInstance.p(false)
    }
    StringJoiner.endGroups(composerInstance, false, false, true, false)
    composerInstance.p(false)
    val scope =
        composerInstance.u()
    // With no scope returned, no lambda is stored and this call is not registered to run again
    // with these arguments.
    if (scope != null) {
        scope.d = ComposeLambda(
            shouldShowTitle,
            controller,
            excludedIds,
            sectionId,
            changed,
            19
        )
    }
}

/**
 * Passes the single string through Q5.a_2.E and wraps the result in an AndroidContentType.
 */
fun wrapText(singleValue: String): AndroidContentType {
    return AndroidContentType(
        Q5.a_2.E(
            singleValue
        )
    )
}

/**
 * Draws text in the theme's primary color, with an optional modifier that falls back to the plain
 * Modifier.
 */
fun TextLabel(
    changed: Int,
    defaults: Int,
    modifier: Modifier,
    composer: c0.o_2,
    text: String
) {
    composer.d0(1046512805)
    // When bits 1 to 3 of changed are all zero, the text's change state comes from
    // composer.g(text): 4 if it returns true, 2 if not.
    var bitmask = if ((changed and 0xe) == 0) {
        changed or if (composer.g(text)) 4 else 2
    } else {
        changed
    }
    val vararg = defaults and 2
    var modifier1 =
        modifier


    // Bit 2 of defaults means no modifier was given, so its slot is marked 0x30 and Modifier is
    // used below.
    if (vararg != 0) {
        bitmask = bitmask or 0x30
    } else if ((changed and 0x70) == 0) {
        bitmask = bitmask or if (composer.g(modifier)) 0x20 else 0x10
    }
    // Example: text unchanged (2) plus modifier unchanged (0x10) gives 0x12, and 0x12 and 0x5b is
    // 18, so drawing is skipped when composer.E() is true; a defaulted modifier's 0x32 also masks
    // to 18.
    if ((bitmask and 0x5b) == 18 && composer.E()) {
        composer.V()
    } else {
        if (vararg != 0) {
            modifier1 = Modifier
        }
        // Only the text and modifier change bits (mask 0x7e) are passed on to the text call.
        S.I2_2.b(
            text, modifier1, AppTheme.colors(composer).primaryColor, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            S.W0_2.c(composer).f,
            composer, bitmask and 0x7e, 0, 65528
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = ScreenContentLambda(
            text,
            modifier1, changed, defaults, 3
        )
    }
}

// Offset and size each hold two floats packed as raw bits in one long.
fun rectFromPacked(packedSize: Long, size: Long): u0.c_2 {
    // Example: offset (10, 20) with size (30, 40) gives a rectangle from 10, 20 to 40, 60.
    val left = Float.fromBits((packedSize shr 32).toInt())
    val top = Float.fromBits((packedSize and 0xFFFFFFFFL).toInt())
    return u0.c_2(
        left, top, left + Float.fromBits((size shr 32).toInt()),
        top + Float.fromBits((size and 0xFFFFFFFFL).toInt())
    )
}

/**
 * Suspends in the producer's own context and runs callback once whether the wait ends normally or
 * by any throwable, which is rethrown after the callback.
 */
suspend fun awaitCloseSuspend(
    producer: p9.u_2,
    callback: SwitchActionRunner
) {
    // Called from any coroutine whose context holds a different element under n9.z_2.m, this
    // throws before suspending or running the callback.
    if (coroutineContext[n9.z_2.m] !== producer) {
        throw IllegalStateException("awaitClose() can only be invoked from the producer context".toString())
    }
    try {
        kotlinx.coroutines.suspendCancellableCoroutine<Unit> { continuation ->
            (producer as p9.t_2).n(l0.e_2(14, continuation))
        }
    } catch (throwable: Throwable) {
        callback.invoke()
        throw throwable
    }
    callback.invoke()
}

fun withBorder(
    modifier: Modifier,
    size: Float,
    color: v0.l,
    shape: v0.I_2
): Modifier {
    return modifier.then(
        BorderModifierNodeElement(
            size,
            color,
            shape
        )
    )
}

/**
 * Plain int equality.
 */
fun intsEqual(first: Int, second: Int): Boolean {
    return first == second
}

/**
 * Throws ClassCastException if contentType is not an AndroidContentType.
 */
fun toContentTypeArray(contentType: p0.o_2): Array<String> {
    return (contentType as AndroidContentType).b.toTypedArray()
}

// Packs the drag position as two float bit patterns in one long.
fun dragEventPosition(wrapper: d7.g_2): Long {
    // Throws ClassCastException if the wrapped object is not a DragEvent.
    val dragEvent = wrapper.m as DragEvent
    val x = dragEvent.x
    val y = dragEvent.y
    // The mask on y is required: for y = -1f the raw bits widen to 0xFFFFFFFFBF800000, and without
    // the mask those high ones would overwrite x.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

/**
 * Horizontal scrolling, not reversed, enabled, with no custom fling behavior.
 */
fun horizontalScroll(
    modifier: Modifier,
    scrollState: z.z0_2
): Modifier {
    return scrollModifier(
        modifier, scrollState, false, null,
        true, false
    )
}

fun walkParentViews(
    inputConnection: InputConnection?,
    editorInfo: EditorInfo,
    view: View
) {
    // Runs only with a live connection and no hint text; the loop stops at the first parent that
    // is not a View, such as the root's ViewParent.
    if (inputConnection != null && editorInfo.hintText == null) {
        // Walks up the view hierarchy; nothing is read from the parents.
        var parent = view.parent
        while (parent is View) {
            parent = parent.parent
        }
    }
}

/**
 * Builds the scroll state through Z.X_2.c0 with no input keys, using a factory taken from the
 * composer or newly made.
 */
fun rememberScrollState(composer: c0.o_2): z.z0_2 {
    val verticalArrangement = arrayOf<Any>()
    val modifierSlot = z.z0_2.i
    val verticalAlignment = composer.e(0)
    val scrollMode =
        composer.O()
    var rememberFlow: Any? = scrollMode
    // A new T2.n_2(0, 3) replaces the value read from the composer whenever e(0) is true or that
    // value is c0.k.a, and is handed to m0; otherwise the read value is used.
    if (verticalAlignment || scrollMode === c0.k.a) {
        rememberFlow = T2.n_2(0, 3)
        composer.m0(rememberFlow)
    }
    return Z.X_2.c0(
        verticalArrangement, modifierSlot, null, rememberFlow as () -> Any?, composer, 0, 4
    ) as z.z0_2
}

/**
 * True only for a CardResult whose selection type is CardInfo.Card, when the policy allows the
 * current flow and extra item, and condition returns true.
 */
fun canShowCardAction(
    helperActionCallbacks: HelperActionCallbacks,
    condition: () -> Boolean
): Boolean {
    val policy = helperActionCallbacks.cardActionPolicy
    val cardState = helperActionCallbacks.cardStateFlow.value
    val flowState = cardState?.flow
    val resultState = helperActionCallbacks.resultHolder.state.value
    val extraItem = helperActionCallbacks.extraHolder.item
    // The checks short-circuit left to right, so the policy and condition are only invoked once
    // the result is a card selection.
    return resultState is CardResult && resultState.selection.type == CardInfo.Card && policy.allows(
        flowState,
        extraItem
    ) && condition()
}

/**
 * Resolves the string against the Android Context read from the composition.
 */
fun LocalizedStringResolver.getLocalizedText(composer: c0.o_2): String {
    val context =
        composer.k(AndroidCompositionLocals_androidKt.b) as Context
    return resolve(context)
}

/**
 * Chains the scroll gesture element with a ScrollingLayoutElement; both receive the same
 * scrollState, reverseScrolling and axis, so changing one call without the other makes them
 * disagree.
 */
fun scrollModifier(
    modifierSlot: Modifier,
    scrollState: z.z0_2,
    reverseScrolling: Boolean,
    flingBehavior: B.g0_2?,
    enabled: Boolean,
    isVertical: Boolean
): Modifier {
    return androidx.compose.foundation.a_2.k(
        modifierSlot,
        scrollState,
        if (isVertical) B.C0_2.Vertical else B.C0_2.Horizontal,
        enabled,
        reverseScrolling,
        flingBehavior,
        scrollState.c,
        true,
        null
    ).then(
        ScrollingLayoutElement(
            scrollState,
            reverseScrolling,
            isVertical
        )
    )
}

fun withShadow(
    modifier: Modifier,
    elevation: Float,
    shape: v0.I_2,
    mask: Int
): Modifier {
    // Set only when mask bit 4 is present and elevation is above zero.
    val elevated = if ((mask and 4) != 0) elevation.compareTo(0f) > 0 else false
    val defaultColor = v0.u_2.a
    // Example: elevation 0 returns the modifier unchanged; elevation 4 with mask 4 adds a shadow
    // with the elevated flag set.
    return if (elevation.compareTo(0f) > 0 || elevated) modifier.then(
        ShadowGraphicsLayerElement(
            elevation,
            shape,
            elevated,
            defaultColor,
            defaultColor
        )
    ) else modifier
}

/**
 * Shrinks both packed dimensions by amount and floors each at zero, so size (10, 3) less 4 gives
 * (6, 0).
 */
fun shrinkSize(amount: Float, size: Long): Long {
    val width = kotlin.math.max(
        0.0f,
        Float.fromBits((size shr 32).toInt()) - amount
    )
    val height = kotlin.math.max(
        0.0f,
        Float.fromBits((size and 0xFFFFFFFFL).toInt()) - amount
    )
    return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
}

/**
 * Vertical scrolling, not reversed, enabled, with no custom fling behavior.
 */
fun verticalScroll(
    modifier: Modifier,
    scrollState: z.z0_2
): Modifier {
    return scrollModifier(
        modifier, scrollState, false, null,
        true, true
    )
}

fun buildSection(id: Int?, items: List<AddressItem>): ItemSection {
    val sectionItems = items.map {
        it.toComponent()
    }
    // items.last() throws NoSuchElementException on an empty list; a last id of street gives the
    // id street_section.
    val sectionId = SectionId.Companion.create("${items.last().id.value}_section")
    // The factory gets the caller's id and the components mapped from each item, while the section
    // keeps the original items.
    val fieldProvider = ComponentBuilderFactory(id, sectionItems)
    return ItemSection(sectionId, items, fieldProvider)
}

/**
 * Wraps one item in a list and passes index on as the factory id.
 */
fun buildSectionFrom(createCard: SingleItem, index: Int?): ItemSection {
    return buildSection(index, listOf(createCard))
}
