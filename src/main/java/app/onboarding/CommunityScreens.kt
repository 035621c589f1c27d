/*
 * Builds the community screens, one composable per route. Each screen gets its own Hilt view
 * model, collects that view model's state flows and renders them through CommunityColumn, which
 * gives every screen the same title, spinner and error rows. Buttons call view model methods
 * directly; the screens keep only text-field input (circle names, tokens, review drafts, contacts)
 * in remembered state. Most screens pass error ?: a status message into the single error slot, so
 * an error hides the status. The neighborhood hub also reads a timestamp that the selector leaves
 * in its saved state and reloads when it sees one.
 */
package app.onboarding

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.model.CircleDocument
import app.model.CircleMemberDoc
import app.model.NeighborhoodDocument
import app.model.NeighborhoodLeaderDoc
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import ca.telbetec.mobile.R
import kotlinx.coroutines.launch

/** The column every community list screen shows: a title, then its rows. */
@Composable
internal fun CommunityColumn(title: String, loading: Boolean, error: String?, content: LazyListScope.() -> Unit) {
    // The rows always come in this order: title, a spinner while loading, the error text when it
    // is not null, then the caller's rows. The spinner and the error can show at the same time.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        item { Text(title, style = MaterialTheme.typography.headlineSmall) }
        if (loading) item { CircularProgressIndicator() }
        error?.let { item { Text(it, color = MaterialTheme.colorScheme.error) } }
        content()
    }
}

/**
 * Route "my-neighborhood": the user's neighborhood (active, else home) with its stats and leaders,
 * as NeighborhoodViewModel loads them; leave it, or open the selector. A change the selector saves
 * under [neighborhoodChangedKey] reloads the hub.
 */
@Composable
fun EntryPointHandler(navController: NavHostController, neighborhoodChangedKey: String) {
    val viewModel: NeighborhoodViewModel = hiltViewModel()
    val neighborhood by viewModel.neighborhood.collectAsState()
    val stats by viewModel.loadState.collectAsState()
    val leaders by viewModel.neighborhoods.collectAsState()
    val loading by viewModel.isLoading.collectAsState()
    val error by viewModel.error.collectAsState()
    val message by viewModel.message.collectAsState()
    // The selector writes to its previousBackStackEntry, which is this screen's entry when the
    // selector was opened from here, so the value is read from the current entry's
    // savedStateHandle. The flow is null when there is no current entry, and the value is typed
    // Any? because the selector stores a Long.
    val changedAt = navController.currentBackStackEntry?.savedStateHandle?.getStateFlow<Any?>(neighborhoodChangedKey, null)?.collectAsState()
    // Keyed on the stored value, so each new timestamp restarts the effect and reloads. The
    // initial null does nothing, but a timestamp already present when the screen enters
    // composition also causes a reload.
    LaunchedEffect(changedAt?.value) { if (changedAt?.value != null) viewModel.loadNeighborhoods() }

    // A neighborhood value of any other type becomes null and is shown like having no
    // neighborhood.
    val hood = neighborhood as? NeighborhoodDocument
    CommunityColumn(stringResource(R.string.nav_my_neighborhood), loading, error ?: message) {
        if (hood == null) {
            // The "none" text waits for loading to end, so it does not flash while the first load
            // is still running.
            if (!loading) item { Text(stringResource(R.string.my_neighborhood_none)) }
        } else {
            item { Text(listOfNotNull(hood.name, hood.city).joinToString(", "), style = MaterialTheme.typography.titleMedium) }
            item { Text(stringResource(R.string.my_neighborhood_stats, stats.memberCount, stats.activeTasks, stats.completedTasks)) }
            item { Text(stringResource(R.string.my_neighborhood_leaders), style = MaterialTheme.typography.titleMedium) }
            // Leader rows come from the neighborhoods flow; only NeighborhoodLeaderDoc entries are
            // shown. The name falls back from displayName to username, then to an empty string.
            items(leaders.filterIsInstance<NeighborhoodLeaderDoc>()) { Text(it.displayName ?: it.username.orEmpty()) }
            item { Button(onClick = { viewModel.leaveNeighborhood() }) { Text(stringResource(R.string.my_neighborhood_leave)) } }
        }
        item {
            // This opens the selector route; when it closes after a switch, the timestamp it saves
            // makes this hub reload.
            TextButton(onClick = { navController.navigate("neighborhood") }) { Text(stringResource(R.string.home_choose_neighborhood)) }
        }
    }
}

