package app.navigation

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** Where a deep link leads: the profile screen, or any other route. */
enum class DeepLinkTarget { Profile, Route }

/** A resolved deep link: the navigation route and its target kind. */
data class DeepLink(val route: String, val target: DeepLinkTarget)

/**
 * Carries routes resolved from intents (push action URLs, app links) to the navigation UI.
 * Links sent before the UI collects are buffered, and each link is delivered once.
 */
class DeepLinkRouter {
    private val channel = Channel<DeepLink>(Channel.BUFFERED)

    val deepLinks: Flow<DeepLink> = channel.receiveAsFlow()

    val navigator = Navigator()

    inner class Navigator {
        fun navigate(route: String) {
            val target = if (route == "profile") DeepLinkTarget.Profile else DeepLinkTarget.Route
            channel.trySend(DeepLink(route, target))
        }
    }
}
