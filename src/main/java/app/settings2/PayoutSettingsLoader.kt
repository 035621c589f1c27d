/*
 * Before the call, the error text in `dateFlow` is cleared and `loadingFlow` is set to false, so
 * no message or flag is left over from an earlier run. The user is fetched by
 * LoadPayoutSettingsBlock inside ApiErrorMapper.safeCall. `loadingFlow` becomes true only after
 * `themeFlow` and `nameFlow` are filled, and it stays false on failure.
 */
package app.settings2

import app.model.UserEnvelope
import app.network.ApiErrorMapper
import app.context.AppContextHolder

// Loads the auto-payout mode and minimum into the view model; on failure publishes an error message.
private class PayoutSettingsLoader(private val model: SettingsViewModel) {
    suspend operator fun invoke() {
        model.loadingFlow.value = false
        model.dateFlow.value = null
        val sym = ApiErrorMapper.safeCall { LoadPayoutSettingsBlock(model).invoke() }
        if (sym.isSuccess) {
            val res2 = sym.getOrThrow() as UserEnvelope
            val user = res2.user
            val ps = user.payoutSettings
            model.themeFlow.value = ps?.autoPayout ?: "off"
            val min: Double? = ps?.autoPayoutMin
            // The mode falls back to "off" when the settings or `autoPayout` are missing. A
            // missing minimum, or one of 0 or below, shows as ""; 25.0 shows as "25.0".
            model.nameFlow.value = if (min != null && min > 0) {
                min.toString()
            } else {
                ""
            }
            model.loadingFlow.value = true
        }
        val failure = sym.exceptionOrNull()
        if (failure != null) {
            // The exception's own message is used first, then the localized string, then the fixed
            // English text. `runCatching` makes a failed resource lookup fall through to that last
            // text.
            val message = failure.message
                ?: AppContextHolder.appContext?.let { ctx ->
                    runCatching { ctx.getString(R.string.settings_payout_load_failed) }.getOrNull()
                }
                ?: "Unable to load payout settings"
            model.dateFlow.value = message
        }
    }
}