/** Route "announcements": the announcements AnnouncementsViewModel loads. */
@Composable
fun Announcements() {
    val viewModel: AnnouncementsViewModel = hiltViewModel()
    val announcements by viewModel.announcementsFlow.collectAsState()
    val loading by viewModel.isLoadingFlow.collectAsState()
    val error by viewModel.errorFlow.collectAsState()
    val status by viewModel.statusMessageFlow.collectAsState()
    CommunityColumn(stringResource(R.string.nav_announcements), loading, error ?: status) {
        // The empty text appears only after loading ends, so an empty list during a load shows
        // just the spinner.
        if (!loading && announcements.isEmpty()) item { Text(stringResource(R.string.announcements_none)) }
        items(announcements) { a ->
            Text(a.title.orEmpty(), style = MaterialTheme.typography.titleMedium)
            a.content?.let { Text(it) }
            // The dismiss button appears only on announcements with an id. It launches in the view
            // model's scope, so the removal keeps running after this screen leaves composition.
            a.id?.let { id -> TextButton(onClick = { viewModel.viewModelScope.launch { RemoveItemCoroutine(viewModel, id) } }) { Text(stringResource(R.string.admin_dismiss)) } }
        }
    }
}

/**
 * Route "circles": the circles of the user's neighborhood (or the user's own), the invite links
 * made so far; create a circle, or join one with an invite link's token. A circle opens its detail.
 */
@Composable
fun Circles(navController: NavHostController) {
    val viewModel: CirclesViewModel = hiltViewModel()
    val circles by viewModel.circles.collectAsState()
    val invites by viewModel.invites.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val error by viewModel.error.collectAsState()
    val name = remember { mutableStateOf("") }
    val token = remember { mutableStateOf("") }
    CommunityColumn(stringResource(R.string.nav_circles), loading, error) {
        items(circles) { circle ->
            Text(
                stringResource(R.string.circle_row, circle.name.orEmpty(), circle.memberCount ?: 0),
                modifier = Modifier.clickable { circle.id?.let { navController.navigate("circles/$it") } },
            )
        }
        item {
            OutlinedTextField(name.value, { name.value = it }, label = { Text(stringResource(R.string.circle_name)) }, singleLine = true)
        }
        item {
            // The name field is cleared as soon as the call is made, before the view model reports
            // whether creating the circle worked.
            Button(enabled = name.value.isNotBlank(), onClick = { viewModel.createCircle(name.value, null); name.value = "" }) {
                Text(stringResource(R.string.circle_create))
            }
        }
        item {
            OutlinedTextField(token.value, { token.value = it }, label = { Text(stringResource(R.string.circle_invite_token)) }, singleLine = true)
        }
        item {
            // Unlike the circle name, the token field is not cleared after joining.
            Button(enabled = token.value.isNotBlank(), onClick = { viewModel.joinCircle(token.value) }) { Text(stringResource(R.string.circle_join)) }
        }
        if (invites.isNotEmpty()) item { Text(stringResource(R.string.circle_invites), style = MaterialTheme.typography.titleMedium) }
        // Null parts are dropped, so an invite for "Book club" with no token shows just "Book
        // club".
        items(invites) { Text(listOfNotNull(it.circle?.name, it.token).joinToString(" · ")) }
    }
}

