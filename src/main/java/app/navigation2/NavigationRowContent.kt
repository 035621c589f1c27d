/*
 * Lays out the Scaffold body as a row: an optional section header on the left, then a column that
 * takes the rest, with an optional status badge above the nav item row. The Scaffold's padding is
 * applied and its insets are consumed, so inner content does not pad again for the same window
 * insets.
 */
package app.navigation2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.chat.ChatSettings
import app.chat.ChatViewModel

@Composable
internal fun NavigationRowContent(
    paddingValues: PaddingValues,
    showIcon: Boolean,
    selected: Boolean,
    title: String?,
    onNavigate: (String) -> Unit,
    settingsState: State<ChatSettings>,
    showStatus: Boolean,
    navController: NavHostController,
    chatViewModel: ChatViewModel,
    statusState: State<Boolean>,
    gateState: State<Boolean>
) {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .consumeWindowInsets(paddingValues)
    ) {
        // The header shows only in wide layouts on drawer routes, because MainScreenContent passes
        // showDrawer and the wide-layout flag as these two parameters.
        if (showIcon && selected) {
            SectionHeader(title, onNavigate, settingsState.value.showRailLabels)
        }
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
        ) {
            if (showStatus) {
                // The badge gets the negated status, so it receives true when statusState is
                // false.
                NavItemBadge(!statusState.value)
            }
            // A weight of 1f makes the row fill the column height left below the badge.
            NavItemRow(
                navController,
                AppNavigation.readBoolean(gateState),
                chatViewModel,
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )
        }
    }
}
