package app.navigation

import app.chat.ChatViewModel

/**
 * Every index value calls navigateToRoute with the same navigation, owner and route.
 */
class RouteAction(
    private val owner: j2.B_2,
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
