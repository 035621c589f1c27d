/*
 * Suspending callable that closes the held drawer, invoked from a coroutine.
 */
package app.navigation2

import androidx.compose.material3.DrawerState

class CloseDrawerSuspendLambda(
    @JvmField val drawerState: DrawerState
) {
    suspend operator fun invoke() {
        drawerState.close()
    }
}
