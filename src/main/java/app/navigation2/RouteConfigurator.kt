/*
 * One callable class holds sixteen small configuration lambdas, and an integer kind picks which
 * one runs. Each kind casts its untyped argument to a navigation options builder, a pop-up-to
 * builder or a semantics receiver, then sets fixed fields. Passing the wrong argument type for a
 * kind throws ClassCastException.
 */
package app.navigation2

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

class RouteConfigurator(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (kind) {
            0 -> (target as PopUpToBuilder).let { it.inclusive = true }
            // Pops the back stack up to destination id 0, inclusive, and keeps a duplicate entry
            // off the top. Kind 3 does exactly the same.
            1 -> (target as NavOptionsBuilder).let { it.popUpTo(0) { inclusive = true }; it.launchSingleTop = true }
            2 -> (target as PopUpToBuilder).let { it.inclusive = true }
            3 -> (target as NavOptionsBuilder).let { it.popUpTo(0) { inclusive = true }; it.launchSingleTop = true }
            4,5,6,7,8,11,12 -> (target as PopUpToBuilder).let { it.inclusive = false }
            9 -> (target as NavOptionsBuilder).let { it.launchSingleTop = true }
            // Leaves the pop target on the stack and saves the state of the popped entries.
            10 -> (target as PopUpToBuilder).let { it.inclusive = false; it.saveState = true }
            13 -> (target as SemanticsPropertyReceiver).let { it[SemanticsProperties.Heading] = Unit }
            // This kind only casts: a non-String argument throws, and a String has no effect.
            14 -> target as String
            else -> (target as SemanticsPropertyReceiver).role = Role.Button
        }
    }

    /**
     * There is one shared instance per kind, 0 to 15. Kind 15, like any kind not listed above,
     * falls to the else branch and gives the receiver the button role.
     */
    companion object {
        val ROUTE_CONFIG_0 = RouteConfigurator(0)
        val ROUTE_CONFIG_1 = RouteConfigurator(1)
        val ROUTE_CONFIG_2 = RouteConfigurator(2)
        val ROUTE_CONFIG_3 = RouteConfigurator(3)
        val ROUTE_CONFIG_4 = RouteConfigurator(4)
        val ROUTE_CONFIG_5 = RouteConfigurator(5)
        val ROUTE_CONFIG_6 = RouteConfigurator(6)
        val ROUTE_CONFIG_7 = RouteConfigurator(7)
        val ROUTE_CONFIG_8 = RouteConfigurator(8)
        val ROUTE_CONFIG_9 = RouteConfigurator(9)
        val ROUTE_CONFIG_10 = RouteConfigurator(10)
        val ROUTE_CONFIG_11 = RouteConfigurator(11)
        val ROUTE_CONFIG_12 = RouteConfigurator(12)
        val ROUTE_CONFIG_13 = RouteConfigurator(13)
        val ROUTE_CONFIG_14 = RouteConfigurator(14)
        val ROUTE_CONFIG_15 = RouteConfigurator(15)
    }
}
