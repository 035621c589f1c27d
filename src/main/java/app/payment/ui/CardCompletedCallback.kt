/*
 * On completion, sends the controller a CardInputEvent built from code 0 and the controller's
 * current field type, input and input mode.
 */
package app.payment.ui

import app.payment.controller.CardInputEvent
import app.payment.controller.CardNumberController
import app.payment.listener.CompletionListener

class CardCompletedCallback(private val vm: CardNumberController) : CompletionListener { override fun onComplete() { vm.handleEvent(CardInputEvent(0, vm.fieldType, vm.currentInput(), vm.inputMode)) } }
