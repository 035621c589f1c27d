/*
 * Renders the circle list screen in two stages that share the same states. A kind-1 instance
 * chooses between a loading view and a pull-to-refresh box. Inside that box it builds a kind-0
 * instance from its own fields, and that instance draws a search field, an invite-code join row,
 * status lines and pending invites. Below those it draws either an error, an empty state or the
 * filtered circle list. Neither stage writes the shared states directly: changes go through
 * viewModel, the click callbacks and the action built on createDialogState.
 */
package app.onboarding

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat2.InviteCardContent
import app.chat2.StateResetAction
import app.model.CircleDocument
import app.signup.ui.SignUpUiUtils
import app.signup.ui.WalletComponents
import app.ui.common.AppUi
import app.ui.common.EmptyState
import app.ui.common.LoadingView
import app.theme.Dimens
import payments.ui.ErrorMessage

/**
 * Content of the circle list screen.
 * Kind 0 draws the list body inside the pull-to-refresh box, kind 1 draws the screen content
 * around it (loading indicator or pull-to-refresh box).
 */
class CircleListContent2 {
    /**
     * Selects the branch that invoke draws; the first constructor sets 0 and the second sets 1,
     * and any other value would take the else branch.
     */
    private val kind: Int
    private val viewModel: CirclesViewModel
    /**
     * These states are stored untyped and cast when read (String?, Boolean, List), so a state
     * holding another type throws ClassCastException during composition.
     */
    private val joinedName: State<*>
    private val statusMessage: State<*>
    private val onCircleClick: (Any) -> Unit
    private val context: Context
    private val circles: State<*>
    private val refreshing: State<*>
    private val loadError: State<*>
    /**
     * Kept as MutableState because it is handed to StateResetAction, which backs the empty-state
     * action button.
     */
    private val createDialogState: MutableState<*>

    /**
     * Both constructors take the same nine parameter types in a different order. A call whose
     * first argument is the view model resolves here and builds the inner list body.
     */
    constructor(
        viewModel: CirclesViewModel,
        joinedName: MutableState<*>,
        statusMessage: MutableState<*>,
        onCircleClick: (Any) -> Unit,
        context: Context,
        circles: MutableState<*>,
        refreshing: MutableState<*>,
        loadError: MutableState<*>,
        createDialogState: MutableState<*>,
    ) {
        kind = 0
        this.viewModel = viewModel
        this.joinedName = joinedName
        this.statusMessage = statusMessage
        this.onCircleClick = onCircleClick
        this.context = context
        this.circles = circles
        this.refreshing = refreshing
        this.loadError = loadError
        this.createDialogState = createDialogState
    }

    /**
     * A call whose first argument is a MutableState resolves to this constructor and builds the
     * outer wrapper that picks the loading view or the refresh box.
     */
    constructor(
        refreshing: MutableState<*>,
        circles: MutableState<*>,
        viewModel: CirclesViewModel,
        joinedName: MutableState<*>,
        statusMessage: MutableState<*>,
        onCircleClick: (Any) -> Unit,
        context: Context,
        loadError: MutableState<*>,
        createDialogState: MutableState<*>,
    ) {
        kind = 1
        this.refreshing = refreshing
        this.circles = circles
        this.viewModel = viewModel
        this.joinedName = joinedName
        this.statusMessage = statusMessage
        this.onCircleClick = onCircleClick
        this.context = context
        this.loadError = loadError
        this.createDialogState = createDialogState
    }

