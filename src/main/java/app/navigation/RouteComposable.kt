/*
 * Renders one of thirty branches for a navigation destination, chosen by the index fixed at
 * construction. Indices 0 to 28 each map to a listed screen, and every other value falls to
 * app.helpers.ScheduleScreen. Each screen's callbacks are new action objects built from the shared
 * ChatViewModel and j2.B_2 owner plus an integer that differs between them, so every slot gets its
 * own instance. Only branches 6 and 21 read the entry passed to invoke, pulling the tab, category
 * and invoiceId strings. Scope and changed are never read.
 */
package app.navigation

import app.chat.ChatViewModel
import app.chat.PairLambda
import app.chat.StringActionLambda
import app.helpers.HelperListScreen
import app.search.BadgeContent
import app.tasks3.PhotoPickerScreen

class RouteComposable(
    private val navigation: ChatViewModel,
    private val owner: j2.B_2,
    private val index: Int
) : Function4<x.g_2, j2.l, c0.o_2, Int, Unit> {

    /**
     * This secondary constructor fixes index at 8, so instances built through it always render
     * SearchResultsScreen.
     */
    constructor(owner: j2.B_2, navigation: ChatViewModel) : this(navigation, owner, 8)

    override fun invoke(scope: x.g_2, entry: j2.l, composer: c0.o_2, changed: Int) {
        // Within this class, each pairing of an action class with an integer appears at most once.
        // No two callback slots share the same action class and integer.
        when (index) {
            0 -> {
                // Despite the names, navController is the ChatViewModel and navBackStackEntry is
                // the j2.B_2 owner. Both are plain aliases, and the calls below mix owner with the
                // alias freely.
                val navController = navigation
                val navBackStackEntry = owner
                // Branch 0 shows CurrencySelector with its boolean set to false. Branch 2 shows
                // the same screen with true, a different set of action integers and different
                // trailing int arguments.
                app.signup.ui.CurrencySelector(
                    AgreementBillingViewEnvelopeCompanion(navController, owner, 2),
                    AgreementBillingViewEnvelopeCompanion(navController, owner, 3),
                    AgreementBillingViewEnvelopeCompanion(navController, owner, 4),
                    AgreementBillingViewEnvelopeCompanion(navController, owner, 5),
                    AgreementBillingViewEnvelopeCompanion(navController, owner, 6),
                    NavGraphAction(navBackStackEntry, 1),
                    NavGraphAction(navBackStackEntry, 2),
                    RouteHandler(navController, navBackStackEntry, 0),
                    false,
                    null,
                    composer,
                    0,
                    768
                )
            }

            1 -> {
                app.ui.compose3.BankAccountContent(
                    AgreementBillingViewEnvelopeCompanion(navigation, owner, 7),
                    null,
                    composer,
                    0
                )
            }

            2 -> {
                val navController2 = navigation
                val navBackStackEntry2 = owner
                app.signup.ui.CurrencySelector(
                    AgreementBillingViewEnvelopeCompanion(navController2, owner, 10),
                    AgreementBillingViewEnvelopeCompanion(navController2, owner, 11),
                    AgreementBillingViewEnvelopeCompanion(navController2, owner, 12),
                    AgreementBillingViewEnvelopeCompanion(navController2, owner, 13),
                    AgreementBillingViewEnvelopeCompanion(navController2, owner, 14),
                    NavGraphAction(navBackStackEntry2, 3),
                    NavGraphAction(navBackStackEntry2, 4),
                    RouteHandler(navController2, navBackStackEntry2, 1),
                    true,
                    null,
                    composer,
                    100663296,
                    512
                )
            }

            3 -> {
                app.signup.ui.ValidationErrorText(RouteHandler(navigation, owner, 2), composer, 0)
            }

            4 -> {
                app.ui2.ListDetailScreen(RouteHandler(navigation, owner, 3), null, composer, 0)
            }

            5 -> {
                app.cards.BottomSheetContent(
                    AgreementBillingViewEnvelopeCompanion(navigation, owner, 0),
                    AgreementBillingViewEnvelopeCompanion(navigation, owner, 1),
                    null,
                    null,
                    composer,
                    0
                )
            }

            6 -> {
                val navController3 = navigation
                val navBackStackEntry3 = owner
                val arguments = entry.c()
                // A missing value, a null from c(), or text that is not an integer such as "abc"
                // all give tab 0. "2" gives 2, and "-1" is kept as -1.
                val scheduleTabIndex = arguments?.getString("tab")?.toIntOrNull() ?: 0
                val rawCategory = arguments?.getString("category")
                // A blank category counts as no category
                val routeArg = if (rawCategory != null && !rawCategory.isBlank()) {
                    // Non-blank text passes through untrimmed, so " food " keeps its spaces, while
                    // "   " becomes null.
                    rawCategory
                } else {
                    null
                }
                // ScheduleContent receives the parsed tab index and the category, which may be
                // null.
                app.tasks3.ScheduleContent(
                    RouteHandler(navController3, navBackStackEntry3, 4),
                    RouteHandler(navController3, navBackStackEntry3, 5),
                    AgreementBillingViewEnvelopeCompanion(navController3, navBackStackEntry3, 17),
                    scheduleTabIndex,
                    routeArg,
                    null,
                    composer,
                    0,
                    32
                )
            }

            7 -> {
                // The ids are not in slot order: RouteHandler 6 and 7 fill the last two of the
                // eleven callback slots. PairLambda is built from the ChatViewModel alone.
                app.ui.compose3.ProfileSettings(
                    RouteHandler(navigation, owner, 8),
                    AgreementBillingViewEnvelopeCompanion(navigation, owner, 18),
                    PairLambda(navigation, 1),
                    RouteHandler(navigation, owner, 9),
                    RouteHandler(navigation, owner, 10),
                    RouteHandler(navigation, owner, 11),
                    RouteHandler(navigation, owner, 12),
                    AgreementBillingViewEnvelopeCompanion(navigation, owner, 19),
                    AgreementBillingViewEnvelopeCompanion(navigation, owner, 20),
                    RouteHandler(navigation, owner, 6),
                    RouteHandler(navigation, owner, 7),
                    null,
                    composer,
                    0,
                    0
                )
            }

            8 -> {
                // The first two callbacks here are built from owner alone, without the
                // ChatViewModel, and this is the only branch that uses NavHandler.
                app.search.SearchResultsScreen(
                    NavGraphAction(owner, 5),
                    NavHandler(owner, 0),
                    AgreementBillingViewEnvelopeCompanion(navigation, owner, 15),
                    AgreementBillingViewEnvelopeCompanion(navigation, owner, 16),
                    null,
                    composer,
                    0
                )
            }

            9 -> {
                app.ui.compose3.SignUpForm(
                    RouteHandler(navigation, owner, 13),
                    AgreementBillingViewEnvelopeCompanion(navigation, owner, 21),
                    null,
                    composer,
                    0
                )
            }

            10 -> {
                PhotoPickerScreen(RouteHandler(navigation, owner, 14), null, composer, 0)
            }

            11 -> {
                // A fixed tab 0 and a null category match what branch 6 produces when the entry
                // holds neither value.
                app.tasks3.ScheduleContent(
                    RouteHandler(navigation, owner, 15),
                    RouteHandler(navigation, owner, 16),
                    AgreementBillingViewEnvelopeCompanion(navigation, owner, 22),
                    0,
                    null,
                    null,
                    composer,
                    3072,
                    48
                )
            }

            12 -> {
                app.ui2.TaskDetailScreen(
                    RouteHandler(navigation, owner, 17),
                    AgreementBillingViewEnvelopeCompanion(navigation, owner, 23),
                    null,
                    composer,
                    0
                )
            }

            13 -> {
                app.ui.compose3.SavedCardsContent(
                    RouteHandler(navigation, owner, 18),
                    AgreementBillingViewEnvelopeCompanion(navigation, owner, 24),
                    null,
                    composer,
                    0
                )
            }

            14 -> {
                app.tasks3.Content(
                    RouteHandler(navigation, owner, 19),
                    AgreementBillingViewEnvelopeCompanion(navigation, owner, 25),
                    null,
                    composer,
                    0
                )
            }

            15 -> {
                app.schedule.ScheduleScreen(RouteHandler(navigation, owner, 20), null, composer, 0)
            }

            16 -> {
                app.signup.ui.BookingListContent(
                    RouteHandler(navigation, owner, 21),
                    RouteHandler(navigation, owner, 22),
                    AgreementBillingViewEnvelopeCompanion(navigation, owner, 26),
                    null,
                    composer,
                    0
                )
            }

            17 -> {
                app.ui.compose3.PaymentStatusContent(
                    RouteHandler(navigation, owner, 23),
                    RouteHandler(navigation, owner, 24),
                    null,
                    composer,
                    0
                )
            }

            18 -> {
                app.ui.compose3.ReviewFormScreen(RouteHandler(navigation, owner, 25), null, composer, 0)
            }

            19 -> {
                // UpdateRowContent and CardDetailsScreen in branch 20 take the int and the
                // nullable argument first and the composer last, unlike the other screens here.
                app.paymentsheet.ui.UpdateRowContent(
                    0,
                    null,
                    AgreementBillingViewEnvelopeCompanion(navigation, owner, 27),
                    RouteHandler(navigation, owner, 26),
                    composer
                )
            }

            20 -> {
                app.cards.CardDetailsScreen(
                    0,
                    null,
                    AgreementBillingViewEnvelopeCompanion(navigation, owner, 28),
                    RouteHandler(navigation, owner, 27),
                    composer
                )
            }

            21 -> {
                // navBackStackEntry4 is just the j2.l entry. A null from c() or a missing
                // "invoiceId" gives the screen an empty string instead of null.
                val navBackStackEntry4 = entry
                app.invoice.InvoiceDetailScreen(
                    navBackStackEntry4.c()?.getString("invoiceId") ?: "",
                    AgreementBillingViewEnvelopeCompanion(navigation, owner, 29),
                    null,
                    composer,
                    0
                )
            }

            22 -> {
                app.signup.ui.ServiceListScreen(RouteHandler(navigation, owner, 28), null, composer, 0)
            }

            23 -> {
                app.ui.compose3.LabeledItem(RouteHandler(navigation, owner, 29), null, composer, 0)
            }

            24 -> {
                // Branches 24 to 27 use AccountRequest ids 0 to 3 in order. BadgeContent also
                // takes a StringActionLambda built from the ChatViewModel alone.
                app.ui.compose3.CheckoutContent(AccountRequest(navigation, owner, 0), null, composer, 0)
            }

            25 -> {
                app.ui.compose3.ContactScreen(AccountRequest(navigation, owner, 1), null, composer, 0)
            }

            26 -> {
                HelperListScreen(AccountRequest(navigation, owner, 2), null, composer, 0)
            }

            27 -> {
                BadgeContent(
                    StringActionLambda(navigation, 1),
                    AccountRequest(navigation, owner, 3),
                    null,
                    composer,
                    0
                )
            }

            28 -> {
                // Branch 28 and the else branch use InitUsersLambda ids 0 and 1. The else branch
                // also catches every index above 28 or below 0.
                app.helpers.TaskPickerContent(InitUsersLambda(navigation, owner, 0), null, composer, 0)
            }

            else -> {
                app.helpers.ScheduleScreen(InitUsersLambda(navigation, owner, 1), null, composer, 0)
            }
        }
    }
}
