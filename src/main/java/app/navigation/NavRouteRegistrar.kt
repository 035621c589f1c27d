/*
 * Builds the app's navigation graph by tying each route pattern to a Compose screen. It also acts
 * as a family of one-argument callbacks that turn an id or route string into a navigation call.
 * Every instance is built with a caseIndex: index 28 receives the NavGraphBuilder and registers
 * every route, and the other indexes receive a String and build routes such as "tasks/42" or
 * "helper/7" that match the patterns registered here. All screens share the one appState and
 * navController held by the instance; most forward moves go through navigateToRoute, while back
 * actions pop the controller directly. The graph must be registered before any callback navigates,
 * because Navigation throws for a route that matches no registered destination, and each route
 * string built in invoke must change together with its pattern in registerRoutes.
 */
package app.navigation

import android.net.Uri
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.alert.Emergency
import app.agreement.AgreementDetail
import app.agreement.AgreementDisputeStatus
import app.agreement.Agreements
import app.agreement.OpenDispute
import app.agreement.RefundFlow
import app.auth.ForgotPassword
import app.auth.Login
import app.auth.LoginVerify
import app.auth.Register
import app.booking.ui.DirectInvoiceDetail
import app.booking.ui.DirectInvoiceQr
import app.booking.ui.DirectInvoices
import app.booking.ui.NewDirectInvoice
import app.chat.AssistantTab
import app.chat.ChatViewModel
import app.compose.ui.ChangeEmail
import app.compose.ui.EditProfile
import app.compose.ui.Profile
import app.helpers.FeeBreakdown
import app.helpers.GuaranteeFund
import app.helpers.HelperProfile
import app.helpers.HelperRoles
import app.helpers.JobHistory
import app.helpers.MatchingTasks
import app.helpers.PreferredHelpers
import app.helpers.MySkills
import app.helpers.SavedHelpers
import app.tasks3.QuickOffers
import app.schedule.ScheduleScreen
import app.compose.EmailScreen
import app.support.Support
import app.support.SupportTicketThread
import app.support.SupportTickets
import androidx.hilt.navigation.compose.hiltViewModel
import app.home.HomeFeed
import app.post.Admin
import app.post.CommunityPosts
import app.post.CreatePost
import app.post.PostDetail
import app.post.Search
import app.post.TagPosts
import app.onboarding.FeedbackScreen
import app.onboarding.HelpScreen
import app.onboarding.ConfirmCallback
import androidx.compose.foundation.layout.PaddingValues
import app.onboarding.Subscription
import app.onboarding.PaymentsPolicy
import app.friends.Friends
import app.neighborhood.NeighborhoodSelector
import app.onboarding.Announcements
import app.onboarding.Badges
import app.onboarding.Leaderboard
import app.onboarding.Neighbors
import app.onboarding.Referrals
import app.onboarding.ReferralCampaigns
import app.onboarding.Reviews
import app.onboarding.Vouches
import app.onboarding.CircleDetail
import app.onboarding.Circles
import app.onboarding.EntryPointHandler
import app.onboarding.VerificationScreen
import app.receipt.ReceiptDetail
import app.receipt.Receipts
import app.settings2.BillingAddress
import app.settings2.PaymentMethods
import app.settings2.PayoutMethods
import app.settings2.Settings
import app.support.Teams
import app.tasks3.CreateTaskScreen
import app.tasks3.Offers
import app.tasks3.Packages
import app.tasks3.RecurringTasks
import app.tasks3.SavedSearches
import app.tasks3.TaskDetail
import app.tasks3.TaskList
import app.tasks3.TaskSearch
import app.tasks3.TaskTabRoutes
import app.settings.Earnings
import app.settings.Expenses
import app.settings.Payouts
import app.settings.Transactions
import app.settings.Wallet
import app.settings2.BlockedUsers
import app.settings2.ConnectedApps
import app.settings2.EmailSettings
import app.settings2.Language
import app.settings2.NotificationSettings
import app.settings2.Privacy
import app.settings2.Security
import app.settings2.ThemeSettings
import app.settings2.TwoFactor
import app.ui.Welcome
import app.navigation.NavigateHelper.navigateToRoute
import kotlin.jvm.internal.Lambda
import app.navigation2.RouteConfigurator

