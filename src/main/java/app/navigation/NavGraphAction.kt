/*
 * Performs one navigation step on a NavController, chosen by the index fixed at construction, so
 * an instance can be handed to screens as a no-argument callback. Most indices either pop the back
 * stack or navigate to a fixed route with a builder taken from NavOptionsConfigurer or
 * NavArgConfigurer.
 */
package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavInflater

/** Back-stack and navigation actions on [navigator], picked by [actionIndex]. */
internal class NavGraphAction(
    private val navigator: NavController,
    private val actionIndex: Int
) : () -> Any {
    /**
     * Declared as Any because index 20 returns a NavInflater; every other branch drops the Boolean
     * from popBackStack and returns Unit.
     */
    override operator fun invoke(): Any {
        when (actionIndex) {
            0 -> navigator.popBackStack()
            1 -> navigator.navigate("neighborhood", NavArgConfigurer.navigateRestoreConfig)
            // NAV_ARG_FALSE_DEFAULT runs NavOptionsConfigurer index 1, which pops up to
            // destination id 0 inclusively before login opens.
            2 -> navigator.navigate(
                "login",
                NavOptionsConfigurer.NAV_ARG_FALSE_DEFAULT
            )

            3 -> navigator.navigate("neighborhood", NavArgConfigurer.navigateRestoreConfig)
            4 -> navigator.navigate(
                "login",
                NavOptionsConfigurer.NAV_OPTIONS_LOGIN
            )

            5 -> navigator.navigate(
                "home",
                NavOptionsConfigurer.NAV_OPTIONS_HOME
            )

            6 -> navigator.popBackStack()
            7 -> navigator.popBackStack()
            8 -> navigator.navigate(
                "home",
                NavOptionsConfigurer.NAV_OPTIONS_HOME_ALT
            )

            // NAV_OPTIONS_NEIGHBORHOOD_ALT runs index 29, the else branch, which pops up to and
            // including welcome.
            9 -> navigator.navigate(
                "neighborhood",
                NavOptionsConfigurer.NAV_OPTIONS_NEIGHBORHOOD_ALT
            )

            10 -> navigator.popBackStack()
            11 -> navigator.navigate("neighborhood", NavArgConfigurer.navigateRestoreConfig)
            12 -> navigator.navigate("neighborhood", NavArgConfigurer.navigateRestoreConfig)
            13 -> navigator.navigate("neighborhood", NavArgConfigurer.navigateRestoreConfig)
            14 -> navigator.popBackStack()
            15 -> navigator.navigate("login", NavArgConfigurer.navigateClearConfig)
            16 -> navigator.popBackStack()
            17 -> navigator.popBackStack()
            18 -> navigator.popBackStack()
            19 -> navigator.popBackStack()
            // Inflater bound to this controller's context and navigators
            20 -> return NavInflater(navigator.context, navigator.navigatorProvider)
            // Falls back to home when there is nothing left to pop
            21 -> if (!navigator.popBackStack()) {
                // Reached only when popBackStack returned false, meaning nothing was popped.
                navigator.navigate("home", NavHandler(navigator, 6))
            }

            else -> navigator.navigate("availability", NavHandler(navigator, 11))
        }
        return Unit
    }
}
