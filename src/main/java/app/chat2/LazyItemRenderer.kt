/*
 * Provides one four-argument composable callback that, depending on kind, draws a row of a lazy
 * list, starts a form submission or renders a navigation entry. For list kinds, items is the whole
 * list and the second argument is the row index. The first argument is the LazyItemScope where
 * animated placement is used. state and extras carry per-kind values such as the current
 * selection, a view model or a callback. Kind 8 instead receives four strings, and the secondary
 * constructor builds kind 11, which falls to the navigation branch.
 */
package app.chat2

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import app.alert.AlertViewModel
import app.helpers.HelpersViewModel2
import app.model.AgreementDocument
import app.model.AnnouncementDoc
import app.model.CommunityReportRow
import app.model.MessageDocument
import app.model.TaskRequestDocument
import app.model.UserDocument
import app.model.VouchWithName
import app.navigation.RouteHandler
import app.notifications.NotificationComposables
import app.notifications.NotificationItem
import app.notifications.NotificationsViewModel
import app.onboarding.AnnouncementsViewModel
import app.onboarding.StatePairAction
import app.onboarding.TrustViewModel2
import app.chat2.ValueClickHandler
import app.post.FeedViewModel
import app.post.ModerationViewModel
import app.post.StateSetter
import app.reports.renderReportRow
import app.submission.StateAction
import app.submission.SubmissionCoroutine
import app.submission.SubmissionViewModel
import app.tasks3.RequestsViewModel
import app.theme.ColorPalette
import app.ui.ScreenBox
import app.util.CommonUtils
import kotlinx.coroutines.launch

/**
 * Each field is cast to what the current kind expects. Passing values of other types throws
 * ClassCastException when the callback runs.
 */
