/*
 * Serves as builder lambdas for the Navigation DSL: argument builders, `popUpTo` builders and
 * navigate-option builders. `userCase` selects the branch, and that branch casts the untyped
 * builder to the receiver it expects. The companion keeps one shared instance per case 0 through
 * 13, and case 9 nests the case-8 instance. Handing an instance to a builder of another type makes
 * the cast throw.
 */
package app.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder

/**
 * Builder lambdas for navigation arguments, popUpTo and navigate options, chosen by [userCase].
 */
class NavArgConfigurer(@JvmField val userCase: Int) : (Any?) -> Unit {

    /**
     * Taking `Any?` lets one function type fit every DSL receiver. A null or mismatched builder
     * therefore fails at the cast, not at compile time.
     */
    override fun invoke(builder: Any?) {
        when (userCase) {
            0 -> {
                val arg = builder as NavArgumentBuilder
                arg.type = NavType.StringType
            }
            1 -> {
                val arg = builder as NavArgumentBuilder
                arg.type = NavType.StringType
            }
            2 -> {
                val arg = builder as NavArgumentBuilder
                arg.type = NavType.StringType
            }
            3 -> {
                val arg = builder as NavArgumentBuilder
                arg.type = NavType.StringType
            }
            // A missing argument reads as "friends", and an explicit null is still accepted
            // because `nullable` is true.
            4 -> {
                val arg = builder as NavArgumentBuilder
                arg.type = NavType.StringType
                arg.defaultValue = "friends"
                arg.nullable = true
            }
            // Defaults to "all" when absent, but unlike case 4 it stays non-nullable.
            5 -> {
                val arg = builder as NavArgumentBuilder
                arg.type = NavType.StringType
                arg.defaultValue = "all"
            }
            6 -> {
                val arg = builder as NavArgumentBuilder
                arg.type = NavType.StringType
            }
            // Absent arguments read as null, which requires `nullable` being set before the null
            // default.
            7 -> {
                val arg = builder as NavArgumentBuilder
                arg.type = NavType.StringType
                arg.nullable = true
                arg.defaultValue = null
            }
            // `inclusive = true` pops the `popUpTo` destination itself along with everything above
            // it.
            8 -> {
                val query = builder as PopUpToBuilder
                query.inclusive = true
            }
            // Clears back to destination id 0 using the case-8 builder.
            9 -> {
                val pullBuilder = builder as NavOptionsBuilder
                // Passes the userCase 8 instance, so the nested builder gets query.inclusive = true; the
                // companion field is read at invoke time, after it has been initialised.
                pullBuilder.popUpTo(0, navigateOptionsConfig)
            }
            10 -> {
                val arg = builder as NavArgumentBuilder
                arg.type = NavType.StringType
            }
            // `launchSingleTop` stops a second copy being pushed when the target is already on top
            // of the back stack.
            11 -> {
                val pullBuilder = builder as NavOptionsBuilder
                pullBuilder.launchSingleTop = true
            }
            // `inclusive = false` keeps the `popUpTo` destination and pops only what lies above
            // it.
            12 -> {
                val query = builder as PopUpToBuilder
                query.inclusive = false
            }
            else -> {
                val pullBuilder = builder as NavOptionsBuilder
                pullBuilder.launchSingleTop = true
            }
        }
    }

    /**
     * Each instance holds only its immutable case number, so these shared objects can be passed to
     * any number of builder calls.
     */
    companion object {

        @JvmField
        val defaultArgConfig = NavArgConfigurer(0)

        @JvmField
        val nullableArgConfig = NavArgConfigurer(1)

        /**
         * Case 2 sets `StringType`, the same as cases 0, 1, 3, 6 and 10.
         */
        @JvmField
        val intArgConfig = NavArgConfigurer(2)

        @JvmField
        val stringArgConfig = NavArgConfigurer(3)

        @JvmField
        val friendsAudienceConfig = NavArgConfigurer(4)

        @JvmField
        val allAudienceConfig = NavArgConfigurer(5)

        @JvmField
        val plainArgConfig = NavArgConfigurer(6)

        /**
         * Case 7 is an argument builder: a nullable string with a null default.
         */
        @JvmField
        val popUpToInclusiveConfig = NavArgConfigurer(7)

        /**
         * Case 8 is a `PopUpToBuilder` lambda setting `inclusive`, and case 9 reads this field
         * when invoked.
         */
        @JvmField
        val navigateOptionsConfig = NavArgConfigurer(8)

        @JvmField
        val navigateClearConfig = NavArgConfigurer(9)
        @JvmField
        val longArgConfig = NavArgConfigurer(10)
        @JvmField
        val navigateSingleTopConfig = NavArgConfigurer(11)
        @JvmField
        val popUpToExclusiveConfig = NavArgConfigurer(12)
        /**
         * Case 13 has no branch of its own, so it reaches `else` and sets `launchSingleTop`,
         * exactly like case 11.
         */
        @JvmField
        val navigateRestoreConfig = NavArgConfigurer(13)
    }
}
