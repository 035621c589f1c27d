/*
 * Renders one lazy-list row from an untyped item list, with kind choosing the row layout. Kind 0
 * treats the item as an agreement and shows its category and status labels in a clickable card
 * that reports the agreement through onClick. Any other kind treats the item as a task and shows a
 * read-only schedule section that reports the task through onSelect.
 */
package app.tasks3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.context.AppContextHolder
import app.model.AgreementDocument
import app.model.TaskDocument
import app.util.CommonUtils

public class ListItemRenderer(
    private val items: List<Any>,
    private val onClick: Function1<Any, Unit>,
    private val onSelect: Function1<Any, Unit>,
    private val kind: Int,
) {
    @Composable
    public operator fun invoke(scope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if kind does not match the actual element
                // type.
                val agreement = items[index] as AgreementDocument
                val statusLabel = CommonUtils.getStatusLabel(status = agreement.status)
                val categoryLabel = CommonUtils.getCategoryLabel(category = agreement.taskCategory)
                AppContextHolder.ListItemCard(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .clickable(onClick = { onClick.invoke(agreement) }),
                    content = {
                        Text(text = categoryLabel)
                        Text(text = statusLabel)
                    },
                )
            }
            else -> {
                val task = items[index] as TaskDocument
                // Modifier.animateItem is only reachable inside LazyItemScope, which is why the
                // scope is passed into invoke.
                ScheduleScreens.ScheduleSection(
                    task = task,
                    onTimeScheduled = { onSelect.invoke(task) },
                    readOnly = true,
                    modifier = with(scope) { Modifier.animateItem() },
                )
            }
        }
    }
}
