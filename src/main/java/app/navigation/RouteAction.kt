/*
 * Wraps a navigation request as a no-argument callback: invoke passes the stored ChatViewModel,
 * NavHostController and route to navigateToRoute, and both index branches make that same call.
 */
package app.navigation

import androidx.navigation.NavHostController
import app.chat.ChatViewModel
import app.navigation.NavigateHelper.navigateToRoute

class RouteAction(
    private val owner: NavHostController,
    private val route: String,
    private val navigation: ChatViewModel,
    private val index: Int
) : Function0<Unit> {

    override fun invoke() {
        when (index) {
            0 -> {
                navigateToRoute(navigation, owner, route)
            }

            else -> {
                navigateToRoute(navigation, owner, route)
            }
        }
    }
}