    /**
     * For kind 1, scope must be PaddingValues (cast below); kind 0 ignores it, and the inner call
     * passes the refresh box's own scope.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                Column(modifier = Modifier.fillMaxSize()) {
                    // Saved across recomposition and recreation but local to this composable; a
                    // blank value disables filtering below.
                    val search = rememberSaveable { mutableStateOf("") }
                    OutlinedTextField(
                        value = search.value,
                        onValueChange = { search.value = it },
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = Dimens.ScreenPadding, vertical = 8.dp),
                        placeholder = CircleListSingletons.searchPlaceholder,
                        singleLine = true,
                    )

                    val inviteCode = rememberSaveable { mutableStateOf("") }
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = Dimens.ScreenPadding)
                            .padding(bottom = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        OutlinedTextField(
                            value = inviteCode.value,
                            onValueChange = { inviteCode.value = it },
                            modifier = Modifier.weight(1f),
                            placeholder = CircleListSingletons.inviteCodePlaceholder,
                            singleLine = true,
                        )
                        // Enabled only when the code has a non-whitespace character. The raw text,
                        // surrounding spaces included, is passed to joinCircle, and the field is
                        // not cleared here.
                        Button(
                            onClick = { viewModel.joinCircle(inviteCode.value) },
                            enabled = !inviteCode.value.isBlank(),
                            content = CircleListSingletons.joinLabel,
                        )
                    }

                    // Null or blank hides the line; for example, "  " fails takeIf and becomes
                    // null.
                    val joined = (joinedName.value as String?)?.takeIf { !it.isBlank() }
                    if (joined != null) {
                        Text(
                            text = SignUpUiUtils.formatString(2131886429, joined),
                            modifier = Modifier.padding(horizontal = Dimens.ScreenPadding, vertical = 4.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }

                    // Any non-null value is shown as it is, including a blank one.
                    val status = statusMessage.value as String?
                    if (status != null) {
                        Text(
                            text = status,
                            modifier = Modifier.padding(horizontal = Dimens.ScreenPadding, vertical = 4.dp),
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }

                    // Subscribes to the view model's invites for as long as this stays composed;
                    // the header and one card per invite appear only when the list is non-empty.
                    val invites = viewModel.invites.collectAsState()
                    if (invites.value.isNotEmpty()) {
                        Text(
                            text = SignUpUiUtils.getFormattedString(id = 2131886419),
                            modifier = Modifier.padding(horizontal = Dimens.ScreenPadding, vertical = 4.dp),
                            style = MaterialTheme.typography.titleSmall,
                        )
                        for (invite in invites.value) {
                            // Prefers the name of the attached circle and falls back to circleId
                            // when no circle or name is attached.
                            val title = invite.circle?.name ?: invite.circleId
                            AppUi.Card(
                                modifier = Modifier.fillMaxWidth()
                                    .padding(horizontal = Dimens.ScreenPadding, vertical = 4.dp),
                            ) {
                                InviteCardContent(invite, title, onCircleClick, context, 3)()
                            }
                        }
                    }

                    // Case-insensitive substring match on name or description, with null fields
                    // treated as empty. For example, "run" matches the name "Morning Runners" or
                    // the description "we run daily". The search text is not trimmed, so " run"
                    // also needs the leading space.
                    @Suppress("UNCHECKED_CAST")
                    val filtered = if (search.value.isBlank()) {
                        circles.value as List<CircleDocument>
                    } else {
                        (circles.value as List<CircleDocument>).filter { circle ->
                            (circle.name ?: "").contains(search.value, ignoreCase = true) ||
                                (circle.description ?: "").contains(search.value, ignoreCase = true)
                        }
                    }

                    // The error shows only when not refreshing, an error is set and the unfiltered
                    // list is empty. A search that hides every existing circle goes to the empty
                    // state instead, and a non-empty result shows the list even if loadError is
                    // set.
                    if (filtered.isEmpty() && !(refreshing.value as Boolean) && loadError.value as String? != null &&
                        (circles.value as List<*>).isEmpty()
                    ) {
                        // The run block tries a localized string through AppUi.appContext. It
                        // keeps the built-in English text when there is no context or the lookup
                        // throws.
                        val errorText = loadError.value as String? ?: run {
                            val appContext = AppUi.appContext
                            var text = "Failed to load circles"
                            if (appContext != null) {
                                try {
                                    text = appContext.getString(2131886867)
                                } catch (e: Throwable) {
                                    // keeps the built-in text
                                }
                            }
                            text
                        }
                        ErrorMessage(
                            error = errorText,
                            onRetry = viewModel::load,
                        )
                    } else if (filtered.isEmpty() && !(refreshing.value as Boolean)) {
                        val icon = WalletComponents.getGroupsIcon()
                        val title = SignUpUiUtils.getFormattedString(id = 2131886412)
                        val subtitle = SignUpUiUtils.getFormattedString(id = 2131886411)
                        val buttonText = SignUpUiUtils.getFormattedString(id = 2131886405)
                        // Built once and kept across recompositions with no keys, so it stays
                        // bound to the createDialogState seen on first composition.
                        val onCreateClick = remember { StateResetAction(createDialogState, 13) }
                        EmptyState(
                            icon = icon,
                            title = title,
                            subtitle = subtitle,
                            actionText = buttonText,
                            onActionClick = onCreateClick,
                        )
                    } else {
                        LazyColumn(
                            contentPadding = PaddingValues(Dimens.ScreenPadding, 16.dp, Dimens.ScreenPadding, 16.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            content = CircleListItems(filtered, onCircleClick, 0),
                        )
                    }
                }
            }
            else -> {
                // Throws ClassCastException if a kind-1 instance is invoked with anything other
                // than PaddingValues.
                val padding = scope as PaddingValues
                // The full-screen loader appears only while refreshing with no circles to show.
                // Once circles exist, later refreshes show the box indicator over the current
                // list.
                if ((refreshing.value as Boolean) && (circles.value as List<*>).isEmpty()) {
                    LoadingView(Modifier.padding(padding))
                } else {
                    // The indicator follows the refreshing state, so it stays visible until that
                    // state becomes false.
                    PullToRefreshBox(
                        isRefreshing = refreshing.value as Boolean,
                        onRefresh = { viewModel.load() },
                        modifier = Modifier.fillMaxSize().padding(padding),
                    ) {
                        // Recreated on each recomposition of the box content. The fields were
                        // assigned from MutableState arguments, so the casts back succeed, and the
                        // view-model-first order selects the kind-0 constructor.
                        CircleListContent2(
                            viewModel,
                            joinedName as MutableState<*>,
                            statusMessage as MutableState<*>,
                            onCircleClick,
                            context,
                            circles as MutableState<*>,
                            refreshing as MutableState<*>,
                            loadError as MutableState<*>,
                            createDialogState,
                        ).invoke(this)
                    }
                }
            }
        }
    }
}
