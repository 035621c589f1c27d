/*
 * Holds six captured values plus a flag and, when invoked with one argument, runs the body the
 * flag selects, casting that argument and each slot to the types the body needs. Bodies 1, 2 and 5
 * pass header content to H.i_2.n and list sizes with row lambdas to scope.o. Body 3 hands array
 * elements to F.t_2.b, and bodies 4 and 6 compute border and check-path values for x0.d_2.D0 and
 * x0.d_2.l. Body 7 registers labelled actions from sheet state, and the fallback filters a text
 * edit before parsing it.
 */
package app.chat2

import app.actions.CallbackAction
import app.address.InputParser
import app.address.ParsedInput
import app.common.CallbackContentLambda
import app.handlers.ScopedAction
import app.onboarding.BadgeEmojis
import app.onboarding.EmptyListContent
import app.onboarding.FilterChipsContent
import app.onboarding.GroupTitleLambda
import app.onboarding.ListRowLambda
import app.onboarding.QuickOffersContent
import app.onboarding.SectionHeaders
import app.onboarding.StateHeaderLambda
import app.onboarding.StatusHandler
import app.tasks3.IndexedValueLambda
import app.tasks3.JobListItemContent
import app.tasks3.QuickOffersViewModel
import app.tasks3.SwitchActionRunner
import c0.U0_2
import Y.l4_2
import Y.m4_2

