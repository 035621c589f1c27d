/*
 * Reacts to lifecycle events in one of four ways chosen by `kind`, casting `receiver` and
 * `argument` to the types that kind expects. These casts run before any event test, so a
 * mismatched pair throws ClassCastException on the first event of any type. Kinds 0 and 1 act only
 * on ON_RESUME, and any kind other than 0 to 2 acts only on ON_CREATE. Kind 2 ignores the event
 * and reads the owner's current state instead.
 */
package app.onboarding

import android.content.Context
import android.window.OnBackInvokedDispatcher

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

// Lifecycle observers; `kind` selects the reaction to the event.
class StateChangeObserver(
    private val receiver: Any,
    private val kind: Int,
    private val argument: Any
) : LifecycleEventObserver {
    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        val argument = this.argument
        val receiver = this.receiver
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val skipFirstResume = argument as MutableState<Boolean>
                // If the flag starts true, the first resume refreshes nothing and each later
                // resume calls refresh(). If it starts false, every resume calls refresh().
                if (event == Lifecycle.Event.ON_RESUME) {
                    // The first resume only clears the flag
                    if (skipFirstResume.value) {
                        skipFirstResume.value = false
                    } else {
                        (receiver as ResumeRefresher).refresh()
                    }
                }
            }
            1 -> {
                val context = receiver as Context
                @Suppress("UNCHECKED_CAST")
                val notificationsEnabled = argument as MutableState<Boolean>
                if (event == Lifecycle.Event.ON_RESUME) {
                    // The value is recomputed on every ON_RESUME rather than cached.
                    notificationsEnabled.value = z1.v_2.a(z1.A_2(context).b)
                }
            }
            2 -> {
                val controller = receiver as androidx.lifecycle.v_2
                val parentJob = argument as Job
                if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    parentJob.cancel(null)
                    controller.a()
                } else {
                    // Lifecycle.State compares in declaration order: DESTROYED, INITIALIZED,
                    // CREATED, STARTED, RESUMED. With controller.b set to STARTED, dropping to
                    // CREATED sets queue.a, and a later return to STARTED or RESUMED clears it and
                    // calls queue.a() once.
                    val compareTo = lifecycleOwner.lifecycle.currentState.compareTo(controller.b)
                    val queue = controller.c
                    if (compareTo < 0) {
                        queue.a = true
                    } else if (queue.a) {
                        // The check throws IllegalStateException before the flag is cleared, so a
                        // queue that fails it keeps queue.a set.
                        check(!queue.b) { "Cannot resume a finished dispatcher" }
                        queue.a = false
                        queue.a()
                    }
                }
            }
            else -> {
                val dispatcher = receiver as d.z_2
                val activity = argument as ComponentActivity
                // Only ON_CREATE stores the invoker obtained from the activity in dispatcher.e and
                // then passes dispatcher.g to dispatcher.e(...); every other event is ignored.
                if (event == Lifecycle.Event.ON_CREATE) {
                    val invoker: OnBackInvokedDispatcher = d.f_2.a.a(activity)
                    dispatcher.e = invoker
                    dispatcher.e(dispatcher.g)
                }
            }
        }
    }
}
