/*
 * No-argument callback that passes its payload to the view model's setTheme; each kind value takes
 * that same call.
 */
package app.settings2

class ActionCallback(private val viewModel: SettingsViewModel2, private val payload: String, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.setTheme(payload)
            1 -> viewModel.setTheme(payload)
            2 -> viewModel.setTheme(payload)
            else -> viewModel.setTheme(payload)
        }
    }
}
