/*
 * Builds route strings for navigation and defines the fixed ones. Identifiers placed in a path or
 * query are usually passed through Uri.encode, so characters such as "/" or spaces cannot split
 * the route. The assistant chat thread route is built from a prefix, and assistantThreadId strips
 * that prefix and decodes the id back. Some constants are templates with {tab} or {category}
 * placeholders, while the builder functions fill in real values.
 */
package app.navigation

import android.net.Uri

object RouteBuilder {
    /**
     * Encoding keeps an id such as "a/b" as one segment: "direct-invoices/a%2Fb".
     */
    fun invoiceRoute(invoiceId: String): String = "direct-invoices/${Uri.encode(invoiceId)}"

    fun invoiceQrRoute(invoiceId: String): String = "direct-invoices/${Uri.encode(invoiceId)}/qr"

    fun taskRoute(taskId: String, agreementId: String?): String {
        val base = "tasks/$taskId"
        // The agreement id is added only when it is not blank, so ("7", " ") gives "tasks/7".
        return agreementId?.takeIf { it.isNotBlank() }?.let { "$base?agreementId=$it" } ?: base
    }

    /**
     * The tab is always present, and the category is added only when it is not blank: (1, "home
     * repair") gives "tasks?tab=1&category=home%20repair".
     */
    fun tasksRoute(tab: Int = 0, category: String? = null): String {
        val base = "tasks?tab=$tab"
        val encodedCategory = category?.takeIf { it.isNotBlank() }?.let(Uri::encode)
        return encodedCategory?.let { "$base&category=$it" } ?: base
    }

    /**
     * For id "c 1" this gives "__assistant_chat_thread/c%201".
     */
    fun assistantChatThreadRoute(conversationId: String): String =
        "$AssistantChatThreadRoutePrefix${Uri.encode(conversationId)}"

    /**
     * Reverses assistantChatThreadRoute and gives null when the prefix is missing or the decoded
     * remainder is blank, for example for the bare prefix.
     */
    fun assistantThreadId(route: String): String? {
        if (!route.startsWith(AssistantChatThreadRoutePrefix)) return null
        return Uri.decode(route.substringAfter(AssistantChatThreadRoutePrefix)).takeIf { it.isNotBlank() }
    }

    fun agreementRoute(agreementId: String): String = "agreements/${Uri.encode(agreementId)}"

    fun postRoute(postId: String): String = "community/posts/${Uri.encode(postId)}"

    fun communityTagRoute(tag: String): String = "community/tags/${Uri.encode(tag)}"

    fun allCommunityRoute(): String = "community?tab=all"

    fun createTaskRoute(description: String): String =
        "create-task?description=${Uri.encode(description)}"

    fun supportTicketsRoute(ticketId: String): String =
        "support-tickets/${Uri.encode(ticketId)}"

    /**
     * Skip is shown by default, and DeepLinkResolver passes false.
     */
    fun neighborhoodSelectorRoute(showSkip: Boolean = true): String =
        "neighborhood-selector?showSkip=$showSkip"

    val AssistantChatRouteBase: String = "__assistant_chat"
    /**
     * The prefix is derived from the base, giving "__assistant_chat_thread/"; the base route
     * itself does not start with it, so assistantThreadId returns null for the base.
     */
    val AssistantChatThreadRoutePrefix: String = "${AssistantChatRouteBase}_thread/"

    val MyTasksRoute: String = "my-tasks"
    /**
     * This template's {tab} placeholder matches the filled form from allCommunityRoute,
     * "community?tab=all".
     */
    val CommunityRoute: String = "community?tab={tab}"
    val ActiveRequestsRoute: String = "active-requests"
    val IncomingOffersRoute: String = "buyer-in-progress"
    val ActiveJobsRoute: String = "active-jobs"
    val DirectInvoicesRoute: String = "direct-invoices"
    val MyScheduleRoute: String = "my-schedule"
    val JobHistoryRoute: String = "job-history"
    val TaskHistoryRoute: String = "task-history"
    val MatchingTasksRoute: String = "matching-tasks"
    val HelpersRoute: String = "helpers"
    val EmailHubRoute: String = "email"
    val AnnouncementsRoute: String = "announcements"
    val WalletRoute: String = "wallet"
    val EarningsRoute: String = "earnings"
    val PayoutSettingsRoute: String = "payouts-list"
    val TransactionHistoryRoute: String = "transactions"
    val ReceiptsRoute: String = "receipts"
    val LocalNeighborsRoute: String = "neighbors"
    val CommunitiesRoute: String = "circles"
    val FriendsRoute: String = "friends?tab={tab}"
    val NeighborhoodHubRoute: String = "my-neighborhood"
    val ReferralsRoute: String = "referrals"
    val SavedHelpersRoute: String = "saved-helpers"
    val ProfileRoute: String = "profile"
    val FeedSearchRoute: String = "search"
    val SavedSearchesRoute: String = "saved-searches"
    val QuickOffersRoute: String = "quick-offers"
    val PaymentMethodsRoute: String = "payment-methods"
    val BillingAddressRoute: String = "billing-address"
    val ConnectedAccountsRoute: String = "connected-apps"

    /**
     * The set holds template forms such as "tasks?tab={tab}&category={category}", whose query keys
     * match those that tasksRoute fills in, together with the plain constants above.
     */
    private val knownRoutes = setOf(
        "home",
        "tasks?tab={tab}&category={category}",
        MyTasksRoute,
        CommunityRoute,
        ActiveRequestsRoute,
        IncomingOffersRoute,
        ActiveJobsRoute,
        DirectInvoicesRoute,
        MyScheduleRoute,
        JobHistoryRoute,
        TaskHistoryRoute,
        MatchingTasksRoute,
        HelpersRoute,
        EmailHubRoute,
        AnnouncementsRoute,
        WalletRoute,
        EarningsRoute,
        PayoutSettingsRoute,
        TransactionHistoryRoute,
        ReceiptsRoute,
        LocalNeighborsRoute,
        CommunitiesRoute,
        FriendsRoute,
        NeighborhoodHubRoute,
        ReferralsRoute,
        SavedHelpersRoute,
        ProfileRoute,
        FeedSearchRoute,
        SavedSearchesRoute,
        QuickOffersRoute,
        PaymentMethodsRoute,
        BillingAddressRoute,
        ConnectedAccountsRoute,
    )
}