/** Route "circles/{circleId}": the circle and its members; make an invite link, remove a member. */
@Composable
fun CircleDetail() {
    val viewModel: CircleDetailViewModel = hiltViewModel()
    val circle by viewModel.circle.collectAsState()
    val members by viewModel.members.collectAsState()
    val loading by viewModel.isLoading.collectAsState()
    val error by viewModel.error.collectAsState()
    val actionError by viewModel.actionError.collectAsState()
    val busy by viewModel.busy.collectAsState()
    val inviteToken by viewModel.inviteToken.collectAsState()
    val doc = circle as? CircleDocument
    // Managers are circle owners and admins; with no loaded CircleDocument this is false.
    val manager = doc?.role == "owner" || doc?.role == "admin"
    CommunityColumn(doc?.name ?: stringResource(R.string.nav_circles), loading, error ?: actionError) {
        doc?.description?.let { item { Text(it) } }
        items(members.filterIsInstance<CircleMemberDoc>()) { member ->
            Row {
                Text(listOfNotNull(member.displayName ?: member.username, member.role).joinToString(" · "))
                // Only managers see the remove button, and never on the owner's row. It is
                // disabled while busy, so two member actions cannot overlap.
                if (manager && member.role != "owner") {
                    TextButton(enabled = !busy, onClick = { member.id?.let(viewModel::removeMember) }) { Text(stringResource(R.string.circle_remove_member)) }
                }
            }
        }
        // Inviting is offered when the document allows it or the user manages the circle, and it
        // is disabled while busy.
        if (doc?.canInvite == true || manager) item {
            Button(enabled = !busy, onClick = { viewModel.createInviteLink() }) { Text(stringResource(R.string.circle_invite_link)) }
        }
        // The token row appears once the view model holds a token, for example after
        // createInviteLink.
        inviteToken?.let { item { Text(stringResource(R.string.circle_invite_token_is, it)) } }
    }
}

/** Route "leaderboard": the leaders, the neighborhood's leaders, the top rated and the user's rank. */
@Composable
fun Leaderboard() {
    val viewModel: UsersViewModel = hiltViewModel()
    val leaders by viewModel.globalLeadersFlow.collectAsState()
    val neighborhoodLeaders by viewModel.neighborhoodLeadersFlow.collectAsState()
    val neighborhoodName by viewModel.neighborhoodNameFlow.collectAsState()
    val topRated by viewModel.friendsFlow.collectAsState()
    val myRank by viewModel.myRankFlow.collectAsState()
    val loading by viewModel.loadingFlow.collectAsState()
    val error by viewModel.errorFlow.collectAsState()
    val message by viewModel.messageFlow.collectAsState()
    // Name falls back from displayName to user.displayName, then username. Example: rank 3,
    // displayName null, user.displayName "Neighbor", 12 jobs gives "#3 Neighbor · 12".
    fun row(e: app.model.LeaderEntry) = "#${e.rank} ${e.displayName ?: e.user?.displayName ?: e.username.orEmpty()} · ${e.jobsCompleted}"
    CommunityColumn(stringResource(R.string.leaderboard_title), loading, error ?: message) {
        // The rank row is left out while myRank is null.
        myRank?.let { item { Text(stringResource(R.string.leaderboard_my_rank, it.rank, it.jobsCompleted)) } }
        items(leaders) { Text(row(it)) }
        // The neighborhood section shows only when it has entries, with a generic heading when the
        // neighborhood name is null.
        if (neighborhoodLeaders.isNotEmpty()) {
            item { Text(neighborhoodName ?: stringResource(R.string.nav_my_neighborhood), style = MaterialTheme.typography.titleMedium) }
            items(neighborhoodLeaders) { Text(row(it)) }
        }
        if (topRated.isNotEmpty()) {
            item { Text(stringResource(R.string.leaderboard_top_rated), style = MaterialTheme.typography.titleMedium) }
            // The top-rated rows come from friendsFlow; a missing rating shows as 0.0.
            items(topRated) { Text("${it.displayName ?: it.username.orEmpty()} · ${it.averageRating ?: 0.0}") }
        }
    }
}

