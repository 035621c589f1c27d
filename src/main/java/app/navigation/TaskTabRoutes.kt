package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.chat.ChatViewModel

/** The task-side tabs that the graph opens as routes. */
object TaskTabRoutes {
    @Composable
    fun HelpersTab(state: ChatViewModel, navController: NavHostController) = app.helpers.HelpersTab(state, navController)

    @Composable
    fun MyTasksTab(state: ChatViewModel, navController: NavHostController) = app.tasks3.MyTasksTab(state, navController)

    @Composable
    fun ActiveRequestsTab(state: ChatViewModel, navController: NavHostController) = app.tasks3.ActiveRequestsTab(state, navController)

    @Composable
    fun BuyerInProgressTab(state: ChatViewModel, navController: NavHostController) = app.tasks3.BuyerInProgressTab(state, navController)

    @Composable
    fun TaskHistoryTab(state: ChatViewModel, navController: NavHostController) = app.tasks3.TaskHistoryTab(state, navController)
}
