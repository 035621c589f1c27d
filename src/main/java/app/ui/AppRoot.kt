package app.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.chat.ChatViewModel
import app.navigation.NavRouteRegistrar
import app.navigation2.SessionViewModel
import net.valsarex.SessionPhase

/**
 * Content of MainActivity: the app's navigation graph, started on "home" when signed in and on
 * "welcome" otherwise (as AppHelpers.AppNavHost does). The app state is created once here and
 * handed to every route.
 */
@Composable
fun AppRoot(activity: ComponentActivity) {
    MaterialTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
            val appState: ChatViewModel = hiltViewModel()
            val sessionViewModel: SessionViewModel = hiltViewModel()
            val session by sessionViewModel.sessionFlow.collectAsState()
            val navController = rememberNavController()
            // The start destination is chosen from the session when this composes.
            NavHost(navController, if (session.sessionPhase == SessionPhase.READY) "home" else "welcome") {
                // Case 28 registers every route on this builder.
                NavRouteRegistrar(appState, navController, 28).invoke(this)
            }
            // Links handed to DeepLinkRouter (push actions, app links) open their route; a route
            // that is not in the graph is ignored.
            LaunchedEffect(navController) {
                sessionViewModel.deepLinks.collect { link ->
                    runCatching { navController.navigate(link.route) }
                }
            }
        }
    }
}