/** Route "badges": the user's badges, the progress toward the others, and every badge by category. */
@Composable
fun Badges() {
    val viewModel: UsersViewModel3 = hiltViewModel()
    val mine by viewModel.featuredUsers.collectAsState()
    val progress by viewModel.allUsers.collectAsState()
    val grouped by viewModel.groupedUsers.collectAsState()
    val loading by viewModel.isLoading.collectAsState()
    val error by viewModel.errorMessage.collectAsState()
    val status by viewModel.statusMessage.collectAsState()
    CommunityColumn(stringResource(R.string.badges_title), loading, error ?: status) {
        items(mine) { Text(stringResource(R.string.badges_earned, it.name.orEmpty())) }
        // A progress row reads as the badge name followed by current/threshold, for example
        // "Helper · 3/5".
        items(progress) { Text("${it.name.orEmpty()} · ${it.current}/${it.threshold}") }
        // Each category adds a heading and then its badges, in the map's iteration order.
        grouped.forEach { (category, badges) ->
            item { Text(category, style = MaterialTheme.typography.titleMedium) }
            items(badges) { Text(listOfNotNull(it.name, it.description).joinToString(" · ")) }
        }
    }
}

/** Route "neighbors": the people of the user's neighborhood; a query searches everyone. */
@Composable
fun Neighbors() {
    val viewModel: NeighborsViewModel = hiltViewModel()
    val neighbors by viewModel.neighbors.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val error by viewModel.error.collectAsState()
    val query by viewModel.query.collectAsState()
    CommunityColumn(stringResource(R.string.nav_neighbors), loading, error) {
        // The field writes straight into the view model's query flow and shows it back, so the
        // view model holds the search text.
        item { OutlinedTextField(query, { viewModel.query.value = it }, label = { Text(stringResource(R.string.neighbors_search)) }, singleLine = true) }
        if (!loading && neighbors.isEmpty()) item { Text(stringResource(R.string.neighbors_none)) }
        items(neighbors) { u -> Text(listOfNotNull(u.displayName ?: u.username, u.neighborhoodName).joinToString(" · ")) }
    }
}

/** Route "referrals": the user's invite code and link, invite someone by e-mail, the invites sent and the rewards. */
@Composable
fun Referrals() {
    val viewModel: ReferralsViewModel = hiltViewModel()
    val code by viewModel.inviteCode.collectAsState()
    val link by viewModel.shareLink.collectAsState()
    val invites by viewModel.referrals.collectAsState()
    val rewards by viewModel.rewards.collectAsState()
    val payout by viewModel.payout.collectAsState()
    val currency by viewModel.currency.collectAsState()
    val loading by viewModel.isLoading.collectAsState()
    val error by viewModel.lastError.collectAsState()
    val success by viewModel.successMessage.collectAsState()
    val submitting by viewModel.isSubmitting.collectAsState()
    val contact = remember { mutableStateOf("") }
    val context = LocalContext.current
    // Each composition copies the latest code into the remembered state, so the () -> Unit that
    // ClipboardCopyAction returns is given a State that holds the current code rather than the
    // first one.
    val codeValue = remember { mutableStateOf("") }.apply { value = code }
    val linkValue = remember { mutableStateOf("") }.apply { value = link }
    CommunityColumn(stringResource(R.string.nav_referrals), loading, error) {
        // The code and its copy button appear only when the code is not empty; the link below
        // follows the same rule.
        if (code.isNotEmpty()) item { Text(stringResource(R.string.referral_code, code)) }
        if (code.isNotEmpty()) item { TextButton(onClick = ClipboardCopyAction(0, context, codeValue)) { Text(stringResource(R.string.copy_referral_code)) } }
        if (link.isNotEmpty()) item { Text(link) }
        if (link.isNotEmpty()) item { TextButton(onClick = ClipboardCopyAction(1, context, linkValue)) { Text(stringResource(R.string.copy_referral_link)) } }
        success?.let { item { Text(it, color = MaterialTheme.colorScheme.primary) } }
        item { OutlinedTextField(contact.value, { contact.value = it }, label = { Text(stringResource(R.string.referral_email)) }, singleLine = true) }
        // The contact is passed as typed, with channel "email". The field is not cleared, and the
        // button is disabled while the view model is submitting.
        item { Button(enabled = !submitting, onClick = { viewModel.sendInvite("email", contact.value) }) { Text(stringResource(R.string.referral_send)) } }
        // The invitee shows as its display name, else the contact, else the e-mail, followed by
        // the status when there is one.
        items(invites) { Text(listOfNotNull(it.invitee?.displayName ?: it.inviteeContact ?: it.email, it.status).joinToString(" · ")) }
        // The earned row is shown only when the view model has a payout.
        payout?.let { item { Text(stringResource(R.string.referral_earned, it, currency)) } }
        items(rewards) { Text(listOfNotNull(it.description, it.amount?.toString()).joinToString(" · ")) }
    }
}

