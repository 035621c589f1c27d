/*
 * Submits one of two forms from values held in state holders, with the mode fixed by the
 * constructor used. Mode 0 sets isSubmitting to true and clears submitError. It then builds a
 * PaymentRequest holding only the fields of the chosen method and passes it, the stored callback
 * and a HelperActionCallbacks to the action. Mode 1 resets isSubmitting to null and builds a
 * CreateSavedSearchRequest, then passes it with a ConfirmCallback. Both modes share the same
 * fields, which the second constructor fills with values of a different meaning.
 */
package app.settings2

import app.callbacks.HelperActionCallbacks
import app.savedsearch.SavedSearchSubmitAction
import app.util.CommonUtils
import app.util.ConfirmCallback
import app.model.CreateSavedSearchRequest
import app.util.PaymentRequest
import app.util.VerificationDetails
import kotlin.jvm.internal.Lambda

class WithdrawalSubmitLambda : Lambda<Unit>, () -> Unit {
    constructor(
        onAction: SettingsItemContent,
        callback: () -> Unit,
        isSubmitting: c0.X_2<*>,
        submitError: c0.X_2<*>,
        selectedMethodIndex: c0.d0_2,
        bankName: c0.X_2<*>,
        transitCode: c0.X_2<*>,
        institutionNumber: c0.X_2<*>,
        accountNumber: c0.X_2<*>,
    ) : super(0) {
        mode = 0
        this.onAction = onAction
        this.extra = callback
        this.isSubmitting = isSubmitting
        this.submitError = submitError
        this.selection = selectedMethodIndex
        this.bankName = bankName
        this.transitCode = transitCode
        this.institutionNumber = institutionNumber
        this.accountNumber = accountNumber
    }

    /**
     * Stores accountNumberError as extra and gatewayName as selection. invoke then reads
     * submitError as the name, bankName as the query, transitCode and institutionNumber as
     * numbers, and accountNumber as a Boolean.
     */
    constructor(
        onAction: SavedSearchSubmitAction,
        isSubmitting: c0.X_2<*>,
        submitError: c0.X_2<*>,
        bankName: c0.X_2<*>,
        transitCode: c0.X_2<*>,
        institutionNumber: c0.X_2<*>,
        accountNumber: c0.X_2<*>,
        accountNumberError: c0.X_2<*>,
        gatewayName: c0.X_2<*>,
    ) : super(0) {
        mode = 1
        this.onAction = onAction
        this.isSubmitting = isSubmitting
        this.submitError = submitError
        this.bankName = bankName
        this.transitCode = transitCode
        this.institutionNumber = institutionNumber
        this.accountNumber = accountNumber
        this.extra = accountNumberError
        this.selection = gatewayName
    }

    private val mode: Int
    private val onAction: Function<*>
    private val isSubmitting: c0.X_2<*>
    private val submitError: c0.X_2<*>
    private val bankName: c0.X_2<*>
    private val transitCode: c0.X_2<*>
    private val institutionNumber: c0.X_2<*>
    private val accountNumber: c0.X_2<*>

    // Mode 0: callback handed on to the action; mode 1: state deciding whether selection is sent.
    private val extra: Any

    // Mode 0: index of the payout method; mode 1: value sent when extra is on.
    private val selection: c0.X_2<*>

    /**
     * The casts run on each invocation, so an action or state value of the wrong type throws
     * ClassCastException here rather than at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                (isSubmitting as c0.X_2<Any?>).value = true
                (submitError as c0.X_2<Any?>).value = null

                val methodIndex = selection as c0.d0_2
                // Any M() result other than 0 or 1 maps to "paypal". With M() = 5, the method is
                // "paypal" but every detail field is null, since the checks below need exactly 0,
                // 1 or 2.
                val methodStr = when (methodIndex.M()) {
                    0 -> "bank"
                    1 -> "etransfer"
                    else -> "paypal"
                }
                // Bank fields only count for method 0, the account field for methods 1 and 2.
                val bankNameVal = if (methodIndex.M() == 0) (bankName.value as String).ifBlank { null } else null
                val transitVal = if (methodIndex.M() == 0) (transitCode.value as String).ifBlank { null } else null
                val institVal = if (methodIndex.M() == 0) (institutionNumber.value as String).ifBlank { null } else null

                val emailVal = if (methodIndex.M() == 1) (accountNumber.value as String).ifBlank { null } else null
                val paypalVal = if (methodIndex.M() == 2) (accountNumber.value as String).ifBlank { null } else null

                val body = PaymentRequest(methodStr, bankNameVal, transitVal, institVal, emailVal, paypalVal)
                val callbacks = HelperActionCallbacks(isSubmitting, submitError, 6)
                (onAction as Function3<Any?, Any?, Any?, Any?>).invoke(body, extra as Function0<*>, callbacks)
            }
            else -> {
                (isSubmitting as c0.X_2<Any?>).value = null
                val nameVal = submitError.value as String
                val queryVal = (bankName.value as String).ifBlank { null }
                val transitVal = CommonUtils.parseDouble(transitCode.value as String)
                val institVal = CommonUtils.parseDouble(institutionNumber.value as String)
                val flagVal = accountNumber.value as Boolean
                val verifyData = VerificationDetails(queryVal, transitVal, institVal, flagVal, 6)
                val toggle = extra as c0.X_2<*>
                val enabled = toggle.value as Boolean
                // toggle.value is read twice, once for enabled and once to choose selectionVal. So
                // when it is false, the request carries enabled false and a null selection,
                // whatever selection holds.
                val selectionVal = if (toggle.value as Boolean) selection.value as String? else null
                val createReq = CreateSavedSearchRequest(nameVal, verifyData, enabled, selectionVal)
                val callbacks = ConfirmCallback(isSubmitting, 8)
                (onAction as Function2<Any?, Any?, Any?>).invoke(createReq, callbacks)
            }
        }
    }
}
