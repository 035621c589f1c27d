/*
 * Acts as one-argument callback whose behaviour is fixed at construction by caseId. invoke casts
 * p1 and owner to the types that case expects, then hands the value to that owner. It returns the
 * owner's result in cases 0 and 7 and Unit elsewhere. Most cases replace a view-model state with
 * one field changed and error cleared. Five cases start a task operation with a localized
 * confirmation message. The last branch turns a payment intent result into a confirmation or
 * failure for the payment sheet state. Pairing a caseId with an owner or argument of another type
 * fails with ClassCastException at the first cast.
 */
package app.payments.sheet

import app.context.AppContextHolder

import app.focus.ResultHolder
import app.forms.FormFieldState
import app.payments.compose.ComposeOwnerSpec
import app.payments.domain.ConfirmationState
import app.payments.domain.GenericFailureType
import app.payments.domain.IntentType
import app.payments.domain.PaymentFailure
import app.payments.result.PaymentIntentResult
import app.payments.result.PaymentOutcome
import app.payments.selection.ComposeOwnerSpec2
import app.text.TextFilters
import app.ui.JsonConfig
import kotlinx.coroutines.launch

/** Routes [invoke] to the handler of [owner] selected by [caseId]. */
class ActionHandler(private val caseId: Int, private val owner: Any) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Each numbered case reads p1 only through its own cast. Any caseId not listed, including
        // negatives and values above 28, falls to the payment intent branch at the end.
        when (caseId) {
            0 -> {
                val a = p1 as String
                // Returns whatever lookup yields for the string key to the caller, unlike most
                // cases, which return Unit.
                return (owner as app.payments.domain.PaymentsClient).lookup(a)
            }
            1 -> {
                val a = p1 as app.events.PaymentEvent
                val bus = owner as app.events.EventBus
                // Wrapping delivery in a lambda lets the same call run either inside the launched
                // drain or inline.
                val deliver = { bus.deliver(a) }
                // The drain launches at most once per receiver; a later event is delivered directly.
                if (!bus.started.getAndSet(true)) {
                    // getAndSet returns the previous flag and sets it in one call, so only the
                    // first event to reach this point sees false and starts the drain.
                    bus.scope.launch { bus.drain(deliver) }
                } else {
                    deliver()
                }
                return Unit
            }
            2 -> {
                val a = p1 as ComposeOwnerSpec2?
                (owner as ComposeOwnerSpec).updateSelection(a)
                return Unit
            }
            3 -> {
                val a = p1 as String
                (owner as app.presence.ChatRepositoryHolder).onSelected(a)
                return Unit
            }
            4 -> {
                val a = p1 as String
                (owner as app.presence.ChatRepositoryHolder).onRemoved(a)
                return Unit
            }
            5 -> {
                val a = p1 as String
                (owner as app.presence.FriendsRepository).select(a)
                return Unit
            }
            6 -> {
                val a = p1 as () -> Unit
                // indexOf compares with equals, so a callback already present in listBox is not
                // added a second time; a new one is appended at the end.
                if ((owner as app.commission.ListHolder).listBox.indexOf(a) < 0) {
                    (owner as app.commission.ListHolder).listBox.add(a)
                }
                return Unit
            }
            7 -> {
                val a = p1 as ResultHolder
                // Unwraps the holder's value and returns the result of handleDirection rather than
                // Unit.
                return (owner as app.commission.ListHolder).handleDirection(a.value)
            }
            8 -> {
                // Assigning a copy replaces the whole state object instead of mutating it, and
                // error is reset so an earlier message does not survive the change; cases 9 to 12
                // and 14 follow the same pattern for their own field.
                val a = p1 as Boolean
                (owner as app.settings2.EmailVerificationViewModel).state.value =
                      (owner as app.settings2.EmailVerificationViewModel).state.value.copy(
                          twoFactorEnabled = a,
                          error = null,
                      )
                return Unit
            }
            9 -> {
                val a = p1 as Boolean
                (owner as app.settings2.EmailVerificationViewModel).state.value =
                      (owner as app.settings2.EmailVerificationViewModel).state.value.copy(
                          showAddEmailForm = a,
                          error = null,
                      )
                return Unit
            }
            10 -> {
                val a = p1 as Boolean
                (owner as app.settings2.EmailVerificationViewModel).state.value =
                      (owner as app.settings2.EmailVerificationViewModel).state.value.copy(
                          isSendingVerification = a,
                          error = null,
                      )
                return Unit
            }
            11 -> {
                val a = p1 as Boolean
                (owner as app.settings2.EmailVerificationViewModel).state.value =
                      (owner as app.settings2.EmailVerificationViewModel).state.value.copy(
                          isEditingEmail = a,
                          error = null,
                      )
                return Unit
            }
            12 -> {
                // The pending secret is stored exactly as given, without the cleanup the next case
                // applies to typed input.
                val a = p1 as String
                (owner as app.settings2.TwoFactorViewModel).state.value =
                      (owner as app.settings2.TwoFactorViewModel).state.value.copy(
                          pendingSecret = a,
                          error = null,
                      )
                return Unit
            }
            13 -> {
                val a = p1 as String
                // Normalises typed secret input, e.g. " abcd efgh ijkl mnop qr " trims to "abcd
                // efgh ijkl mnop qr", loses its spaces to 18 characters, is uppercased and cut to
                // the first 16, "ABCDEFGHIJKLMNOP"; only plain spaces are removed.
                val sanitized =
                  a.trim()
                              .replace(
                                  oldValue = " ",
                                  newValue = "",
                              )
                              .uppercase()
                              .take(n = 16)
                (owner as app.settings2.TwoFactorViewModel).state.value =
                      (owner as app.settings2.TwoFactorViewModel).state.value.copy(
                          secretInput = sanitized,
                          error = null,
                      )
                return Unit
            }
            14 -> {
                val a = p1 as String
                (owner as app.settings2.TwoFactorViewModel).state.value =
                      (owner as app.settings2.TwoFactorViewModel).state.value.copy(
                          verifyCode = a,
                          error = null,
                      )
                return Unit
            }
            15 -> {
                val a = p1 as String
                // Keeps only digit characters and at most six of them, e.g. "12-34 5678" becomes
                // "123456"; unlike the neighbouring cases, error is left unchanged here.
                val digits =
                  a.filter { ch ->
                              ch.isDigit()
                          }
                              .take(n = 6)
                (owner as app.settings2.TwoFactorViewModel).state.value =
                      (owner as app.settings2.TwoFactorViewModel).state.value.copy(
                          totpCode = digits,
                      )
                return Unit
            }
            16 -> {
                // The message comes from the app string resources when an app context is set; if
                // it is null or getString throws, runCatching yields null and the English literal
                // is shown instead.
                val a = p1 as String
                (owner as app.tasks3.TaskDetailViewModel2).runWithMessage(
                    (
                      app.context.AppContextHolder.appContext?.let { ctx ->
                          runCatching {
                                    ctx.getString(
                                        com.app.composables.R.string.schedule_slot_claimed,
                                    )
                                }
                                .getOrNull()
                      } ?:
                      "Schedule slot claimed."
                    ),
                    app.tasks3.ClaimSlotSuspend((owner as app.tasks3.TaskDetailViewModel2), a, null),
                )
                return Unit
            }
            17 -> {
                // Same message fallback as the previous case; in cases 16 to 20 the operation
                // object is built from the owner, the id and null as third argument.
                val a = p1 as String
                (owner as app.tasks3.TaskDetailViewModel2).runWithMessage(
                    (
                      app.context.AppContextHolder.appContext?.let { ctx ->
                          runCatching {
                                    ctx.getString(
                                        com.app.composables.R.string.helper_accepted,
                                    )
                                }
                                .getOrNull()
                      } ?:
                      "Helper accepted."
                    ),
                    app.tasks3.AcceptOfferSuspend((owner as app.tasks3.TaskDetailViewModel2), a, null),
                )
                return Unit
            }
            18 -> {
                val a = p1 as String
                (owner as app.tasks3.TaskDetailViewModel2).runWithMessage(
                    (
                      app.context.AppContextHolder.appContext?.let { ctx ->
                          runCatching {
                                    ctx.getString(
                                        com.app.composables.R.string.helper_declined,
                                    )
                                }
                                .getOrNull()
                      } ?:
                      "Helper declined."
                    ),
                    app.tasks3.FetchOfferResult((owner as app.tasks3.TaskDetailViewModel2), a, null),
                )
                return Unit
            }
            19 -> {
                val a = p1 as String
                (owner as app.tasks3.TaskDetailViewModel2).runWithMessage(
                    (
                      app.context.AppContextHolder.appContext?.let { ctx ->
                          runCatching {
                                    ctx.getString(
                                        com.app.composables.R.string.address_revoked_toast,
                                    )
                                }
                                .getOrNull()
                      } ?:
                      "Address revoked."
                    ),
                    app.tasks3.LoadCurrentUserSuspend((owner as app.tasks3.TaskDetailViewModel2), a, null),
                )
                return Unit
            }
            20 -> {
                val a = p1 as String
                (owner as app.tasks3.TaskDetailViewModel2).runWithMessage(
                    (
                      app.context.AppContextHolder.appContext?.let { ctx ->
                          runCatching {
                                    ctx.getString(
                                        com.app.composables.R.string.schedule_slot_released,
                                    )
                                }
                                .getOrNull()
                      } ?:
                      "Schedule slot released."
                    ),
                    app.tasks3.DeferredResultCoroutine((owner as app.tasks3.TaskDetailViewModel2), a, null),
                )
                return Unit
            }
            21 -> {
                val a = p1 as Throwable
                (owner as n9.g0_2).c(a)
                return Unit
            }
            22 -> {
                val a = p1 as Boolean
                // changed works as a one-way latch: this case sets it true on the first toggle and
                // never clears it, while checked takes every new value.
                if (!(owner as app.ui.ActionTargetHolder).changed) {
                    (owner as app.ui.ActionTargetHolder).changed = true
                }
                (owner as app.ui.ActionTargetHolder).checked.value = a
                return Unit
            }
            23 -> {
                // The result of TextFilters.append replaces buffer before the length check, so the
                // check sees the text after this input.
                val a = p1 as String
                (owner as app.ui.FieldHolder).buffer = TextFilters.append(
                  (owner as app.ui.FieldHolder).buffer,
                  a,
                )
                // Completion needs an exact match with codeLength, e.g. the sixth character of a
                // six-character code; the code then goes to onComplete with 0 and the buffer is
                // emptied so the next entry starts fresh.
                if ((owner as app.ui.FieldHolder).buffer.length == (owner as app.ui.FieldHolder).codeLength) {
                    (owner as app.ui.FieldHolder).onComplete(0, (owner as app.ui.FieldHolder).buffer)
                    (owner as app.ui.FieldHolder).buffer = ""
                }
                return Unit
            }
            24 -> {
                val a = p1 as String
                (owner as app.ui.AddressListener).onAddressChanged(a)
                return Unit
            }
            25 -> {
                val a = p1 as String
                (owner as app.ui.AddressListener).onAddressChanged(a)
                return Unit
            }
            26 -> {
                val a = p1 as JsonConfig
                (owner as app.ui.AddressFormHandler).submit(a)
                return Unit
            }
            27 -> {
                // The field state is replaced wholesale by the value passed in.
                val a = p1 as FormFieldState
                (owner as app.payments.domain.FormFieldHolder).fieldState.value = a
                return Unit
            }
            28 -> {
                val a = p1 as PaymentOutcome
                // handleResult is called through the type rather than the instance, with the owner
                // passed explicitly as its first argument.
                app.payments.domain.PaymentSheetState.handleResult(
                  owner as app.payments.domain.PaymentSheetState,
                  a,
                )
                return Unit
            }
            else -> {
                val a = p1 as PaymentIntentResult
                // All failing steps sit inside runCatching, so missing arguments, a wrong
                // confirmation option, a bad cast or an exception from confirm end up as a
                // PaymentFailure instead of leaving invoke.
                val outcome =
                  runCatching {
                        // checkNotNull throws IllegalStateException with this message when
                        // currentArguments() returns null, that is when a result arrives before
                        // arguments were set.
                        val args =
                          checkNotNull(
                            (owner as app.payments.domain.PaymentSheetState).currentArguments(),
                          ) {
                              "Arguments should have been initialized before handling payment result!"
                          }
                        // Only a PaymentMethodConfirmationOption can be confirmed; any other
                        // option, or null, throws; the saved DeferredIntentConfirmationType entry
                        // is then cast to IntentType?, so a null entry reaches confirm as null.
                        val confirmationOption =
                          args.confirmationOption as? app.payments.domain.PaymentMethodConfirmationOption
                                      ?: throw IllegalStateException(
                                        "Cannot confirm intent with non payment method confirmation option",
                                      )

                        (owner as app.payments.domain.PaymentSheetState).confirmer.confirm(confirmationOption,
                            (owner as app.payments.domain.PaymentSheetState)
                                        .savedState.read(
                                          "DeferredIntentConfirmationType",
                                        ) as IntentType?,
                            args.intentData,
                            a)
                    }
                // exceptionOrNull splits the two outcomes: a thrown error becomes a PaymentFailure
                // with GenericFailureType and a status from messageFor, and a success is passed on
                // as a ConfirmationState.
                val error = outcome.exceptionOrNull()
                (owner as app.payments.domain.PaymentSheetState).onConfirmationResult(
                  if (error != null) {
                      PaymentFailure(
                        error =
                          error,
                        status = app.context.AppContextHolder.messageFor(error),
                        type = GenericFailureType,
                      )
                  } else {
                      // getOrThrow does not throw here because error is null; the cast to
                      // ConfirmationState runs outside runCatching.
                      outcome.getOrThrow() as ConfirmationState
                  }
                )
                return Unit
            }
        }
    }
}