/** Route "reviews": reviews received (answer one) and given (edit the text). */
@Composable
fun Reviews() {
    val viewModel: ReviewViewModel = hiltViewModel()
    val received by viewModel.received.collectAsState()
    val given by viewModel.given.collectAsState()
    val loading by viewModel.isLoading.collectAsState()
    val message by viewModel.message.collectAsState()
    // Drafts are keyed by review id and kept only with remember, so they are lost when the
    // activity is recreated. Updates replace the map, which triggers recomposition.
    val drafts = remember { mutableStateOf(mapOf<String, String>()) }
    // The saved draft for an id is returned if there is one, else the initial text. Replies start
    // empty, and edits of given reviews start from the current comment.
    fun draft(id: String, initial: String) = drafts.value[id] ?: initial
    fun setDraft(id: String, text: String) { drafts.value = drafts.value + (id to text) }
    // No error is passed in; the view model's message is shown below as a normal row instead.
    CommunityColumn(stringResource(R.string.reviews_title), loading, null) {
        message?.let { item { Text(it, color = MaterialTheme.colorScheme.primary) } }
        item { Text(stringResource(R.string.reviews_received), style = MaterialTheme.typography.titleMedium) }
        items(received) { r ->
            val id = r.id.orEmpty()
            Text(stringResource(R.string.review_line, r.reviewer?.displayName ?: r.otherUserName.orEmpty(), r.rating, r.comment.orEmpty()))
            // Once a review has a response, it is shown and no reply field is offered.
            if (r.response != null) Text(stringResource(R.string.review_response, r.response))
            else {
                OutlinedTextField(draft(id, ""), { setDraft(id, it) }, label = { Text(stringResource(R.string.review_reply_hint)) })
                // Reply is enabled only when the draft is not blank, and it sends that draft text.
                TextButton(enabled = draft(id, "").isNotBlank(), onClick = { viewModel.respond(id, draft(id, "")) }) { Text(stringResource(R.string.review_reply)) }
            }
        }
        item { Text(stringResource(R.string.reviews_given), style = MaterialTheme.typography.titleMedium) }
        items(given) { r ->
            val id = r.id.orEmpty()
            Text(stringResource(R.string.review_line, r.otherUserName.orEmpty(), r.rating, r.comment.orEmpty()))
            OutlinedTextField(draft(id, r.comment.orEmpty()), { setDraft(id, it) }, label = { Text(stringResource(R.string.review_edit_hint)) })
            TextButton(onClick = {
                viewModel.updateReview(id, draft(id, r.comment.orEmpty()), r.rating, r.attributes ?: app.model.ReviewAttributes()) {}
            }) { Text(stringResource(R.string.review_save)) }
        }
    }
}

