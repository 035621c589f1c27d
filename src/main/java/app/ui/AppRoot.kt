package app.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation2.AppNavigation

/**
 * Content of MainActivity: the app shell (drawer, bottom bar or rail) around the navigation
 * graph. The shell's SessionViewModel gives the sign-in gate: the graph starts on "home" when signed
 * in and on "welcome" otherwise (NavItemRow), and deep links open their route (syncGateState).
 */
@Composable
fun AppRoot(activity: ComponentActivity) {
    MaterialTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
            AppNavigation.TelbetecMobileApp()
        }
    }
}
