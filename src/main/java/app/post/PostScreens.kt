/*
 * Compose screens for the community posts: the feed with its filter tabs, one post with its
 * comments, the composer, the posts of one tag, the search and the moderation list. Each screen
 * gets its own Hilt view model, collects that model's StateFlows as state, and draws inside
 * CommunityColumn with a title, a loading flag and an error. PostCard draws one post for every
 * list, but it shows the poll and the like, save, RSVP and report buttons only when it is handed a
 * FeedViewModel, whose scope runs those calls. Loads start from LaunchedEffect blocks keyed on the
 * route argument, so they run again when that argument changes.
 */
package app.post

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.chat.ChatViewModel
import app.model.CommunityCreatePostRequest
import app.model.CommunityImage
import app.model.CommunityPost
import app.navigation.RouteBuilder
import app.navigation.RouteNavigation
import app.onboarding.CommunityColumn
import ca.telbetec.mobile.R
import kotlinx.coroutines.launch

/** One post of a list: author, title, text, tags (each opens its tag), poll, counts and the actions. */
@Composable
internal fun PostCard(post: CommunityPost, navController: NavHostController, feed: FeedViewModel?) {
    // The author's display name, or the username when there is no display name; empty when the
    // post has no author at all.
    Text(post.author?.displayName ?: post.author?.username.orEmpty(), style = MaterialTheme.typography.labelMedium)
    // The heading opens the post's detail route; it is the title, or the body text when the post
    // has no title.
    Text(
        post.title ?: post.bodyText.orEmpty(),
        style = MaterialTheme.typography.titleMedium,
        modifier = Modifier.clickable { navController.navigate(RouteBuilder.postRoute(post.id)) },
    )
    // The body appears under the heading only when a title took the heading; without a title the
    // body already is the heading, so it is not shown twice.
    post.bodyText?.takeIf { post.title != null }?.let { Text(it) }
    if (post.images.isNotEmpty()) Text(stringResource(R.string.post_photos, post.images.size))
    if (post.tags.isNotEmpty()) Row {
        post.tags.forEach { tag -> TextButton(onClick = { navController.navigate(RouteBuilder.communityTagRoute(tag)) }) { Text("#$tag") } }
    }
    // The first count adds up every reaction kind, so reactions of like 3 and love 2 show as 5;
    // then come the comment count and the RSVP going count.
    Text(stringResource(R.string.post_counts, post.reactionCounts.values.sum(), post.commentCount, post.rsvpGoingCount))
    // Without a feed view model (the detail, tag and search screens pass null) the card ends here,
    // with no poll and no action buttons, because every action below runs in the feed's scope.
    val scope = feed?.viewModelScope ?: return
    post.poll?.let { poll ->
        Text(poll.question)
        poll.options.forEach { option ->
            TextButton(onClick = { scope.launch(block = SendRequestLambda(feed, post, listOf(option.id))) }) {
                Text(stringResource(R.string.post_poll_option, option.text, option.votes ?: 0) + if (option.id in post.myPollVote) " ✓" else "")
            }
        }
    }
    Row {
        // Each button launches its call in the feed's scope rather than the composition's, so the
        // call goes on after the card leaves the screen; each label follows the post's current
        // state, e.g. Unlike when myReaction is like.
        TextButton(onClick = { scope.launch { toggleLike(post, "like", feed) } }) {
            Text(stringResource(if (post.myReaction == "like") R.string.post_unlike else R.string.post_like))
        }
        TextButton(onClick = { scope.launch { SyncCoroutine(feed, post).run() } }) {
            Text(stringResource(if (post.isSaved) R.string.post_unsave else R.string.post_save))
        }
        // The RSVP button exists only for posts that have an event start time.
        if (post.eventStartAt != null) TextButton(onClick = { scope.launch { bookmarkToggle(post, "going", feed) } }) {
            Text(stringResource(if (post.myRsvp == "going") R.string.post_not_going else R.string.post_going))
        }
        // A report sent from the card always gives spam as its reason.
        TextButton(onClick = { scope.launch { PostReportSubmitter(feed, post, "spam").submit() } }) { Text(stringResource(R.string.post_report)) }
    }
}

