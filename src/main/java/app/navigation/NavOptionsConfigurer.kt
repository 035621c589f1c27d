/*
 * Configures Navigation builder DSL receivers. Each instance holds an index, and invoking it casts
 * its argument to the builder type that index expects (PopUpToBuilder, NavOptionsBuilder or
 * NavArgumentBuilder) and sets fields on it. The shared companion instances are what callers pass
 * as builder lambdas. Pop-up options chain two instances: a NavOptionsBuilder branch calls popUpTo
 * with another instance whose branch marks the target inclusive.
 */
package app.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder

/** Builders for pop-up, navigation options and navigation arguments, picked by [argIndex]. */
internal class NavOptionsConfigurer(private val argIndex: Int) : Function1<Any?, Unit> {
    /**
     * p1 is the builder receiver, and its type is fixed by the index, so pairing an instance with
     * the wrong builder slot throws ClassCastException.
     */
    public override operator fun invoke(p1: Any?): Unit {
        when (argIndex) {
            // Indices 0, 3, 6, 14, 22, 24 and 28 only mark a pop-up target inclusive; each is
            // passed as the popUpTo block by the index after it.
            0 -> (p1 as PopUpToBuilder).inclusive = true
            // Pops to destination id 0, and instance 0 then makes the pop remove that destination
            // too.
            1 -> (p1 as NavOptionsBuilder).popUpTo(0, POP_START_INCLUSIVE)
            // Nullable string argument whose default is the text "false", not a Boolean.
            2 -> (p1 as NavArgumentBuilder).apply {
                type = NavType.StringType
                defaultValue = "false"
                nullable = true
            }

            3 -> (p1 as PopUpToBuilder).inclusive = true
            4 -> (p1 as NavOptionsBuilder).popUpTo(0, POP_START_INCLUSIVE_LOGIN)
            // Required string with no default; indices 11, 13, 16 to 19, 21, 26 and 27 set the
            // same.
            5 -> (p1 as NavArgumentBuilder).apply {
                type = NavType.StringType
            }

            6 -> (p1 as PopUpToBuilder).inclusive = true
            7 -> (p1 as NavOptionsBuilder).popUpTo("welcome", POP_WELCOME_INCLUSIVE_HOME)
            // Sets only single-top, so navigating to the destination already on top reuses it
            // instead of stacking a copy.
            8 -> (p1 as NavOptionsBuilder).launchSingleTop = true
            9 -> (p1 as NavArgumentBuilder).apply {
                type = NavType.StringType
                defaultValue = "0"
                nullable = true
            }

            10 -> (p1 as NavArgumentBuilder).apply {
                type = NavType.StringType
                defaultValue = ""
                nullable = true
            }

            11 -> (p1 as NavArgumentBuilder).apply {
                type = NavType.StringType
            }

            // Navigation refuses a null default on a non-nullable argument, so nullable must stay
            // true here.
            12 -> (p1 as NavArgumentBuilder).apply {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            }

            13 -> (p1 as NavArgumentBuilder).apply {
                type = NavType.StringType
            }

            14 -> (p1 as PopUpToBuilder).inclusive = true
            // Pops up to and including the agreements/{agreementId} pattern, and single-top avoids
            // a duplicate on top.
            15 -> (p1 as NavOptionsBuilder).apply {
                popUpTo("agreements/{agreementId}", POP_AGREEMENT_INCLUSIVE)
                launchSingleTop = true
            }

            16 -> (p1 as NavArgumentBuilder).apply {
                type = NavType.StringType
            }

            17 -> (p1 as NavArgumentBuilder).apply {
                type = NavType.StringType
            }

            18 -> (p1 as NavArgumentBuilder).apply {
                type = NavType.StringType
            }

            19 -> (p1 as NavArgumentBuilder).apply {
                type = NavType.StringType
            }

            // Not nullable, so absence falls back to the empty default rather than null.
            20 -> (p1 as NavArgumentBuilder).apply {
                type = NavType.StringType
                defaultValue = ""
            }

            21 -> (p1 as NavArgumentBuilder).apply {
                type = NavType.StringType
            }

            22 -> (p1 as PopUpToBuilder).inclusive = true
            23 -> (p1 as NavOptionsBuilder).popUpTo("welcome", POP_WELCOME_INCLUSIVE_HOME_ALT)
            24 -> (p1 as PopUpToBuilder).inclusive = true
            25 -> (p1 as NavOptionsBuilder).apply {
                popUpTo("login", POP_LOGIN_INCLUSIVE)
                launchSingleTop = true
            }

            26 -> (p1 as NavArgumentBuilder).apply {
                type = NavType.StringType
            }

            27 -> (p1 as NavArgumentBuilder).apply {
                type = NavType.StringType
            }

            // The else branch serves 29 and any other index, popping up to welcome through
            // instance 28.
            28 -> (p1 as PopUpToBuilder).inclusive = true
            else -> (p1 as NavOptionsBuilder).popUpTo("welcome", POP_WELCOME_INCLUSIVE_NEIGHBORHOOD)
        }
    }

