/*
 * Zero-argument callback that applies methodId as a currency (indexes 0 and 1) or as a locale (2
 * and above, and negatives) on SettingsViewModel2, then clears busyState.
 */
package app.settings2

import androidx.compose.runtime.MutableState

class ResetBusyFlagAction(
    private val index: Int,
    private val viewModel: SettingsViewModel2,
    private val methodId: String,
    private val busyState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> {
                viewModel.setCurrency(methodId)
                // The flag is cleared only after the setter returns, so an exception from the
                // setter leaves busyState true.
                busyState.value = false
            }
            1 -> {
                viewModel.setCurrency(methodId)
                busyState.value = false
            }
            2 -> {
                viewModel.setLocale(methodId)
                busyState.value = false
            }
            else -> {
                viewModel.setLocale(methodId)
                busyState.value = false
            }
        }
    }
}
