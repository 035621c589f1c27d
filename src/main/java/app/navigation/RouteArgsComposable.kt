/*
 * Builds the content for one navigation destination, chosen by the index fixed at construction.
 * Every callback parameter gets a small action object built from the same ChatViewModel and j2.B_2
 * owner. Indices 0 and 1 show AddPaymentMethodRow with a RouteAction for the stored route. Index 2
 * shows HeaderContent, and every other index shows BadgeSection; both are fed a long that is
 * looked up in the entry under the route key. The scope and changed parameters of invoke are not
 * read.
 */
package app.navigation

import app.chat.ChatViewModel
import app.invoice.HeaderContent
import app.search.BadgeSection

class RouteArgsComposable(
    private val owner: j2.B_2,
    private val route: String,
    private val navigation: ChatViewModel,
    private val index: Int
) : Function4<x.g_2, j2.l, c0.o_2, Int, Unit> {

    /**
     * Takes the same four values with route first and forwards them to the primary constructor in
     * its own order.
     */
    constructor(route: String, navigation: ChatViewModel, owner: j2.B_2, index: Int) : this(
        owner,
        route,
        navigation,
        index
    )

    override fun invoke(scope: x.g_2, entry: j2.l, composer: c0.o_2, changed: Int) {
        // An instance renders the same branch each time it is invoked. Any value other than 0, 1
        // or 2, including negatives, falls to BadgeSection.
        when (index) {
            0 -> {
                app.paymentsheet.ui.AddPaymentMethodRow(
                    RouteAction(owner, route, navigation, 0),
                    true,
                    AgreementBillingViewEnvelopeCompanion(navigation, owner, 8),
                    null,
                    composer,
                    48
                )
            }

            1 -> {
                // The showSkip text is compared case-insensitively, so "TRUE" or "true" gives
                // true. A null result from c(), a missing key or any other text gives false.
                val showSkip = entry.c()?.getString("showSkip") ?: "false"
                app.paymentsheet.ui.AddPaymentMethodRow(
                    RouteAction(owner, route, navigation, 1),
                    showSkip.equals("true", ignoreCase = true),
                    AgreementBillingViewEnvelopeCompanion(navigation, owner, 9),
                    null,
                    composer,
                    0
                )
            }

            2 -> {
                val args = entry.d()
                // args.c gets a default of 0L and the route as its key. The value held by the
                // result of n is later cast to Number, so a non-numeric value would throw instead
                // of converting.
                val id = c0.b_2.n(args.c(0L, route), composer, 8)
                HeaderContent(
                    AccountRequest(navigation, owner, 23),
                    InitUsersLambda(navigation, owner, 19),
                    InitUsersLambda(navigation, owner, 20),
                    AccountRequest(navigation, owner, 24),
                    InitUsersLambda(navigation, owner, 21),
                    NavGraphAction(owner, 13),
                    (id.value as Number).toLong(),
                    null,
                    composer,
                    0
                )
            }

            else -> {
                val args = entry.d()
                // Same lookup as index 2, keyed by route with default 0L. The resulting long goes
                // in after the seventeen callbacks.
                val id = c0.b_2.n(args.c(0L, route), composer, 8)
                BadgeSection(
                    AccountRequest(navigation, owner, 19),
                    InitUsersLambda(navigation, owner, 11),
                    InitUsersLambda(navigation, owner, 12),
                    AccountRequest(navigation, owner, 20),
                    AccountRequest(navigation, owner, 21),
                    InitUsersLambda(navigation, owner, 13),
                    InitUsersLambda(navigation, owner, 14),
                    InitUsersLambda(navigation, owner, 15),
                    InitUsersLambda(navigation, owner, 16),
                    InitUsersLambda(navigation, owner, 8),
                    AccountRequest(navigation, owner, 15),
                    InitUsersLambda(navigation, owner, 9),
                    InitUsersLambda(navigation, owner, 10),
                    AccountRequest(navigation, owner, 16),
                    AccountRequest(navigation, owner, 17),
                    AccountRequest(navigation, owner, 18),
                    NavGraphAction(owner, 11),
                    (id.value as Number).toLong(),
                    null,
                    composer,
                    0,
                    0
                )
            }
        }
    }
}
