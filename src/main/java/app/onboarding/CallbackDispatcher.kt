/*
 * Routes one callback argument to a receiver object and member chosen by the integer dispatchId
 * fixed at construction. Each branch casts both the argument and the stored receiver to the types
 * it expects, so pairing an id with the wrong receiver fails with a ClassCastException when
 * invoked. Most branches call one receiver method and return Unit. Others update state flows in
 * place, launch coroutines on the receiver's scope, or finish an activity. Where a new state
 * depends on the current one, flows are written with compareAndSet retry loops, so concurrent
 * writers cannot lose each other's updates.
 */
package app.onboarding

import android.content.Intent
import android.view.KeyCharacterMap
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.cardform.CardFieldsViewModel
import app.cardform.CardFormEvent
import app.cardform.CardFormHandler
import app.cardform.CardNumberField
import app.checkout.CheckoutEvent
import app.checkout.CheckoutHandler
import app.editcard.ConfirmTask
import app.editcard.DialogConfirmed
import app.editcard.DialogDismissed
import app.editcard.DialogShown
import app.editcard.EditCardAction
import app.editcard.EditCardInteractor
import app.editcard.EditCardRequest
import app.editcard.EditCardState
import app.editcard.HidePicker
import app.editcard.PickerChosen
import app.editcard.PickerDismissed
import app.editcard.PickerOpened
import app.editcard.SaveClicked
import app.editcard.SaveTask
import app.editcard.ShowPicker
import app.form.FormChange
import app.form.FormUpdate
import app.helpers.HelperEntry
import app.helpers.HelpersFilterViewModel
import app.helpers.HelpersViewModel
import app.input.KeyEventTypes
import app.input.KeyEventWrapper
import app.input.PaymentComposables
import app.linking.AccountLinkCanceled
import app.linking.AccountLinkFailed
import app.linking.AccountLinkResult
import app.linking.AccountLinked
import app.linking.CollectCanceled
import app.linking.CollectCompleted
import app.linking.CollectFailed
import app.linking.CollectResult
import app.payment.ui.CardType
import app.payment.ui.PaymentMethod
import app.paymentform.FormScreenState
import app.paymentform.LinkedAccount
import app.paymentform.LinkedAccountState
import app.paymentform.PaymentFormViewModel
import app.processing.ProcessingResult
import app.processing.ResultParcelable
import app.resources.ResolvableStrings
import app.selection.Selection
import app.sheetloader.SheetStateLoader
import app.signature.NameFormState
import app.signature.NameFormViewModel
import app.signature.SignatureViewModel
import app.textcommand.KeyCommandAction
import app.textedit.CommitTextEdit
import app.textinput.KeyInputHandler
import app.textrange.RangeOps
import app.textselection.SelectionEditor
import app.tripcheckout.TripCheckoutUiModel
import app.tripcheckout.TripTotals
import app.ui.common.ComposeOwnerSpec
import com.stripe.android.link.LinkActivity
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Bound function reference that forwards its single argument to one of several
 * receiver members, chosen by [dispatchId].
 */