/**
 * Route "community?tab=": the feed (all, saved, drafts, events) over FeedViewModel; like, vote,
 * RSVP, save, report; write a post or search. A neighborhood change reloads it.
 */
@Composable
fun CommunityPosts(state: ChatViewModel, navController: NavHostController, neighborhoodChangedKey: String, initialTab: Int) {
    val viewModel: FeedViewModel = hiltViewModel()
    val posts by viewModel.itemsFlow.collectAsState()
    val loading by viewModel.loadingFlow.collectAsState()
    val error by viewModel.errorFlow.collectAsState()
    val filter by viewModel.filterFlow.collectAsState()
    // Another screen signals a neighborhood change by writing a new value under
    // neighborhoodChangedKey in this back stack entry's saved state; this is null when there is no
    // current entry.
    val changedAt = navController.currentBackStackEntry?.savedStateHandle?.getStateFlow<Any?>(neighborhoodChangedKey, null)?.collectAsState()
    // Runs again when the tab argument or that signal changes: the filter goes back to the route's
    // tab and the feed reloads. getOrElse maps 3 to Events and an index out of range, such as 7 or
    // -1, to All.
    LaunchedEffect(initialTab, changedAt?.value) {
        viewModel.filterState.value = FeedFilter.entries.getOrElse(initialTab) { FeedFilter.All }
        viewModel.reload(true)
    }
    CommunityColumn(stringResource(R.string.nav_community_feed), loading, error) {
        item {
            Row {
                FeedFilter.entries.forEach { f ->
                    TextButton(onClick = { viewModel.filterState.value = f; viewModel.reload(true) }) {
                        Text(stringResource(FILTER_LABELS.getValue(f)) + if (f == filter) " •" else "")
                    }
                }
            }
        }
        item {
            Row {
                Button(onClick = { navController.navigate("community/compose") }) { Text(stringResource(R.string.post_new)) }
                // The search and admin routes are opened by RouteNavigation objects used directly
                // as the click handlers.
                TextButton(onClick = RouteNavigation(state, navController, 20)) { Text(stringResource(R.string.post_search)) }
                TextButton(onClick = RouteNavigation(state, navController, 21)) { Text(stringResource(R.string.admin_title)) }
            }
        }
        // The empty text waits until loading ends, so it does not appear during the first load.
        if (!loading && posts.isEmpty()) item { Text(stringResource(R.string.post_none)) }
        // Keyed by post id, so each card keeps its own place and state when the list reloads or
        // reorders.
        items(posts, key = { it.id }) { PostCard(it, navController, viewModel) }
    }
}

/**
 * Holds a label for every FeedFilter entry; getValue throws on a missing key, so any new filter
 * needs a label here.
 */
private val FILTER_LABELS = mapOf(
    FeedFilter.All to R.string.feed_all, FeedFilter.Saved to R.string.feed_saved,
    FeedFilter.Drafts to R.string.feed_drafts, FeedFilter.Events to R.string.feed_events,
)

