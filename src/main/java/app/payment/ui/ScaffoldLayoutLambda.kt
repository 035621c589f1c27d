/*
 * Packs the arguments of three different calls into one two-argument function chosen by kind.
 * Kinds 0 and 1 replay composable calls with the composer from the first argument. Kind 2 is a
 * measure step: it takes a scope and packed constraints and gets measurables for the top bar,
 * snackbar, button, bottom bar and main content slots in that order. From these it derives
 * heights, the button position, bottom offsets and content padding, and returns what scope.Y
 * produces from them. Fields change meaning between kinds, so each branch reads them with its own
 * constructor's casts.
 */
package app.payment.ui

import androidx.compose.ui.Modifier
import items.ItemFlow
import kotlin.jvm.internal.Lambda
import listing.ListOptions
import selection.SelectionList

class ScaffoldLayoutLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * 0 replays SelectionList, 1 runs the guarded S.P1_2.c call, and every other value, set only
     * to 2, runs the measure branch.
     */
    val kind: Int
    val f1: Any?
    val f2: Function<*>
    /**
     * Holds enabled for kind 0 and isFabDocked for kinds 1 and 2; in kind 2 it picks the docked
     * case of the button offset.
     */
    val f3: Boolean
    /**
     * Changed flags in kind 0 but fabPosition in kinds 1 and 2, where 0 and 2 select side
     * positions and any other value centres the button.
     */
    val f4: Int
    val f6: Any?
    val f7: Any?
    val f8: Any?
    val f9: Any?
    val f10: Any?

    // 0
    constructor(
        text: String,
        enabled: Boolean,
        onClick: Function1<Any?, Unit>,
        itemFlow: ItemFlow,
        selected: Set<Any?>,
        items: List<Any?>,
        options: ListOptions,
        modifier: Modifier,
        changed: Int
    ) : super(2) {
        // Kind 0 puts onClick in f2, the one field typed Function<*>, and the remaining arguments
        // in f6 to f10 in parameter order.
        kind = 0
        f1 = text
        f3 = enabled
        f2 = onClick
        f6 = itemFlow
        f7 = selected
        f8 = items
        f9 = options
        f10 = modifier
        f4 = changed
    }

    // 1
    constructor(
        isFabDocked: Boolean,
        fabPosition: Int,
        topBar: Function2<*, *, *>,
        snackbarHost: k0.c_2,
        floatingActionButton: Function2<*, *, *>,
        contentWindowInsets: S.u1_2,
        bottomBar: Function2<*, *, *>,
        content: c9.e_2,
        contentState: S.R1_2
    ) : super(2) {
        // Kind 1 keeps content in f9 and contentState in f10; invoke pairs them into the wrapped
        // content rather than passing either alone.
        kind = 1
        f3 = isFabDocked
        f4 = fabPosition
        f1 = topBar
        f2 = snackbarHost
        f6 = floatingActionButton
        f7 = contentWindowInsets
        f8 = bottomBar
        f9 = content
        f10 = contentState
    }

    // 2
    constructor(
        topBar: Function2<*, *, *>,
        snackbarHost: k0.c_2,
        floatingActionButton: Function2<*, *, *>,
        fabPosition: Int,
        isFabDocked: Boolean,
        contentWindowInsets: F.K0_2,
        paddingHolder: S.O1_2,
        bottomBar: Function2<*, *, *>,
        content: k0.c_2
    ) : super(2) {
        // Kind 2 stores the insets in f7, the padding holder in f8 and the content in f10; the
        // measure branch reads those three to size the body and publish its padding.
        kind = 2
        f1 = topBar
        f2 = snackbarHost
        f6 = floatingActionButton
        f4 = fabPosition
        f3 = isFabDocked
        f7 = contentWindowInsets
        f8 = paddingHolder
        f9 = bottomBar
        f10 = content
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p1 as c0.o_2
                // Bit 0 of the stored flags is set before c0.b_2.G, so f4 = 4 is passed on as 5.
                val changed = c0.b_2.G(f4 or 1)
                SelectionList(
                    f1 as String,
                    f3,
                    f2 as Function1<Any?, Unit>,
                    f6 as ItemFlow,
                    f7 as Set<Any?>,
                    f8 as List<Any?>,
                    f9 as ListOptions,
                    f10 as Modifier,
                    composer,
                    changed
                )
                Unit
            }
            1 -> {
                val composer = p1 as c0.o_2
                // In this branch the flags come from the caller on each invocation rather than
                // from a field.
                val changed = (p2 as Number).toInt()
                // Skips the content when nothing changed since the last composition.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // f9 and f10 are combined through R.w_2 and wrapped by k0.d_2.f with a fixed
                    // key, and the result is passed as the fifth argument in place of a raw field.
                    val wrappedContent = k0.d_2.f(433906483, composer, R.w_2(f9 as c9.e_2, 3, f10 as S.R1_2))
                    S.P1_2.c(
                        f3,
                        f4,
                        f1 as Function2<*, *, *>,
                        f2 as k0.c_2,
                        wrappedContent,
                        f6 as Function2<*, *, *>,
                        f7 as S.u1_2,
                        f8 as Function2<*, *, *>,
                        composer,
                        24576
                    )
                } else {
                    // Taken when composer.S returns false, so S.P1_2.c is not called on this pass.
                    composer.V()
                }
                Unit
            }
            else -> {
                val scope = p1 as L0.k0_2
                // The constraints arrive packed in field a; width, height and the loose copy are
                // derived from that value once and reused by every slot below.
                val constraints = (p2 as k1.a_2).a
                val layoutWidth = k1.a_2.i(constraints)
                val layoutHeight = k1.a_2.h(constraints)
                val looseConstraints = k1.a_2.b(constraints, 0, 0, 0, 0, 10)

                // Top bar: measured with loose constraints, the tallest one gives the bar height.
                val topBarMeasurables = scope.S(S.Q1_2.TopBar, f1 as Function2<*, *, *>)
                // Sized to the measurable count; the while loop advances only by the index
                // B0.F_2.e returns, so that call must return a larger index for the loop to end.
                val topBarPlaceables = ArrayList<Any?>(topBarMeasurables.size)
                val topBarCount = topBarMeasurables.size
                var topBarIndex = 0
                while (topBarIndex < topBarCount) {
                    topBarIndex = B0.F_2.e(topBarMeasurables[topBarIndex] as L0.L_2, looseConstraints, topBarPlaceables, topBarIndex, 1)
                }
                var tallestTopBar: Any? = null
                // On equal heights the earlier entry is kept, since replacement needs a strictly
                // greater height; an empty list leaves tallestTopBar null and the height 0.
                if (!topBarPlaceables.isEmpty()) {
                    tallestTopBar = topBarPlaceables[0]
                    var maxHeight = (tallestTopBar as L0.a0_2).m
                    for (i in 1..Q8.q_2.X(topBarPlaceables)) {
                        val candidate = topBarPlaceables[i]
                        val candidateHeight = (candidate as L0.a0_2).m
                        if (maxHeight < candidateHeight) {
                            tallestTopBar = candidate
                            maxHeight = candidateHeight
                        }
                    }
                }
                val topBarHeight = (tallestTopBar as L0.a0_2?)?.m ?: 0

                // Snackbar: measured inside the window insets.
                val snackbarMeasurables = scope.S(S.Q1_2.Snackbar, f2 as Function2<*, *, *>)
                val snackbarPlaceables = ArrayList<Any?>(snackbarMeasurables.size)
                val snackbarCount = snackbarMeasurables.size
                var snackbarIndex = 0
                val insets = f7 as F.K0_2
                while (snackbarIndex < snackbarCount) {
                    // Each snackbar gets the loose constraints offset by minus the sum of insets.a
                    // and insets.d horizontally and by minus insets.b vertically.
                    snackbarIndex = B0.F_2.e(
                        snackbarMeasurables[snackbarIndex] as L0.L_2,
                        k1.b_2.i(
                            -insets.a(scope, scope.layoutDirection) - insets.d(scope, scope.layoutDirection),
                            -insets.b(scope),
                            looseConstraints
                        ),
                        snackbarPlaceables,
                        snackbarIndex,
                        1
                    )
                }
                var tallestSnackbar: Any? = null
                if (!snackbarPlaceables.isEmpty()) {
                    tallestSnackbar = snackbarPlaceables[0]
                    var maxHeight = (tallestSnackbar as L0.a0_2).m
                    for (i in 1..Q8.q_2.X(snackbarPlaceables)) {
                        val candidate = snackbarPlaceables[i]
                        val candidateHeight = (candidate as L0.a0_2).m
                        if (maxHeight < candidateHeight) {
                            maxHeight = candidateHeight
                            tallestSnackbar = candidate
                        }
                    }
                }
                // A height of 0, from no snackbar or only zero-height ones, later makes the
                // snackbar offset 0.
                val snackbarHeight = (tallestSnackbar as L0.a0_2?)?.m ?: 0

                // Floating action button: measured inside the window insets.
                val fabMeasurables = scope.S(S.Q1_2.Fab, f6 as Function2<*, *, *>)
                val fabPlaceables = ArrayList<Any?>(fabMeasurables.size)
                val fabCount = fabMeasurables.size
                var fabIndex = 0
                while (fabIndex < fabCount) {
                    // Uses the same offset constraints as the snackbar, computed again for each
                    // button.
                    fabIndex = B0.F_2.e(
                        fabMeasurables[fabIndex] as L0.L_2,
                        k1.b_2.i(
                            -insets.a(scope, scope.layoutDirection) - insets.d(scope, scope.layoutDirection),
                            -insets.b(scope),
                            looseConstraints
                        ),
                        fabPlaceables,
                        fabIndex,
                        1
                    )
                }
                val fabPlacement: H5.c_2?
                if (!fabPlaceables.isEmpty()) {
                    // Width and height are maximised separately, so with several placeables they
                    // can come from two different ones.
                    var widestFab: Any? = null
                    if (!fabPlaceables.isEmpty()) {
                        widestFab = fabPlaceables[0]
                        var maxWidth = (widestFab as L0.a0_2).l_2
                        for (i in 1..Q8.q_2.X(fabPlaceables)) {
                            val candidate = fabPlaceables[i]
                            val candidateWidth = (candidate as L0.a0_2).l_2
                            if (maxWidth < candidateWidth) {
                                maxWidth = candidateWidth
                                widestFab = candidate
                            }
                        }
                    }
                    val fabWidth = (widestFab as L0.a0_2?)?.l_2 ?: 0
                    var tallestFab: Any? = null
                    if (!fabPlaceables.isEmpty()) {
                        tallestFab = fabPlaceables[0]
                        var maxHeight = (tallestFab as L0.a0_2).m
                        for (i in 1..Q8.q_2.X(fabPlaceables)) {
                            val candidate = fabPlaceables[i]
                            val candidateHeight = (candidate as L0.a0_2).m
                            if (maxHeight < candidateHeight) {
                                maxHeight = candidateHeight
                                tallestFab = candidate
                            }
                        }
                    }
                    val fabHeight = (tallestFab as L0.a0_2?)?.m ?: 0
                    // A zero width or height leaves fabPlacement null, and that null reaches the
                    // bottom bar content, the button offset and the final placement.
                    if (fabWidth != 0 && fabHeight != 0) {
                        // Horizontal position of the button depends on the position value and layout direction.
                        val fabLeft: Int
                        // With layoutWidth 1080, fabWidth 150 and m = scope.T(S.P1_2.b) = 48:
                        // position 0 gives 48 left-to-right and 1080 - 48 - 150 = 882 otherwise;
                        // position 2 mirrors that; any other value gives (1080 - 150) / 2 = 465.
                        if (f4 == 0) {
                            if (scope.layoutDirection == k1.m_2.Ltr) {
                                fabLeft = scope.T(S.P1_2.b)
                            } else {
                                fabLeft = layoutWidth - scope.T(S.P1_2.b) - fabWidth
                            }
                        } else if (f4 != 2) {
                            fabLeft = (layoutWidth - fabWidth) / 2
                        } else if (scope.layoutDirection != k1.m_2.Ltr) {
                            fabLeft = scope.T(S.P1_2.b)
                        } else {
                            fabLeft = layoutWidth - scope.T(S.P1_2.b) - fabWidth
                        }
                        // Stores the left edge and the tallest height; only the height field b is
                        // read back in this branch.
                        fabPlacement = H5.c_2(fabLeft, fabHeight)
                    } else {
                        fabPlacement = null
                    }
                } else {
                    fabPlacement = null
                }

                // Bottom bar: receives the button placement.
                val bottomBarSlot = S.Q1_2.BottomBar
                // fabPlacement, possibly null, is captured into the bottom bar content, so the
                // button must be resolved before the bar is measured.
                val bottomBarContent = R.w_2(fabPlacement, f9 as Function2<*, *, *>, 5)
                val bottomBarMeasurables = scope.S(bottomBarSlot, k0.c_2(bottomBarContent, true, 424088350))
                val bottomBarPlaceables = ArrayList<Any?>(bottomBarMeasurables.size)
                val bottomBarCount = bottomBarMeasurables.size
                var bottomBarIndex = 0
                while (bottomBarIndex < bottomBarCount) {
                    bottomBarIndex = B0.F_2.e(bottomBarMeasurables[bottomBarIndex] as L0.L_2, looseConstraints, bottomBarPlaceables, bottomBarIndex, 1)
                }
                var tallestBottomBar: Any? = null
                if (!bottomBarPlaceables.isEmpty()) {
                    tallestBottomBar = bottomBarPlaceables[0]
                    var maxHeight = (tallestBottomBar as L0.a0_2).m
                    for (i in 1..Q8.q_2.X(bottomBarPlaceables)) {
                        val candidate = bottomBarPlaceables[i]
                        val candidateHeight = (candidate as L0.a0_2).m
                        if (maxHeight < candidateHeight) {
                            maxHeight = candidateHeight
                            tallestBottomBar = candidate
                        }
                    }
                }
                // Left null, not 0, when there is no bottom bar; the offsets and padding below
                // test for null to choose their fallbacks.
                val bottomBarHeight: Int? = (tallestBottomBar as L0.a0_2?)?.m

                // Distance of the button from the bottom edge.
                val fabOffsetFromBottom: Int?
                if (fabPlacement != null) {
                    val placedFabHeight = fabPlacement.b
                    val base: Int
                    val extra: Int
                    // With m = 48, a 150 high button and insets.b of 30: no bottom bar gives 48 +
                    // 150 + 30 = 228, a 200 high docked bar gives 200 + 75 = 275, and an undocked
                    // one gives 200 + 150 + 48 = 398.
                    if (bottomBarHeight == null) {
                        base = scope.T(S.P1_2.b) + placedFabHeight
                        extra = insets.b(scope)
                    } else if (f3) {
                        base = bottomBarHeight
                        extra = placedFabHeight / 2
                    } else {
                        base = bottomBarHeight + placedFabHeight
                        extra = scope.T(S.P1_2.b)
                    }
                    fabOffsetFromBottom = extra + base
                } else {
                    fabOffsetFromBottom = null
                }

                // Stacks the snackbar above the first non-null of the button offset, the bottom
                // bar height and insets.b; a 100 high snackbar over a 200 high bar with no button
                // gives 300.
                val snackbarOffsetFromBottom = if (snackbarHeight != 0) {
                    snackbarHeight + (fabOffsetFromBottom ?: bottomBarHeight ?: insets.b(scope))
                } else {
                    0
                }

                // Padding handed to the main content.
                val insetsPadding = F.i0_2(insets, scope)
                // The inset top padding is used only when there is no top bar; otherwise the top
                // padding is 0.
                val topPadding = if (topBarPlaceables.isEmpty()) insetsPadding.c() else 0f
                // A bottom bar replaces the inset bottom padding with its own height converted by
                // scope.v0.
                val bottomPadding = if (!bottomBarPlaceables.isEmpty() && bottomBarHeight != null) {
                    scope.v0(bottomBarHeight)
                } else {
                    insetsPadding.b()
                }
                val startPadding = androidx.compose.foundation.layout.a_2.g(insetsPadding, scope.layoutDirection)
                val endPadding = androidx.compose.foundation.layout.a_2.f(insetsPadding, scope.layoutDirection)
                val contentPadding = F.w0_2(startPadding, topPadding, endPadding, bottomPadding)
                val paddingHolder = f8 as S.O1_2
                // Written before the body slot is measured, so content that reads this holder
                // during that measurement sees this pass's padding.
                paddingHolder.a.value = contentPadding

                // Main content: limited to the height left under the top bar.
                val bodyMaxHeight = layoutHeight - topBarHeight
                val bodySlot = S.Q1_2.MainContent
                val bodyContent = R.w_2(f10 as k0.c_2, 4, paddingHolder)
                val bodyMeasurables = scope.S(bodySlot, k0.c_2(bodyContent, true, -570781649))
                val bodyPlaceables = ArrayList<Any?>(bodyMeasurables.size)
                val bodyCount = bodyMeasurables.size
                var bodyIndex = 0
                while (bodyIndex < bodyCount) {
                    // Each body measurable gets the loose constraints with bodyMaxHeight applied;
                    // with layoutHeight 2000 and a 160 high top bar the cap is 1840.
                    bodyIndex = B0.F_2.e(
                        bodyMeasurables[bodyIndex] as L0.L_2,
                        k1.a_2.b(looseConstraints, 0, 0, 0, bodyMaxHeight, 7),
                        bodyPlaceables,
                        bodyIndex,
                        1
                    )
                }
                // Gathers every placeable list with the computed heights and offsets into one
                // object that scope.Y receives along with the layout size.
                val placement = S.N1_2(
                    bodyPlaceables,
                    topBarPlaceables,
                    snackbarPlaceables,
                    bottomBarPlaceables,
                    fabPlaceables,
                    topBarHeight,
                    layoutHeight,
                    snackbarOffsetFromBottom,
                    bottomBarHeight,
                    fabPlacement,
                    fabOffsetFromBottom
                )
                scope.Y(layoutWidth, layoutHeight, Q8.y_2.l, placement)
            }
        }
    }
}