class LazyItemRenderer(
    private val items: Any?,
    private val state: Any?,
    private val extras: Any?,
    private val kind: Int
) : (Any?, Any?, Any?, Any?) -> Unit {

    /**
     * Reorders its arguments. The holder becomes items, the visible entries become state and the
     * predictive-back flag becomes extras, with kind 11 selecting the else branch.
     */
    constructor(
        holder: SaveableStateHolder,
        inPredictiveBack: MutableState<*>,
        visibleEntries: State<*>
    ) : this(holder, visibleEntries, inPredictiveBack, 11)

    @Composable
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        when (kind) {
            0 -> {
                val message = (items as List<*>)[second as Int] as MessageDocument
                // state holds the current user id, so a message counts as mine when its sender
                // equals it. Under Kotlin equality, a null id matches only a null sender.
                val isMine = message.fromUserId == (state as State<String?>).value
                // The quote is looked up by conversation id. A message without one, or whose id is
                // missing from the map, is drawn with a null quote.
                val quote = message.conversationId?.let { (extras as State<Map<String, MessageQuote>>).value[it] }
                messageBubble(message, isMine, quote)
            }

            1 -> {
                val scope = first as LazyItemScope
                val doc = (items as List<*>)[second as Int] as AnnouncementDoc
                // Only the exact strings urgent and high get a tint. Any other priority, including
                // different casing, gives null and default card colours.
                val tint = when (doc.priority) {
                    "urgent" -> MaterialTheme.colorScheme.error
                    "high" -> ColorPalette.warning
                    else -> null
                }
                ScreenBox(
                    with(scope) { Modifier.animateItem() }.fillMaxWidth(),
                    colors = if (tint != null) {
                        // The tint becomes an 8% opacity card background, while the full colour is
                        // passed on to the announcement content.
                        CardDefaults.cardColors(containerColor = tint.copy(alpha = 0.08f))
                    } else {
                        CardDefaults.cardColors()
                    }
                ) {
                    renderAnnouncement(doc, tint, state as AnnouncementsViewModel, extras as Context)
                }
            }

            2 -> {
                val scope = first as LazyItemScope
                val vouch = (items as List<*>)[second as Int] as VouchWithName
                ScreenBox(with(scope) { Modifier.animateItem() }.fillMaxWidth()) {
                    // state is an int state and extras the trust view model, and both go straight
                    // to the vouch renderer.
                    renderVouch(vouch, state as MutableIntState, extras as TrustViewModel2)
                }
            }

            3 -> {
                val report = (items as List<*>)[second as Int] as CommunityReportRow
                // A row is marked selected when its id equals the id held in state. A tap passes
                // the report to the moderation view model.
                val isSelected = (state as State<String?>).value == report.id
                val moderationViewModel = extras as ModerationViewModel
                renderReportRow(report, isSelected) { moderationViewModel.selectReport(report) }
            }

            4 -> {
                // Each entry pairs a label with a count. The chip shows the count and compares the
                // label against the selected label in state.
                val pair = (items as List<*>)[second as Int] as Pair<String, Int>
                val label = pair.first
                val count = pair.second
                val selectedLabel = state as MutableState<String?>
                val selected = selectedLabel.value == label
                val otherState = extras as MutableState<*>
                // remember reuses one StateSetter while the selection state, the label and the
                // other state stay the same, so the chip's callback stays stable across
                // recompositions.
                val callback = remember(selectedLabel, label, otherState) {
                    StateSetter(label, selectedLabel, otherState, 0)
                }
                FilterChip(selected, callback, label = { renderLabel(count) })
            }

            5 -> {
                val pair = (items as List<*>)[second as Int] as Pair<String, String>
                val label = pair.first
                val text = pair.second
                val selected = (state as State<String?>).value == label
                val feedViewModel = extras as FeedViewModel
                // The chip shows the second string of the pair, but both its selection and the
                // refresh call use the first.
                FilterChip(selected, { feedViewModel.refreshItem(label) }, label = { renderLabelText(text) })
            }

            6 -> {
                val user = (items as List<*>)[second as Int] as UserDocument
                // The name falls back to the user id. The abbreviated text comes from the email,
                // then the username, then an empty string.
                val name = user.displayName ?: user.id
                val email = user.email ?: user.username ?: ""
                val shortName = CommonUtils.abbreviateName(email)
                val modifier = Modifier.fillMaxWidth()
                // Clicks are disabled only when both the display name and the id are null.
                val enabled = name != null
                val onUserClick = state as (String?) -> Unit
                val callback = remember(name, onUserClick) { ValueClickHandler(name, onUserClick, 9) }
                val clickableModifier = modifier.clickable(enabled = enabled, onClick = callback)
                val helpersViewModel = extras as HelpersViewModel2
                ScreenBox(clickableModifier) { renderUser(shortName, user, name, onUserClick, helpersViewModel) }
            }

            7 -> {
                val notification = (items as List<*>)[second as Int] as NotificationItem
                val viewModel = state as NotificationsViewModel
                // Each proposed swipe value is passed to the view model together with the
                // notification, and its result decides whether the box accepts the change.
                val swipeState = rememberSwipeToDismissBoxState(
                    confirmValueChange = { value -> viewModel.onSwipe(notification, value) }
                )
                val onDismiss = extras as (NotificationItem) -> Unit
                SwipeToDismissBox(
                    swipeState,
                    NotificationComposables.swipeBackground,
                    enableDismissFromStartToEnd = false
                ) {
                    renderSwipeItem(notification, viewModel, onDismiss)
                }
                // A faint divider at 40% opacity of outlineVariant separates the rows.
                HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.4f))
            }

            8 -> {
                // Here the four arguments are form strings rather than list coordinates. A null
                // value fails its cast.
                val name = first as String
                val email = second as String
                val detail = third as String
                val note = fourth as String
                val primaryState = state as MutableState<*>
                val secondaryState = extras as MutableState<*>
                // Both actions wrap the mutable states so that the coroutine can update them.
                val pairAction = StatePairAction(primaryState, secondaryState, 6)
                val singleAction = StateAction(secondaryState, 1)
                val viewModel = items as SubmissionViewModel
                // Submit only when both name and email are filled in
                if (!name.isBlank() && !email.isBlank()) {
                    // The coroutine runs in the view model's scope, so it outlives this
                    // composition. It receives the four strings and both actions.
                    viewModel.viewModelScope.launch(
                        block = SubmissionCoroutine(viewModel, name, email, detail, note, pairAction, singleAction, null)
                    )
                }
            }

            9 -> {
                val scope = first as LazyItemScope
                val request = (items as List<*>)[second as Int] as TaskRequestDocument
                val modifier = with(scope) { Modifier.animateItem() }.fillMaxWidth()
                val requestsViewModel = extras as RequestsViewModel
                // state is a route handler that is passed on to the request renderer together with
                // the requests view model.
                val routeHandler = state as RouteHandler
                ScreenBox(modifier) { renderTaskRequest(request, routeHandler, requestsViewModel) }
            }

            10 -> {
                val agreement = (items as List<*>)[second as Int] as AgreementDocument
                val modifier = Modifier.fillMaxWidth()
                // The row is clickable only when the agreement has an id, and a tap hands the
                // whole agreement to the route handler.
                val enabled = agreement.agreementId != null
                val routeHandler = state as RouteHandler
                val clickableModifier = modifier.clickable(enabled) { routeHandler(agreement) }
                // extras is a list of strings held in a mutable state, which is shared with every
                // agreement row that receives it.
                val expandedState = extras as MutableState<List<String>>
                ScreenBox(clickableModifier) { renderAgreement(agreement, expandedState) }
            }

            else -> {
                val transitionScope = first as AnimatedContentScope
                // A null target entry leaves the slot empty.
                val targetEntry = second as NavBackStackEntry?
                // Unless the flag is set, use the last visible entry equal to the target
                val entry = if (!AlertViewModel.isBlank(extras as MutableState<*>)) {
                    (state as State<List<NavBackStackEntry>>).value.lastOrNull { targetEntry == it }
                } else {
                    targetEntry
                }
                if (entry != null) {
                    // The chosen entry and the saveable state holder are passed to
                    // provideLocalOwners, which wraps the rendering of the entry.
                    CommonUtils.provideLocalOwners(entry, items as SaveableStateHolder) {
                        renderEntry(transitionScope, entry)
                    }
                }
            }
        }
    }
}
