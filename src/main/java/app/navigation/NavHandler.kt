/*
 * Acts as a one-argument callback for the navigation library, and the caseIndex given at
 * construction picks which branch invoke runs. Branches that take a String navigate to a route.
 * Branches that take a NavOptionsBuilder pop the back stack up to the destination
 * UiSupportUtils.lastElement yields for the graph and set single-top launch. Branches that take a
 * NavDestination report whether its id is absent from the controller's back stack map. Branches 8
 * and 10 build a second NavHandler on the same controller to supply their options, so they depend
 * on other branches.
 */
package app.navigation

import android.net.Uri
import app.navigation2.RouteConfigurator
import j2.NavController
import j2.NavDestination
import j2.NavOptionsBuilder
import kotlin.jvm.internal.Lambda
import payments.ui.support.UiSupportUtils

// Several navigation callbacks share this class; caseIndex selects which one runs.
class NavHandler(
    val api: NavController,
    val caseIndex: Int
) : Lambda<Any>(1), Function1<Any?, Any> {

    /**
     * The argument's type must match the branch that caseIndex selects; a mismatched cast throws
     * ClassCastException instead of returning.
     */
    override fun invoke(param: Any?): Any {

        val args = param

        return when (caseIndex) {

            0 -> {
                val challengeId = args as String
                // Uri.encode escapes reserved characters so the id stays one path segment, e.g.
                // "a/b" becomes "login/2fa/a%2Fb".
                api.navigate(
                    "login/2fa/${Uri.encode(challengeId)}",
                    NavOptionsConfigurer.NAV_OPTIONS_TASKS
                )
            }

            1 -> {
                // The value is unused, but the cast still rejects any argument that is not a
                // String.
                args as String
                api.navigate("login", NavOptionsConfigurer.NAV_OPTIONS_REGISTER)
            }

            2 -> {
                val opts = args as NavOptionsBuilder
                // The options branches share this shape and differ only in the second popUpTo
                // argument, plus restoreState in case 12.
                opts.popUpTo(
                    UiSupportUtils.lastElement(api.graph).id,
                    NavArgConfigurer.popUpToExclusiveConfig
                )
                opts.launchSingleTop = true
            }

            3 -> {
                val dest = (args as NavDestination)
                // True means backStackMap has no entry for the destination's id; case 4 computes
                // the same result.
                !api.backStackMap.containsKey(dest.id)
            }

            4 -> {
                val dest = (args as NavDestination)
                !api.backStackMap.containsKey(dest.id)
            }

            5 -> {
                val opts = args as NavOptionsBuilder
                opts.popUpTo(
                    UiSupportUtils.lastElement(api.graph).id,
                    RouteConfigurator.ROUTE_CONFIG_4
                )
                opts.launchSingleTop = true
            }

            6 -> {
                val opts = args as NavOptionsBuilder
                opts.popUpTo(
                    UiSupportUtils.lastElement(api.graph).id,
                    RouteConfigurator.ROUTE_CONFIG_5
                )
                opts.launchSingleTop = true
            }

            7 -> {
                val opts = args as NavOptionsBuilder
                opts.popUpTo(
                    UiSupportUtils.lastElement(api.graph).id,
                    RouteConfigurator.ROUTE_CONFIG_6
                )
                opts.launchSingleTop = true
            }

            8 -> {
                val taskId = args as String
                // Options for this route come from case 7, which pops up to the graph's last
                // element with ROUTE_CONFIG_6 and launches single top.
                api.navigate("tasks/$taskId", NavHandler(api, 7))
            }

            9 -> {
                val opts = args as NavOptionsBuilder
                opts.popUpTo(
                    UiSupportUtils.lastElement(api.graph).id,
                    RouteConfigurator.ROUTE_CONFIG_7
                )
                opts.launchSingleTop = true
            }

            10 -> {
                val agreementId = args as String
                val route = RouteBuilder.agreementRoute(agreementId)
                // RouteBuilder.agreementRoute turns the id into the route, and case 9 supplies the
                // navigation options.
                api.navigate(route, NavHandler(api, 9))
            }

            11 -> {
                val opts = args as NavOptionsBuilder
                opts.popUpTo(
                    UiSupportUtils.lastElement(api.graph).id,
                    RouteConfigurator.ROUTE_CONFIG_8
                )
                opts.launchSingleTop = true
            }

            12 -> {
                val opts = args as NavOptionsBuilder
                opts.popUpTo(
                    UiSupportUtils.lastElement(api.graph).id,
                    RouteConfigurator.ROUTE_CONFIG_10
                )
                opts.launchSingleTop = true
                // No other branch sets restoreState.
                opts.restoreState = true
            }

            13 -> {
                val opts = args as NavOptionsBuilder
                opts.popUpTo(
                    UiSupportUtils.lastElement(api.graph).id,
                    RouteConfigurator.ROUTE_CONFIG_11
                )
                opts.launchSingleTop = true
            }

            else -> {
                // Any caseIndex outside 0 to 13, including negative values, lands here and is
                // handled as an options branch.
                val opts = args as NavOptionsBuilder
                opts.popUpTo(
                    UiSupportUtils.lastElement(api.graph).id,
                    RouteConfigurator.ROUTE_CONFIG_12
                )
                opts.launchSingleTop = true
            }
        }
    }
}
