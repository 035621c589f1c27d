package app.navigation

import j2.F_2
import j2.S_2
import j2.h_2

/**
 * Builder lambdas for navigation arguments, popUpTo and navigate options, chosen by [userCase].
 */
class NavArgConfigurer(@JvmField val userCase: Int) : (Any?) -> Unit {

    /**
     * Each branch casts builder to the type it expects, so a builder of the wrong type for this
     * userCase throws ClassCastException.
     */
    override fun invoke(builder: Any?) {
        when (userCase) {
            0 -> {
                val arg = builder as h_2
                arg.b()
            }
            1 -> {
                val arg = builder as h_2
                arg.b()
            }
            2 -> {
                val arg = builder as h_2
                arg.b()
            }
            3 -> {
                val arg = builder as h_2
                arg.b()
            }
            4 -> {
                val arg = builder as h_2
                arg.b()
                arg.a("friends")
                arg.a.a = true
            }
            5 -> {
                val arg = builder as h_2
                arg.b()
                arg.a("all")
            }
            6 -> {
                val arg = builder as h_2
                arg.b()
            }
            7 -> {
                val arg = builder as h_2
                arg.b()
                arg.a.a = true
                arg.a(null)
            }
            8 -> {
                val query = builder as S_2
                query.a = true
            }
            9 -> {
                val pullBuilder = builder as F_2
                // Passes the userCase 8 instance, so the nested builder gets query.a = true; the
                // companion field is read at invoke time, after it has been initialised.
                pullBuilder.a(0, navigateOptionsConfig)
            }
            10 -> {
                val arg = builder as h_2
                arg.b()
            }
            11 -> {
                val pullBuilder = builder as F_2
                pullBuilder.b = true
            }
            12 -> {
                val query = builder as S_2
                query.a = false
            }
            else -> {
                // Covers 13 and any other value, and does the same as 11.
                val pullBuilder = builder as F_2
                pullBuilder.b = true
            }
        }
    }

    /**
     * Shared instances hold no state beyond userCase. Each name's number selects its branch in
     * invoke, so renumbering a branch changes every user of that name.
     */
    companion object {

        @JvmField
        val defaultArgConfig = NavArgConfigurer(0)

        @JvmField
        val nullableArgConfig = NavArgConfigurer(1)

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

        @JvmField
        val popUpToInclusiveConfig = NavArgConfigurer(7)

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
        @JvmField
        val navigateRestoreConfig = NavArgConfigurer(13)
    }
}