/** Route "vouches": vouch for someone, and approve or decline the vouch requests others sent. */
@Composable
fun Vouches() {
    val viewModel: ApprovalViewModel = hiltViewModel()
    val requests by viewModel.requests.collectAsState()
    val given by viewModel.given.collectAsState()
    val loading by viewModel.loading.collectAsState()
    // The errorState value is shown as a normal message row in the primary color, not in the error
    // slot.
    val message by viewModel.errorState.collectAsState()
    val user = remember { mutableStateOf("") }
    CommunityColumn(stringResource(R.string.vouches_title), loading, null) {
        message?.let { item { Text(it, color = MaterialTheme.colorScheme.primary) } }
        item { OutlinedTextField(user.value, { user.value = it }, label = { Text(stringResource(R.string.vouch_user)) }, singleLine = true) }
        item { Button(enabled = user.value.isNotBlank(), onClick = { viewModel.vouch(user.value) }) { Text(stringResource(R.string.vouch_give)) } }
        if (given.isNotEmpty()) item { Text(stringResource(R.string.vouch_given_title), style = MaterialTheme.typography.titleMedium) }
        items(given) { v ->
            val id = v["_id"]?.jsonPrimitive?.contentOrNull.orEmpty()
            Row {
                // The row shows "user_name" when present, else the id.
                Text(v["user_name"]?.jsonPrimitive?.contentOrNull ?: id)
                TextButton(onClick = { viewModel.withdraw(id) }) { Text(stringResource(R.string.vouch_withdraw)) }
            }
        }
        item { Text(stringResource(R.string.vouch_requests), style = MaterialTheme.typography.titleMedium) }
        if (!loading && requests.isEmpty()) item { Text(stringResource(R.string.vouch_requests_none)) }
        // Rows are keyed by request id, so Compose keeps each row's identity as requests are
        // approved or declined. LazyColumn requires these keys to be unique within the list.
        items(requests, key = { it.id }) { r ->
            Text(listOfNotNull(r.fromUser?.displayName ?: r.requesterId, r.message).joinToString(" · "))
            Row {
                TextButton(onClick = { viewModel.approve(r.id) }) { Text(stringResource(R.string.friends_accept)) }
                TextButton(onClick = { viewModel.decline(r.id) }) { Text(stringResource(R.string.friends_decline)) }
            }
        }
    }
}

/** Route "referral-campaigns": the user's tier and its rewards, the next tier, the referral funnel and the top referrers. */
@Composable
fun ReferralCampaigns() {
    val viewModel: ReferralViewModel = hiltViewModel()
    val tier by viewModel.tier.collectAsState()
    val analytics by viewModel.analytics.collectAsState()
    val leaders by viewModel.leaders.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val error by viewModel.error.collectAsState()
    // Only the first character is capitalized, so "gold" becomes "Gold"; a null name gives an
    // empty string.
    fun title(s: String?) = s?.replaceFirstChar { it.uppercase() }.orEmpty()
    CommunityColumn(stringResource(R.string.referral_campaigns_title), loading, error) {
        // The whole tier block, including the next tier, is hidden while the current tier is null.
        tier?.currentTier?.let { current ->
            item { Text(stringResource(R.string.referral_tier, title(current.name)), style = MaterialTheme.typography.titleMedium) }
            item { Text(stringResource(R.string.referral_successful, tier?.successfulReferrals ?: 0)) }
            // Locale.ROOT keeps a dot as the decimal separator on every device, so 5.0 shows as
            // "5.00 CAD".
            current.rewardCash?.let { item { Text(stringResource(R.string.referral_reward_per_referral, String.format(java.util.Locale.ROOT, "%.2f CAD", it))) } }
            tier?.nextTier?.let { item { Text(stringResource(R.string.referral_next_tier, title(it))) } }
        }
        // Missing funnel counts show as 0, and the row is left out while there is no summary.
        analytics?.summary?.let { s -> item { Text(stringResource(R.string.referral_funnel, s.totalInvites ?: 0, s.signups ?: 0, s.successful ?: 0)) } }
        if (leaders.isNotEmpty()) item { Text(stringResource(R.string.referral_top_referrers), style = MaterialTheme.typography.titleMedium) }
        // A missing rank or referral count shows as 0, for example "#0 · 0" when both and the name
        // are null.
        items(leaders) { Text("#${it.rank ?: 0} ${it.displayName.orEmpty()} · ${it.successfulReferrals ?: 0}") }
    }
}
