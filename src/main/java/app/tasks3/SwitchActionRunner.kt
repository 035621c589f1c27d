/*
 * Bundles many unrelated zero-argument actions into one class: each instance fixes a target, an
 * argument and an opcode, and invoke dispatches on the opcode and casts target and arg to the
 * types that branch expects. The caller must pair each opcode with matching target and arg types,
 * or a cast in invoke can throw. Most branches return Unit; opcode 10 returns true, 12 the result
 * of Z3.l.v, 13 a new Y.C1_2, and 23 a map of handlers.
 */
package app.tasks3

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.viewModelScope
import app.model.OfferDocument
import app.model.SavedSearchDocument
import app.model.TaskDetailDocument
import app.model.TaskPersonSummary
import app.util.ConnectivityManagerNetworkMonitor
import app.util.NetworkStatusCallback
import com.stripe.android.paymentsheet.PaymentSheetNextActionHandlers
import com.stripe.android.ui.core.cardscan.CardScanActivity
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Zero-argument actions; [opcode] selects which one [invoke] runs on [target] and [arg].
 */
class SwitchActionRunner(
    @JvmField val target: Any?,
    @JvmField val opcode: Int,
    @JvmField val arg: Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Always uses opcode 21, so invoke later passes entry to navigator.d; flag is not stored.
     */
    constructor(navigator: j2.n_2, entry: j2.l, flag: Boolean) : this(
        navigator,
        21,
        entry
    )

    /**
     * Fixes the target to Y.D1_2.Closed, so invoke returns a new Y.C1_2 built from that value and
     * confirmStateChange.
     */
    constructor(confirmStateChange: Function1<*, *>) : this(
        Y.D1_2.Closed,
        13,
        confirmStateChange
    )

    /**
     * Swaps the order: item becomes target and callback becomes arg, as opcode 24 expects.
     */
    constructor(callback: Function1<*, *>, item: app.address.M0_2) : this(
        item,
        24,
        callback
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any opcode outside 0 to 28, negative ones included, falls to the else branch.
        when (opcode) {
            // The callback runs only for a non-null personId; unlike opcodes 7 and 8, a null arg
            // fails the cast here.
            0 -> {
                val personId = (target as TaskDetailDocument).personId
                if (personId != null) {
                    (arg as Function1<String, Any?>).invoke(personId)
                }
                return Unit
            }
            1 -> {
                (arg as c0.X_2).setValue(target as SelectedEntry)
                return Unit
            }
            2 -> {
                val id = (arg as SavedSearchDocument).id
                val viewModel = target as SavedSearchesViewModel
                // Passes the view model's scope and a SavedSearchAction built from the view model
                // and the saved search id to n9.E_2.x.
                n9.E_2.x(viewModel.viewModelScope, null, null, SavedSearchAction(viewModel, id, null), 3)
                return Unit
            }
            3 -> {
                (arg as c0.X_2).setValue(target as SavedSearchDocument)
                return Unit
            }
            4 -> {
                (arg as c0.X_2).setValue("")
                val results = (target as SearchResultsHolder).results
                results.l(null, Q8.x_2.l)
                return Unit
            }
            5 -> {
                val title = (target as EntryRow).entry.title
                (arg as c0.X_2).setValue(title)
                return Unit
            }
            6 -> {
                (arg as c0.X_2).setValue(null)
                // refresh is called last, after the selection is cleared and mode is set to
                // "completion".
                val viewModel = target as TaskDetailViewModel2
                viewModel.pendingSelection.k(null)
                viewModel.selectedItem = null
                viewModel.mode = "completion"
                viewModel.refresh()
                return Unit
            }
            7 -> {
                // Both person and its id must be non-null, and a null arg is skipped by the safe
                // call.
                val person = (target as OfferDocument).person
                if (person != null) {
                    val id = person.id
                    if (id != null) {
                        (arg as Function1<String, Any?>?)?.invoke(id)
                    }
                }
                return Unit
            }
            8 -> {
                val id = (target as TaskPersonSummary).id
                if (id != null) {
                    (arg as Function1<String, Any?>?)?.invoke(id)
                }
                return Unit
            }
            9 -> {
                (arg as c0.X_2).setValue(null)
                (target as InvoiceViewModel).select(null)
                return Unit
            }
            10 -> {
                val sheetState = target as Y.l4_2
                // Y.N2_2 goes to n9.E_2.x, with the scope held in arg, only when sheetState.c.e
                // accepts PartiallyExpanded; true is returned either way.
                if (sheetState.c.e.invoke(Y.m4_2.PartiallyExpanded) as Boolean) {
                    n9.E_2.x(arg as n9.C_2, null, null, Y.N2_2(sheetState, null), 3)
                }
                return true
            }
            11 -> {
                (target as Y.C1_2).b.setValue(arg as k1.c_2)
                return Unit
            }
            12 -> {
                val offset = (arg as c0.c0_2).M()
                // Example: an offset of -100 and an a.l() of -25 give (-25 + 100) / 100 = 0.75,
                // which is passed to Z3.l.v with 0 and 1.
                return Z3.l.v(((target as Y.C1_2).a.l() - offset) / (0.0f - offset), 0.0f, 1.0f)
            }
            13 -> {
                return Y.C1_2(target as Y.D1_2, arg as Function1<*, *>)
            }
            14 -> {
                val holder = arg as Y.Q1_2
                val current = holder.a
                val value = target as Y.J4_2
                // Nothing happens when value equals holder.a, so repeating the current value
                // neither updates holder.b nor calls holder.c.
                if (value != current) {
                    Q8.v_2.j0(holder.b, Y.F4_2(value, 1))
                    holder.c?.c()
                }
                return Unit
            }
            15 -> {
                val listener = target as Z.M_2
                val manager = arg as AccessibilityManager
                manager.removeAccessibilityStateChangeListener(listener)
                val touchListener = listener.m
                // The touch-exploration and services listeners are optional and are skipped when
                // null.
                if (touchListener != null) {
                    manager.removeTouchExplorationStateChangeListener(touchListener)
                }
                // The services listener is removed only on API 33 and above, where Android added
                // accessibility services state listeners.
                if (Build.VERSION.SDK_INT >= 33) {
                    val servicesListener = listener.n
                    if (servicesListener != null) {
                        Z.J_2.b(manager, M1.d_2.g(servicesListener))
                    }
                }
                return Unit
            }
            16 -> {
                val state = target as S.B_2
                val owner = state.o as Z.u_2
                val position = state.g().c(arg)
                // A NaN position skips the animation update and state.n(null), but state.m(arg)
                // still runs.
                if (!position.isNaN()) {
                    val animation = owner.a
                    animation.i.N(position)
                    animation.j.N(0.0f)
                    state.n(null)
                }
                state.m(arg)
                return Unit
            }
            17 -> {
                // Visits every occupied slot of the set; each metadata byte below 0x80 marks a full slot.
                val set = target as v.L_2
                val elements = set.b
                val metadata = set.a
                // With 4 metadata words lastIndex is 2, so words 0 and 1 are scanned as full
                // 8-slot groups, word 2 as the last group, and word 3 never.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // The combined mask test lets a whole word be skipped when none of its
                        // eight bytes marks a full slot.
                        if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Example: below lastIndex, (i - lastIndex).inv() is non-negative, the
                            // shift gives 0 and count is 8; at i == lastIndex it is -1, the shift
                            // gives 1 and count is 7.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    // Byte j of word i maps to element i * 8 + j, so word 2, byte
                                    // 3 reads element 19.
                                    val element = elements[(i shl 3) + j]
                                    (arg as c0.u_2).B(element)
                                }
                                slot = slot shr 8
                            }
                            // Only the last word has a count below 8, so the scan ends after it.
                            if (count != 8) {
                                return Unit
                            }
                        }
                        // Also ends the scan when the mask test skipped the last word.
                        if (i == lastIndex) {
                            return Unit
                        }
                        i++
                    }
                }
                return Unit
            }
            18 -> {
                val locale = f1.c_2.a.v().a()
                // Case is converted with Locale.ROOT so the result does not depend on the device's
                // own locale, such as the Turkish dotted i.
                val language = locale.a.language.lowercase(Locale.ROOT)
                val country = locale.a.country.uppercase(Locale.ROOT)
                val uri = Uri.parse(
                    String.format("https://static.afterpay.com/modal/%s.html", Y.D4_2.b(language, "_", country))
                )
                // The page opens through a generic VIEW intent started from the Context passed as
                // arg.
                val intent = Intent("android.intent.action.VIEW", uri)
                (arg as Context).startActivity(intent)
                return Unit
            }
            19 -> {
                val context = arg as Context
                val intent = Intent(context, CardScanActivity::class.java)
                (target as e.g_2).a(intent, null)
                return Unit
            }
            // The callback must already be registered with this ConnectivityManager; unregistering
            // an unknown callback throws IllegalArgumentException.
            20 -> {
                (target as ConnectivityManagerNetworkMonitor).connectivityManager
                    .unregisterNetworkCallback(arg as NetworkStatusCallback)
                return Unit
            }
            21 -> {
                val entry = arg as j2.l
                (target as j2.n_2).d(entry)
                return Unit
            }
            22 -> {
                (target as k2.n_2).e(arg as j2.l, false)
                return Unit
            }
            23 -> {
                val enabled = (target as n7.a_2).d
                // handlers keeps Q8.y_2.l unless enabled is set and the reflective lookup
                // succeeds.
                var handlers: Map<*, *> = Q8.y_2.l
                if (enabled) {
                    try {
                        // Reads the static INSTANCE field and calls its no-argument get method by
                        // reflection, so a missing member or a failed call lands in the catch.
                        val instance = PaymentSheetNextActionHandlers.javaClass.getDeclaredField("INSTANCE").get(null)
                        handlers = instance.javaClass.getDeclaredMethod("get").invoke(instance) as Map<*, *>
                    } catch (error: Exception) {
                        // The handlers could not be loaded: report it and keep the empty map.
                        val productUsage = Q8.z_2.l
                        val context = arg as Context
                        val applicationContext = context.applicationContext
                        val logger = m6.e_2.b
                        val workContext = n9.N_2.c
                        e5.b_2.b0(workContext)
                        val errorReporter = t6.l(logger, workContext)
                        val requestFactory: t6.d_2 =
                            f7.b_2(applicationContext, C2.j0_2(applicationContext, 13), productUsage)
                        val event = m7.e_2.PAYMENT_SHEET_AUTHENTICATORS_NOT_FOUND
                        // When na.e_2.l yields null, handlers itself, instead of m7.a_2.b(...), is
                        // the first map passed to Q8.G_2.K.
                        val stripeException: o6.f_2? = na.e_2.l(error)
                        val additionalNonPiiParams: Map<*, *> = handlers
                        errorReporter.a(
                            requestFactory.a(
                                event,
                                Q8.G_2.K(
                                    if (stripeException == null) handlers else m7.a_2.b(stripeException),
                                    additionalNonPiiParams
                                )
                            )
                        )
                    }
                }
                // Returned both after success and after an error is reported, so a map always
                // comes back.
                return handlers
            }
            24 -> {
                (arg as Function1<app.address.M0_2, Any?>).invoke(target as app.address.M0_2)
                return Unit
            }
            25 -> {
                (target as s0.b_2).B.invoke(arg as s0.c_2)
                return Unit
            }
            26 -> {
                val model = target as s7.m0_2
                val block = s7.k0_2(model, arg as R6.N_2, null)
                n9.E_2.x(model.a, null, null, block, 3)
                return Unit
            }
            27 -> {
                val screen = arg as s7.h1
                // The current value is read and passed to target.e before screen.p runs; opcode 28
                // does the same and then calls screen.t.
                val value = screen.k.l.getValue() as A7.s_2
                (target as v7.b_2).e(value)
                screen.p()
                return Unit
            }
            28 -> {
                val screen = arg as s7.x2_2
                val value = screen.k.l.getValue() as A7.s_2
                (target as v7.b_2).e(value)
                screen.t()
                return Unit
            }
            else -> {
                // target is cast to an ObjectRef and receives the node from arg.R0, which can be
                // read from it after invoke returns.
                val node = (arg as t0.w_2).R0()
                (target as Ref.ObjectRef<Any?>).element = node
                return Unit
            }
        }
    }
}
