/*
 * Routes a zero-argument call to one of 29 numbered actions or a fallback, chosen by an integer
 * selector, with the stored receiver cast to whatever type that action expects. Both constructors
 * store the selector next to the reflection metadata passed to FunctionReferenceImpl, and invoke
 * dispatches on it with a single when. Most branches call a refresh, load or submit method on a
 * view model; others toggle flow state, manage focus or drag handles, or launch coroutines. Only
 * selectors 9 and 11 return a value; every other branch returns Unit.
 */
package app.home

import android.os.Build
import android.view.View

import androidx.lifecycle.viewModelScope

import com.stripe.android.paymentsheet.ui.SepaMandateActivity

import kotlin.jvm.internal.FunctionReferenceImpl

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import app.analytics.AnalyticsEvent
import app.booking.ui.ScrollState as BookingScrollState
import app.core.AppContext
import app.form.ui.FieldVisibility
import R.SelectionDragger
import app.settings2.BlockedUsersViewModel
import app.settings2.SettingsFormCoroutine
import app.settings2.SettingsFormViewModel
import app.settings2.SettingsViewModel
import app.support.ticket.TaskFormViewModel
import app.tasks3.AgreementViewModel
import app.tasks3.AgreementsViewModel
import app.tasks3.AgreementsViewModel2
import app.tasks3.DeleteTaskCoroutine
import app.tasks3.QuickOffersViewModel
import app.tasks3.RemoveTaskCoroutine
import app.tasks3.RequestsViewModel
import app.tasks3.TaskDetailViewModel
import app.tasks3.TaskDetailViewModel2
import app.tasks3.TasksViewModel2
import app.ui.capture.ContentCaptureApi29
import app.ui.capture.ContentCaptureSessionWrapper
import app.ui.compat.ContentCaptureApi30
import app.ui.compose.ComposeMenuState
import app.booking.ui.ScrollState
import app.ui.compose2.ComposeOwnerSpec

// Bound method reference whose target method is picked by [selector].
class ReferenceAction : FunctionReferenceImpl, () -> Any? {
    /**
     * Chooses the branch taken in invoke; a receiver of the wrong type for its selector fails with
     * a ClassCastException there.
     */
    val selector: Int

    /**
     * The caller supplies the metadata, so nothing ties owner, name or signature to the selector
     * here.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        selector: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.selector = selector
    }

    // Owner, name and signature follow from the selector.
    constructor(selector: Int, receiver: Any?) :
        super(0, receiver, ownerOf(selector), nameOf(selector), signatureOf(selector), 0) {
        this.selector = selector
    }

    /**
     * Each lookup maps selectors 26, 28 and 29 to their own metadata; any other selector gets the
     * TaskDetailViewModel "reload" entry.
     */
    companion object {
        /**
         * For example, selector 28 yields TaskDetailViewModel2, "deleteTask" and "deleteTask()V".
         */
        private fun ownerOf(selector: Int): Class<*> = when (selector) {
            26 -> AgreementsViewModel2::class.java
            28, 29 -> TaskDetailViewModel2::class.java
            else -> TaskDetailViewModel::class.java
        }

        private fun nameOf(selector: Int): String = when (selector) {
            26 -> "load"
            28 -> "deleteTask"
            29 -> "closeTask"
            else -> "reload"
        }

        private fun signatureOf(selector: Int): String = when (selector) {
            26 -> "load()V"
            28 -> "deleteTask()V"
            29 -> "closeTask()V"
            else -> "reload()V"
        }
    }