/**
 * Holds the shared view model, the controller and a fixed caseIndex; implementing Function1 lets
 * one instance be passed wherever a one-argument function is expected. appState feeds
 * navigateToRoute, Google login and the assistant, while navController both navigates and pops.
 * Because caseIndex never changes after construction, an instance always runs the same branch of
 * invoke.
 */
class NavRouteRegistrar(
    val appState: ChatViewModel,
    val navController: NavHostController,
    val caseIndex: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Registers all app navigation routes on the [NavGraphBuilder].
     * Used as the NavHost builder.
     */
    fun NavGraphBuilder.registerRoutes() {
        // Saved-state key shared by the neighborhood screens and the screens that react to a change.
        val neighborhoodChangedKey = "neighborhood_changed_at"

        // ── Auth routes ──────────────────────────────────────────────────────────
        composable("welcome") {
            // Both Welcome buttons go through navigateToRoute with appState, the same helper the
            // numbered cases of invoke use, so a change to that helper also changes these buttons.
            Welcome(
                state = appState,
                onGetStarted = { navigateToRoute(appState, navController, "register") },
                onLogin = { navigateToRoute(appState, navController, "login") }
            )
        }
        composable("login") {
            // The Google callback hands the token to appState.loginWithGoogle and does not
            // navigate by itself; forgot-password and register go through navigateToRoute, while
            // back only pops the current entry.
            Login(
                navController = navController,
                onBack = { navController.popBackStack() },
                onForgotPwd = { navigateToRoute(appState, navController, "forgot-password") },
                onRegister = { navigateToRoute(appState, navController, "register") },
                onGoogleRegister = { token -> appState.loginWithGoogle(token) },
                state = appState
            )
        }
        // The challenge id is the path segment after "login/2fa/", so "login/2fa/abc" yields
        // "abc"; orEmpty gives the screen a non-null String even when the bundle or the key is
        // missing.
        composable(
            route = "login/2fa/{challenge}",
            arguments = listOf(navArgument("challenge", NavOptionsConfigurer.FIRST_STRING_ARG))
        ) { entry ->
            LoginVerify(
                navController = navController,
                challengeId = entry.arguments?.getString("challenge").orEmpty()
            )
        }
        composable("register") {
            // onLogin calls navController.navigate directly instead of navigateToRoute, so "login"
            // is pushed on top of "register" and popping from Login returns here.
            Register(
                navController = navController,
                onBack = { navController.popBackStack() },
                onLogin = { navController.navigate("login") }
            )
        }
        composable("forgot-password") {
            ForgotPassword(
                navController = navController,
                state = appState,
                onBack = { navController.popBackStack() }
            )
        }

        // ── Tab routes ───────────────────────────────────────────────────────────
        composable("home") {
            // HomeFeed gets the same neighborhoodChangedKey string as both NeighborhoodSelector
            // routes, EntryPointHandler and CommunityPosts; its neighborhood button opens the
            // plain "neighborhood" route, which passes no showSkip.
            HomeFeed(
                navController = navController,
                state = appState,
                neighborhoodChangedKey = neighborhoodChangedKey,
                onOpenNeighborhood = { navigateToRoute(appState, navController, "neighborhood") }
            )
        }

        composable("profile") {
            Profile(
                navController = navController,
                state = appState,
                onEditProfile = { navigateToRoute(appState, navController, "edit-profile") }
            )
        }

        composable("edit-profile") {
            EditProfile(
                navController = navController,
                state = appState,
                onBack = { navController.popBackStack() }
            )
        }

        // ── Settings routes ──────────────────────────────────────────────────────
        composable("change-email") {
            ChangeEmail(
                navController = navController,
                onBack = { navController.popBackStack() }
            )
        }

        composable("settings") {
            Settings(
                navController = navController,
                state = appState
            )
        }

        composable("privacy") {
            Privacy(
                navController = navController,
                state = appState
            )
        }

        composable("notifications-settings") {
            // Screens called with no arguments, like this one, receive neither navController nor
            // appState from the graph, so nothing here gives them a back callback.
            NotificationSettings()
        }

        composable("security") {
            Security(onBack = { navController.popBackStack() })
        }

        composable("payout-methods") {
            PayoutMethods()
        }

        composable("payment-methods") {
            PaymentMethods()
        }

        composable("billing-address") {
            BillingAddress()
        }

        composable("connected-apps") {
            ConnectedApps(onBack = { navController.popBackStack() })
        }

        // This registration omits showSkip, so the screen falls back to its own default for it;
        // only the query-string variant below can set it.
        composable("neighborhood") {
            NeighborhoodSelector(
                state = appState,
                navController = navController,
                neighborhoodChangedKey = neighborhoodChangedKey
            )
        }

        // showSkip is true only for the exact string "1": "neighborhood-selector?showSkip=1" shows
        // the skip option, while "showSkip=true", "showSkip=0" or a missing value all give false.
        composable(
            route = "neighborhood-selector?showSkip={showSkip}",
            arguments = listOf(navArgument("showSkip", NavOptionsConfigurer.ARG_ZERO_DEFAULT_NULLABLE))
        ) { entry ->
            NeighborhoodSelector(
                state = appState,
                navController = navController,
                showSkip = entry.arguments?.getString("showSkip") == "1",
                neighborhoodChangedKey = neighborhoodChangedKey
            )
        }

        composable("settings/language") {
            Language(
                navController = navController,
                state = appState,
                onBack = { navController.popBackStack() }
            )
        }

        composable("blocked-users") {
            BlockedUsers(onBack = { navController.popBackStack() })
        }

        composable("email-settings") {
            EmailSettings()
        }

        composable("support") {
            Support(
                navController = navController,
                state = appState,
                onBack = { navController.popBackStack() }
            )
        }

        composable("support-tickets") {
            SupportTickets(
                navController = navController,
                state = appState,
                onBack = { navController.popBackStack() }
            )
        }

        // The ticket path is one segment longer than "support-tickets", so "support-tickets" opens
        // the list above and "support-tickets/7" opens this thread screen.
        composable(
            route = "support-tickets/{ticketId}",
            arguments = listOf(navArgument("ticketId", NavOptionsConfigurer.FIRST_STRING_ARG))
        ) {
            SupportTicketThread(onBack = { navController.popBackStack() })
        }

        composable("two-factor") {
            TwoFactor(onBack = { navController.popBackStack() })
        }

        // ── Task module ───────────────────────────────────────────────────────────
        // tab is a string argument ("tasks?tab=2"), so it is read as a string and parsed.
        composable(
            route = "tasks?tab={tab}&category={category}",
            arguments = listOf(navArgument("tab", NavOptionsConfigurer.ARG_ZERO_DEFAULT_NULLABLE), navArgument("category", NavOptionsConfigurer.ARG_NULL_DEFAULT))
        ) { entry ->
            TaskList(
                state = appState,
                navController = navController,
                initialTab = entry.arguments?.getString("tab")?.toIntOrNull() ?: 0,
                initialCategory = entry.arguments?.getString("category")
            )
        }

        // Invoke's "tasks/" cases produce paths like "tasks/42", which give taskId "42" with no
        // agreementId query; "tasks/42?agreementId=9" also passes "9" as createAgreementId. The
        // slash keeps this route apart from the "tasks?tab=" list route.
        composable(
            route = "tasks/{taskId}?agreementId={agreementId}",
            arguments = listOf(navArgument("taskId", NavOptionsConfigurer.SECOND_STRING_ARG), navArgument("agreementId", NavOptionsConfigurer.ARG_NULL_DEFAULT))
        ) { entry ->
            TaskDetail(
                state = appState,
                navController = navController,
                taskId = entry.arguments?.getString("taskId").orEmpty(),
                createAgreementId = entry.arguments?.getString("agreementId")
            )
        }

        // Each agreement route is matched as a whole path, and {agreementId} fills one segment. So
        // "agreements/5" opens the detail, "agreements/5/dispute" opens the status screen,
        // "agreements/5/dispute/open" opens the opening flow and "agreements/5/refund" opens the
        // refund flow.
        composable(
            route = "agreements/{agreementId}",
            arguments = listOf(navArgument("agreementId", NavOptionsConfigurer.THIRD_STRING_ARG))
        ) { entry ->
            AgreementDetail(
                navController = navController,
                agreementId = entry.arguments?.getString("agreementId").orEmpty()
            )
        }

        // Only the literal "/open" segment separates this screen from the dispute status route
        // below, so the two suffixes have to stay distinct.
        composable(
            route = "agreements/{agreementId}/dispute/open",
            arguments = listOf(navArgument("agreementId", NavOptionsConfigurer.FOURTH_STRING_ARG))
        ) { entry ->
            OpenDispute(
                navController = navController,
                agreementId = entry.arguments?.getString("agreementId").orEmpty()
            )
        }

        composable(
            route = "agreements/{agreementId}/dispute",
            arguments = listOf(navArgument("agreementId", NavOptionsConfigurer.FIFTH_STRING_ARG))
        ) { entry ->
            AgreementDisputeStatus(
                navController = navController,
                agreementId = entry.arguments?.getString("agreementId").orEmpty()
            )
        }

        composable(
            route = "agreements/{agreementId}/refund",
            arguments = listOf(navArgument("agreementId", NavOptionsConfigurer.SIXTH_STRING_ARG))
        ) { entry ->
            RefundFlow(
                navController = navController,
                agreementId = entry.arguments?.getString("agreementId").orEmpty()
            )
        }

        // edit-task and create-task render the same CreateTaskScreen. This route fills editTaskId
        // from the path and leaves initialDescription unset, so "edit-task/42" edits task "42".
        composable(
            route = "edit-task/{taskId}",
            arguments = listOf(navArgument("taskId", NavOptionsConfigurer.THIRD_STRING_ARG))
        ) { entry ->
            CreateTaskScreen(
                state = appState,
                navController = navController,
                onBack = { navController.popBackStack() },
                editTaskId = entry.arguments?.getString("taskId")
            )
        }

        // The create route fills only initialDescription, taken from the optional query; invoke's
        // case 20 builds this route through RouteBuilder.createTaskRoute.
        composable(
            route = "create-task?description={description}",
            arguments = listOf(navArgument("description", NavOptionsConfigurer.ARG_NULL_DEFAULT))
        ) { entry ->
            CreateTaskScreen(
                state = appState,
                navController = navController,
                onBack = { navController.popBackStack() },
                initialDescription = entry.arguments?.getString("description")
            )
        }

        composable("my-tasks") {
            // TaskTabRoutes entries take appState and navController positionally, in that order.
            TaskTabRoutes.MyTasksTab(appState, navController)
        }

        composable("active-requests") {
            TaskTabRoutes.ActiveRequestsTab(appState, navController)
        }

        composable("buyer-in-progress") {
            TaskTabRoutes.BuyerInProgressTab(appState, navController)
        }

        // ── Active jobs ───────────────────────────────────────────────────────────
        composable("active-jobs") {
            // "active-jobs" renders the same BuyerInProgressTab as "buyer-in-progress"; the two
            // routes create separate back-stack entries for one screen.
            TaskTabRoutes.BuyerInProgressTab(appState, navController)
        }

        composable("my-schedule") {
            // hiltViewModel() called inside a destination is scoped to that back-stack entry, so
            // each visit to "my-schedule" gets a view model that is cleared when the entry is
            // popped.
            ScheduleScreen(navController, hiltViewModel())
        }

        composable("job-history") {
            JobHistory(
                state = appState,
                navController = navController
            )
        }

        composable("task-history") {
            TaskTabRoutes.TaskHistoryTab(appState, navController)
        }

        composable("agreements") {
            Agreements(
                state = appState,
                navController = navController
            )
        }

        composable("direct-invoices") {
            DirectInvoices(
                state = appState,
                navController = navController
            )
        }

        composable("direct-invoices/new") {
            NewDirectInvoice(
                state = appState,
                navController = navController
            )
        }

        // The "/qr" suffix separates this route from the invoice detail route below; the QR screen
        // gets only the id and no navController or back callback.
        composable(
            route = "direct-invoices/{invoiceId}/qr",
            arguments = listOf(navArgument("invoiceId", NavOptionsConfigurer.EIGHTH_STRING_ARG))
        ) { entry ->
            DirectInvoiceQr(invoiceId = entry.arguments?.getString("invoiceId").orEmpty())
        }

        composable(
            route = "direct-invoices/{invoiceId}",
            arguments = listOf(navArgument("invoiceId", NavOptionsConfigurer.NINTH_STRING_ARG))
        ) { entry ->
            DirectInvoiceDetail(
                invoiceId = entry.arguments?.getString("invoiceId").orEmpty(),
                state = appState,
                navController = navController
            )
        }

        composable("offers") {
            Offers(state = appState, navController = navController)
        }

        composable("quick-offers") {
            QuickOffers()
        }

        composable("saved-searches") {
            SavedSearches(state = appState, navController = navController)
        }

        composable("search") {
            // "search" opens the task search and is distinct from "community/search" further down,
            // which opens the community Search screen.
            TaskSearch(state = appState, navController = navController)
        }

        // ── Helpers module ────────────────────────────────────────────────────────
        composable("helpers") {
            TaskTabRoutes.HelpersTab(appState, navController)
        }

        // Invoke's cases 2, 4, 5, 14 and 15 build "helper/" plus the id, so "helper/7" lands here
        // with helperId "7".
        composable(
            route = "helper/{helperId}",
            arguments = listOf(navArgument("helperId", NavOptionsConfigurer.FIRST_STRING_ARG))
        ) { entry ->
            HelperProfile(
                state = appState,
                navController = navController,
                helperId = entry.arguments?.getString("helperId").orEmpty()
            )
        }

        composable("my-skills") {
            MySkills()
        }

        composable("availability") {
            // The helpers ScheduleScreen is called by its full name because the imported
            // ScheduleScreen from app.schedule already serves "my-schedule"; the two are separate
            // screens.
            app.helpers.ScheduleScreen(onBack = { navController.popBackStack() })
        }

        composable("saved-helpers") {
            SavedHelpers(state = appState, navController = navController)
        }

        composable("preferred-helpers") {
            PreferredHelpers(state = appState, navController = navController)
        }

        composable("helper-roles") {
            HelperRoles()
        }

        composable("guarantee-fund") {
            GuaranteeFund()
        }

        composable("fee-breakdown") {
            FeeBreakdown()
        }

        composable("matching-tasks") {
            MatchingTasks(state = appState, navController = navController)
        }

        composable("helper-profile-builder") {
            // This screen's view model also comes from hiltViewModel() and is scoped to this
            // destination's back-stack entry.
            app.helpers.ProfileScreen(viewModel = androidx.hilt.navigation.compose.hiltViewModel())
        }

        composable("referral-campaigns") {
            ReferralCampaigns()
        }

        composable("user-analytics") {
            // "user-analytics" and "earnings" both render Earnings() with no arguments, so the two
            // routes show the same screen.
            Earnings()
        }

        composable("wallet") {
            Wallet(
                state = appState,
                navController = navController,
                onBack = { navController.popBackStack() }
            )
        }

        composable("earnings") {
            Earnings()
        }

        composable("expenses") {
            Expenses()
        }

        composable("emergency") {
            Emergency()
        }

        composable("teams") {
            Teams()
        }

        composable("packages") {
            Packages()
        }

        composable("recurring-tasks") {
            RecurringTasks()
        }

        composable("settings/theme") {
            ThemeSettings(onBack = { navController.popBackStack() })
        }

        composable("payouts-list") {
            Payouts()
        }

        composable("transactions") {
            // Without an id in the path, initialTransactionId keeps the screen's default; the
            // route below renders the same Transactions screen with an id.
            Transactions(
                state = appState,
                navController = navController,
                onBack = { navController.popBackStack() }
            )
        }

        // Invoke's cases 7 and 8 build "transactions/" plus the id, so "transactions/t1" reaches
        // this route and passes "t1" as initialTransactionId.
        composable(
            route = "transactions/{transactionId}",
            arguments = listOf(navArgument("transactionId", NavOptionsConfigurer.ARG_NULL_DEFAULT))
        ) { entry ->
            Transactions(
                state = appState,
                navController = navController,
                onBack = { navController.popBackStack() },
                initialTransactionId = entry.arguments?.getString("transactionId")
            )
        }

        composable("receipts") {
            Receipts(state = appState, navController = navController)
        }

        // Invoke's cases 11 and 12 build "receipts/" plus the id for this route, while plain
        // "receipts" opens the list above.
        composable(
            route = "receipts/{receiptId}",
            arguments = listOf(navArgument("receiptId", NavOptionsConfigurer.SEVENTH_STRING_ARG))
        ) {
            ReceiptDetail(onBack = { navController.popBackStack() })
        }

        composable("neighbors") {
            Neighbors()
        }

        composable("circles") {
            Circles(navController = navController)
        }

        // Invoke's case 22 builds "circles/" plus the id for this route; plain "circles" opens the
        // list.
        composable(
            route = "circles/{circleId}",
            arguments = listOf(navArgument("circleId", NavArgConfigurer.stringArgConfig))
        ) {
            CircleDetail()
        }

        composable("vouches") {
            Vouches()
        }

        // The tab value is read as a string and passed on unchanged; Friends receives null when
        // the bundle or the key is missing.
        composable(
            route = "friends?tab={tab}",
            arguments = listOf(navArgument("tab", NavArgConfigurer.friendsAudienceConfig))
        ) { entry ->
            Friends(initialTab = entry.arguments?.getString("tab"))
        }

        composable("reviews") {
            Reviews()
        }

        composable("referrals") {
            Referrals()
        }

        composable("subscription") {
            Subscription()
        }

        composable("verification") {
            VerificationScreen(onBack = { navController.popBackStack() })
        }

        composable("leaderboard") {
            Leaderboard()
        }

        composable("badges") {
            Badges()
        }

        composable("email") {
            // "email" passes a null id and "email/{emailId}" passes the segment; invoke's case 18
            // picks between the two depending on whether its argument is null.
            EmailScreen(null, hiltViewModel())
        }

        // No navArgument list is given, so emailId takes Navigation's default string type;
        // "email/m1" passes "m1".
        composable("email/{emailId}") { entry ->
            EmailScreen(entry.arguments?.getString("emailId"), hiltViewModel())
        }

        composable("announcements") {
            Announcements()
        }

        composable("feedback") {
            // FeedbackScreen's first argument is null here and "bug" on the route below; in both,
            // the trailing lambda pops the back stack.
            FeedbackScreen(null) { navController.popBackStack() }
        }

        composable("feedback/bug") {
            FeedbackScreen("bug") { navController.popBackStack() }
        }

        /*
        composable("features") {
            PreferencesPlaceholder()
        }
        */

        composable("payments-policy") {
            PaymentsPolicy()
        }

        composable("privacy-policy") {
            // PaddingValues() with no arguments is zero padding on every side, so the content is
            // drawn without extra insets.
            ConfirmCallback.paddedColumnContent(PaddingValues())
        }

        /*
        composable("terms") {
            PreferencesPlaceholder()
        }
        */

        composable("help") {
            HelpScreen()
        }

        // ── Neighborhood and community ───────────────────────────────────────────
        composable("my-neighborhood") {
            // EntryPointHandler receives navController and the same neighborhood key used by the
            // neighborhood selector routes.
            EntryPointHandler(navController, neighborhoodChangedKey)
        }

        // Unlike the tasks and neighborhood routes, tab is read with getInt, which returns 0 when
        // the key is absent; a missing bundle also falls back to 0 through the elvis operator.
        composable(
            route = "community?tab={tab}",
            arguments = listOf(navArgument("tab", NavArgConfigurer.allAudienceConfig))
        ) { entry ->
            CommunityPosts(
                state = appState,
                navController = navController,
                neighborhoodChangedKey = neighborhoodChangedKey,
                initialTab = entry.arguments?.getInt("tab") ?: 0
            )
        }

        // Invoke's cases 16, 23, 26 and 27 navigate here through RouteBuilder.postRoute; postId
        // falls back to a non-null String when absent.
        composable(
            route = "community/posts/{postId}",
            arguments = listOf(navArgument("postId", NavArgConfigurer.plainArgConfig))
        ) { entry ->
            PostDetail(
                navController = navController,
                postId = entry.arguments?.getString("postId").orEmpty()
            )
        }

        // Invoke's case 17 builds this route: it encodes the intent with Uri.encode and omits the
        // query entirely when the text is null or blank.
        composable(
            route = "community/compose?intent={intent}",
            arguments = listOf(navArgument("intent", NavArgConfigurer.popUpToInclusiveConfig))
        ) { entry ->
            CreatePost(
                postIntentRaw = entry.arguments?.getString("intent"),
                navController = navController
            )
        }

        // Invoke's case 24 encodes the tag before appending it, so a tag containing "/" still
        // fills the single {tag} segment.
        composable(
            route = "community/tags/{tag}",
            arguments = listOf(navArgument("tag", NavArgConfigurer.longArgConfig))
        ) { entry ->
            TagPosts(
                state = appState,
                tag = entry.arguments?.getString("tag").orEmpty(),
                navController = navController
            )
        }

        composable("community/search") {
            Search(
                state = appState,
                navController = navController
            )
        }

        composable("community/admin") {
            Admin(
                navController = navController
            )
        }

    }

    // Navigation callbacks picked by caseIndex; case 28 builds the nav graph.
    override fun invoke(p1: Any?): Any? {
        // Each branch handles one caseIndex. Several branches build identical routes (1, 3, 6, 9,
        // 13 and 19 all use "tasks/"), so changing one index leaves the others as they are.
        when (this.caseIndex) {
            0 -> {
                // RouteBuilder.taskRoute is called with null as its second argument, as in case
                // 21. p1 must be a non-null String, or the cast throws before any navigation.
                navigateToRoute(appState, navController, RouteBuilder.taskRoute(p1 as String, null))
                return Unit
            }
            1 -> {
                // This branch builds "tasks/" plus the id, so "42" gives "tasks/42", which matches
                // the task detail pattern with no agreementId query. The id is appended without
                // encoding, so it must be a single path segment.
                navigateToRoute(appState, navController, "tasks/" + p1 as String)
                return Unit
            }
            2 -> {
                // Builds "helper/7" from "7" for the helper profile route; cases 4, 5, 14 and 15
                // build the same string.
                navigateToRoute(appState, navController, "helper/" + p1 as String)
                return Unit
            }
            3 -> {
                navigateToRoute(appState, navController, "tasks/" + p1 as String)
                return Unit
            }
            4 -> {
                navigateToRoute(appState, navController, "helper/" + p1 as String)
                return Unit
            }
            5 -> {
                navigateToRoute(appState, navController, "helper/" + p1 as String)
                return Unit
            }
            6 -> {
                navigateToRoute(appState, navController, "tasks/" + p1 as String)
                return Unit
            }
            7 -> {
                // "t1" becomes "transactions/t1", which matches the parameterized transactions
                // route; case 8 builds the same.
                navigateToRoute(appState, navController, "transactions/" + p1 as String)
                return Unit
            }
            8 -> {
                navigateToRoute(appState, navController, "transactions/" + p1 as String)
                return Unit
            }
            9 -> {
                navigateToRoute(appState, navController, "tasks/" + p1 as String)
                return Unit
            }
            10 -> {
                // The agreement path comes from RouteBuilder.agreementRoute, with p1 cast to a
                // non-null String.
                navigateToRoute(appState, navController, RouteBuilder.agreementRoute(p1 as String))
                return Unit
            }
            11 -> {
                // "r5" becomes "receipts/r5" for the receipt detail route; case 12 is identical.
                navigateToRoute(appState, navController, "receipts/" + p1 as String)
                return Unit
            }
            12 -> {
                navigateToRoute(appState, navController, "receipts/" + p1 as String)
                return Unit
            }
            13 -> {
                navigateToRoute(appState, navController, "tasks/" + p1 as String)
                return Unit
            }
            14 -> {
                navigateToRoute(appState, navController, "helper/" + p1 as String)
                return Unit
            }
            15 -> {
                navigateToRoute(appState, navController, "helper/" + p1 as String)
                return Unit
            }
            16 -> {
                // Post routes come from RouteBuilder.postRoute, which cases 23, 26 and 27 also
                // use.
                navigateToRoute(appState, navController, RouteBuilder.postRoute(p1 as String))
                return Unit
            }
            17 -> {
                // p1 may be null here. A null or blank value such as "  " opens plain
                // "community/compose". "lost & found" becomes
                // "community/compose?intent=lost%20%26%20found", where encoding keeps the "&" from
                // being read as the start of another query parameter.
                val s = p1 as String?
                navigateToRoute(appState, navController, if (s != null && !s.isBlank()) {
                    "community/compose?intent=" + Uri.encode(s)
                } else {
                    "community/compose"
                })
                return Unit
            }
            18 -> {
                // p1 may be null: null opens "email" and "m1" opens "email/m1"; unlike case 17,
                // the id is appended without encoding.
                val s = p1 as String?
                navigateToRoute(appState, navController, if (s != null) {
                    "email/" + s
                } else {
                    "email"
                })
                return Unit
            }
            19 -> {
                navigateToRoute(appState, navController, "tasks/" + p1 as String)
                return Unit
            }
            20 -> {
                // The new-task route comes from RouteBuilder.createTaskRoute, with p1 as its
                // argument.
                navigateToRoute(appState, navController, RouteBuilder.createTaskRoute(p1 as String))
                return Unit
            }
            21 -> {
                navigateToRoute(appState, navController, RouteBuilder.taskRoute(p1 as String, null))
                return Unit
            }
            22 -> {
                // "c3" becomes "circles/c3" for the circle detail route.
                navigateToRoute(appState, navController, "circles/" + p1 as String)
                return Unit
            }
            23 -> {
                navigateToRoute(appState, navController, RouteBuilder.postRoute(p1 as String))
                return Unit
            }
            24 -> {
                // Uri.encode keeps the tag in one path segment: "diy/tools" becomes
                // "community/tags/diy%2Ftools", which still matches community/tags/{tag}.
                navigateToRoute(appState, navController, "community/tags/" + Uri.encode(p1 as String))
                return Unit
            }
            25 -> {
                // p1 is already a complete route and goes to navigateToRoute unchanged, so
                // "wallet" opens the wallet screen.
                navigateToRoute(appState, navController, p1 as String)
                return Unit
            }
            26 -> {
                navigateToRoute(appState, navController, RouteBuilder.postRoute(p1 as String))
                return Unit
            }
            27 -> {
                navigateToRoute(appState, navController, RouteBuilder.postRoute(p1 as String))
                return Unit
            }
            28 -> {
                (p1 as NavGraphBuilder).registerRoutes()
                return Unit
            }
            else -> {
                // Any caseIndex not listed above, including a negative one, lands here and treats
                // p1 as a non-null route string; three kinds of route are handled differently.
                val route = p1 as String
                // "__assistant_chat" is not registered in registerRoutes, so it has to be
                // intercepted here; passing it to navigate would throw because no destination
                // matches it.
                if (route == "__assistant_chat") {
                    // Special route that opens the assistant instead of navigating.
                    val assistant = appState.assistant
                    val tab = AssistantTab.Chats
                    // Opening the assistant leaves the back stack untouched.
                    assistant.openAssistantFromMain()
                } else if (route == "home") {
                    // Go back to an existing "home" entry; navigate to a new one otherwise.
                    if (!navController.popBackStack("home", false, false)) {
                        // This is reached when popBackStack found no "home" entry to return to, or
                        // when it found one and dispatching the destination change returned false:
                        // the library's popBackStack(route, inclusive, saveState) already makes both
                        // tests (the first commit's b() is its internal dispatchOnDestinationChanged).
                        navController.navigate("home", RouteConfigurator.ROUTE_CONFIG_9)
                    }
                } else {
                    // Every other route goes straight to navController.navigate with a
                    // NavigateOptions built from the controller, bypassing navigateToRoute, which
                    // the numbered cases use.
                    navController.navigate(route, NavigateOptions(navController, 12))
                }
                // Every branch of invoke returns Unit, so callers of this Function1 never receive
                // a meaningful result.
                return Unit
            }
        }
    }
}
