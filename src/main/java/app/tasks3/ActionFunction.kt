/*
 * Runs one of many unrelated actions, chosen by the integer label given at construction, against
 * an owner held as Any. Each branch casts the owner to the type it needs, so a label paired with
 * the wrong owner fails with ClassCastException on invoke. Most branches make one call or launch a
 * coroutine in the owner's viewModelScope. Label 14 walks ancestor nodes from the active target,
 * passes Inactive to whatever is left in the manager's set, then runs a fixed closing sequence.
 */
package app.tasks3

import androidx.lifecycle.viewModelScope
import balance.BalanceViewModel
import balance.LoadBalanceCoroutine
import app.context.AppContextHolder
import kotlinx.coroutines.launch
import navigation.Destinations
import ui.CheckoutState
import ui.PanelState
import ui.SheetLaunched
import ui.SheetNavigator
import ui.SheetSource

class ActionFunction(
    private val label: Int,
    private val owner: Any,
) : Function0<Unit> {
    override fun invoke() {
        when (label) {
            0 -> {
                val vm = owner as AgreementViewModel
                // Both conditions must hold, and repostPending.j is not called at all when taskId
                // is blank, because && short-circuits.
                if (!vm.taskId.isBlank() &&
                    vm.repostPending.j(false, true)
                ) {
                    vm.viewModelScope.launch(block = RepostTaskCoroutine(vm, null))
                }
            }
            // The message comes from the resource lookup only when a context is set and getString
            // succeeds; a null context or any Throwable from getString yields the English literal
            // instead, the same pattern used in every other branch that shows text.
            1 -> (owner as AgreementViewModel).runAction(
                AppContextHolder.appContext?.let { try { it.getString(2131889122) } catch (_: Throwable) { null } } ?: "Request withdrawn.",
                WithdrawRequestCoroutine(owner, null),
            )
            2 -> (owner as AgreementViewModel).runAction(
                AppContextHolder.appContext?.let { try { it.getString(2131889112) } catch (_: Throwable) { null } } ?: "Completion requested.",
                RequestCompletionCoroutine(owner, null),
            )
            3, 4 -> (owner as TasksViewModel).loadTasks()
            5, 6, 7 -> (owner as InvoiceViewModel).loadData()
            8, 9 -> (owner as d.z_2).f()
            10 -> (owner as PanelState).dismiss()
            11 -> (owner as SheetNavigator).close()
            12 -> {
                val state = owner as SheetNavigator
                state.openSheet(Destinations.wallet, SheetSource.SheetTopWallet)
            }
            13 -> {
                val state = owner as CheckoutState
                // When no selection is present nothing happens, not even the SheetLaunched event.
                state.selection.value?.let { event ->
                    val menuManager = state.paymentLauncher
                    val eventType = H6.e_2(event)
                    menuManager.d?.a(eventType, null)
                    menuManager.c.a.a(J6.e_2.q, null)
                    state.events.f(SheetLaunched)
                }
            }
            14 -> {
                val manager = owner as t0.h_2
                val activeTarget: t0.w_2? = manager.c.invoke()
                val state = manager.d
                val eventQueue = manager.e
                // Three outcomes: a null target sends Inactive to every element in the set; a
                // target with y_3 true updates its ancestors first; a non-null target with y_3
                // false touches no node, yet the closing steps after the if still run.
                if (activeTarget == null) {
                    // Walk the occupied slots of the set (8 control bytes per group) and deactivate each node
                    val elements = eventQueue.b
                    val metadata = eventQueue.a
                    // metadata holds one more word than the groups scanned here, so an array
                    // shorter than two words means nothing to visit. The element index is
                    // group*8+slot, so group 2 slot 3 reads elements[19].
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // A group is skipped when each of its eight bytes has the top bit set
                            // and the lowest bit clear; otherwise its slots are scanned, and a
                            // slot counts as occupied only when its byte is below 128.
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // For every group before lastIndex the shift yields 0 and count is
                                // 8; at group == lastIndex, inv of 0 is -1, whose ushr 31 is 1, so
                                // count is 7 and the loop then ends at the break below.
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        (elements[(group shl 3) + slot] as t0.e_2).z0(t0.v_2.Inactive)
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                } else if (activeTarget.y_3) {
                    if (state.c(activeTarget)) {
                        activeTarget.T0()
                    }
                    val treeState = activeTarget.S0()
                    if (!activeTarget.l_2.y_3) {
                        K0.a_2.b("visitAncestors called on an unattached node")
                    }
                    var node: o0.q_2? = activeTarget.l_2
                    var layoutNode: N0.I_2? = N0.f_2.x(activeTarget)
                    var focusTargetCount = 0
                    // Visit ancestors; only the nearest focus target passes its own state on
                    while (layoutNode != null) {
                        if ((layoutNode.Q.e.o_3 and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.n
                                if ((kindSet and 0x1400) != 0) {
                                    if ((kindSet and 0x400) != 0) {
                                        // Counting happens before the type check, so a 0x400 node
                                        // that is not a t0.e_2, or that fails eventQueue.c, still
                                        // pushes later nodes to ActiveParent.
                                        focusTargetCount++
                                    }
                                    if (node is t0.e_2 && eventQueue.c(node)) {
                                        // Example: the first 0x400 node met raises the count to 1
                                        // and gets treeState, as do qualifying nodes before it;
                                        // from the second such node onward every qualifying node
                                        // gets ActiveParent.
                                        if (focusTargetCount <= 1) {
                                            node.z0(treeState)
                                        } else {
                                            node.z0(t0.v_2.ActiveParent)
                                        }
                                        eventQueue.l(node)
                                    }
                                }
                                node = node.p
                            }
                        }
                        layoutNode = layoutNode.u()
                        node = layoutNode?.Q?.d
                    }
                    // Nodes not reached above are deactivated
                    val elements = eventQueue.b
                    val metadata = eventQueue.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        (elements[(group shl 3) + slot] as t0.e_2).z0(t0.v_2.Inactive)
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
                // These four steps run after every path above, in this order, and always leave f
                // false.
                manager.b.invoke()
                state.b()
                eventQueue.b()
                manager.f = false
            }
            15 -> {
                val focusNode = owner as t0.k
                // c runs when l_2 is null or when f.S0() returns Inactive; any other state leaves
                // it uninvoked.
                if (focusNode.l_2 == null) {
                    focusNode.c.invoke()
                } else if (focusNode.f.S0() == t0.v_2.Inactive) {
                    focusNode.c.invoke()
                }
            }
            else -> {
                // Reached by every label not matched above, including negative ones and any above
                // 15.
                val vm = owner as BalanceViewModel
                vm.viewModelScope.launch(block = LoadBalanceCoroutine(vm, null))
            }
        }
    }
}
