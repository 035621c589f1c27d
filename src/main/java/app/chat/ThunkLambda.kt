/*
 * Packs many small zero-argument UI actions into one callable type, with the integer kind given at
 * construction choosing which action invoke runs. Each branch casts target and argument to the
 * types that branch expects, so the kind must match what was passed in, or the cast throws
 * ClassCastException. Most branches return Unit after calling a view model or callback, or after
 * writing a Compose state; kind 3 returns a Boolean and kind 20 returns a newly built object.
 * Suspending work starts in the view model's viewModelScope rather than running inline. Kinds 18,
 * 19 and 28 first set a flag with compareAndSet, so a repeated tap does not launch a second job.
 */
package app.chat

import app.core.AppContextHolder
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.auth.UsernameViewModel
import app.model.AnnouncementDoc
import app.model.CircleDocument
import app.model.CircleMemberDoc
import app.model.CommunityComment
import app.model.CommunityPollOption
import app.model.CommunityTagsTrending
import app.model.ConversationDocument
import app.model.InsurancePartner
import app.model.ScheduleBooking
import app.model.VerificationProvider
import app.model.VouchWithName
import app.navigation.NavGraphAction
import app.onboarding.AnnouncementsViewModel
import app.onboarding.CheckoutViewModel
import app.onboarding.CirclesViewModel
import app.onboarding.InviteViewModel
import app.onboarding.StatsViewModel
import app.onboarding.TrustViewModel2
import app.onboarding.acceptInviteCoroutine
import app.onboarding.cancelSubscriptionJob
import app.onboarding.joinCircleCoroutine
import app.onboarding.loadLeaderboardCoroutine
import app.onboarding.removeItemCoroutine
import app.onboarding.vouchRequest
import app.onboarding.withdrawVouchSuspend
import app.post.FeedTab
import app.post.FeedViewModel
import app.post.PostDetailViewModel
import app.post.ReportsViewModel
import app.post.ScreenViewModel
import app.post.postCommentsRefresher
import app.post.searchPostsCoroutine
import app.support.ui.SupportViewModel
import kotlinx.coroutines.launch

/**
 * target and argument are typed Any? so one class can serve every kind; their real types depend on
 * kind and are checked only by the casts in invoke.
 */
