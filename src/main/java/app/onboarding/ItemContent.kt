/*
 * Draws the heading row of the neighbors summary card: an icon followed by a title with a count.
 * The count is the summary's total, or the list size when that total is null. The second overload
 * wraps the same row in a full-width AppCard for use as a lazy list item, passing its list state
 * through as read-only State.
 */
package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.NeighborsSummary

@Composable
fun ItemContent(summary: NeighborsSummary, itemsState: State<List<Any>>) {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, so it carries no content description.
        Icon(imageVector = NeighborsIcon, contentDescription = null)
        Text(
            text = stringResource(R.string.insurance_heading, summary.totalCount ?: itemsState.value.size),
            style = MaterialTheme.typography.titleMedium
        )
    }
}

@Composable
fun ItemContent(scope: LazyItemScope, summary: NeighborsSummary, itemsState: MutableState<List<Any>>) {
    AppCard(modifier = Modifier.fillMaxWidth()) {
        ItemContent(summary, itemsState)
    }
}