/** Route "community/posts/{postId}": the post, its comments, and a comment box. */
@Composable
fun PostDetail(navController: NavHostController, postId: String) {
    val viewModel: PostViewModel = hiltViewModel()
    val post by viewModel.detail.collectAsState()
    val comments by viewModel.comments.collectAsState()
    val error by viewModel.errorState.collectAsState()
    val hasMore by viewModel.hasMore.collectAsState()
    val saving by viewModel.saving.collectAsState()
    // The comment box text lives in the composition, not in the view model.
    val draft = remember { mutableStateOf("") }
    // Read here because stringResource needs a composable context, which the click lambda below
    // does not have.
    val reported = stringResource(R.string.report_queued_toast)
    // Opens the post again whenever postId changes.
    LaunchedEffect(postId) { viewModel.openPost(postId) }
    // The loading flag stays on until either the post or an error arrives.
    CommunityColumn(post?.title ?: stringResource(R.string.nav_community_feed), post == null && error == null, error) {
        // Passing no feed leaves the card without its poll and action buttons.
        post?.let { p -> item { PostCard(p, navController, null) } }
        items(comments, key = { it.id }) { c ->
            Text(stringResource(R.string.post_comment_line, c.author?.displayName ?: c.author?.username.orEmpty(), c.bodyText ?: c.bodyMd.orEmpty()))
            // After the report call, the queued message is written to errorState, so it shows in
            // the place where errors show.
            TextButton(onClick = { viewModel.viewModelScope.launch { ReportCommentCoroutine(viewModel, c); viewModel.errorState.value = reported } }) {
                Text(stringResource(R.string.post_report))
            }
        }
        // More comments are offered only while hasMore is set; the view model's cursor decides
        // where the next page starts.
        if (hasMore) item { TextButton(onClick = { viewModel.loadMoreComments(postId) }) { Text(stringResource(R.string.post_more_comments)) } }
        item {
            OutlinedTextField(draft.value, { draft.value = it }, label = { Text(stringResource(R.string.post_comment_hint)) })
        }
        item {
            // The button is off while a comment is saving or the box is blank. It clears the box
            // only if the box still holds the sent text, so anything typed while the comment was
            // saving stays.
            Button(enabled = !saving && draft.value.isNotBlank(), onClick = { val sent = draft.value; viewModel.comment(postId, sent) { if (draft.value == sent) draft.value = "" } }) {
                Text(stringResource(R.string.post_comment_send))
            }
        }
    }
}

/**
 * Route "community/compose?intent=": write a post (title, text, category; the intent text starts
 * the text), published through FeedViewModel; the feed opens again once it is in.
 */
@Composable
fun CreatePost(postIntentRaw: String?, navController: NavHostController) {
    val viewModel: FeedViewModel = hiltViewModel()
    val title = remember { mutableStateOf("") }
    // The intent text from the route prefills the body; a null intent gives an empty body.
    val body = remember { mutableStateOf(postIntentRaw.orEmpty()) }
    val category = remember { mutableStateOf(CATEGORIES.first()) }
    val error = remember { mutableStateOf<String?>(null) }
    val sending = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val photos = remember { mutableStateListOf<CommunityImage>() }
    // The picked images are uploaded at once; each one that the server takes is added to the post.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) viewModel.viewModelScope.launch {
            sending.value = true
            // Works on a copy seeded with the photos already attached: uploadPhotos appends to the
            // copy, then the list is replaced in one step. sending stays on meanwhile, which shows
            // loading and keeps publish off.
            val added = mutableListOf<CommunityImage>().also { it += photos }
            uploadPhotos(uris, added, context, viewModel)
            photos.clear(); photos += added
            sending.value = false
        }
    }
    CommunityColumn(stringResource(R.string.post_new), sending.value, error.value) {
        item { OutlinedTextField(title.value, { title.value = it }, label = { Text(stringResource(R.string.post_title)) }, singleLine = true) }
        item { OutlinedTextField(body.value, { body.value = it }, label = { Text(stringResource(R.string.post_body)) }) }
        item {
            Row {
                CATEGORIES.forEach { c ->
                    TextButton(onClick = { category.value = c }) { Text(c + if (c == category.value) " •" else "") }
                }
            }
        }
        item {
            // The add button turns off once eight photos are attached.
            TextButton(enabled = photos.size < 8, onClick = { picker.launch("image/*") }) { Text(stringResource(R.string.post_add_photo)) }
        }
        if (photos.isNotEmpty()) item { Text(stringResource(R.string.post_photos, photos.size)) }
        item {
            // Publishing needs a non-blank body. The body is trimmed, a blank title becomes null,
            // and the photos are copied into the request so that later changes to the list do not
            // reach it.
            Button(enabled = !sending.value && body.value.isNotBlank(), onClick = {
                sending.value = true
                val request = CommunityCreatePostRequest(
                    bodyMd = body.value.trim(), title = title.value.trim().ifBlank { null }, category = category.value, images = photos.toList(),
                )
                viewModel.createPost(request) { ok, message ->
                    sending.value = false
                    // On success the composer leaves the back stack, which shows the feed again;
                    // on failure the message shows and the fields keep their text.
                    if (ok) navController.popBackStack() else error.value = message
                }
            }) { Text(stringResource(R.string.post_publish)) }
        }
    }
}

