/*
 * Draws one Tab per label, marking as selected the tab whose index equals the shared
 * MutableIntState. kind picks the composable that renders each label and the last argument passed
 * to SetIntAction for clicks. Kinds other than 0 and 1 share the last branch.
 */
package app.onboarding

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import app.chat2.ComposeScreenLambda
import app.schedule.ComposableTextLambda
import app.tasks3.ScheduleScreens
import app.tasks3.ScreenContentLambda

internal class TabOptionsContent(
    tabs: List<String>,
    state: MutableIntState,
    kind: Int,
) {
    private val kind = kind
    private val tabs = tabs
    private val selectedTab = state

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // The click action is remembered per state and index, so it is rebuilt only when
                // either changes; a label change alone does not rebuild it.
                tabs.forEachIndexed { id, tab ->
                    Tab(
                        selected = selectedTab.intValue == id,
                        onClick = remember(selectedTab, id) { SetIntAction(id, selectedTab, 1) },
                        text = {
                            ComposeScreenLambda(tab, 5)()
                        },
                    )
                }
            }
            1 -> {
                tabs.forEachIndexed { id, tab ->
                    Tab(
                        selected = selectedTab.intValue == id,
                        onClick = remember(selectedTab, id) { SetIntAction(id, selectedTab, 3) },
                        text = {
                            ComposableTextLambda(tab, 3)()
                        },
                    )
                }
            }
            else -> {
                tabs.forEachIndexed { id, tab ->
                    ScheduleScreens.tabTitles
                    Tab(
                        selected = selectedTab.intValue == id,
                        onClick = remember(selectedTab, id) { SetIntAction(id, selectedTab, 4) },
                        text = {
                            ScreenContentLambda(tab, 0)()
                        },
                    )
                }
            }
        }
    }
}
