/*
 * Packs many small callbacks into one class. Each instance keeps a target, an argument and a case
 * number, and invoke casts target and arg to the types that case expects before running its body.
 * Most cases forward a user action to a view model or component, and several of them launch a
 * coroutine job in the view model's scope. Others rebuild a state value or walk a node tree in
 * place. Pairing a case number with targets of other types fails with a ClassCastException, but
 * only when invoke runs.
 */
package app.agreement

import android.view.KeyEvent
import android.view.MotionEvent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.common.ListEntry
import app.helpers.ConverterViewModel
import app.converter.SubmitInvoiceJob
import app.entries.Entry
import app.friends.FriendsViewModel
import app.friends.RespondToRequest
import app.helpers.BookingFormViewModel
import app.booking.ui.LoadPageFlow
import app.home.HomeCategoryChip
import app.items.Item
import app.location.share.ItemEvent
import app.location.share.ItemState
import app.payment.ui.ScaffoldStateHolder
import app.model.DirectInvoice
import app.model.Expense
import app.model.FriendRow
import app.model.NeighborhoodDocument
import app.model.PayoutDocument
import app.navigation.PushEvent
import app.neighborhood.NeighborhoodViewModel
import app.neighborhood.SwitchNeighborhoodJob
import app.screens.DetailComponent
import app.screens.EntrySelected
import app.screens.ItemClicked
import app.screens.ListComponent
import app.screens.ScreenComponent
import app.screens.ScreenShown
import app.settings.EarningsViewModel
import app.ui.compose.ComposeOwnerSpec
import app.ui.header.ComposeHeaderHelper
import ca.telbetec.mobile.network.EmailMessage
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/** Shared no-argument lambda; [switchId] selects which body runs on [target] and [arg]. */
class DispatchLambda(
    @JvmField val target: Any?,
    @JvmField val switchId: Int,
    @JvmField val arg: Any?
) : () -> Any? {
    /**
     * Each branch returns on its own: cases 2, 7, 10, 20, 27 and 28 return a computed value, and
     * the rest return Unit.
     */
    override fun invoke(): Any? {
        when (switchId) {
            0 -> {
                // The reason is read from the state when the callback fires, so the most recent
                // text is what gets submitted.
                val reason = (arg as MutableState<String>).value
                val vm = target as AgreementViewModel2
                // Submission needs a non-blank agreement id and a reason of at least 10 characters
                // after trimming; for example "  too short " trims to 9 characters and is silently
                // ignored.
                if (vm.agreementId.isNotBlank() && reason.trim().length >= 10) {
                    val submitting = vm.isSubmitting
                    // While a submission is in flight the flag is true and further taps do
                    // nothing; OpenDisputeCoroutine sets it back to false when the request ends.
                    if (!submitting.value) {
                        submitting.value = true
                        vm.viewModelScope.launch(block = OpenDisputeCoroutine(vm, reason))
                    }
                }
                return Unit
            }
            1 -> { (target as EarningsViewModel).setPeriod(arg as String); return Unit }
            2 -> {
                // The starting currency is the expense's own currency when an expense is given,
                // otherwise the first string in arg, otherwise "other" when that list is empty;
                // the choice is wrapped in a new mutable state.
                val expense = target as Expense?
                val cur = expense?.currency ?: (arg as List<String>).firstOrNull() ?: "other"
                return mutableStateOf(cur)
            }
            3 -> { (arg as MutableState<PayoutDocument?>).value = target as PayoutDocument?; return Unit }
            4 -> {
                val root = (target as G8.h_2).n as H0.j_2
                val stack = root.b
                // The holder at root.b is prepared with c() and given the root via a(); the loop
                // then keeps reading the element at index b - 1 while h() holds.
                stack.c()
                stack.a(root)
                // Walk the tree and drop every entry attached to the given node
                while (stack.h()) {
                    val current = stack.j(stack.b - 1) as H0.j_2
                    var i = 0
                    while (true) {
                        val children = current.a
                        if (i >= children.n) {
                            break
                        }
                        val child = children.l[i] as H0.i_2
                        // After a match, i is not advanced: j and c run on that child and the loop
                        // rereads the same index. Non-matching children are handed to the holder
                        // with a(), so their own children are visited on later passes.
                        if (child.c == arg as o0.q_2) {
                            current.a.j(child)
                            child.c()
                            continue
                        }
                        stack.a(child)
                        i++
                    }
                }
                return Unit
            }
            5 -> {
                val row = target as FriendRow
                val id = row.user.id
                if (id != null) {
                    // The request is answered with the inverse of row.selected, so a selected row
                    // sends false; rows whose user has no id are skipped.
                    val newAccepted = !row.selected
                    val vm = arg as FriendsViewModel
                    vm.viewModelScope.launch(block = RespondToRequest(vm, id, newAccepted))
                }
                return Unit
            }
            6 -> {
                if (((arg as State<*>).value as H7.o_2).c == H7.n_2.Failed) {
                    ((target as PollingActivity).N.value as H7.A_2).b()
                }
                return Unit
            }
            7 -> {
                val state = (target as State<*>).value as I.i_2
                val provider = arg as I.x_2
                val range = provider.d.f.value as i9.g_2
                val keyMap = B1.d_2(range, state)
                return I.j_2(provider, state, keyMap)
            }
            8 -> { (target as BookingFormViewModel).populateForm(arg as NeighborhoodDocument, true); return Unit }
            9 -> { t0.j_2.a(target as t0.j_2); (arg as LoadPageFlow).load(); return Unit }
            10 -> {
                return J.i0_2(target as l0.i_2, emptyList(), arg as l0.f_2)
            }
            // The id from getId may be null, which the target's nullable String parameter accepts.
            11 -> { (target as (String?) -> Any?).invoke((arg as EmailMessage).getId()); return Unit }
            12 -> { (target as (String) -> Any?).invoke((arg as HomeCategoryChip).id); return Unit }
            // The Boolean state in arg is set to false before any check, so it is cleared even
            // when no invoice or invoice id is available.
            13 -> {
                (arg as MutableState<Boolean>).value = false
                val vm = target as ConverterViewModel
                val invoice = vm.selectedInvoice.value as DirectInvoice?
                if (invoice != null) {
                    val id = invoice.id
                    if (id != null) {
                        // compareAndSet(false, true) lets only one caller through while the flag
                        // is set, so repeated taps cannot start a second SubmitInvoiceJob.
                        if (vm.isProcessing.compareAndSet(false, true)) {
                            vm.viewModelScope.launch(block = SubmitInvoiceJob(vm, id))
                        }
                    }
                }
                return Unit
            }
            14 -> {
                (target as ScaffoldStateHolder).onEvent(
                    ItemEvent(((arg as State<*>).value as ItemState).id)
                )
                return Unit
            }
            15 -> {
                val entry = arg as ListEntry
                val spec = target as ComposeOwnerSpec
                val component = ComposeHeaderHelper.createComponent(spec, entry)
                spec.navigation.push(PushEvent(component))
                return Unit
            }
            // a() is called only when target is non-null; the callback in arg runs in every case,
            // after it.
            16 -> {
                (target as d1.z_2?)?.a()
                (arg as () -> Any?).invoke()
                return Unit
            }
            17 -> { (target as NeighborhoodViewModel).onQueryChanged((arg as MutableState<String>).value); return Unit }
            18 -> {
                val vm = target as NeighborhoodViewModel
                val id = (arg as NeighborhoodDocument).id
                // Documents without an id are ignored instead of launching a switch job.
                if (id != null) vm.viewModelScope.launch(block = SwitchNeighborhoodJob(vm, id))
                return Unit
            }
            19 -> {
                val newValue = target as d1.y_2
                val selection = newValue.b
                val holder = arg as MutableState<d1.y_2>
                // When Y0.U.a reports a match for the new and old b, the holder is written only if
                // c also differs; otherwise the new value is always stored. A value that matches
                // on both is therefore not written again.
                if (Y0.U.a(selection, holder.value.b)) {
                    val composition = holder.value.c
                    if (newValue.c != composition) holder.value = newValue
                } else {
                    holder.value = newValue
                }
                return Unit
            }
            20 -> {
                val source = target as N.N0_2?
                var text: Y0.g_2?
                if (source != null) {
                    // Each transform in c runs in list order on one builder seeded with b, and the
                    // built b is stored back in source.b before being returned; a null source or a
                    // null result falls back to arg.
                    val transforms = source.c
                    if (transforms.isEmpty()) {
                        text = source.b
                    } else {
                        val builder = N.s0_2(source.b)
                        val size = transforms.size
                        for (i in 0 until size) {
                            (transforms.get(i) as (N.s0_2) -> Any?).invoke(builder)
                        }
                        text = builder.b
                    }
                    source.b = text
                    if (text != null) {
                        return text
                    }
                }
                text = arg as Y0.g_2
                return text
            }
            21 -> {
                val chain = (target as N0.I_2).Q
                // Bit 8 of chain.e.o_3 is checked first, so the whole walk is skipped when it is
                // clear. After that, each node from chain.d onward, following p, is visited only
                // if its own n has bit 8.
                if ((chain.e.o_3 and 8) != 0) {
                    var node: o0.q_2? = chain.d
                    while (node != null) {
                        if ((node.n and 8) != 0) {
                            var current: o0.q_2? = node
                            var stack: e0.e_2<o0.q_2>? = null
                            while (current != null) {
                                if (current is N0.x0_2) {
                                    val mergesDescendants = current.l0()
                                    val config = arg as Ref.ObjectRef<V0.k>
                                    // When l0() is true, a fresh V0.k with o set replaces
                                    // config.element before k0 receives it. o0() sets n on
                                    // whichever object is current, and later nodes keep seeing
                                    // that replacement.
                                    if (mergesDescendants) {
                                        val fresh = V0.k()
                                        config.element = fresh
                                        fresh.o = true
                                    }
                                    if (current.o0()) {
                                        config.element.n = true
                                    }
                                    current.k0(config.element)
                                } else if ((current.n and 8) != 0 && current is N0.n_2) {
                                    // Children linked through q that have bit 8 are counted. The
                                    // first becomes current directly; from the second on, the
                                    // earlier current and each further child are handed to
                                    // stack.b, with the stack created with 16 slots on first need.
                                    // Exactly one match continues with that child, while zero or
                                    // several take the next node from N0.f_2.f(stack).
                                    var child = current.A
                                    var count = 0
                                    while (child != null) {
                                        if ((child.n and 8) != 0) {
                                            if (++count == 1) {
                                                current = child
                                            } else {
                                                if (stack == null) {
                                                    stack = e0.e_2(arrayOfNulls<o0.q_2>(16))
                                                }
                                                if (current != null) {
                                                    stack.b(current)
                                                    current = null
                                                }
                                                stack.b(child)
                                            }
                                        }
                                        child = child.q
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                current = N0.f_2.f(stack)
                            }
                        }
                        node = node.p
                    }
                }
                return Unit
            }
            22 -> {
                val function = (target as N0.u0_2).l.o() as ((Any?) -> Any?)?
                if (function != null) {
                    val owner = arg as N0.O_2
                    function.invoke(N0.N_2(owner))
                }
                return Unit
            }
            23 -> {
                val measureDelegate = target as N0.U
                val layoutDelegate = measureDelegate.q
                var i = 0
                // h is zeroed before the passes, and i serves only the last loop below.
                layoutDelegate.h = 0
                val children = layoutDelegate.a.y()
                val childArray = children.l
                val childCount = children.n
                // First pass: each child's t is saved in s, t is set to Int.MAX_VALUE, and a u of
                // InLayoutBlock becomes NotUsed. The !! requires R.q to be non-null for every
                // child.
                for (index in 0 until childCount) {
                    val child = (childArray[index] as N0.I_2).R.q!!
                    child.s = child.t
                    child.t = Int.MAX_VALUE
                    if (child.u == N0.G_2.InLayoutBlock) {
                        child.u = N0.G_2.NotUsed
                    }
                }
                val ownerDelegate = measureDelegate.q
                val children2 = ownerDelegate.a.y()
                val childArray2 = children2.l
                val childCount2 = children2.n
                for (index in 0 until childCount2) {
                    val child = (childArray2[index] as N0.I_2).R.q!!
                    child.D.d = false
                }
                val coordinator = measureDelegate.q().Z
                val layoutNode = ownerDelegate.a
                // Child coordinators from X0() carry the parent coordinator's s only for the
                // duration of the I0().n() call, and are set back to false afterwards if Z is
                // still non-null.
                if (coordinator != null) {
                    val flag = coordinator.s
                    val list = layoutNode.o()
                    val size = list.size
                    for (index in 0 until size) {
                        val childCoordinator = (list.get(index) as N0.I_2).Q.c.X0()
                        if (childCoordinator != null) {
                            childCoordinator.s = flag
                        }
                    }
                }
                (arg as N0.P_2).I0().n()
                if (measureDelegate.q().Z != null) {
                    val list = layoutNode.o()
                    val size = list.size
                    for (index in 0 until size) {
                        val childCoordinator = (list.get(index) as N0.I_2).Q.c.X0()
                        if (childCoordinator != null) {
                            childCoordinator.s = false
                        }
                    }
                }
                val children3 = layoutNode.y()
                val childArray3 = children3.l
                val childCount3 = children3.n
                for (index in 0 until childCount3) {
                    val child = (childArray3[index] as N0.I_2).R.q!!
                    val previous = child.s
                    val current = child.t
                    // Example: a child with s = 3 whose t is still Int.MAX_VALUE after the call
                    // gets x0(true); one whose s and t are both Int.MAX_VALUE does not, since
                    // nothing changed.
                    if (previous != current && current == Int.MAX_VALUE) {
                        child.x0(true)
                    }
                }
                val children4 = layoutNode.y()
                val childArray4 = children4.l
                val childCount4 = children4.n
                // Last pass copies D.d into D.e for every child.
                while (i < childCount4) {
                    val child = (childArray4[i] as N0.I_2).R.q!!
                    val alignment = child.D
                    alignment.e = alignment.d
                    i++
                }
                return Unit
            }
            24 -> {
                val id = (arg as Item).id
                (target as ListComponent).onEvent(ItemClicked(id))
                return Unit
            }
            25 -> {
                (target as DetailComponent).onEvent(EntrySelected(arg as Entry))
                return Unit
            }
            26 -> {
                val holder = arg as MutableState<Boolean>
                // The Boolean state makes ScreenShown go out once: the first call sets it to true,
                // and later calls find it set and do nothing.
                if (!holder.value) {
                    (target as ScreenComponent).onEvent(ScreenShown)
                    holder.value = true
                }
                return Unit
            }
            // Key and motion events go to static helpers on O0.y_2, whose results are returned to
            // the caller.
            27 -> return O0.y_2.h(target as O0.y_2, arg as KeyEvent)
            28 -> return O0.y_2.g(target as O0.y_2, arg as MotionEvent)
            else -> {
                // Any switchId not matched above, such as 29, lands here. The holder is removed
                // from the view group during layout and then dropped from both maps. Its entry in
                // the holder map is removed first, and the node that removal returns is then
                // removed from the node map. Accessibility importance goes back to 0, the
                // platform's auto setting.
                val host = target as O0.y_2
                val group = host.`getAndroidViewsHandler$ui_release`()
                val holder = arg as n1.i_2
                group.removeViewInLayout(holder)
                host.`getAndroidViewsHandler$ui_release`().getLayoutNodeToHolder()
                    .remove(host.`getAndroidViewsHandler$ui_release`().getHolderToLayoutNode().remove(holder))
                holder.setImportantForAccessibility(0)
                return Unit
            }
        }
    }
}
