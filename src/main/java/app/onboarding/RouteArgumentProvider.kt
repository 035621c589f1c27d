/*
 * Produces a route argument value chosen by kind. Some kinds wrap the string in Compose mutable
 * state, kind 2 wraps a boolean, kind 12 builds a NavDeepLink, and the others return the string as
 * it is.
 */
package app.onboarding

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavDeepLink

internal class RouteArgumentProvider(
    private val kind: Int,
    private val routeValue: String,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> mutableStateOf(routeValue)
            1 -> mutableStateOf(routeValue)
            // This is true only for the exact string "event", so any other casing or text gives
            // false.
            2 -> mutableStateOf(routeValue == "event")
            3 -> routeValue
            4 -> routeValue
            5 -> mutableStateOf(routeValue)
            6 -> mutableStateOf(routeValue)
            7 -> mutableStateOf(routeValue)
            8 -> routeValue
            9 -> routeValue
            10 -> routeValue
            11 -> routeValue
            12 -> NavDeepLink(routeValue)
            else -> routeValue
        }
    }
}
