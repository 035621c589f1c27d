/*
 * Defines one object callable as (Composer, Int) -> Unit that stands in for thirty different
 * composable calls. The `variant` field picks a branch in invoke, which casts `repo` and
 * `onConfirm` to the types that branch needs and forwards them together with the composer and the
 * saved flags. Most branches simply re-invoke a single composable; variant 1 instead renders a row
 * of tabs itself and remembers one click handler per tab. Because every field is untyped, a
 * variant paired with arguments of other types fails with ClassCastException only when invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.compose

import Y.n5_2
import Y.q0_2
import Y.s0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.agreement.AgreementViewModel2
import app.auth.UsernameViewModel
import app.billing.StripeBootstrap
import app.chat.AssistantTab
import app.chat.TabContentLambda
import app.chat.TabSelectCallback
import app.chat.ThunkLambda
import app.chat2.ActionCallback
import app.chat2.ScheduleUi
import app.chat2.ValueClickHandler
import app.chips.ChipComposables
import app.content.ContentItem
import app.friends.FriendsTab
import app.friends.FriendsViewModel
import app.friends.SearchUser
import app.model.ContentSource
import app.model.FriendRow
import app.model.LoadedLabel
import app.model.PaymentDetailsSource
import app.model.ScheduleBooking
import app.navigation.NavGraphAction
import app.onboarding.CirclesViewModel
import app.onboarding.NeighborsViewModel
import app.onboarding.SubscriptionViewModel
import app.paymentsheet.ui.PaymentSheetUiKt
import app.polling.NotificationHandler
import app.post.ModerationViewModel
import app.settings.TransactionListContent
import app.settings.TransactionsViewModel
import app.ui.bridge.ChipModel
import app.ui.bridge.ChipState
import app.ui.compose3.Defaults
import app.ui.payment.PaymentUiKt
import app.ui.surfaces.ContentSurfaceLike
import app.ui.surfaces.ContentSurfaceLike10
import app.ui.surfaces.ContentSurfaceLike2
import app.ui.surfaces.ContentSurfaceLike3
import app.ui.surfaces.ContentSurfaceLike4
import app.ui.surfaces.ContentSurfaceLike5
import app.ui.surfaces.ContentSurfaceLike6
import app.ui.surfaces.ContentSurfaceLike7
import app.ui.surfaces.ContentSurfaceLike8
import app.ui.surfaces.ContentSurfaceLike9
import app.ui3.PaymentComposables
import k0.d_2
import ui.payment.PaymentComposablesKt

/**
 * Fields are kept as Any? so one class can serve every branch; matching variant to argument types
 * is a precondition that neither constructor checks.
 */
