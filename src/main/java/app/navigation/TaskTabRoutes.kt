package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.chat.ChatViewModel

/** The task-side tabs that the graph opens as routes. */
object TaskTabRoutes {
    @Composable
    fun HelpersTab(state: ChatViewModel, navController: NavHostController) = app.helpers.HelpersTab(state, navController)
}
