/*
 * Maps a menu index to a single call of onAction. Most indices pass a route string, index 8 passes
 * false and index 9 passes true.
 */
package app.compose

class MenuActionHandler(private val index: Int, private val onAction: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        // Any index without its own case falls through to "help", including negative values and
        // values above 28. Indices 13 and 17 both pass "wallet".
        when (index) {
            0 -> onAction("drafts")
            // Cases 1 to 7 were other lambdas merged in, over library internals and obfuscated classes the build lacks.
            8 -> onAction(false)
            9 -> onAction(true)
            10 -> onAction("edit-profile")
            11 -> onAction("my-skills")
            12 -> onAction("availability")
            13 -> onAction("wallet")
            14 -> onAction("reviews")
            15 -> onAction("vouches")
            16 -> onAction("saved-helpers")
            17 -> onAction("wallet")
            18 -> onAction("feedback")
            19 -> onAction("features")
            20 -> onAction("payments-policy")
            21 -> onAction("privacy-policy")
            22 -> onAction("terms")
            23 -> onAction("subscription")
            24 -> onAction("verification")
            25 -> onAction("my-neighborhood")
            26 -> onAction("referrals")
            27 -> onAction("email-settings")
            28 -> onAction("two-factor")
            else -> onAction("help")
        }
    }
}
