/*
 * Builds the signed-in app shell in Compose: the drawer sheets, the bottom tabs and their rail
 * form, the offline banner, the navigation host and the assistant overlay. Drawer, bottom-bar and
 * rail entries do not navigate themselves; they hand routes to the callbacks passed in. The main
 * and helper drawers share DrawerContent and differ only by helperMode. The assistant overlay is
 * driven by ChatViewModel's flows: isOpen gates it, openThreadId chooses between one conversation
 * and the tab lists, and activeTab picks both the list shown and the load that runs.
 */
package app.navigation2

import androidx.compose.foundation.layout.Column
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Badge
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.chat.pageMergeCoroutine
import app.chat.AssistantTab
import app.chat.TabContentLambda
import app.chat.TabData
import app.chat.networkLoadCoroutine
import app.chat.refreshCoroutine2
import app.chat.statusLoadCoroutine2
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import app.chat2.conversationScreen
import androidx.compose.foundation.clickable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.HelpOutline
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.chat.ChatViewModel
import app.navigation.NavRouteRegistrar
import ca.telbetec.mobile.R

/** The main drawer's sheet: the neighborhood label, when there is one, above the drawer sections. */
@Composable
internal fun HelpScreenContent(currentRoute: String?, neighborhoodLabel: String?, navigator: AppNavigator) {
    ModalDrawerSheet(drawerContainerColor = MaterialTheme.colorScheme.surface) {
        if (neighborhoodLabel != null) {
            Text(
                text = neighborhoodLabel,
                modifier = Modifier.padding(horizontal = 28.dp, vertical = 16.dp),
                style = MaterialTheme.typography.titleSmall
            )
        }
        // A null current route becomes empty so DrawerContent always gets a string, and helperMode
        // false picks drawerSections and adds the Help entry at the bottom.
        DrawerContent(currentRoute.orEmpty(), false, navigator)
    }
}

