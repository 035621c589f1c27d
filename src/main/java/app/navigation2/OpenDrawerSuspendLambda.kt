/*
 * Suspending callable that opens the held drawer; MainScreenContent launches it in its scope.
 */
package app.navigation2

import androidx.compose.material3.DrawerState

class OpenDrawerSuspendLambda(
    @JvmField val drawerState: DrawerState
) {
    suspend operator fun invoke() {
        drawerState.open()
    }
}