/**
 * The composer's category chips; the first one, discussion, is the default.
 */
private val CATEGORIES = listOf("discussion", "question", "recommendation", "lost_found", "free")

/** Route "community/tags/{tag}": the posts with the tag, over ScreenViewModel. */
@Composable
fun TagPosts(state: ChatViewModel, tag: String, navController: NavHostController) {
    val viewModel: ScreenViewModel = hiltViewModel()
    val posts by viewModel.items.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val error by viewModel.error.collectAsState()
    // Loads the tag's posts on entry and again whenever the tag changes.
    LaunchedEffect(tag) { viewModel.loadPage(tag) }
    CommunityColumn("#$tag", loading, error) {
        if (!loading && posts.isEmpty()) item { Text(stringResource(R.string.post_none)) }
        items(posts, key = { it.id }) { PostCard(it, navController, null) }
    }
}

/** Route "community/search": search the posts; a result can be reported. */
@Composable
fun Search(state: ChatViewModel, navController: NavHostController) {
    val viewModel: PostSearchViewModel = hiltViewModel()
    val posts by viewModel.posts.collectAsState()
    val loading by viewModel.loadingState.collectAsState()
    val error by viewModel.errorState.collectAsState()
    // searched tells apart a search that found nothing and no search yet, so the no-results text
    // waits for a reply.
    val searched by viewModel.searchFlow.collectAsState()
    val report by viewModel.reportStatus.collectAsState()
    val query = remember { mutableStateOf("") }
    CommunityColumn(stringResource(R.string.post_search), loading, error) {
        item { OutlinedTextField(query.value, { query.value = it }, label = { Text(stringResource(R.string.post_search_hint)) }, singleLine = true) }
        // The button stays off for a blank query, and the view model trims the query before
        // sending it.
        item { Button(enabled = query.value.isNotBlank(), onClick = { viewModel.search(query.value) }) { Text(stringResource(R.string.post_search)) } }
        // The result of the last report shows above the results.
        report?.let { item { Text(it.message, color = MaterialTheme.colorScheme.primary) } }
        if (searched && !loading && posts.isEmpty()) item { Text(stringResource(R.string.post_search_none)) }
        items(posts, key = { it.id }) { p ->
            PostCard(p, navController, null)
            Row {
                // A report sent from the search always gives spam as its reason.
                TextButton(onClick = { viewModel.report(p, "spam") }) { Text(stringResource(R.string.post_report)) }
                // Only the author may delete a post: the server refuses the others, and says so.
                TextButton(onClick = { viewModel.viewModelScope.launch { PostRemover(viewModel, p)() } }) { Text(stringResource(R.string.delete)) }
            }
        }
    }
}

/** Route "community/admin": the open reports on posts and comments; dismiss, hide or warn. */
@Composable
fun Admin(navController: NavHostController) {
    val viewModel: ModerationViewModel = hiltViewModel()
    val reports by viewModel.postsFlow.collectAsState()
    val loading by viewModel.loadingFlow.collectAsState()
    val error by viewModel.errorFlow.collectAsState()
    // Keyed on Unit, so the open reports are fetched once, when the screen enters the composition.
    LaunchedEffect(Unit) { viewModel.refresh() }
    CommunityColumn(stringResource(R.string.admin_title), loading, error) {
        // The empty text also needs there to be no error, so a failed load shows only the error.
        if (!loading && error == null && reports.isEmpty()) item { Text(stringResource(R.string.admin_none)) }
        items(reports, key = { it.id }) { r ->
            Text(stringResource(R.string.admin_report_line, r.reason.orEmpty(), r.targetSnapshot?.bodyText.orEmpty()))
            Row {
                // Each button sends its action word with the report id, e.g. hide with r.id.
                listOf("dismiss" to R.string.admin_dismiss, "hide" to R.string.admin_hide, "warn" to R.string.admin_warn).forEach { (action, label) ->
                    TextButton(onClick = { viewModel.act(action, r.id) }) { Text(stringResource(label)) }
                }
            }
        }
    }
}
