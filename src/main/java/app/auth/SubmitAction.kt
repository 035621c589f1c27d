package app.auth

import androidx.lifecycle.viewModelScope
import app.util.parseAmount
import c0.U0_2
import c0.X_2
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * Checks run in a fixed order and only the first failure sets a message, so a form with several
 * problems reports just one.
 */
class SubmitAction(
    val viewModel: AuthViewModel,
    val email: X_2<String>,
    val password: X_2<String>,
    val username: X_2<String>,
    val firstName: X_2<String>,
    val lastName: X_2<String>,
    val city: X_2<String>,
    val region: X_2<String>,
    val countryCode: X_2<String>,
    val preferredCurrencyCode: X_2<String>,
    val language: U0_2<String?>,
    val referralCode: X_2<String>,
    val volumeThreshold: X_2<Boolean>,
    val balance: X_2<String>,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {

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
        // Parsing happens before validation, and amount may be null. It is checked only when
        // volumeThreshold is true and is passed through as is otherwise.
        val amount = parseAmount(balance.value)

        if (email.isBlank() || password.isBlank() || username.isBlank()) {
            viewModel.message.value = UiMessage(2131886232, null)
        } else if (firstName.isBlank() || lastName.isBlank()) {
            viewModel.message.value = UiMessage(2131886248, null)
        } else if (city.isBlank() || region.isBlank()) {
            viewModel.message.value = UiMessage(2131886223, null)
        } else {
            // Locale.ROOT keeps case mapping independent of the device locale, so " usd " becomes
            // "USD".
            val normalizedCurrency = currencyCode.trim().uppercase(Locale.ROOT)
            if (normalizedCurrency.isBlank()) {
                viewModel.message.value = UiMessage(2131886258, null)
            } else if (volumeThreshold && (amount == null || amount <= 0.0)) {
                viewModel.message.value = UiMessage(2131886239, null)
            } else if (viewModel.isSubmitting.compareAndSet(false, true)) {
                // Prevent simultaneous execution
                viewModel.viewModelScope.launch {
                    // The currency comes before countryCode in this call. Only the currency is
                    // trimmed; the other strings are passed unchanged.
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
