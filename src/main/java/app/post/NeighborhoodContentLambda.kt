/*
 * Packs several unrelated three-argument callbacks into one function object, and the integer
 * variant set at construction chooses the behaviour. Every constructor fills the same slots,
 * subject, flag and extra, and invoke casts p1 to p3 and those slots to the types its branch
 * needs. Variant 0 emits a column of texts for a reported item followed by a row of four buttons.
 * Variant 1 passes remembered state and the scroller position to a gestures call. Variant 2
 * measures and places one measurable. The remaining branches forward their slots to a single call
 * each.
 */
package app.post

import app.model.CommunityReportRow

/**
 * The slots are typed Any?, so a wrong pairing of constructor and variant fails only at the casts
 * inside invoke, with a ClassCastException.
 */
class NeighborhoodContentLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Picks the branch of invoke. The first constructor fixes it at 1 and the third at 2, so 0, 3
     * and any other value come only through the second constructor, and any number outside 0 to 3
     * goes to the else branch.
     */
    val variant: Int
    /**
     * Read by variant 0 as a CommunityReportRow, by 1 as N.I0_2, by 2 as the width state, by 3 as
     * D.l and by the else branch as Y.K5_2.
     */
    val subject: Any?
    val flag: Boolean
    /**
     * Read by variant 0 as the callback behind all four buttons, by 1 as D.l, by 2 as the height
     * state, by 3 as Y.o4_2 and by the else branch as Y.j_2.
     */
    val extra: Any?

    constructor(scrollerPosition: N.I0_2, enabled: Boolean, interactionSource: D.l) {
        variant = 1
        subject = scrollerPosition
        flag = enabled
        extra = interactionSource
    }

    /**
     * This is the only constructor that takes variant from its caller, and its parameter order
     * (subject, extra, flag) differs from the others.
     */
    constructor(subject: Any?, extra: Any?, flag: Boolean, variant: Int) {
        this.variant = variant
        this.subject = subject
        this.extra = extra
        this.flag = flag
    }

    /**
     * Here flag holds fixedWidth. Both states are read through M() each time variant 2 runs, not
     * at construction.
     */
    constructor(fixedWidth: Boolean, widthState: c0.d0_2, heightState: c0.d0_2) {
        variant = 2
        flag = fixedWidth
        subject = widthState
        extra = heightState
    }

    /**
     * The arguments mean different things per branch: composer and change bits in variant 0,
     * composer in 1, 3 and else, and measurable and constraints in 2. Only variant 2 and the else
     * branch read p1.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Compared by identity with each composer.O() result. A match, or a true result from g on
        // the watched value, makes the branch build a new value and pass it to m0; otherwise the
        // value from O() is reused.
        val empty = c0.k.a
        val modifierCompanion = o0.o_2.b
        return when (variant) {
            0 -> {
                // Card content of a reported item: texts plus a row of four action buttons
                val composer = p2 as c0.o_2
                val changed = (p3 as Number).toInt()
                // The infix and binds tighter than ==, so this tests (changed and 0x51) == 16. For
                // changed 0x10 or 0x12 the mask gives 16, and if E() is also true only V() runs.
                // For 0x11 the mask gives 17 and the card is emitted.
                if (changed and 0x51 == 16 && composer.E()) {
                    composer.V()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 12)
                    val columnPolicy = F.y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = o0.a_2.d(modifier, composer)
                    val nodeFactory = N0.j_2.b
                    // Computed once and reused to guard the row as well. When it is false,
                    // c0.b_2.v() is called and a NullPointerException ends the call before any
                    // node work.
                    val validApplier = composer.a is c0.c_2
                    if (!validApplier) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    // column node
                    composer.f0()
                    // The property composer.O is distinct from the call composer.O(). It selects
                    // between l(nodeFactory) and p0(), and the row makes the same choice.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = N0.j_2.f
                    // Measure policy, locals and modifier each go through c0.b_2.D with the
                    // matching N0.j_2 value, in the same order the row repeats below.
                    c0.b_2.D(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = N0.j_2.e
                    c0.b_2.D(composer, setLocals, columnLocals)
                    val setKeyHash = N0.j_2.g
                    // i5.i_2.r runs when O is true or when O() no longer equals columnKeyHash,
                    // which was read from P before the node was opened.
                    if (composer.O || composer.O() != columnKeyHash) {
                        i5.i_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = N0.j_2.d
                    c0.b_2.D(composer, setModifier, columnModifier)

                    val report = subject as CommunityReportRow
                    // A null targetSnapshot, title or reason is passed as an empty string, so the
                    // heading text is emitted even for a report with no snapshot.
                    val title = report.targetSnapshot?.title ?: ""
                    val reason = report.reason
                    val heading = Y.D4_2.b(title, " \u2014 ", reason ?: "")
                    val typographyLocal = Y.i6_2.a
                    Y.F5_2.b(
                        heading, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.k(typographyLocal) as Y.h6_2).i, composer, 0, 0, 65534
                    )
                    val body = report.targetSnapshot?.body
                    // Each optional text is bracketed by b0 with its own integer and a p(false),
                    // so the pair is reached whether or not the text is emitted. Keep them paired
                    // when adding lines.
                    composer.b0(1048328463)
                    // Skipped when either targetSnapshot or its body is null.
                    if (body != null) {
                        Y.F5_2.b(
                            body, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.k(typographyLocal) as Y.h6_2).k, composer, 0, 0, 65534
                        )
                    }
                    composer.p(false)
                    val reporterName = report.reporter?.displayName
                    composer.b0(1048332967)
                    // Emitted only when reporter and its displayName are both non-null. The name
                    // is the single format argument given to Q5.b_2.S with the numeric id.
                    if (reporterName != null) {
                        Y.F5_2.b(
                            Q5.b_2.S(2131886526, arrayOf<Any>(reporterName), composer), null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.k(typographyLocal) as Y.h6_2).l, composer, 0, 0, 65534
                        )
                    }
                    composer.p(false)

                    val rowPolicy = F.B0_2.a(F.n_2.h(4), o0.c_2.u, composer, 6)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = o0.a_2.d(modifierCompanion, composer)
                    if (!validApplier) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    // row node holding the action buttons
                    composer.f0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, setMeasurePolicy, rowPolicy)
                    c0.b_2.D(composer, setLocals, rowLocals)
                    if (composer.O || composer.O() != rowKeyHash) {
                        i5.i_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    c0.b_2.D(composer, setModifier, rowModifier)

                    composer.b0(2061332003)
                    // The same object must also cast to A.d_2 below, or building the first
                    // callback throws ClassCastException.
                    val onAction = extra as Function1<*, *>
                    // The four buttons repeat one pattern and differ only in the b0 integer, the
                    // code 11 to 14 passed with onAction to B6.a_2, and the label. Each asks
                    // g(onAction) separately and stores a new callback only on a change or when
                    // O() returned empty.
                    val firstChanged = composer.g(onAction)
                    var onFirstAction = composer.O()
                    if (firstChanged || onFirstAction === empty) {
                        onFirstAction = B6.a_2(11, onAction as A.d_2)
                        composer.m0(onFirstAction)
                    }
                    composer.p(false)
                    // All four buttons share this value, so a true flag disables every one and a
                    // false flag enables every one.
                    val enabled = !flag
                    Y.J3_2.j(
                        onFirstAction as () -> Unit, null, enabled, null, null, null, null, null, null,
                        ReportActionButtonLabels.firstAction, composer, 805306368, 506
                    )
                    composer.b0(2061336709)
                    val secondChanged = composer.g(onAction)
                    var onSecondAction = composer.O()
                    if (secondChanged || onSecondAction === empty) {
                        onSecondAction = B6.a_2(12, onAction as A.d_2)
                        composer.m0(onSecondAction)
                    }
                    composer.p(false)
                    Y.J3_2.j(
                        onSecondAction as () -> Unit, null, enabled, null, null, null, null, null, null,
                        ReportActionButtonLabels.secondAction, composer, 805306368, 506
                    )
                    composer.b0(2061341546)
                    val thirdChanged = composer.g(onAction)
                    var onThirdAction = composer.O()
                    if (thirdChanged || onThirdAction === empty) {
                        onThirdAction = B6.a_2(13, onAction as A.d_2)
                        composer.m0(onThirdAction)
                    }
                    composer.p(false)
                    Y.J3_2.j(
                        onThirdAction as () -> Unit, null, enabled, null, null, null, null, null, null,
                        ReportActionButtonLabels.thirdAction, composer, 805306368, 506
                    )
                    composer.b0(2061346467)
                    val fourthChanged = composer.g(onAction)
                    var onFourthAction = composer.O()
                    if (fourthChanged || onFourthAction === empty) {
                        onFourthAction = B6.a_2(14, onAction as A.d_2)
                        composer.m0(onFourthAction)
                    }
                    composer.p(false)
                    Y.J3_2.j(
                        onFourthAction as () -> Unit, null, enabled, null, null, null, null, null, null,
                        ReportActionButtonLabels.fourthAction, composer, 805306368, 506
                    )
                    // These two p(true) calls match the two f0 calls, closing the row first and
                    // then the column.
                    composer.p(true)
                    composer.p(true)
                }
                Unit
            }
            1 -> {
                val composer = p2 as c0.o_2
                // Paired with the p(false) just before the result is returned.
                composer.b0(805428266)
                val isRtl = composer.k(O0.t0_2.n) == k1.m_2.Rtl
                val position = subject as N.I0_2
                // Worked cases: Vertical orientation gives true in either layout direction.
                // Horizontal gives true for left-to-right and false only for Rtl.
                val reverseDirection = (position.f.value as B.C0_2) == B.C0_2.Vertical || !isRtl
                val positionChanged = composer.g(position)
                var onDelta = composer.O()
                if (positionChanged || onDelta === empty) {
                    // Rebuilt with code 25 whenever g reports that position changed. c0.b_2.C then
                    // receives the current onDelta on every pass.
                    onDelta = B.T0_2(25, position)
                    composer.m0(onDelta)
                }
                val latestOnDelta = c0.b_2.C(onDelta as Function1<*, *>, composer)
                var scrollableState = composer.O()
                // Unlike the other remembered values, this one watches no input, so it is built
                // once from latestOnDelta and reused on later passes.
                if (scrollableState === empty) {
                    val deltaHandler = B.e1_2(latestOnDelta, 0)
                    val state = B.t_2(deltaHandler)
                    composer.m0(state)
                    scrollableState = state
                }
                val rememberedState = scrollableState as B.d1_2
                // The non-short-circuit or makes both g calls run on every pass, even when the
                // first already reports a change.
                val stateChanged = composer.g(rememberedState) or composer.g(position)
                var wrappedState = composer.O()
                if (stateChanged || wrappedState === empty) {
                    wrappedState = N.G0_2(rememberedState, position)
                    composer.m0(wrappedState)
                }
                // The third argument is true only when flag is true and position.b.M() is nonzero.
                // A zero M() turns it off even with flag set.
                val result = androidx.compose.foundation.gestures.a_2.b(
                    wrappedState as N.G0_2,
                    position.f.value as B.C0_2,
                    flag && position.b.M() != 0.0f,
                    reverseDirection,
                    extra as D.l
                )
                composer.p(false)
                result
            }
            2 -> {
                val measureScope = p1 as L0.O_2
                val measurable = p2 as L0.L_2
                // The raw constraints are taken from the a field of the k1.a_2 wrapper before any
                // use.
                val constraints = (p3 as k1.a_2).a
                Y.O1_2.a
                // The two states' M() values are each passed with the constraints through k1.b_2.g
                // and k1.b_2.f to get width and height.
                val width = k1.b_2.g((subject as c0.d0_2).M(), constraints)
                val height = k1.b_2.f((extra as c0.d0_2).M(), constraints)
                // With flag true, the second and third arguments to k1.a_2.b are both the computed
                // width. With flag false they come from k(constraints) and i(constraints). The
                // fourth and fifth are always 0 and height.
                val placeable = measurable.a(
                    k1.a_2.b(
                        constraints,
                        if (flag) width else k1.a_2.k(constraints),
                        if (!flag) k1.a_2.i(constraints) else width,
                        0,
                        height,
                        4
                    )
                )
                val placeableWidth = placeable.l_2
                val placeableHeight = placeable.m
                val placement = F.o_2(placeable, 12)
                // Sizes come from the placeable's own l_2 and m, with an empty map and a placement
                // built by F.o_2. The call's result is what invoke returns for variant 2.
                measureScope.Y(placeableWidth, placeableHeight, emptyMap<Any?, Any?>(), placement)
            }
            3 -> {
                val composer = p2 as c0.o_2
                val container = Y.t4_2.a
                // Forwards subject, extra and flag unchanged together with a fixed 0L and the
                // composer. This variant returns Unit.
                container.a(subject as D.l, null, extra as Y.o4_2, flag, 0L, composer, 196608)
                Unit
            }
            else -> {
                // Besides variant 2, this is the only branch that reads p1. It is cast to v.x_2
                // and handed with subject, flag and extra to B6.d_2 with code 5.
                val scope = p1 as v.x_2
                val composer = p2 as c0.o_2
                val modifier = V0.m_2.b(
                    androidx.compose.foundation.layout.d_2.o(modifierCompanion, b0.J_2.a),
                    false,
                    Y.J_2.P
                )
                val elevation = Y.b6_2.a
                // The B6.d_2 value is wrapped by k0.d_2.f with a fixed integer and the composer
                // before Y.b6_2.l receives it with modifier and elevation.
                Y.b6_2.l(
                    modifier,
                    elevation,
                    k0.d_2.f(-320307952, composer, B6.d_2(subject as Y.K5_2, scope, flag, extra as Y.j_2, 5)),
                    composer,
                    432
                )
                Unit
            }
        }
    }
}