@OptIn(InternalComposeApi::class)
class ContextMenuLambda(
    // Changed flags of the wrapped call; for variant 1 the selected tab index
    val changed: Int,
    val variant: Int,
    val repo: Any?,
    val onConfirm: Any?
) : Function2<Composer, Int, Unit> {

    /**
     * Builds the tab-row form: variant is fixed to 1, repo holds the tabs and onConfirm the
     * selection callback, so (three tabs, 2, cb) marks the third tab selected and the first two
     * unselected.
     */
    constructor(list: List<*>, changed: Int, onSelect: TabSelectCallback) : this(changed, 1, list, onSelect)

    /**
     * Only variant 1 reads the composer-supplied flags; every other branch ignores them and passes
     * its stored changed value instead.
     */
    override fun invoke(composer: Composer, flags: Int): Unit = when (variant) {
        // Delegating branches set the lowest bit of the stored flags with `or 1` and pass the
        // result through updateChangedFlags before calling, so a stored 0 is sent on as
        // updateChangedFlags(1).
        0 -> (repo as FriendsRepositoryLike).Render(
            onConfirm as AnalyticsOverviewDtoCompanion,
            composer,
            updateChangedFlags(changed or 1)
        )
        1 -> run {
            // Skips the whole row when the incoming flags masked with 0xb equal 2 and the composer
            // allows skipping; otherwise every tab is emitted again.
            if ((flags and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                (repo as List<AssistantTab>).forEachIndexed { index, tab ->
                    val selected = index == changed

                    // Both values below are read from the same composition local, consumed once
                    // for each value.
                    val colorLocal = s0_2.a
                    val selectedColor = (composer.consume(colorLocal) as q0_2).a
                    val unselectedColor = (composer.consume(colorLocal) as q0_2).s

                    // Remembered click handler, recreated when the callback or the tab changes
                    composer.startReplaceableGroup(-2028209140)
                    // The callback is cast twice: to Function1 for change tracking and to
                    // TabSelectCallback when the handler is built.
                    val onSelect = onConfirm as Function1<*, *>
                    // Uses `or` rather than `||` so both changed checks run on every pass; each
                    // one occupies a slot, and skipping the second would shift later slot reads.
                    val invalid = composer.changed(onSelect) or composer.changed(tab)
                    var onClick = composer.rememberedValue()
                    // Composer.Empty means nothing was stored yet, as on first composition, so a
                    // handler is created then as well as after either input changes.
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ThunkLambda(onSelect as TabSelectCallback, 1, tab)
                        composer.updateRememberedValue(onClick)
                    }
                    // The group uses one fixed key for every tab, so remembered handlers are
                    // matched by position; reordered tabs still get correct handlers because the
                    // changed(tab) check rebuilds them.
                    composer.endReplaceableGroup()

                    // Passes the selection flag, the remembered handler, two content lambdas built
                    // from the tab with TabContentLambda variants 0 and 1 under separate fixed
                    // keys, and both consumed values.
                    n5_2.b(
                        selected,
                        onClick as Function0<Unit>,
                        null,
                        false,
                        d_2.f(-1491200898, composer, TabContentLambda(tab, 0)),
                        d_2.f(-1045663587, composer, TabContentLambda(tab, 1)),
                        selectedColor,
                        unselectedColor,
                        null,
                        composer,
                        221184,
                        268
                    )
                }
            }
        }
        // Variants 2 to 6 forward repo and onConfirm cast to the two parameter types of the called
        // composable, followed by the composer and adjusted flags.
        2 -> PaymentSheetUiKt.ArrowRightIcon(
            repo as ContentSource,
            onConfirm as ActionCallback,
            composer,
            updateChangedFlags(changed or 1)
        )
        3 -> ChipComposables.ConfirmChipRow(
            repo as LoadedLabel,
            onConfirm as ThunkLambda,
            composer,
            updateChangedFlags(changed or 1)
        )
        4 -> PaymentComposables.SectionContainer(
            repo as PaymentDetailsSource,
            onConfirm as ValueClickHandler,
            composer,
            updateChangedFlags(changed or 1)
        )
        5 -> ScheduleUi.renderEntry(
            repo as ScheduleBooking,
            onConfirm as ThunkLambda,
            composer,
            updateChangedFlags(changed or 1)
        )
        6 -> Defaults.ContentItemView(
            repo as ContentItem,
            onConfirm as Modifier,
            composer,
            updateChangedFlags(changed or 1)
        )
        // Variants 7 to 16 share one shape: repo is cast to a distinct surface type whose own
        // Content is called, with onConfirm as its Modifier.
        7 -> (repo as ContentSurfaceLike).Content(
            onConfirm as Modifier,
            composer,
            updateChangedFlags(changed or 1)
        )
        8 -> (repo as ContentSurfaceLike2).Content(
            onConfirm as Modifier,
            composer,
            updateChangedFlags(changed or 1)
        )
        9 -> (repo as ContentSurfaceLike3).Content(
            onConfirm as Modifier,
            composer,
            updateChangedFlags(changed or 1)
        )
        10 -> (repo as ContentSurfaceLike4).Content(
            onConfirm as Modifier,
            composer,
            updateChangedFlags(changed or 1)
        )
        11 -> (repo as ContentSurfaceLike5).Content(
            onConfirm as Modifier,
            composer,
            updateChangedFlags(changed or 1)
        )
        12 -> (repo as ContentSurfaceLike6).Content(
            onConfirm as Modifier,
            composer,
            updateChangedFlags(changed or 1)
        )
        13 -> (repo as ContentSurfaceLike7).Content(
            onConfirm as Modifier,
            composer,
            updateChangedFlags(changed or 1)
        )
        14 -> (repo as ContentSurfaceLike8).Content(
            onConfirm as Modifier,
            composer,
            updateChangedFlags(changed or 1)
        )
        15 -> (repo as ContentSurfaceLike9).Content(
            onConfirm as Modifier,
            composer,
            updateChangedFlags(changed or 1)
        )
        16 -> (repo as ContentSurfaceLike10).Content(
            onConfirm as Modifier,
            composer,
            updateChangedFlags(changed or 1)
        )
        17 -> PaymentSheetUiKt.SelectionScreen(
            repo as UsernameViewModel,
            onConfirm as Function0<Unit>,
            composer,
            updateChangedFlags(changed or 1)
        )
        // In variants 18, 19 and 24 repo is a one-argument function and onConfirm the view model,
        // the reverse of the order used by most other branches.
        18 -> PaymentComposablesKt.PaymentDetailsContent(
            repo as Function1<Any?, Unit>,
            onConfirm as NeighborsViewModel,
            composer,
            updateChangedFlags(changed or 1)
        )
        19 -> PaymentUiKt.HistoryScreen(
            repo as Function1<Any?, Unit>,
            onConfirm as CirclesViewModel,
            composer,
            updateChangedFlags(changed or 1)
        )
        20 -> PaymentComposables.BalanceHost(
            repo as SubscriptionViewModel,
            onConfirm as StripeBootstrap,
            composer,
            updateChangedFlags(changed or 1)
        )
        21 -> PaymentSheetUiKt.ContentSurface(
            repo as ChipState,
            onConfirm as ChipModel,
            composer,
            updateChangedFlags(changed or 1)
        )
        // Variants 22 and 23 both expect a NavGraphAction in repo but differ in the view model
        // type held by onConfirm.
        22 -> PaymentComposablesKt.SettingsScreen(
            repo as NavGraphAction,
            onConfirm as ModerationViewModel,
            composer,
            updateChangedFlags(changed or 1)
        )
        23 -> PaymentSheetUiKt.BankAccountSection(
            repo as NavGraphAction,
            onConfirm as AgreementViewModel2,
            composer,
            updateChangedFlags(changed or 1)
        )
        24 -> TransactionListContent.TransactionFilterBar(
            repo as Function1<Any?, Unit>,
            onConfirm as TransactionsViewModel,
            composer,
            updateChangedFlags(changed or 1)
        )
        25 -> PaymentComposablesKt.PaymentMethodSummary(
            repo as FriendRow,
            onConfirm as FriendsViewModel,
            composer,
            updateChangedFlags(changed or 1)
        )
        26 -> PaymentComposablesKt.EditPaymentDetailsScreen(
            repo as FriendsViewModel,
            onConfirm as FriendsTab,
            composer,
            updateChangedFlags(changed or 1)
        )
        27 -> PaymentComposablesKt.ItemCard(
            repo as SearchUser,
            onConfirm as FriendsViewModel,
            composer,
            updateChangedFlags(changed or 1)
        )
        // Variant 28 and the fallback below both take a Modifier; any variant outside 0 to 28,
        // negatives included, reaches PaymentMethodIcon.
        28 -> Defaults.ItemLabel(
            repo as Function0<Unit>,
            onConfirm as Modifier,
            composer,
            updateChangedFlags(changed or 1)
        )
        else -> Defaults.PaymentMethodIcon(
            repo as NotificationHandler,
            onConfirm as Modifier,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
