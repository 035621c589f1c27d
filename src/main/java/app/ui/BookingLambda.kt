/*
 * Packs a dozen unrelated callbacks into one function object. Each instance keeps up to five
 * captured slots and an opcode, and invoke casts the argument and slots to the types that opcode
 * expects before running its body. Slot meaning changes per opcode, so the values passed in must
 * match the opcode, and opcodes above 10 all reach the popup branch.
 */
package app.ui

import android.os.Bundle
import androidx.activity.result.ActivityResultRegistry
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import app.actions.HeaderAction
import app.booking.BookingEvent
import app.booking.BookingSingletons
import app.booking.BookingViewModel
import app.booking.TripItemContent
import app.booking.TripItemHandler
import app.components.DisposeAction
import app.components.HeaderContent
import app.components.Section
import app.components.SectionContent
import app.components.Sections
import app.content.StateContent
import app.lists.ItemContentType
import app.model.Booking
import app.selection.RangeSelection
import app.trips.TripActions
import app.trips.TripKeyLambda
import app.trips.TripRowContent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// One lambda class shared by several call sites; opcode selects the body that runs.
class BookingLambda(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val captured5: Any?,
    val opcode: Int
) : (Any?) -> Any? {
    /**
     * Fills the slots the way opcode 10 reads them: entries in captured1, nextIndex in captured2,
     * navigator in captured3, args in captured4, done in captured5.
     */
    constructor(done: Ref.BooleanRef, entries: ArrayList<*>, nextIndex: Ref.IntRef, navigator: j2.B_2, args: Bundle) :
        this(entries, nextIndex, navigator, args, done, 10)

    /**
     * A slot holding a class other than the one its opcode casts to fails at the cast with
     * ClassCastException; nothing checks the slots first.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (opcode) {
            0 -> {
                val floatValue = (arg as Number).toFloat()
                val scroller = captured1 as Scroller
                // This polls without waiting, and only a delta that is already present grows the
                // running total in captured2.
                val delta = Scroller.pollDelta(scroller.deltaChannel)
                if (delta != null) {
                    scroller.consumeDelta(delta)
                    val total = captured2 as Ref.ObjectRef<ScrollDelta>
                    val sum = total.element.plus(delta)
                    total.element = sum
                    val axis = captured4 as AxisMapper
                    // The summed offset is mapped, not this one delta, and captured5 records
                    // whether the new axis value differs from the argument, so argument 4 and axis
                    // value 4 leave it false.
                    val axisValue = axis.axisValue(axis.orient(sum.offset))
                    (captured3 as Ref.FloatRef).element = axisValue
                    (captured5 as Ref.BooleanRef).element = !DeltaMath.isZero(axisValue - floatValue)
                }
                // Returns whether a delta was consumed.
                return delta != null
            }
            1 -> {
                val scope = arg as H.i_2
                val action = captured2 as HeaderAction
                val title = captured1 as String
                // The "header" key comes first, then one call per section in Sections.all order,
                // each given the section's key and the same two lists and callback.
                H.i_2.n(scope, "header", k0.c_2(HeaderContent(title, action, 0), true, 1668902015), 2)
                for (section in Sections.all as List<Section>) {
                    val key = section.key
                    val list = captured3 as List<*>
                    val onItem = captured5 as A.x_2
                    val list1 = captured4 as List<*>
                    H.i_2.n(scope, key, k0.c_2(SectionContent(section, list, list1, onItem, 0), true, -317613015), 2)
                }
                return Unit
            }
            2 -> {
                val booking = arg as Booking
                (captured4 as MutableState<Boolean>).value = false
                (captured5 as MutableState<Any?>).value = booking.details
                // Any status other than exactly "confirmed" selects the captured3 message.
                val msg = if (booking.status == "confirmed") captured2 as String else captured3 as String
                val viewModel = captured1 as BookingViewModel
                viewModel.busy.value = false
                viewModel.message.value = msg
                viewModel.events.value = BookingEvent(booking.id)
                return Unit
            }
            3 -> {
                val scope = arg as H.i_2
                val bannerState = captured1 as State<*>
                // The banner goes in only while its state holds a non-null string, and the header
                // that follows goes in every time.
                if ((bannerState.value as String?) != null) {
                    H.i_2.n(scope, null, k0.c_2(StateContent(bannerState as MutableState<*>, 19), true, -421730473), 3)
                }
                H.i_2.n(scope, null, BookingSingletons.header, 3)
                val firstState = captured2 as State<*>
                // An empty first list gets the notice and still gets the item call, with size 0.
                if ((firstState.value as List<*>).isEmpty()) {
                    H.i_2.n(scope, null, BookingSingletons.emptyNotice, 3)
                }
                val items = firstState.value as List<*>
                val size = items.size
                val contentType = ItemContentType(26, items)
                val onClick = captured3 as (Any?) -> Any?
                val handler = captured4 as TripItemHandler
                scope.o(size, null, contentType, k0.c_2(TripItemContent(items, onClick, handler, 0), true, -632812321))
                val secondState = captured5 as State<*>
                // The second block, header included, appears only for a non-empty list. It shares
                // onClick and handler with the first block and differs only in content-type code
                // 27 and last argument 1.
                if (!(secondState.value as List<*>).isEmpty()) {
                    H.i_2.n(scope, null, BookingSingletons.secondHeader, 3)
                    val items1 = secondState.value as List<*>
                    val size1 = items1.size
                    val contentType1 = ItemContentType(27, items1)
                    scope.o(size1, null, contentType1, k0.c_2(TripItemContent(items1, onClick, handler, 1), true, -632812321))
                }
                return Unit
            }
            4 -> {
                val drawScope = arg as N0.K_2
                drawScope.a()
                val alpha = (captured1 as P.l).c.M()
                // An alpha of exactly zero skips all drawing.
                if (alpha != 0f) {
                    val selection = (captured3 as d1.y_2).b
                    // Only the high 32 bits of b are used, turned into an offset through
                    // captured2's x.
                    val offset = (captured2 as d1.q_2).x((selection shr 32).toInt())
                    val layout = (captured4 as N.g0_2).d()
                    val textLayout = layout?.a
                    val rect = if (textLayout != null) textLayout.c(offset) else Rect(0f, 0f, 0f, 0f)
                    // Width is floored and kept at 1 or more, so 0.4 becomes 1 and 2.7 becomes 2.
                    val width = Math.floor(drawScope.C(N.x0_2.a).toDouble()).toFloat().coerceAtLeast(1f)
                    val halfWidth = width / 2
                    // x is clamped to the range from halfWidth to bound minus halfWidth, where
                    // bound is the float in the high 32 bits of drawScope.l.d(). When bound is
                    // below the width, the lower clamp wins.
                    val x = (rect.left + halfWidth)
                        .coerceAtMost(Float.fromBits((drawScope.l.d() shr 32).toInt()) - halfWidth)
                        .coerceAtLeast(halfWidth)
                    // odd widths sit on half pixels, even widths on whole pixels
                    val snappedX = if (width.toInt() % 2 == 1) {
                        // Width 3 with x 11.2 gives 11.5, and width 2 with x 11.6 gives 12.
                        Math.floor(x.toDouble()).toFloat() + 0.5f
                    } else {
                        Math.rint(x.toDouble()).toFloat()
                    }
                    // The high 32 bits hold snappedX and the low 32 bits hold top or bottom, so
                    // both points share one x.
                    val start = (snappedX.toRawBits().toLong() shl 32) or (rect.top.toRawBits().toLong() and 0xffffffffL)
                    val end = (snappedX.toRawBits().toLong() shl 32) or (rect.bottom.toRawBits().toLong() and 0xffffffffL)
                    x0.d_2.o(drawScope, captured5 as v0.l, start, end, width, alpha, 432)
                }
                return Unit
            }
            5 -> {
                val state = arg as P.v_2
                val node = (captured2 as P.f_2).a
                // h, i, c and d are overwritten on every call, and e, f and g become null when
                // captured2's a is null.
                state.h = captured1 as d1.y_2
                state.i = captured3 as d1.k
                state.c = captured4 as (Any?) -> Unit
                state.d = captured5 as (Any?) -> Unit
                state.e = node?.A
                state.f = node?.B
                state.g = if (node != null) N0.f_2.i(node, O0.t0_2.s) as O0.i1_2 else null
                return Unit
            }
            6 -> {
                val day = (arg as Number).toInt()
                val startState = captured1 as MutableState<Int?>
                val start = startState.value
                val endState = captured2 as MutableState<Int?>
                val end = endState.value
                // A start with no end, or a one-day range, takes the tapped day as its end;
                // anything else restarts on that day. For example, start 3 with no end and a tap
                // on 7 gives 3 to 7, and a later tap on 9 gives 9 to 9.
                if (start != null && (end == null || start == end)) {
                    endState.value = day
                    val states = RangeSelection.statesOf(startState, endState)
                    val complete = RangeSelection.isComplete(captured3 as MutableState<*>, captured4 as MutableState<*>, states)
                    val resultState = captured5 as MutableState<Any?>
                    if (!complete) {
                        resultState.value = null
                    } else {
                        resultState.value = null
                    }
                } else {
                    startState.value = day
                    endState.value = day
                }
                return Unit
            }
            7 -> {
                val scope = arg as H.i_2
                val trips = (captured1 as State<*>).value as List<*>
                val size = trips.size
                // The trip list is read once, and its size, key lambda and type lambda all come
                // from that same snapshot.
                val keys = TripKeyLambda(18, trips)
                val types = TripKeyLambda(19, trips)
                val first = captured2 as MutableState<*>
                val second = captured3 as MutableState<*>
                val actions = captured4 as TripActions
                val third = captured5 as MutableState<*>
                scope.o(size, keys, types, k0.c_2(TripRowContent(trips, first, second, actions, third), true, -632812321))
                return Unit
            }
            8 -> {
                val index = (arg as Number).toInt()
                val toggle = captured2 as MutableState<Boolean>
                // The toggle flips before the job is launched, so the flip stands whatever the job
                // does.
                toggle.value = !toggle.value
                val target = captured5 as Z.y_2
                val listState = captured3 as H.C_2
                val range = captured4 as i9.g_2
                val job = Y.X0_2(listState, index, range, target, null)
                (captured1 as CoroutineScope).launch(block = job)
                return Unit
            }
            9 -> {
                arg as c0.G_2
                val resultState = captured5 as MutableState<*>
                val callback = F6.r(2, resultState)
                val contract = captured4 as Z.W
                // The launcher is registered under the key in captured3, with a callback over
                // captured5, and stored in holder.a; the argument is only cast.
                val launcher = (captured2 as ActivityResultRegistry).register(captured3 as String, contract, callback)
                val holder = captured1 as e.a_2
                holder.a = launcher
                return DisposeAction(9, holder)
            }
            10 -> {
                val entry = arg as j2.l
                (captured5 as Ref.BooleanRef).element = true
                val entries = captured1 as List<j2.l>
                // done is set whether or not the entry is found. Entry i hands over the entries
                // from nextIndex through i and moves nextIndex to i + 1, so nextIndex 0 with i 2
                // passes three entries and leaves 3. A missing entry passes an empty list and
                // leaves nextIndex alone.
                val indexOf = entries.indexOf(entry)
                val subList: List<j2.l> = if (indexOf != -1) {
                    val nextIndex = captured2 as Ref.IntRef
                    val from = nextIndex.element
                    val to = indexOf + 1
                    val part = entries.subList(from, to)
                    nextIndex.element = to
                    part
                } else {
                    emptyList()
                }
                val destination = entry.m
                (captured3 as j2.B_2).a(destination, captured4 as Bundle, entry, subList)
                return Unit
            }
            else -> {
                arg as c0.G_2
                val popup = captured1 as o1.v_2
                val params = popup.z
                // The popup is added through popup.y.addView with popup.z as params before l is
                // called, and the returned DisposeAction uses code 13.
                popup.y.addView(popup, params)
                popup.l(captured2 as () -> Unit, captured3 as messaging.A_2, captured4 as String, captured5 as k1.m_2)
                return DisposeAction(13, popup)
            }
        }
    }
}
