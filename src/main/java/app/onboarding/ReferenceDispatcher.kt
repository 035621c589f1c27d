/*
 * Implements a two-argument function reference whose behaviour is chosen by referenceIndex, with
 * the bound receiver cast to the type each branch expects. Index 0 starts a media upload on the
 * view model's scope. Indices 1 to 5 hand both arguments, with the receiver, to a single call. Any
 * other index reacts to a change between the two state arguments. Every branch casts its arguments
 * unchecked, so a receiver or argument of another type throws ClassCastException.
 */
package app.onboarding

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Function reference shared by several call sites; referenceIndex selects the referenced function.
class ReferenceDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val referenceIndex: Int
) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only index 5 returns its call's result; all other branches return Unit.
        when (referenceIndex) {
            0 -> {
                val context = p1 as Context
                val uri = p2 as Uri
                val viewModel = receiver as MediaUploadViewModel
                // Ignore new picks while an upload is still running
                if (!viewModel.isUploading.value) {
                    // The upload job runs on viewModelScope, so its lifetime is tied to the view
                    // model, and invoke returns without waiting for it.
                    viewModel.viewModelScope.launch { MediaUploadJob(viewModel, context, uri).execute() }
                }
                return Unit
            }
            1 -> {
                (receiver as s7.o0_2).a(p1 as u6.c_2?, p2 as Boolean)
                return Unit
            }
            2 -> {
                (receiver as s7.q_2).c(p1 as y7.b_2?, p2 as String)
                return Unit
            }
            // Indices 2, 3 and 4 make the same call on the same receiver type.
            3 -> {
                (receiver as s7.q_2).c(p1 as y7.b_2?, p2 as String)
                return Unit
            }
            4 -> {
                (receiver as s7.q_2).c(p1 as y7.b_2?, p2 as String)
                return Unit
            }
            5 -> {
                return O0.y_2.j(receiver as O0.y_2, p1 as t0.d_2?, p2 as u0.c_2?)
            }
            else -> {
                val previousState = p1 as t0.u_2
                val currentState = p2 as t0.u_2
                val node = receiver as graphics.draw.N_2
                // Nothing happens unless y_3 is set and b() differs between the previous and
                // current state. For example, false then true runs the true path once, while true
                // then true does nothing.
                if (node.y_3) {
                    val isFocused = (currentState as t0.v_2).b()
                    if (isFocused != (previousState as t0.v_2).b()) {
                        node.C?.invoke(isFocused)
                        if (isFocused) {
                            @Suppress("UNCHECKED_CAST")
                            node.E0().launch(block = graphics.draw.M_2(node, null) as suspend CoroutineScope.() -> Unit)
                            // The handle is written into the ObjectRef by the lambda passed to
                            // N0.f_2.t. If that lambda never writes it, it stays null and a() is
                            // skipped.
                            val pinnedHandleRef = Ref.ObjectRef<J.P_2?>()
                            N0.f_2.t(node, t6.n_2(pinnedHandleRef, 4, node))
                            val pinnedHandle = pinnedHandleRef.element
                            pinnedHandle?.a()
                            // Kept in E so that the false path can call b() on it and then clear
                            // it.
                            node.E = pinnedHandle
                            val coordinates = node.F
                            // F goes to Q0 only when it exists and U() returns true; the false
                            // path passes null instead.
                            if (coordinates != null && coordinates.U()) {
                                node.U0()?.Q0(node.F)
                            }
                        } else {
                            node.E?.b()
                            node.E = null
                            node.U0()?.Q0(null)
                        }
                        N0.f_2.o(node)
                        // Any stored D is first emitted wrapped in e_2 and cleared, so at most one
                        // D is held at a time. Only on true is a fresh d_2 then emitted and
                        // stored.
                        val interactionSource = node.B
                        if (interactionSource != null) {
                            if (isFocused) {
                                val previousFocus = node.D
                                if (previousFocus != null) {
                                    node.T0(interactionSource, D.e_2(previousFocus))
                                    node.D = null
                                }
                                val focus = D.d_2()
                                node.T0(interactionSource, focus)
                                node.D = focus
                            } else {
                                val previousFocus = node.D
                                if (previousFocus != null) {
                                    node.T0(interactionSource, D.e_2(previousFocus))
                                    node.D = null
                                }
                            }
                        }
                    }
                }
                return Unit
            }
        }
    }
}
