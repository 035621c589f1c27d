package app.navigation

import androidx.navigation.NavController
import app.chat.ChatViewModel

/** The navigation every route callback goes through (AppHelpers.navigateTo in decompiled form). */
object NavigateHelper {
    fun navigateToRoute(state: ChatViewModel, navController: NavController, route: String) {
        // Assistant routes go to the launcher and never onto the nav back stack.
        if (route.startsWith("__assistant_chat_thread/")) {
            val threadId = RouteBuilder.assistantThreadId(route)
            if (threadId != null) {
                state.launcher.openThread(threadId, null)
            } else {
                state.launcher.openChats()
            }
        } else if (route == "__assistant_chat") {
            state.launcher.openChats()
        } else if (navController.graph.findNode(route) == null) {
            // A route whose screen is not in the graph yet is not opened.
            return
        } else {
            // The query string is removed before the prefix checks. For "tasks/42?tab=x", only
            // "tasks/42" is tested.
            val path = route.substringBefore('?')
            if (!path.startsWith("tasks/") && !path.startsWith("helper/") &&
                !path.startsWith("edit-task/") && !path.startsWith("transactions/") &&
                !path.startsWith("receipts/") && !path.startsWith("circles/") &&
                !path.startsWith("agreements/") && !path.startsWith("direct-invoices/") &&
                !path.startsWith("support-tickets/") && !path.startsWith("community/")
            ) {
                // Routes without a detail prefix are single-top and restore their saved state.
                navController.navigate(route) {
                    launchSingleTop = true
                    restoreState = true
                }
            } else {
                // Detail routes are only single-top.
                navController.navigate(route) {
                    launchSingleTop = true
                }
            }
        }
    }
}
