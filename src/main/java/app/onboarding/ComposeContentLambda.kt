/*
 * Picks one composable to render from a fixed switchId and casts the untyped receiver to the view
 * model or state type that branch expects. Most branches pass the receiver straight to a screen
 * function; the star branch and two interval branches also use changed as an index. A receiver of
 * the wrong type for its switchId fails with ClassCastException when invoked.
 */
package app.onboarding

import androidx.compose.runtime.MutableIntState

/** Renders the composable content chosen by [switchId] for [receiver]. */
class ComposeContentLambda(private val receiver: Any, private val changed: kotlin.Int, private val switchId: Int) {
    /**
     * Builds the star-icon case: switchId is fixed at 3, and changed is the star's index.
     */
    constructor(changed: kotlin.Int, receiver: androidx.compose.runtime.MutableIntState) : this(receiver, changed, 3)
    @androidx.compose.runtime.Composable
    operator fun invoke() {
        when (switchId) {
            0 -> PaymentComposables.BalanceScreen(receiver as AnnouncementsViewModel)
            1 -> BadgesScreen(receiver as BadgesViewModel)
            2 -> PaymentScreen(receiver as InviteViewModel)
            3 -> {
                val state = receiver as MutableIntState
                val current = state.intValue
                val index = changed
                // Stars up to the current value use the ComposeComponents icon and later ones the
                // SignUpUiUtils icon. With intValue 3, index 2 gets the first icon and index 4 the
                // second.
                val imageVector = if (index <= current) ComposeComponents.getStarIcon() else SignUpUiUtils.getStarIcon()
                // The content description formats a string resource with the star index as its
                // only argument.
                val description = SignUpUiUtils.getFormattedString(2131887112, arrayOf<Any?>(index as Any))
                // The tint uses the same index <= intValue test and picks colour scheme field a or
                // s.
                val tint = if (index <= state.intValue) LocalColorScheme.current.a else LocalColorScheme.current.s
                IconKt.Icon(imageVector, description, null, tint)
            }
            4 -> BadgeKt.CartScreen(receiver as CartViewModel)
            5 -> PaymentComposablesKt.AccountScreen(receiver as AccountViewModel)
            6 -> ComposeHeaderHelper.RefreshScreen(receiver as RefreshViewModel)
            7 -> ReferralsScreen(receiver as ReferralsViewModel)
            8 -> BadgeKt.ReviewScreen(receiver as ReviewViewModel2)
            9 -> PaymentComposablesKt.PaymentDetailsScreen(receiver as EmailViewModel)
            10 -> ComposeHeaderHelper.ApprovalScreen(receiver as ApprovalViewModel)
            11 -> ComposeHeaderHelper.AgreementScreen(receiver as AgreementViewModel)
            12 -> PaymentComposablesKt.BacsMandateConfirmation(receiver as BacsMandateViewModel)
            13 -> SavedCardsContent(receiver as EarningsViewModel)
            14 -> ExpenseScreen(receiver as PayoutViewModel)
            15 -> BadgeKt.PayoutScreen(receiver as PayoutViewModel2)
            16 -> SettingsScreen(receiver as SettingsViewModel)
            17 -> showInteractorContent(receiver as InteractorViewModel)
            18 -> {
                val provider = receiver as H.j_2
                val intervals = provider.b.c
                val interval = intervals.e(changed)
                // changed counts across all intervals; subtracting interval.a gives the position
                // inside the found one, so changed 7 with interval.a 5 yields 2.
                val localIndex = changed - interval.a
                val content = (interval.c as H.g_2).c
                content(provider.c, localIndex)
            }
            19 -> {
                val provider = receiver as I.j_2
                val intervals = provider.b.d
                val interval = intervals.e(changed)
                val localIndex = changed - interval.a
                (interval.c as I.g_2).d(I.k.a, localIndex)
            }
            20 -> ComposeHeaderHelper.ConverterScreen(receiver as ConverterViewModel)
            21 -> ProfileContent(receiver as HelpersViewModel3)
            22 -> ProfileSections.ProfileScreen(receiver as HelperProfileViewModel2)
            23 -> PaymentComposables.ChipScreen(receiver as FriendsViewModel)
            24 -> J.G_2.c(receiver as ComposableLambda)
            25 -> ComposeHeaderHelper.HeaderScreen(receiver as HeaderViewModel)
            26 -> ComposeHeaderHelper.ItemScreen(receiver as ItemViewModel)
            27 -> ComposeHeaderHelper.OwnerScreen(receiver as ComposeOwnerSpec)
            28 -> ComposeHeaderHelper.ListScreen(receiver as ListViewModel)
            else -> ItemModel.MenuItemRow(receiver as MenuItem2)
        }
    }
}