// `flag` selects which body runs; each constructor stores its arguments in the slots that body reads.
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val flag: Int
) : (Any?) -> Unit {

    /**
     * Builds flag 4 with the cache in first. Call-site order is cache, then fill, border and check
     * colour states, then the two fraction states, which land in slots second and third.
     */
    constructor(
        first: S.Q_2,
        fourth: U0_2<*>,
        fifth: U0_2<*>,
        sixth: U0_2<*>,
        second: y.u0_2<*>,
        third: y.u0_2<*>
    ) : this(first, second, third, fourth, fifth, sixth, 4)

    /**
     * Takes the flag as its last argument and puts its first three arguments in slots fourth to
     * sixth. Body 6, for example, finds its fill, border and check colour states there, with
     * checkFraction in first, crossCenter in second and the cache in third.
     */
    constructor(
        fourth: U0_2<*>,
        fifth: U0_2<*>,
        sixth: U0_2<*>,
        first: Any?,
        second: U0_2<*>,
        third: Any?,
        flag: Int
    ) : this(first, second, third, fourth, fifth, sixth, flag)

    /**
     * Builds flag 2. Requiring an ArrayList here is what lets body 2 cast first to
     * java.util.ArrayList. Slot third gets the chips state and slot second the offers state, the
     * reverse of argument order.
     */
    constructor(
        first: java.util.ArrayList<*>,
        third: c0.X_2<*>,
        second: c0.X_2<*>,
        fourth: c0.X_2<*>,
        fifth: Z2.l,
        sixth: () -> Any?
    ) : this(first, second, third, fourth, fifth, sixth, 2)

    /**
     * Builds flag 5. The second argument fills slot fourth, the third fills slot third, and the
     * view model goes to slot second.
     */
    constructor(
        first: List<*>,
        fourth: c0.X_2<*>,
        third: c0.X_2<*>,
        second: QuickOffersViewModel,
        fifth: c0.X_2<*>,
        sixth: (Any?) -> Any?
    ) : this(first, second, third, fourth, fifth, sixth, 5)

    /**
     * Builds flag 8, which the fallback branch handles. The arguments are the parser, the result
     * callback, the parsed-input and current-text states (slots fourth and fifth), then the two
     * states written on an accepted edit (slots third and sixth).
     */
    constructor(
        first: InputParser,
        second: (Any?) -> Any?,
        fourth: c0.X_2<*>,
        fifth: c0.X_2<*>,
        third: c0.X_2<*>,
        sixth: c0.X_2<*>
    ) : this(first, second, third, fourth, fifth, sixth, 8)

    override fun invoke(p1: Any?) {
        when (flag) {
            0 -> {
                sendMessage(
                    first as ChatViewModel,
                    second as String,
                    third as c0.X_2<String?>,
                    fourth as c0.X_2<String>,
                    fifth as c0.X_2<String>,
                    sixth as c0.X_2<Boolean>
                )
            }
            1 -> {
                val scope = p1 as H.i_2
                val emojis = BadgeEmojis.byKey
                val firstSection = fourth as U0_2<*>
                // Each list section is emitted only when its list is non-empty. The fourth list
                // comes first with its StateHeaderLambda header, then the fifth list under
                // SectionHeaders.listHeader, each with its own ListValueLambda and ListRowLambda
                // indexes.
                if (!(firstSection.value as List<*>).isEmpty()) {
                    val header = StateHeaderLambda(firstSection as c0.X_2<*>, 2)
                    H.i_2.n(scope, null, k0.c_2(header, true, 1231725044), 3)
                    val currentList = firstSection.value as List<*>
                    val size = currentList.size
                    val contentType = ListValueLambda(13, currentList)
                    val row = ListRowLambda(0, currentList)
                    scope.o(size, null, contentType, k0.c_2(row, true, -632812321))
                }
                val secondSection = fifth as U0_2<*>
                if (!(secondSection.value as List<*>).isEmpty()) {
                    H.i_2.n(scope, null, SectionHeaders.listHeader, 3)
                    val currentList = secondSection.value as List<*>
                    val size = currentList.size
                    val contentType = ListValueLambda(14, currentList)
                    val row = ListRowLambda(1, currentList)
                    scope.o(size, null, contentType, k0.c_2(row, true, -632812321))
                }
                val groups = sixth as U0_2<*>
                // Group sections follow the map's own iteration order. Each group is titled from
                // its emoji and key, and every group's rows get the same selected set from first.
                if (!(groups.value as Map<*, *>).isEmpty()) {
                    H.i_2.n(scope, null, SectionHeaders.groupsHeader, 3)
                    for (entry in (groups.value as Map<*, *>).entries) {
                        val key = entry.key as String
                        val currentList = entry.value as List<*>
                        // Groups without an emoji of their own get a medal
                        val emoji = emojis[key] as String? ?: "\ud83c\udfc5"
                        val title = GroupTitleLambda(emoji, 0, key)
                        H.i_2.n(scope, null, k0.c_2(title, true, -1886702995), 3)
                        val size = currentList.size
                        val contentType = ListValueLambda(12, currentList)
                        val selected = first as Set<*>
                        val row = BadgeRowLambda(currentList, 1, selected)
                        scope.o(size, null, contentType, k0.c_2(row, true, -632812321))
                    }
                } else {
                    // The status content appears only when the groups map is empty and the status
                    // string is non-null. Non-empty lists above do not suppress it.
                    val status = second as U0_2<*>
                    if ((status.value as String?) != null) {
                        val handler = third as StatusHandler
                        val message = CallbackContentLambda(status as c0.X_2<*>, 2, handler)
                        H.i_2.n(scope, null, k0.c_2(message, true, 2131563763), 3)
                    }
                }
            }
            // Chips and offers content always come first. The placeholder is added only for an
            // empty job list, but scope.o is still called, with size 0. The footer built from
            // fifth and the click callback always comes last.
            2 -> {
                val scope = p1 as H.i_2
                val chipsState = third as c0.X_2<*>
                val chips = FilterChipsContent(chipsState, 0)
                H.i_2.n(scope, null, k0.c_2(chips, true, -170241690), 3)
                val tabState = fourth as c0.X_2<*>
                val offersState = second as c0.X_2<*>
                val offers = QuickOffersContent(offersState, tabState, 2, false)
                H.i_2.n(scope, null, k0.c_2(offers, true, 910839773), 3)
                val jobs = first as List<*>
                if (jobs.isEmpty()) {
                    H.i_2.n(scope, null, EmptyListContent.placeholder, 3)
                }
                val size = jobs.size
                val jobList = jobs as java.util.ArrayList<*>
                val key = ListValueLambda(17, jobList)
                val contentType = ListValueLambda(18, jobList)
                val row = ListRowLambda(2, jobList)
                // Unlike body 1, this call also passes a key lambda (ListValueLambda 17) besides
                // the content-type lambda (18).
                scope.o(size, key, contentType, k0.c_2(row, true, -632812321))
                val onClick = sixth as () -> Any?
                val footerState = fifth as Z2.l
                val footer = CallbackContentLambda(footerState, 3, onClick)
                H.i_2.n(scope, null, k0.c_2(footer, true, 352855710), 3)
            }
            3 -> {
                val placementScope = p1 as L0.Z_2
                val placeables = first as Array<L0.a0_2?>
                var idx = 0
                // Elements are matched to second by position, so second needs at least as many
                // entries as first has elements. No element may be null, since each is cast to
                // non-null L0.a0_2. Both IntRef values are read again on each iteration.
                for (placeable in placeables) {
                    F.t_2.b(
                        placementScope,
                        placeable as L0.a0_2,
                        (second as List<*>)[idx] as L0.L_2,
                        (third as L0.O_2).layoutDirection,
                        (fourth as kotlin.jvm.internal.Ref.IntRef).element,
                        (fifth as kotlin.jvm.internal.Ref.IntRef).element,
                        (sixth as F.v_2).a
                    )
                    idx++
                }
            }
            4 -> {
                val drawScope = p1 as x0.d_2
                // The width is floored to a whole number, so 2.6 becomes 2.0. The same value also
                // sets the check stroke width below.
                val borderWidth = kotlin.math.floor(drawScope.C(S.S_2.d))
                val fillColor = ((fourth as U0_2<*>).value as v0.p_2).a
                val borderColor = ((fifth as U0_2<*>).value as v0.p_2).a
                val radius = drawScope.C(S.S_2.e)
                val halfBorder = borderWidth / 2.0f
                val borderStroke = x0.h_2(borderWidth, 0.0f, 0, 0, 30)
                val boxSize = u0.e_2.d(drawScope.d())
                val sameColor = v0.p_2.c(fillColor, borderColor)
                val fill = x0.g_2.a
                // When the fill and border colours are equal, one call covers the whole box with
                // the full radius and the fill style.
                if (sameColor) {
                    x0.d_2.D0(drawScope, fillColor, 0L, o1.f_2.f(boxSize, boxSize), n4.s_2.d(radius), fill, 226)
                } else {
                    // Otherwise the fill is inset by one border width on every side. For a box of
                    // 20 and a border of 2, it starts at (2, 2) with size 16, and its radius is
                    // reduced by 2 but clamped at 0.
                    val innerOffset = na.e_2.g(borderWidth, borderWidth)
                    val innerSize = boxSize - 2 * borderWidth
                    x0.d_2.D0(drawScope, fillColor, innerOffset, o1.f_2.f(innerSize, innerSize), n4.s_2.d(Math.max(0.0f, radius - borderWidth)), fill, 224)
                    // The border outline is offset by half a width and shrunk by one width. With
                    // the same numbers, it starts at (1, 1) with size 18 and radius reduced by 1,
                    // and is drawn with borderStroke.
                    val borderOffset = na.e_2.g(halfBorder, halfBorder)
                    val borderSize = boxSize - borderWidth
                    x0.d_2.D0(drawScope, borderColor, borderOffset, o1.f_2.f(borderSize, borderSize), n4.s_2.d(radius - halfBorder), borderStroke, 224)
                }
                val checkColor = ((sixth as U0_2<*>).value as v0.p_2).a
                // checkFraction later sets how much of the path is kept. crossCenter is the third
                // argument of each Z2.n_2.I call that yields the point coordinates.
                val checkFraction = ((second as U0_2<*>).value as Number).toFloat()
                val crossCenter = ((third as U0_2<*>).value as Number).toFloat()
                val checkStroke = x0.h_2(borderWidth, 0.0f, 2, 0, 26)
                val width = u0.e_2.d(drawScope.d())
                val crossX = Z2.n_2.I(0.4f, 0.5f, crossCenter)
                val crossY = Z2.n_2.I(0.7f, 0.5f, crossCenter)
                val leftY = Z2.n_2.I(0.5f, 0.5f, crossCenter)
                val rightY = Z2.n_2.I(0.3f, 0.5f, crossCenter)
                // The paths and measure in the cache are reused across invocations, and f() is
                // called on each path before it is rebuilt. The path goes from (0.2, leftY)
                // through (crossX, crossY) to (0.8, rightY), each scaled by the width.
                val cache = first as S.Q_2
                (cache.a as v0.g_2).f()
                val checkPath = cache.a
                val builder = checkPath as v0.g_2
                builder.a.moveTo(0.2f * width, leftY * width)
                builder.d(crossX * width, crossY * width)
                builder.d(0.8f * width, width * rightY)
                val measure = cache.b
                measure.b(checkPath)
                val pathToDraw = cache.c
                (pathToDraw as v0.g_2).f()
                // Only the stretch from 0 to length times checkFraction is copied into cache.c,
                // which is what x0.d_2.l receives. For example, a fraction of 0.5 on a path of
                // length 30 keeps its first 15 units.
                measure.a(0.0f, measure.a.length * checkFraction, pathToDraw)
                x0.d_2.l(drawScope, cache.c, checkColor, 0.0f, checkStroke, 52)
            }
            5 -> {
                val scope = p1 as H.i_2
                val offers = first as List<*>
                val size = offers.size
                val key = IndexedValueLambda(14, offers)
                val contentType = IndexedValueLambda(15, offers)
                val viewModel = second as QuickOffersViewModel
                val primaryState = fourth as c0.X_2<*>
                val secondaryState = third as c0.X_2<*>
                val extraState = fifth as c0.X_2<*>
                val onSelect = sixth as (Any?) -> Any?
                val row = JobListItemContent(offers, primaryState, secondaryState, viewModel, extraState, onSelect)
                scope.o(size, key, contentType, k0.c_2(row, true, -632812321))
            }
            // Does the same computation as body 4 with different slots: checkFraction comes from
            // first, crossCenter from second, and the cache from third as Y.P_2. The sizes are
            // read from Y.S_2 instead of S.S_2.
            6 -> {
                val drawScope = p1 as x0.d_2
                val borderWidth = kotlin.math.floor(drawScope.C(Y.S_2.c))
                val fillColor = ((fourth as U0_2<*>).value as v0.p_2).a
                val borderColor = ((fifth as U0_2<*>).value as v0.p_2).a
                val radius = drawScope.C(Y.S_2.d)
                val halfBorder = borderWidth / 2.0f
                val borderStroke = x0.h_2(borderWidth, 0.0f, 0, 0, 30)
                val boxSize = u0.e_2.d(drawScope.d())
                val sameColor = v0.p_2.c(fillColor, borderColor)
                val fill = x0.g_2.a
                if (sameColor) {
                    x0.d_2.D0(drawScope, fillColor, 0L, o1.f_2.f(boxSize, boxSize), n4.s_2.d(radius), fill, 226)
                } else {
                    val innerOffset = na.e_2.g(borderWidth, borderWidth)
                    val innerSize = boxSize - 2 * borderWidth
                    x0.d_2.D0(drawScope, fillColor, innerOffset, o1.f_2.f(innerSize, innerSize), n4.s_2.d(Math.max(0.0f, radius - borderWidth)), fill, 224)
                    val borderOffset = na.e_2.g(halfBorder, halfBorder)
                    val borderSize = boxSize - borderWidth
                    x0.d_2.D0(drawScope, borderColor, borderOffset, o1.f_2.f(borderSize, borderSize), n4.s_2.d(radius - halfBorder), borderStroke, 224)
                }
                val checkColor = ((sixth as U0_2<*>).value as v0.p_2).a
                val checkFraction = ((first as U0_2<*>).value as Number).toFloat()
                val crossCenter = ((second as U0_2<*>).value as Number).toFloat()
                val checkStroke = x0.h_2(borderWidth, 0.0f, 2, 0, 26)
                val width = u0.e_2.d(drawScope.d())
                val crossX = Z2.n_2.I(0.4f, 0.5f, crossCenter)
                val crossY = Z2.n_2.I(0.7f, 0.5f, crossCenter)
                val leftY = Z2.n_2.I(0.5f, 0.5f, crossCenter)
                val rightY = Z2.n_2.I(0.3f, 0.5f, crossCenter)
                val cache = third as Y.P_2
                (cache.a as v0.g_2).f()
                val checkPath = cache.a
                val builder = checkPath as v0.g_2
                builder.a.moveTo(0.2f * width, leftY * width)
                builder.d(crossX * width, crossY * width)
                builder.d(0.8f * width, width * rightY)
                val measure = cache.b
                measure.b(checkPath)
                val pathToDraw = cache.c
                (pathToDraw as v0.g_2).f()
                measure.a(0.0f, measure.a.length * checkFraction, pathToDraw)
                x0.d_2.l(drawScope, cache.c, checkColor, 0.0f, checkStroke, 52)
            }
            7 -> {
                val scope = p1 as V0.k
                val onDismiss = fifth as () -> Any?
                val dismissAction = CallbackAction(onDismiss, 22)
                val semanticsProperties = V0.t_2.a
                val dismissKey = V0.j_2.v
                val dismissLabel = second as String
                // The callback from fifth is registered under V0.j_2.v with the label in second on
                // every call, whatever the sheet state.
                scope.d(dismissKey, V0.a_2(dismissLabel, dismissAction))
                val sheetState = first as l4_2
                val currentValue = sheetState.c.f.value as m4_2
                val partiallyExpanded = m4_2.PartiallyExpanded
                val coroutineScope = sixth as n9.C_2
                // When the current value is PartiallyExpanded, an action with the label in third
                // is added under V0.j_2.t. Otherwise, an action with the label in fourth is added
                // under V0.j_2.u only if sheetState.c.g().a has a PartiallyExpanded key. At most
                // one of the two is ever added.
                if (currentValue == partiallyExpanded) {
                    val expandAction = ScopedAction(sheetState, coroutineScope, sheetState, 28)
                    val expandKey = V0.j_2.t
                    val expandLabel = third as String
                    scope.d(expandKey, V0.a_2(expandLabel, expandAction))
                } else if (sheetState.c.g().a.containsKey(partiallyExpanded)) {
                    val collapseAction = SwitchActionRunner(sheetState, 10, coroutineScope)
                    val collapseKey = V0.j_2.u
                    val collapseLabel = fourth as String
                    scope.d(collapseKey, V0.a_2(collapseLabel, collapseAction))
                }
            }
            else -> {
                val text = p1 as d1.y_2
                val updateQuery = text.a.m
                val parsed = (fourth as U0_2<*>).value as ParsedInput
                val currentState = fifth as U0_2<*>
                val current = currentState.value as String
                // A complete value only accepts edits that do not make the text longer
                val shouldDispatch = !parsed.isComplete() || updateQuery.length <= current.length
                // Third and sixth take values from text.b and text.c when the new text equals the
                // current one or the edit passes the filter; fifth is not written here. With a
                // complete parse and current text "12345", the new text "123456" is neither equal
                // nor allowed, so nothing is stored. The new text "1234" passes and is stored.
                if (updateQuery == currentState.value as String || shouldDispatch) {
                    (third as c0.X_2<Any?>).value = Y0.U(text.b)
                    (sixth as c0.X_2<Any?>).value = text.c
                }
                // Only a passing edit is parsed, and the callback in second runs only when parse
                // returns a non-null result.
                if (shouldDispatch) {
                    val result = (first as InputParser).parse(updateQuery)
                    if (result != null) {
                        (second as (Any?) -> Any?).invoke(result)
                    }
                }
            }
        }
    }
}
