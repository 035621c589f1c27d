package app.navigation2

import androidx.compose.material3.DrawerState

class OpenHelperDrawerSuspendLambda(
    private val helperDrawerState: DrawerState
) {
    /**
     * Suspends until the held drawer has finished closing.
     */
    suspend operator fun invoke() {
        helperDrawerState.close()
    }
}