internal class ThunkLambda(
    private val target: Any?,
    private val kind: Int,
    private val argument: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // The chat controller is reset before the error callback runs, so the callback sees
            // already cleared controller state.
            0 -> {
                val vm = target as ChatViewModel
                vm.controller.reset()
                val onError = argument as () -> Unit
                onError()
                return Unit
            }
            1 -> {
                val callback = target as (AssistantTab) -> Unit
                val arg = argument as AssistantTab
                callback(arg)
                return Unit
            }
            2 -> {
                val conversation = target as ConversationDocument
                // Without otherUserId there is no peer to open, so the callback is skipped; the
                // label falls back from displayName to username and may still be null.
                val peerId = conversation.otherUserId ?: return Unit
                val otherUser = conversation.otherUser
                val preferredLabel = otherUser?.displayName ?: otherUser?.username
                val openChatCallback = argument as (String, String?) -> Unit
                openChatCallback(peerId, preferredLabel)
                return Unit
            }
            3 -> {
                val listState = target as LazyListState
                // An empty visible list gives index 0. Example: with 20 items in a and last
                // visible index 17, 17 >= 20 - 3 holds, so the result is true when d is true and f
                // is false.
                val lastVisibleItemIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                val expenseState = argument as TabData
                // More items are wanted once the last visible row is within three of the end
                return expenseState.d && !expenseState.f && lastVisibleItemIndex >= expenseState.a.size - 3
            }
            4 -> {
                val booking = argument as ScheduleBooking
                val bookingId = booking.id
                val callback = target as (String, String) -> Unit
                callback(bookingId, booking.label)
                return Unit
            }
            5 -> {
                val holder = target as B7.e_2
                // The loop builds a new list without B7.m_2.l and with the argument appended, then
                // swaps it in with compareAndSet; if another writer changed the value in between,
                // the swap fails and the loop retries from the fresh value.
                while (true) {
                    val flow = holder.d
                    val oldValue = flow.value
                    val newItem = argument as B7.v_2
                    if (flow.compareAndSet(oldValue, (oldValue as List<B7.v_2>).minus(B7.m_2.l).plus(newItem))) {
                        break
                    }
                }
                return Unit
            }
            6 -> {
                val state = argument as MutableState<String>
                val vm = target as UsernameViewModel
                val typedValue = state.value
                // Whatever the field holds at call time is submitted, with no trimming or checks
                // here.
                vm.submitUsername(typedValue)
                return Unit
            }
            7 -> {
                val announcement = target as AnnouncementDoc
                // An announcement without an id cannot be removed, so the call does nothing.
                val id = announcement.id ?: return Unit
                val vm = argument as AnnouncementsViewModel
                vm.viewModelScope.launch { removeItemCoroutine(vm, id) }
                return Unit
            }
            8 -> {
                val vm = target as InviteViewModel
                val inviteCode = vm.invite
                // With no invite loaded, a message is shown instead of accepting; the English
                // default stays when no context is held or getString throws.
                if (inviteCode == null) {
                    var unavailableText = "This action is unavailable right now"
                    AppContextHolder.appContext?.let { context ->
                        try {
                            unavailableText = context.getString(R.string.community_action_unavailable)
                        } catch (error: Throwable) {
                            // keep the default text
                        }
                    }
                    vm.messageState.value = unavailableText
                } else {
                    vm.viewModelScope.launch { acceptInviteCoroutine(vm, inviteCode) }
                }
                // The dialog flag is cleared on both paths.
                val writer = argument as MutableState<Boolean>
                writer.value = false
                return Unit
            }
            9 -> {
                val state = argument as MutableState<CircleMemberDoc>
                state.value = target as CircleMemberDoc
                return Unit
            }
            10 -> {
                val vm = target as CirclesViewModel
                val state = argument as MutableState<String>
                val typedValue = state.value
                // Blank input only sets an error and launches no job.
                if (typedValue.isBlank()) {
                    var validationMessage = "Paste an invite code"
                    AppContextHolder.appContext?.let { context ->
                        try {
                            validationMessage = context.getString(R.string.community_invite_missing_code)
                        } catch (error: Throwable) {
                            // keep the default text
                        }
                    }
                    vm.errorState.value = validationMessage
                } else {
                    // Drop any query and trailing slashes, then keep only the last path segment
                    var normalizedCode = typedValue.trim().split("?")[0].trimEnd('/')
                    if (normalizedCode.contains("/", false)) {
                        val lastSlash = normalizedCode.lastIndexOf("/")
                        if (lastSlash != -1) {
                            normalizedCode = normalizedCode.substring(lastSlash + 1, normalizedCode.length)
                        }
                    }
                    vm.viewModelScope.launch { joinCircleCoroutine(vm, normalizedCode) }
                }
                // The text field is emptied in both branches, including after the validation
                // error.
                state.value = ""
                return Unit
            }
            11 -> {
                val circleId = (target as CircleDocument).id
                if (circleId == null) {
                    return Unit
                }
                val selectCircleCallback = argument as (String) -> Unit
                selectCircleCallback(circleId)
                return Unit
            }
            12 -> {
                val vm = target as StatsViewModel
                val leaderboardType = argument as String
                val leaderboardTypeState = vm.typeState
                // A load is launched only when the type actually changes, so reselecting the
                // current leaderboard does not reload it.
                if (leaderboardTypeState.value != leaderboardType) {
                    leaderboardTypeState.value = leaderboardType
                    vm.viewModelScope.launch { loadLeaderboardCoroutine(vm, leaderboardType) }
                }
                return Unit
            }
            13 -> {
                // The flag is cleared before cancellation starts, whatever the job's result.
                val state = argument as MutableState<Boolean>
                state.value = false
                val vm = target as CheckoutViewModel
                vm.viewModelScope.launch { cancelSubscriptionJob(vm) }
                return Unit
            }
            14 -> {
                val submit = target as SupportViewModel
                val message = argument as String
                submit.submit(message)
                return Unit
            }
            15 -> {
                val owner = target as CheckoutViewModel
                val lockedIntervalState = argument as State<*>
                // This cast throws if the state holds anything other than a String, including
                // null.
                val lockedInterval = lockedIntervalState.value as String
                CheckoutViewModel.upgradeWithInterval(owner, lockedInterval)
                return Unit
            }
            16 -> {
                val provider = argument as VerificationProvider
                val providerName = provider.name
                val callback = target as (String) -> Unit
                callback(providerName)
                return Unit
            }
            17 -> {
                val partner = target as InsurancePartner
                val partnerName = partner.name
                val state = argument as MutableState<String>
                state.value = partnerName
                return Unit
            }
            18 -> {
                val vouch = target as VouchWithName
                val vouchId = vouch.id ?: return Unit
                val flow = argument as TrustViewModel2
                // While the shared loadStarted flag is true, no further withdrawal or vouch
                // request starts, so repeated taps do nothing.
                if (flow.loadStarted.compareAndSet(false, true)) {
                    flow.viewModelScope.launch { withdrawVouchSuspend(flow, vouchId) }
                }
                return Unit
            }
            19 -> {
                val vm = target as TrustViewModel2
                val vouchedId = argument as String
                if (vm.loadStarted.compareAndSet(false, true)) {
                    vm.viewModelScope.launch { vouchRequest(vm, vouchedId) }
                }
                return Unit
            }
            20 -> {
                val chipModel = target as D7.m_2
                val amountLabel = argument as C7.a_2
                // Every field of chipModel is copied except the third constructor slot, which gets
                // the argument; c goes to the ninth slot, and k is passed as null unless it is an
                // A7.n_2.
                return D7.K_2(
                    chipModel.a,
                    chipModel.b,
                    amountLabel,
                    chipModel.d,
                    chipModel.e,
                    chipModel.f,
                    chipModel.g,
                    chipModel.h,
                    chipModel.c,
                    chipModel.k as? A7.n_2,
                    chipModel.j,
                    chipModel.i
                )
            }
            21 -> {
                val callback = target as (D7.G_2) -> Unit
                val arg = argument as D7.G_2
                callback(arg)
                return Unit
            }
            22 -> {
                val option = argument as CommunityPollOption
                // The tapped option becomes a one-element list of its id.
                val selection = listOf(option.id)
                val callback = target as (List<String>) -> Unit
                callback(selection)
                return Unit
            }
            23 -> {
                val vm = target as FeedViewModel
                val feedTabState = argument as FeedTab
                val feedTabHolder = vm.filterState
                // This is an identity comparison, so the feed reloads only when a different
                // FeedTab instance is chosen.
                if (feedTabHolder.value !== feedTabState) {
                    feedTabHolder.value = feedTabState
                    vm.reload(true)
                }
                return Unit
            }
            24 -> {
                val vm = target as FeedViewModel
                val selectedUserId = argument as String
                // Unlike the tab change, picking a user reloads even when the same id is already
                // selected.
                vm.selectedUserState.value = selectedUserId
                vm.reload(true)
                return Unit
            }
            25 -> {
                val tag = argument as CommunityTagsTrending
                val tagName = tag.name
                val callback = target as (String) -> Unit
                callback(tagName)
                return Unit
            }
            26 -> {
                val vm = target as PostDetailViewModel
                val onDeleted = argument as () -> Unit
                // Nothing happens until a post id is loaded; the same callback object is passed on
                // as a NavGraphAction.
                val post = vm.postIdState.value ?: return Unit
                val actionProvider = onDeleted as NavGraphAction
                vm.viewModelScope.launch {
                    postCommentsRefresher(vm, post, actionProvider)
                }
                return Unit
            }
            27 -> {
                val comment = target as CommunityComment
                val commentBody = comment.body
                val state = argument as MutableState<String>
                state.value = commentBody
                return Unit
            }
            28 -> {
                val state = argument as MutableState<String>
                val vm = target as ReportsViewModel
                val typedValue = state.value
                val query = typedValue.trim()
                // The trimmed query must be non-blank and isLoadingState must flip from false to
                // true, so a search that is still running blocks a new one.
                if (!query.isBlank() && vm.isLoadingState.compareAndSet(false, true)) {
                    vm.viewModelScope.launch { searchPostsCoroutine(vm, query) }
                }
                return Unit
            }
            else -> {
                // Every kind not handled above, including any unexpected number, ends up here.
                val vm = target as ScreenViewModel
                val subreddit = argument as String
                vm.loadPage(subreddit)
                return Unit
            }
        }
    }
}
