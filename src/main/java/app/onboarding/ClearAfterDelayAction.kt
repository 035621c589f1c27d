/*
 * Waits 2.5 seconds and then clears the view model's error, but only when the source value is a
 * non-null string.
 */
package app.onboarding

import c0.U0_2

internal class ClearAfterDelayAction(
    private val viewModel: TrustViewModel2,
    private val sourceState: U0_2<*>
) {
    suspend operator fun invoke() {
        if (sourceState.value as String? != null) {
            kotlinx.coroutines.delay(2500)
            viewModel.errorState.value = null
        }
    }
}
