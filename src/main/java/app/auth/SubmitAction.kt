/*
 * Validates registration form state and, when it passes, starts one registration coroutine on the
 * view model's scope. Each invocation first copies every state value into a local. It then checks
 * groups of fields in a fixed order and sets viewModel.message to a UiMessage for the first group
 * that fails. performRegistration is launched only when every check passes and isSubmitting
 * changes from false to true.
 */
package app.auth

import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.jvm.internal.Lambda

class SubmitAction(
    val viewModel: RegisterViewModel,
    val email: MutableState<String>,
    val password: MutableState<String>,
    val username: MutableState<String>,
    val firstName: MutableState<String>,
    val lastName: MutableState<String>,
    val city: MutableState<String>,
    val region: MutableState<String>,
    val countryCode: MutableState<String>,
    val preferredCurrencyCode: MutableState<String>,
    val language: State<String?>,
    val referralCode: MutableState<String>,
    val volumeThreshold: MutableState<Boolean>,
    val balance: MutableState<String>,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {

        // All values are read before any check, so the launched coroutine works with the values
        // from the moment of the call, not with later edits.
        val email = email.value
        val password = password.value
        val username = username.value
        val firstName = firstName.value
        val lastName = lastName.value
        val city = city.value
        val region = region.value
        val countryCode = countryCode.value
        val currencyCode = preferredCurrencyCode.value
        val language = language.value
        val referralCode = referralCode.value
        val volumeThreshold = volumeThreshold.value
        val amount = parseAmount(balance.value)

        // The order of the checks decides which message shows: a blank email together with a blank
        // city reports only the first message.
        if (email.isBlank() || password.isBlank() || username.isBlank()) {
            viewModel.message.value = UiMessage(2131886232, null)
        } else if (firstName.isBlank() || lastName.isBlank()) {
            viewModel.message.value = UiMessage(2131886248, null)
        } else if (city.isBlank() || region.isBlank()) {
            viewModel.message.value = UiMessage(2131886223, null)
        } else {
            // The code is trimmed and uppercased with Locale.ROOT, so " usd " becomes "USD"
            // whatever the device locale, and a code of only spaces becomes blank and fails the
            // next check.
            val normalizedCurrency = currencyCode.trim().uppercase(Locale.ROOT)
            if (normalizedCurrency.isBlank()) {
                viewModel.message.value = UiMessage(2131886258, null)
            } else if (volumeThreshold && (amount == null || amount <= 0.0)) {
                viewModel.message.value = UiMessage(2131886239, null)
            } else if (viewModel.isSubmitting.compareAndSet(false, true)) {
                // Prevent simultaneous execution
                viewModel.viewModelScope.launch {
                    // The currency is passed before countryCode here, the reverse of the order of
                    // the constructor fields.
                    viewModel.performRegistration(
                        email,
                        password,
                        username,
                        firstName,
                        lastName,
                        city,
                        region,
                        normalizedCurrency,
                        countryCode,
                        language,
                        referralCode,
                        volumeThreshold,
                        amount
                    )
                }
            }
        }
    }
}
