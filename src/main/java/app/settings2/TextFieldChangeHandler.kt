package app.settings2

import androidx.compose.runtime.MutableState

/**
 * Stores the typed quiet-hours time and, when it passes [regex], writes it
 * into the notification settings (start for kind 0, end otherwise).
 */
class TextFieldChangeHandler(
    val regex: Regex,
    val viewModel: NotificationSettingsViewModel,
    val textState: MutableState<String>,
    val kind: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (kind) {
            0 -> {
                // The field always takes the typed text, so partial input stays visible. Only
                // values accepted by regex reach the settings.
                textState.value = value
                if (regex.matches(value)) {
                    viewModel.state.value = viewModel.state.value.copy(quietStart = value)
                    // Saves on every keystroke that yields a valid value.
                    viewModel.save()
                }
            }
            else -> {
                textState.value = value
                if (regex.matches(value)) {
                    viewModel.state.value = viewModel.state.value.copy(quietEnd = value)
                    viewModel.save()
                }
            }
        }
    }
}