    /**
     * Shared, stateless instances used as builder lambdas; the number in each is the branch it
     * runs, e.g. NAV_ARG_FALSE_DEFAULT runs the popUpTo branch 1, not the argument branch 2.
     */
    companion object {
        @JvmField val POP_START_INCLUSIVE = NavOptionsConfigurer(0)
        @JvmField val NAV_ARG_FALSE_DEFAULT = NavOptionsConfigurer(1)
        @JvmField val ARG_FALSE_DEFAULT_NULLABLE = NavOptionsConfigurer(2)
        @JvmField val POP_START_INCLUSIVE_LOGIN = NavOptionsConfigurer(3)
        @JvmField val NAV_OPTIONS_LOGIN = NavOptionsConfigurer(4)
        @JvmField val FIRST_STRING_ARG = NavOptionsConfigurer(5)
        @JvmField val POP_WELCOME_INCLUSIVE_HOME = NavOptionsConfigurer(6)
        @JvmField val NAV_OPTIONS_HOME = NavOptionsConfigurer(7)
        @JvmField val NAV_OPTIONS_SINGLE_TOP = NavOptionsConfigurer(8)
        @JvmField val ARG_ZERO_DEFAULT_NULLABLE = NavOptionsConfigurer(9)
        @JvmField val ARG_EMPTY_DEFAULT_NULLABLE = NavOptionsConfigurer(10)
        @JvmField val SECOND_STRING_ARG = NavOptionsConfigurer(11)
        @JvmField val ARG_NULL_DEFAULT = NavOptionsConfigurer(12)
        @JvmField val THIRD_STRING_ARG = NavOptionsConfigurer(13)
        @JvmField val POP_AGREEMENT_INCLUSIVE = NavOptionsConfigurer(14)
        @JvmField val NAV_OPTIONS_AGREEMENT = NavOptionsConfigurer(15)
        @JvmField val FOURTH_STRING_ARG = NavOptionsConfigurer(16)
        @JvmField val FIFTH_STRING_ARG = NavOptionsConfigurer(17)
        @JvmField val SIXTH_STRING_ARG = NavOptionsConfigurer(18)
        @JvmField val SEVENTH_STRING_ARG = NavOptionsConfigurer(19)
        @JvmField val ARG_EMPTY_DEFAULT = NavOptionsConfigurer(20)
        @JvmField val EIGHTH_STRING_ARG = NavOptionsConfigurer(21)
        @JvmField val POP_WELCOME_INCLUSIVE_HOME_ALT = NavOptionsConfigurer(22)
        @JvmField val NAV_OPTIONS_HOME_ALT = NavOptionsConfigurer(23)
        @JvmField val POP_LOGIN_INCLUSIVE = NavOptionsConfigurer(24)
        @JvmField val NAV_OPTIONS_LOGIN_SINGLE_TOP = NavOptionsConfigurer(25)
        @JvmField val NINTH_STRING_ARG = NavOptionsConfigurer(26)
        @JvmField val TENTH_STRING_ARG = NavOptionsConfigurer(27)
        @JvmField val POP_WELCOME_INCLUSIVE_NEIGHBORHOOD = NavOptionsConfigurer(28)
        @JvmField val NAV_OPTIONS_NEIGHBORHOOD_ALT = NavOptionsConfigurer(29)
    }
}