class CallbackDispatcher : FunctionReferenceImpl, Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke. Ids 0 through 28 have their own branches, and any other value
     * falls to the last branch.
     */
    @JvmField
    val dispatchId: Int

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl. dispatchId must match the
     * receiver type that its branch casts to.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        dispatchId: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.dispatchId = dispatchId
    }

    /**
     * Bound to HelpersViewModel.setListingCity with arity 1 and fixes dispatchId at 11, so the
     * receiver passed here must be a HelpersViewModel.
     */
    constructor(receiver: Any?) : super(
        1,
        receiver,
        HelpersViewModel::class.java,
        "setListingCity",
        "setListingCity(Ljava/lang/String;)V",
        0
    ) {
        dispatchId = 11
    }

    /**
     * Returns Unit in most branches. Branches 18, 19 and the fallback return whatever TripTotals
     * returns, and branch 27 returns a Boolean saying whether the key event was consumed.
     */
    override fun invoke(arg: Any?): Any? {
        when (this.dispatchId) {
            0 -> {
                val p0 = arg as String
                val viewModel = this.receiver as EmailViewModel
                // Skips the request while a load is running, so repeated submits do not start
                // overlapping background checks. isLoading must hold a Boolean, or the cast
                // throws.
                if (!(viewModel.isLoading.value as Boolean)) {
                    viewModel.viewModelScope.launch(block = RequestBackgroundCheck(viewModel, p0, null))
                }
                return Unit
            }
            1 -> {
                val p0 = arg as FormScreenState
                (this.receiver as PaymentFormViewModel).handleScreenState(p0)
                return Unit
            }
            2 -> {
                val p0 = arg as FormUpdate
                (this.receiver as ComposeOwnerSpec).onFormUpdate(p0)
                return Unit
            }
            3 -> {
                val p0 = arg as EditCardRequest
                (this.receiver as ComposeOwnerSpec).onCardEdit(p0)
                return Unit
            }
            4 -> {
                val p0 = arg as Selection?
                (this.receiver as ComposeOwnerSpec).onSelection(p0)
                return Unit
            }
            5 -> {
                val p0 = arg as AccountLinkResult
                val viewModel = this.receiver as PaymentFormViewModel
                // Resets the stored has_launched flag to false for every result kind, including
                // failures and cancels, before the result is examined.
                viewModel.savedState.store(false, "has_launched")
                if (p0 is AccountLinked) {
                    val screenState = viewModel.screenState
                    // Builds the linked-account state and swaps it in only if screenState still
                    // holds the value read at the start of this pass. If another writer changed it
                    // meanwhile, the pass repeats with fresh details and a fresh selection.
                    do {
                        val current = screenState.value
                        val account = LinkedAccount(p0.id)
                        val label = p0.details.label()
                        val details = viewModel.currentDetails()
                        val selection = PaymentFormViewModel.selectionFor(viewModel, false)
                        val title = p0.title
                        val subtitle = p0.subtitle
                    } while (!screenState.compareAndSet(
                            current,
                            LinkedAccountState(account, title, subtitle, label, details, selection)
                        )
                    )
                } else if (p0 is AccountLinkFailed) {
                    // A failed link shows the string resource, while a cancel passes null to
                    // showError instead.
                    viewModel.showError(ResolvableStrings.fromId(2131888869))
                } else if (p0 is AccountLinkCanceled) {
                    viewModel.showError(null)
                }

                return Unit
            }
            6 -> {
                val p0 = arg as CollectResult
                val viewModel = this.receiver as PaymentFormViewModel
                viewModel.savedState.store(false, "has_launched")
                // The listener receives every collect result, including failures and cancels,
                // before this branch acts on it.
                viewModel.resultListener.onResult(p0)
                if (p0 is CollectCompleted) {
                    val session = p0.session
                    val intent = session.intent
                    // The client secret stays null when the session has no intent, and
                    // finishLinking then receives that null.
                    var clientSecret: String? = null
                    if (intent != null) {
                        clientSecret = intent.clientSecret()
                    }

                    // When the session has no account, the completed collect shows the same error
                    // resource as CollectFailed.
                    val alwaysAcceptCoupons = session.account
                    if (alwaysAcceptCoupons != null) {
                        viewModel.finishLinking(alwaysAcceptCoupons, clientSecret)
                    } else {
                        viewModel.showError(ResolvableStrings.fromId(2131888869))
                    }
                } else if (p0 is CollectFailed) {
                    viewModel.showError(ResolvableStrings.fromId(2131888869))
                } else if (p0 is CollectCanceled) {
                    viewModel.showError(null)
                }

                return Unit
            }
            7 -> {
                val p0 = arg as CheckoutEvent
                (this.receiver as CheckoutHandler).handle(p0)
                return Unit
            }
            8 -> {
                val p0 = arg as CardFormEvent
                (this.receiver as CardFormHandler).handle(p0)
                return Unit
            }
            9 -> {
                val p0 = arg as String
                val viewModel = this.receiver as CardFieldsViewModel
                // Each pass rereads the current card field and writes back a copy whose number is
                // either replaced or kept.
                do {
                    val uiState = viewModel.uiState
                    val current = uiState.value
                    var numberField = current.number
                    val type = numberField.type
                    // Only accept the new number if it fits the card type's length
                    if (p0.length <= type.maxLength()) {
                        // For example, with a maxLength of 16, a 17-character input keeps the
                        // previous field, so the state is rewritten unchanged. The card type is
                        // carried over and is not recomputed from the new digits.
                        numberField = CardNumberField(p0, type)
                    }
                } while (!uiState.compareAndSet(current, current.copy(number = numberField)))
                return Unit
            }
            10 -> {
                val p0 = arg as ProcessingResult
                val activity = this.receiver as LinkActivity
                // Wraps the processing result in a parcelable under the contract's result extra
                // key. It is returned with result code -1, which is Activity.RESULT_OK, and then
                // the activity finishes.
                val result = ResultParcelable(p0)
                val bundle = bundleOf("com.stripe.android.link.LinkActivityContract.extra_result" to result)
                activity.setResult(-1, Intent().putExtras(bundle))
                activity.finish()
                return Unit
            }
            11 -> {
                val p0 = arg as String
                val viewModel = this.receiver as HelpersViewModel
                // Stores the city text and resets the three dictionary flows to null together, so
                // after this call none of them holds data loaded before the change.
                viewModel.stpDict.value = p0
                viewModel.radDict.value = null
                viewModel.radDictFull.value = null
                viewModel.allRadsDict.value = null
                return Unit
            }
            12 -> {
                val p0 = arg as String
                (this.receiver as HelpersFilterViewModel).getState(p0)
                return Unit
            }
            13 -> {
                val p0 = arg as String
                val viewModel = this.receiver as HelpersFilterViewModel
                val allRadsDict = viewModel.allRadsDict
                val selected = allRadsDict.value
                // Toggles p0, removing it if present and adding it otherwise. With a and b
                // selected, passing b leaves a, and passing c adds c. plus and minus build a new
                // collection that is assigned, not an in-place mutation.
                allRadsDict.value = if (selected.contains(p0)) selected - p0 else selected + p0
                return Unit
            }
            14 -> {
                // Accepts any Number, so an Int or Double argument works too, and stores it as a
                // Float.
                val p0 = (arg as Number).toFloat()
                val viewModel = this.receiver as HelpersFilterViewModel
                viewModel.distance.value = p0
                return Unit
            }
            15 -> {
                // toInt truncates a fractional argument, so 2.9 is stored as 2.
                val p0 = (arg as Number).toInt()
                val viewModel = this.receiver as HelpersFilterViewModel
                viewModel.spotCount.value = p0
                return Unit
            }
            16 -> {
                val p0 = arg as HelperEntry
                val viewModel = this.receiver as HelpersFilterViewModel
                viewModel.hero.value = p0
                return Unit
            }
            17 -> {
                val p0 = arg as Throwable
                val loader = this.receiver as SheetStateLoader
                // Each load failure is both logged and reported. The branch does not rethrow, so
                // the caller gets Unit.
                loader.logger.error("Failure loading PaymentSheetState", p0)
                loader.errorReporter.report(p0)
                return Unit
            }
            18 -> {
                val p0 = arg as String
                // Returns the setter's own result rather than Unit.
                return (this.receiver as TripTotals).setSubtotal(p0)
            }
            19 -> {
                val p0 = arg as String
                return (this.receiver as TripTotals).setTotal(p0)
            }
            20 -> {
                val p0 = arg as String
                (this.receiver as SignatureViewModel).setSignature(p0)
                return Unit
            }
            21 -> {
                val p0 = arg as String
                (this.receiver as NameFormViewModel).setSignature(p0)
                return Unit
            }
            22 -> {
                val p0 = arg as PaymentMethod
                (this.receiver as TripCheckoutUiModel).selectPaymentMethod(p0)
                return Unit
            }
            23 -> {
                val p0 = arg as PaymentMethod
                (this.receiver as TripCheckoutUiModel).editPaymentMethod(p0)
                return Unit
            }
            24 -> {
                val p0 = arg as FormChange?
                (this.receiver as ComposeOwnerSpec).setters(p0)
                return Unit
            }
            25 -> {
                // Each action either toggles dialog visibility, launches a task on the interactor
                // scope, updates the chosen state, or asks navigate to show or hide the card-type
                // picker.
                val p0 = arg as EditCardAction
                val interactor = this.receiver as EditCardInteractor
                val dialogVisible = interactor.dialogVisible
                if (p0 is DialogShown) {
                    dialogVisible.value = true
                } else {
                    val scope = interactor.scope
                    if (p0 is DialogConfirmed) {
                        // The dialog is hidden before the confirm task is launched, so it closes
                        // while the task may still be running.
                        dialogVisible.value = false
                        scope.launch(block = ConfirmTask(interactor, null))
                    } else {
                        val state = interactor.state
                        if (p0 is SaveClicked) {
                            val paymentMethod = interactor.paymentMethod.value
                            val current = state.value
                            val card = paymentMethod.card
                                ?: throw IllegalStateException("Payment method must be a card in order to be edited")
                            // Builds the state that matches the stored card so it can be compared
                            // with the state the user picked. If the picker left the stored type
                            // in place, the two are equal and no save is launched.
                            val cardType = CardType.fromCode(card.typeCode)
                            // Save only when the chosen type differs from the stored one
                            if (EditCardState(cardType) != current) {
                                // The task receives the state read before the launch, not any
                                // value written later.
                                scope.launch(block = SaveTask(interactor, current, null))
                            }
                        } else {
                            val navigate = interactor.navigate
                            if (p0 is PickerOpened) {
                                val cardType = state.value.cardType
                                // Opens the picker preset to the currently chosen card type.
                                navigate.invoke(ShowPicker(cardType))
                            } else if (p0 is PickerDismissed) {
                                // Dismissal passes null, so the picker closes without a chosen
                                // type. A choice first stores the picked state and then passes its
                                // type.
                                navigate.invoke(HidePicker(null))
                            } else if (p0 is PickerChosen) {
                                val chosen = p0.state
                                state.value = chosen
                                val cardType = chosen.cardType
                                navigate.invoke(HidePicker(cardType))
                            } else if (p0 is DialogDismissed) {
                                // Hides the dialog without launching the confirm task. Actions of
                                // any other kind match no branch and change nothing.
                                dialogVisible.value = false
                            }
                        }
                    }
                }

                return Unit
            }
            26 -> {
                val p0 = arg as String
                val viewModel = this.receiver as NameFormViewModel
                // Rebuilds the whole form state with the new text, carrying over required and
                // enabled. isComplete is computed before updateState runs, so it sees the state
                // prior to this text.
                val required = viewModel.required
                val complete = viewModel.isComplete()
                val enabled = viewModel.enabled
                viewModel.updateState(NameFormState(p0, required, complete, enabled))
                return Unit
            }
            27 -> {
                // A printable key-down becomes a one-character text commit, with any pending dead
                // key taken into account. Any other event may instead map to an editing command.
                // The result tells the caller whether the event was consumed.
                val nativeKeyEvent = (arg as KeyEventWrapper).nativeKeyEvent
                val handler = this.receiver as KeyInputHandler
                val commit: CommitTextEdit?
                if (nativeKeyEvent.action == 0 && !Character.isISOControl(nativeKeyEvent.unicodeChar)) {
                    val deadKeys = handler.deadKeys
                    val unicodeChar = nativeKeyEvent.unicodeChar
                    // The Int.MIN_VALUE test checks the top bit, which KeyCharacterMap sets as
                    // COMBINING_ACCENT on dead keys. Masking with 0x7fffffff strips that bit and
                    // leaves the accent itself.
                    var codePoint: Int?
                    if ((unicodeChar and Int.MIN_VALUE) != 0) {
                        // Dead key: remember the accent and wait for the next character
                        deadKeys.pendingDeadChar = unicodeChar and 0x7fffffff
                        codePoint = null
                    } else {
                        val pending = deadKeys.pendingDeadChar
                        if (pending != null) {
                            // The pending accent is used up by the next character whether or not
                            // the two combine.
                            deadKeys.pendingDeadChar = null
                            // getDeadChar returns 0 when accent and character have no combined
                            // form. In that case the plain character is committed and the accent
                            // is dropped. For example, a pending acute accent followed by e yields
                            // é.
                            val deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar)
                            codePoint = if (deadChar == 0) null else deadChar
                            if (codePoint == null) {
                                codePoint = unicodeChar
                            }
                        } else {
                            codePoint = unicodeChar
                        }
                    }

                    commit = if (codePoint != null) {
                        // appendCodePoint writes a surrogate pair for code points above the Basic
                        // Multilingual Plane, so the text can hold two chars.
                        val text = StringBuilder().appendCodePoint(codePoint).toString()
                        CommitTextEdit(text, 1)
                    } else {
                        null
                    }
                } else {
                    commit = null
                }

                var consumed = false
                val selectionState = handler.selectionState
                val editable = handler.editable
                if (commit != null) {
                    // A text commit is consumed only when the field is editable. In a read-only
                    // field it is reported as not consumed, and the selection anchor is cleared
                    // only after a commit.
                    if (editable) {
                        handler.applyCommands(listOf(commit))
                        selectionState.anchor = null
                        consumed = true
                    }
                } else if (PaymentComposables.isSameType(KeyEventTypes.typeOf(nativeKeyEvent), 2)) {
                    val command = handler.keyMapping.map(nativeKeyEvent)
                    // Commands with editsText set are ignored in a read-only field, while commands
                    // with editsText false still run.
                    if (command != null && (!command.editsText || editable)) {
                        // The flag starts true and is handed to the action by reference, so the
                        // value read at the end is whatever the action left in it.
                        val handled = Ref.BooleanRef()
                        handled.element = true
                        val action = KeyCommandAction(command, handler, handled, 23)
                        val layout = handler.fieldState.layoutSnapshot()
                        val value = handler.value
                        val offsetMapping = handler.offsetMapping
                        val editor = SelectionEditor(value, offsetMapping, layout, selectionState)
                        val text = editor.text
                        action.invoke(editor)
                        // onValueChange fires only when the selection range or the text differs
                        // from the current value, so a command that changes nothing produces no
                        // callback.
                        if (!RangeOps.sameRange(editor.selection, value.selection) || text != value.text) {
                            val newValue = value.copy(text, editor.selection)
                            handler.onValueChange.invoke(newValue)
                        }

                        // The change tracker, when present, is marked after every mapped command
                        // that passes the check above, even one that changed nothing.
                        val changeTracker = handler.changeTracker
                        if (changeTracker != null) {
                            changeTracker.changed = true
                        }

                        consumed = handled.element
                    }
                }

                // Returns a Boolean, unlike most branches, so the caller can tell whether the key
                // was handled.
                return consumed
            }
            28 -> {
                val p0 = arg as PaymentMethod
                (this.receiver as TripCheckoutUiModel).editPaymentMethod(p0)
                return Unit
            }
            else -> {
                // Any id outside 0 to 28, including negative ones, lands here and behaves like
                // branch 19.
                val p0 = arg as String
                return (this.receiver as TripTotals).setTotal(p0)
            }
        }
    }
}