    /**
     * Results are discarded for the Unit branches and Unit is returned at the end.
     */
    override fun invoke(): Any? {
        when (selector) {
            0 -> (receiver as HomeViewModel).load()
            1 -> (receiver as HomeViewModel).load()
            2 -> (receiver as ScrollState).reset()
            3 -> (receiver as ComposeOwnerSpec).dismiss()
            // Flips the expanded flag atomically through the flow's update, so concurrent toggles
            // are not lost.
            4 -> (receiver as BookingScrollState).expanded.update { !it }
            5 -> (receiver as ComposeOwnerSpec).confirm()
            6 -> (receiver as SepaMandateActivity).finish()
            7 -> (receiver as ComposeOwnerSpec).confirm()
            8 -> (receiver as BookingScrollState).expanded.update { !it }
            // Returns null below API 29, or when no capture session is available for the view.
            9 -> {
                val view = receiver as View
                val sdk = Build.VERSION.SDK_INT
                // The API 30 preparation step runs before the session is fetched.
                if (sdk >= 30) {
                    ContentCaptureApi30.prepare(view)
                }
                var wrapper: ContentCaptureSessionWrapper? = null
                if (sdk >= 29) {
                    val session = ContentCaptureApi29.session(view)
                    if (session != null) {
                        wrapper = ContentCaptureSessionWrapper(session, view)
                    }
                }
                return wrapper
            }
            // When the menu or one of its descendants holds focus, that focus is cleared.
            10 -> {
                val menu = receiver as ComposeMenuState
                if (!menu.isFocused && !menu.hasFocus()) {
                    if (menu.hasFocus()) {
                        menu.findFocus()?.clearFocus()
                        menu.clearFocus()
                    }
                } else {
                    menu.clearFocus()
                }
            }
            // This branch returns the menu's current state instead of Unit.
            11 -> return (receiver as ComposeMenuState).currentState()
            // Cancelling comes before resetting the handles.
            12 -> {
                val dragger = receiver as SelectionDragger
                dragger.cancelDrag()
                dragger.resetHandles()
            }
            13 -> (receiver as SelectionDragger).finishDrag()
            // Toggles visibility, then reads the new value; the analytics event fires only when
            // the field has just become visible.
            14 -> {
                val fv = receiver as FieldVisibility
                fv.uiState.update { it.copy(isVisible = !it.isVisible) }
                // The reveal is reported only once per screen instance.
                if (fv.uiState.value.isVisible && !fv.visibilityLogged) {
                    fv.visibilityLogged = true
                    fv.analytics.log(AnalyticsEvent.FIELD_REVEALED, null)
                }
            }
            // The form work runs in the view model's scope, so it is cancelled when the view model
            // is cleared.
            15 -> {
                val vm = receiver as SettingsFormViewModel
                vm.viewModelScope.launch(block = SettingsFormCoroutine(vm, null))
            }
            16 -> (receiver as BlockedUsersViewModel).refresh()
            17 -> (receiver as SettingsViewModel).refresh()
            18 -> (receiver as TaskFormViewModel).submit()
            19 -> (receiver as TaskFormViewModel).submit()
            20 -> (receiver as AgreementViewModel).refresh()
            21 -> (receiver as RequestsViewModel).refresh()
            22 -> (receiver as RequestsViewModel).refresh()
            23 -> (receiver as AgreementsViewModel).refresh()
            24 -> (receiver as TasksViewModel2).refresh()
            25 -> (receiver as TaskDetailViewModel).reload()
            26 -> (receiver as AgreementsViewModel2).load()
            27 -> (receiver as QuickOffersViewModel).refresh()
            // A blank task id makes the delete a no-op.
            28 -> {
                val vm = receiver as TaskDetailViewModel2
                // compareAndSet makes the check and the claim of the flag one atomic step.
                if (!vm.taskId.isBlank()) {
                    // Only one delete request may run at a time.
                    if (vm.deleteInProgress.compareAndSet(false, true)) {
                        vm.viewModelScope.launch(block = RemoveTaskCoroutine(vm, null))
                    }
                }
            }
            else -> {
                // Handles selector 29 and any unlisted selector alike.
                val vm = receiver as TaskDetailViewModel2
                val context = AppContext.context
                var message = "Task closed."
                // Without an application context the English fallback text is used as is.
                if (context != null) {
                    try {
                        message = context.getString(2131889128)
                    } catch (e: Throwable) {
                        // Keep the default text when the resource can't be read.
                    }
                }
                // The message and the delete coroutine are handed to the view model together.
                vm.performTaskAction(message, DeleteTaskCoroutine(vm, null))
            }
        }
        // Every branch without its own return reaches here.
        return Unit
    }
}