/** The sections of the main drawer, or of the helper drawer in helperMode, each entry opening its route. */
@Composable
fun DrawerContent(currentRoute: String, helperMode: Boolean, navigator: AppNavigator) {
    // Both drawers are this one composable, so a change to the layout below reaches the main and
    // the helper drawer alike.
    val sections = if (helperMode) helperSections else drawerSections
    Column(
        Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        // Each section's header row is marked as a heading for accessibility; its icon has no
        // content description because the title beside it already names the row.
        sections.forEach { section ->
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .semantics { heading() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(section.icon, contentDescription = null)
                Spacer(Modifier.width(12.dp))
                Text(stringResource(section.titleRes), style = MaterialTheme.typography.titleSmall)
            }
            // Whether an entry is selected comes from matchesCommunityRoute on the entry's route
            // and the current route, and the click goes through RouteCallback with the navigator
            // and the item.
            section.items.forEach { item ->
                NavigationDrawerItem(
                    label = { Text(stringResource(item.labelRes)) },
                    selected = matchesCommunityRoute(item.route, currentRoute),
                    onClick = RouteCallback(navigator, item, 0)
                )
            }
        }
        // Help closes the main drawer, below its sections; it is selected only on "help" itself.
        if (!helperMode) {
            HorizontalDivider(Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
            NavigationDrawerItem(
                label = { Text(stringResource(R.string.nav_help)) },
                selected = currentRoute == "help",
                onClick = { navigator("help") },
                icon = { Icon(Icons.AutoMirrored.Outlined.HelpOutline, contentDescription = null) }
            )
        }
    }
}

/** Content of the helper drawer's sheet (HelperDrawerOverlay): the helper sections. */
@Composable
fun HelperDrawerContent(currentRoute: String, actions: DrawerActions) {
    // helperMode is true, so this sheet gets helperSections and never the Help entry.
    DrawerContent(currentRoute, true, actions)
}

/** The bottom tabs; the assistant tab opens the assistant panel, the others their route. */
@Composable
fun RowScope.BottomNavItems(actions: DrawerActions, currentRoute: String, showLabels: Boolean) {
    // The icon carries the label as its content description only when labels are hidden, so a
    // screen reader gets one name for the tab in both modes.
    bottomTabs.forEach { tab ->
        val label = stringResource(tab.labelRes)
        NavigationBarItem(
            selected = isTabSelected(tab, currentRoute, false),
            onClick = { actions(tab.route) },
            icon = { Icon(tab.icon, contentDescription = if (showLabels) null else label) },
            label = if (showLabels) ({ Text(label) }) else null
        )
    }
}

/** Wide layouts: the bottom tabs as a navigation rail beside the content. */
@Composable
internal fun SectionHeader(currentRoute: String?, onNavigate: (String) -> Unit, showLabels: Boolean) {
    // Same tabs, selection rule and label handling as BottomNavItems; a null current route is
    // treated as empty.
    NavigationRail {
        bottomTabs.forEach { tab ->
            val label = stringResource(tab.labelRes)
            NavigationRailItem(
                selected = isTabSelected(tab, currentRoute.orEmpty(), false),
                onClick = { onNavigate(tab.route) },
                icon = { Icon(tab.icon, contentDescription = if (showLabels) null else label) },
                label = if (showLabels) ({ Text(label) }) else null
            )
        }
    }
}

/** A banner above the content while the device is offline. */
@Composable
internal fun NavItemBadge(offline: Boolean) {
    // When online nothing is composed, so the banner takes no space at all.
    if (offline) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.errorContainer,
            contentColor = MaterialTheme.colorScheme.onErrorContainer
        ) {
            Text(
                text = stringResource(R.string.shell_offline),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * The app's navigation graph, started on "home" when signed in and on "welcome" otherwise. Case
 * 28 of NavRouteRegistrar registers every route on the builder.
 */
@Composable
internal fun NavItemRow(
    navController: NavHostController,
    isSignedIn: Boolean,
    chatViewModel: ChatViewModel,
    modifier: Modifier
) {
    // The start destination depends on isSignedIn; for example a signed-out user lands on
    // "welcome".
    NavHost(navController, if (isSignedIn) "home" else "welcome", modifier) {
        // The registrar is built with kind 28 and invoked on the NavGraphBuilder receiver to add
        // the routes.
        NavRouteRegistrar(chatViewModel, navController, 28).invoke(this)
    }
}

/**
 * The signed-in overlay above the scaffold: the assistant panel that chatViewModel.assistant opens.
 * Its tab row (labels and icons by TabContentLambda) shows the chats tab (the user's conversations,
 * newest first; the next page loads at the list's end), the requests tab (the user's open tasks),
 * the bids tab (the user's requests on others' tasks) and the jobs tab (the helper's scheduled and
 * running agreements); a tab loads when it is shown, and its rows open the task or agreement.
 */
@Composable
internal fun ConfirmationScreen(
    navigate: (String) -> Unit,
    navigateSingleTop: (String) -> Unit,
    popBackStack: () -> Unit,
    chatViewModel: ChatViewModel
) {
    val isOpen by chatViewModel.isOpen.collectAsState()
    // This returns before anything else is composed, so while the panel is closed there is no
    // BackHandler either and back goes to the screens underneath.
    if (!isOpen) return
    val tab by chatViewModel.activeTab.collectAsState()
    // A non-null thread id means a conversation is open; it decides both what back does and what
    // the surface shows.
    val threadId by chatViewModel.openThreadId.collectAsState()
    // Back leaves a thread for the list, then closes the panel.
    BackHandler { if (threadId != null) chatViewModel.launcher.openChats() else chatViewModel.close() }
    // Rows open their target through this, which closes the panel first so the full-size overlay
    // does not stay over the screen just opened.
    val open = { route: String -> chatViewModel.close(); navigate(route) }
    Surface(Modifier.fillMaxSize()) {
        // threadId is a delegated property, so it is copied to a local for the null check to
        // smart-cast.
        val openThread = threadId
        if (openThread != null) conversationScreen(openThread, navigate, hiltViewModel()) else Column {
            Row(Modifier.fillMaxWidth().padding(end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // indexOf gives -1 for an active tab missing from assistantTabs, such as the
                // schedule tab; coerceAtLeast turns that into 0, the chats position, which matches
                // the content falling back to ChatsTab below.
                TabRow(assistantTabs.indexOf(tab).coerceAtLeast(0), Modifier.weight(1f)) {
                    assistantTabs.forEach { t ->
                        Tab(
                            selected = t == tab,
                            onClick = { chatViewModel.launcher.openTab(t) },
                            text = { TabContentLambda(0, t)() },
                            icon = { TabContentLambda(1, t)() },
                            selectedContentColor = MaterialTheme.colorScheme.primary,
                            unselectedContentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                }
                IconButton(onClick = chatViewModel::close) {
                    Icon(Icons.Outlined.Close, contentDescription = stringResource(R.string.assistant_close))
                }
            }
            // Keyed on tab, so switching tabs cancels the running load and starts the new tab's.
            // Because the panel leaves composition when closed, reopening it runs the current
            // tab's load again. The chats tab has no load here; its paging lives in ChatsTab.
            LaunchedEffect(tab) {
                when (tab) {
                    AssistantTab.Requests -> statusLoadCoroutine2(chatViewModel)
                    AssistantTab.Bids -> refreshCoroutine2(chatViewModel)
                    AssistantTab.Jobs -> networkLoadCoroutine(chatViewModel)
                    else -> {}
                }
            }
            // The else branch covers Chats and any tab not named, in step with the index fallback
            // above.
            when (tab) {
                // A request without an id shows its row, but tapping it does nothing.
                AssistantTab.Requests -> AssistantTabList(chatViewModel.requestsState.collectAsState().value, R.string.assistant_no_requests,
                    { it.title }, { it.status }) { it.id?.let { id -> open("tasks/$id") } }
                // The task id comes from the bid's taskId, then from the embedded task's id; a bid
                // with neither does nothing when tapped.
                AssistantTab.Bids -> AssistantTabList(chatViewModel.bidsState.collectAsState().value, R.string.assistant_no_bids,
                    { it.task?.title.orEmpty() }, { it.status }) { (it.taskId ?: it.task?.id)?.let { id -> open("tasks/$id") } }
                // The title prefers the job's taskTitle, then the embedded task's title, then
                // empty; the row opens the agreement, not the task.
                AssistantTab.Jobs -> AssistantTabList(chatViewModel.jobsState.collectAsState().value, R.string.assistant_no_jobs,
                    { it.taskTitle ?: it.task?.title.orEmpty() }, { it.status }) { it.id?.let { id -> open("agreements/$id") } }
                else -> ChatsTab(chatViewModel)
            }
        }
    }
}

/** The panel's tabs (the schedule tab is not shown). */
private val assistantTabs = listOf(AssistantTab.Chats, AssistantTab.Requests, AssistantTab.Bids, AssistantTab.Jobs)

/**
 * The chats tab: progress, error and empty text from chatsState above the conversation list. These
 * are not exclusive; a reload with items already present shows the progress bar and the old rows
 * together.
 */
@Composable
private fun ChatsTab(chatViewModel: ChatViewModel) {
    val chats by chatViewModel.chatsState.collectAsState()
    // The empty text shows only after loading ends without an error, so an empty list during the
    // first load shows just the bar.
    if (chats.isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
    chats.error?.let { Text(it, Modifier.padding(20.dp), color = MaterialTheme.colorScheme.error) }
    if (!chats.isLoading && chats.error == null && chats.items.isEmpty()) {
        Text(stringResource(R.string.assistant_no_chats), Modifier.padding(20.dp))
    }
    LazyColumn(Modifier.fillMaxSize()) {
        items(chats.items) { conversation ->
            val other = conversation.otherUser
            // The name falls back from displayName to username to empty; the last message line
            // appears only when it has text, and the badge only when unreadCount is above zero.
            ListItem(
                modifier = Modifier.clickable { conversation.id?.let { chatViewModel.launcher.openThread(it, null) } },
                headlineContent = { Text(other?.displayName ?: other?.username.orEmpty()) },
                supportingContent = conversation.lastMessage?.text?.let { { Text(it, maxLines = 1) } },
                trailingContent = if (conversation.unreadCount > 0) ({ Badge { Text(conversation.unreadCount.toString()) } }) else null,
            )
            HorizontalDivider()
        }
        // The trailing item is composed only when the list reaches its end, so its effect is what
        // loads the next page; keying it on chats.page runs it again after each merge while
        // hasMore stays true and the end is still in view.
        if (chats.hasMore) {
            item { LaunchedEffect(chats.page) { pageMergeCoroutine(chatViewModel, chats) } }
        }
    }
}

/** A requests, bids or jobs tab: its rows (title and status), or its error, or its empty text. */
@Composable
private fun <T> AssistantTabList(data: TabData<T>, empty: Int, title: (T) -> String, status: (T) -> String?, onOpen: (T) -> Unit) {
    // Same state order as ChatsTab, but with no paging; the whole list comes from one load.
    if (data.isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
    data.error?.let { Text(it, Modifier.padding(20.dp), color = MaterialTheme.colorScheme.error) }
    // For example, a finished load with no error and no items shows the tab's empty text.
    if (!data.isLoading && data.error == null && data.items.isEmpty()) Text(stringResource(empty), Modifier.padding(20.dp))
    LazyColumn(Modifier.fillMaxSize()) {
        items(data.items) { item ->
            ListItem(
                modifier = Modifier.clickable { onOpen(item) },
                headlineContent = { Text(title(item)) },
                supportingContent = status(item)?.let { { Text(it) } },
            )
            HorizontalDivider()
        }
    }
}
