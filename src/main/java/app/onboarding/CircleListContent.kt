/*
 * Builds the rows of a lazy list. It adds an action header only on tab 0, then a filter row, then
 * an empty-state row when there are no documents, then one full-width card per document. Every
 * card gets the same toggle and selection state objects through VerificationContentLambda, so a
 * change made from one card is seen by all of them.
 */
package app.onboarding

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.AppCard
import app.model.ReviewDocument

fun LazyListScope.CircleListContent(
    documents: List<ReviewDocument>,
    selectedTab: MutableIntState,
    headerState: MutableState<Boolean>,
    filterState: MutableIntState,
    context: Context,
    firstToggle: MutableState<Boolean>,
    secondToggle: MutableState<Boolean>,
    thirdToggle: MutableState<Boolean>,
    fourthToggle: MutableState<Boolean>,
    firstSelection: MutableIntState,
    secondSelection: MutableIntState,
    thirdSelection: MutableIntState,
    fourthSelection: MutableIntState,
    fifthSelection: MutableIntState
) {
    // Tab index 0 is the only tab that shows the header. On other tabs the filter row is the first
    // row.
    if (selectedTab.intValue == 0) {
        item { ActionInvokerContent(headerState) }
    }
    item { FilterRow(filterState) }
    // The empty-state row is added after the filter row rather than instead of it. items() below
    // then adds nothing for an empty list.
    if (documents.isEmpty()) {
        item { showEmptyState() }
    }
    items(documents) { document ->
        AppCard(modifier = Modifier.fillMaxWidth()) {
            VerificationContentLambda(
                document,
                context,
                selectedTab,
                firstToggle,
                secondToggle,
                thirdToggle,
                fourthToggle,
                firstSelection,
                secondSelection,
                thirdSelection,
                fourthSelection,
                fifthSelection
            )
        }
    }
}
