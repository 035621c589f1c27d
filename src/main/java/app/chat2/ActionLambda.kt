/*
 * Holds six captured values plus a flag and, when invoked with no argument, runs the body the flag
 * selects, casting each slot back to the type that body needs. The secondary constructors fix the
 * flag at 1, 2 or 4 and route their arguments into slots, while flags 0, 3 and any other value
 * come only through the primary constructor. Bodies 1 and 2 check a sending state before handing a
 * task object to n9.E_2.x, and bodies 2 and 3 branch on whether A1.d_2.a returns 0 for a
 * permission name. Every body returns Unit except the fallback, which returns the result of
 * first.d.
 */
package app.chat2

import android.content.Context
import app.alert.AlertViewModel
import app.alert.CoordinatesSyncLoader
import app.alert.SendAlertCoroutine
import app.core.AppContext
import app.onboarding.ContactFormViewModel
import app.onboarding.SubmitContactForm
import app.tasks3.defaultItems
import app.tasks3.launchCameraCapture

// `flag` selects which body runs; each constructor stores its arguments in the slots that body reads.
@Suppress("UNCHECKED_CAST")
class ActionLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val flag: Int
) : () -> Any? {

    /**
     * Builds flag 1. The argument order differs from the slot order: the second argument goes to
     * slot third and is read as the type, and the third goes to slot second and is read as the
     * subject.
     */
    constructor(
        first: ContactFormViewModel,
        third: c0.X_2<*>,
        second: c0.X_2<*>,
        fourth: c0.X_2<*>,
        fifth: c0.d0_2,
        sixth: c0.X_2<*>
    ) : this(first, second, third, fourth, fifth, sixth, 1)

    /**
     * Builds flag 2. The first argument goes to slot third, which holds the text state, and the
     * second goes to slot first, which is set to false on every run.
     */
    constructor(
        third: c0.X_2<*>,
        first: c0.X_2<*>,
        second: AlertViewModel,
        fourth: Context,
        fifth: n9.C_2,
        sixth: e.g_2
    ) : this(first, second, third, fourth, fifth, sixth, 2)

    /**
     * Builds flag 4. The string is the fourth argument but lands in slot second, where body 4
     * compares it with effect.n.
     */
    constructor(
        first: l0.a_2,
        third: l0.m_2,
        fourth: l0.i_2,
        second: String,
        fifth: Any?,
        sixth: Array<Any?>
    ) : this(first, second, third, fourth, fifth, sixth, 4)

    override fun invoke(): Any? {
        // Flags 0 to 4 run their branch and return Unit. Any other flag falls through to the last
        // branch, which returns whatever first.d gives for the values of the five q9.j0_2 slots.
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
                return Unit
            }

            1 -> {
                val viewModel = first as ContactFormViewModel
                val type = (third as c0.X_2<*>).value as String
                val subject = (second as c0.X_2<*>).value as String
                val message = (fourth as c0.X_2<*>).value as String
                val number = (fifth as c0.d0_2).M()
                val option = (sixth as c0.X_2<*>).value as Boolean

                // While isSending is true a call does nothing: it neither validates the message
                // nor hands off a second SubmitContactForm.
                if (!(viewModel.isSending.value as Boolean)) {
                    if (message.isBlank()) {
                        val errorState = viewModel.errorState
                        val appContext = AppContext.context
                        // The literal is kept when AppContext.context is null or getString throws;
                        // otherwise the looked-up string replaces it.
                        var errorText = "Message is required"
                        if (appContext != null) {
                            try {
                                errorText = appContext.getString(2131886942)
                            } catch (e: Throwable) {
                                // keeps the default text
                            }
                        }
                        errorState.l(null, errorText)
                    } else {
                        // isSending is set to true and the error cleared before the task is handed
                        // off, so a later invocation hits the guard above until something sets
                        // isSending back to false.
                        val isSending = viewModel.isSending
                        isSending.l(null, true)
                        viewModel.errorState.k(null)
                        n9.E_2.x(
                            androidx.lifecycle.i0_2.k(viewModel),
                            null,
                            null,
                            SubmitContactForm(
                                type,
                                message,
                                option,
                                subject,
                                number,
                                viewModel,
                                null
                            ),
                            3
                        )
                    }
                }
                return Unit
            }

            2 -> {
                // The text is read and first is set to false on every run, even when an alert is
                // already sending.
                val text = (third as c0.X_2<*>).value as String
                (first as c0.X_2<Any?>).value = false
                val viewModel = second as AlertViewModel
                val sendingState = viewModel.sendingState
                // A new SendAlertCoroutine is handed off only while sendingState is false. A
                // repeat call skips that step but still runs the location step below.
                if (!(sendingState.value as Boolean)) {
                    sendingState.l(null, true)
                    n9.E_2.x(
                        androidx.lifecycle.i0_2.k(viewModel),
                        null,
                        null,
                        SendAlertCoroutine(viewModel, text, null),
                        3
                    )
                }
                val context = fourth as Context
                // A result of 0 hands CoordinatesSyncLoader to n9.E_2.x with fifth as the first
                // argument, not the view model's value. Any other result passes the permission
                // name to sixth.a, so no coordinates task starts on that run.
                if (A1.d_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    n9.E_2.x(
                        fifth as n9.C_2,
                        null,
                        null,
                        CoordinatesSyncLoader(viewModel, context, null),
                        3
                    )
                } else {
                    (sixth as e.g_2).a("android.permission.ACCESS_FINE_LOCATION", null)
                }
                return Unit
            }

            3 -> {
                val value = defaultItems
                (third as c0.X_2<Any?>).value = false
                val context = first as Context
                // Third is always set to false. Fourth is cleared and launchCameraCapture called
                // only on a result of 0; otherwise the camera permission name goes to second.a.
                if (A1.d_2.a(context, "android.permission.CAMERA") == 0) {
                    (fourth as c0.X_2<Any?>).value = false
                    launchCameraCapture(
                        context,
                        fifth as e.g_2,
                        sixth as c0.X_2<*>
                    )
                } else {
                    (second as e.g_2).a("android.permission.CAMERA", null)
                }
                return Unit
            }

            4 -> {
                val effect = first as l0.a_2
                var changed = false
                // Fourth is compared by reference, so an equal but distinct instance still counts
                // as a change. The string in second is compared by value.
                if (effect.m !== (fourth as l0.i_2)) {
                    effect.m = fourth
                    changed = true
                }
                if (effect.n != (second as String)) {
                    effect.n = second
                    changed = true
                }
                // l, o and p are overwritten on every call but never count as a change.
                effect.l = third as l0.m_2
                effect.o = fifth
                effect.p = sixth as Array<Any?>
                val entry = effect.q
                // Only when m or n changed and q is non-null does q get y(), is cleared, and
                // effect.b() is called. For example, passing the same fourth instance and an equal
                // string leaves q in place.
                if (entry != null && changed) {
                    (entry as l0.j_2).y()
                    effect.q = null
                    effect.b()
                }
                return Unit
            }

            else -> return (first as c9.g_2).d(
                (second as q9.j0_2<*>).value,
                (third as q9.j0_2<*>).value,
                (fourth as q9.j0_2<*>).value,
                (fifth as q9.j0_2<*>).value,
                (sixth as q9.j0_2<*>).value
            )
        }
    }
}
