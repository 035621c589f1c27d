/*
 * One FlowCollector whose emit reads the untyped slots state, scope and source differently for
 * each kind, so each cast must match what the creator stored. Kind 0 reacts to message lists and
 * kind 1 tracks live interactions. Kinds 2 and 3 filter values for a downstream collector, kind 4
 * hands off to r9.c_2.b and kind 5 restarts a search job. Every other kind writes a Boolean into a
 * MutableState.
 */
package app.chat2

import app.model.MessageDocument
import app.search.SearchRequestCoroutine
import app.multiwrap.MultiRoleWrapper
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The slots keep their objects across emissions, so the mutable ones carry state from one value to
 * the next.
 */
class DispatchingCollector(
    val state: Any?,
    val scope: Any?,
    val source: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * Builds a kind-4 collector, filling the slots in the order the kind-4 branch passes them on.
     * state gets the emit context, scope gets s9.a_2.l of it, and source gets an r9.C_2 built from
     * downstream.
     */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) : this(
        emitContext,
        s9.a_2.l(emitContext),
        r9.C_2(downstream, null),
        4
    )

    override suspend fun emit(value: Any?) {
        when (kind) {
            0x0 -> {
                val chatViewModel: ChatViewModel = state as ChatViewModel
                val conversationTitle: String = scope as String
                val callback: () -> Unit = source as () -> Unit
                val newList: List<MessageDocument> = value as List<MessageDocument>
                val lastOrNull: MessageDocument? = newList.lastOrNull()
                // An empty list does nothing. A last message with no sender, or one differing from
                // conversationTitle.value, launches CallbackLauncher, and a match launches
                // nothing. Nothing deduplicates, so each such emission launches a new coroutine.
                if (lastOrNull != null) {
                    val userId: String? = lastOrNull.fromUserId
                    if (userId == null || userId != chatViewModel.conversationTitle.value) {
                        chatViewModel.viewModelScope.launch {
                            CallbackLauncher(chatViewModel, conversationTitle, callback).run()
                        }
                    }
                }
            }
            0x1 -> {
                // Track the interactions still in progress and animate towards the latest one
                val emitterChit: Interaction = value as Interaction
                val activeChits: MutableList<Interaction> = state as MutableList<Interaction>
                // Each end event removes its own start event. After Press then Hover Enter the
                // list is [Press, Enter], and a Release of that Press leaves [Enter].
                if (emitterChit is HoverInteraction.Enter) {
                    activeChits.add(emitterChit)
                } else if (emitterChit is HoverInteraction.Exit) {
                    activeChits.remove(emitterChit.enter)
                } else if (emitterChit is FocusInteraction.Focus) {
                    activeChits.add(emitterChit)
                } else if (emitterChit is FocusInteraction.Unfocus) {
                    activeChits.remove(emitterChit.focus)
                } else if (emitterChit is PressInteraction.Press) {
                    activeChits.add(emitterChit)
                } else if (emitterChit is PressInteraction.Release) {
                    activeChits.remove(emitterChit.press)
                } else if (emitterChit is PressInteraction.Cancel) {
                    activeChits.remove(emitterChit.press)
                }
                // The latest remaining interaction, or null once none remain, is launched with
                // source on every emission. This includes interaction types that no branch above
                // handles.
                val lastOrNull: Interaction? = activeChits.lastOrNull()
                (scope as CoroutineScope).launch(
                    block = Y.U1_2(source as Y.Z1_2, lastOrNull, null) as suspend CoroutineScope.() -> Unit
                )
            }
            0x2 -> {
                // Pass a value on only when its key differs from the previous one
                val keySelector: q9.g_2 = state as q9.g_2
                val newV: Any? = keySelector.m.invoke(value)
                val last: Ref.ObjectRef<Any?> = scope as Ref.ObjectRef<Any?>
                val oldV: Any? = last.element
                // While last still holds r9.c_2.b no comparison runs, so the first value always
                // passes.
                if (oldV !== r9.c_2.b) {
                    val eq: Boolean = keySelector.n.invoke(oldV, newV) as Boolean
                    if (eq) {
                        return
                    }
                }
                last.element = newV
                (source as FlowCollector<Any?>).emit(value)
            }
            0x3 -> {
                // Drop values while the predicate holds, then pass everything on
                val last: Ref.BooleanRef = state as Ref.BooleanRef
                if (last.element) {
                    (scope as FlowCollector<Any?>).emit(value)
                } else {
                    // The predicate runs only until it first returns false. That value is emitted,
                    // and with the flag set every later value skips the predicate.
                    val hasChanged: Boolean = (source as suspend (Any?) -> Any?).invoke(value) as Boolean
                    if (!hasChanged) {
                        last.element = true
                        (scope as FlowCollector<Any?>).emit(value)
                    }
                }
            }
            0x4 -> {
                r9.c_2.b(state as CoroutineContext, value, scope, source as r9.C_2)
            }
            0x5 -> {
                // Restart the pending search; only queries longer than three characters are sent
                val prefix: String? = value as String?
                if (prefix != null) {
                    val storeSlot: MultiRoleWrapper = state as MultiRoleWrapper
                    // Any non-null value cancels the previous job, even a short one. Typing "abcd"
                    // starts a search, and trimming it to "abc" cancels that search without
                    // starting another. A null value leaves the running job alone.
                    val previous: Job? = storeSlot.target as Job?
                    previous?.cancel()
                    if (prefix.length > 0x3) {
                        val perform: Function1<String, Any?> = source as Function1<String, Any?>
                        storeSlot.target = (scope as CoroutineScope).launch {
                            SearchRequestCoroutine(perform, prefix).run()
                        }
                    }
                }
            }
            else -> {
                // A false value writes false without calling the predicate. A true value writes
                // whatever the State's current predicate returns for holder.a.o() and
                // holder.d.value, read fresh on each emission.
                val show: Boolean = if (value as Boolean) {
                    val predicate = (source as State<(Any?, Any?) -> Any?>).value
                    val holder = scope as y.w0_2
                    predicate.invoke(holder.a.o(), holder.d.value) as Boolean
                } else {
                    false
                }
                (state as MutableState<Boolean>).value = show
            }
        }
        return
    }
}
