/*
 * Supplies the body of a pull-to-refresh box as a full-size LazyColumn, whose rows come from a
 * ListContentBuilder over the same state and click handler. The list has Dimens.padding on the
 * sides, Dimens.spacing at the top and bottom, and Dimens.listSpacing between rows.
 */
package app.chat2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.TabData
import app.chat.TaskActionLambda
import app.theme.Dimens

/** PullToRefreshBox content that lists the items of a [TabData]. */
class RefreshBoxContent(
  private val state: TabData,
  private val onItemClick: TaskActionLambda,
  private val kind: Int) {
  @Composable
  operator fun invoke(scope: BoxScope) {
    // The branches differ only in the kind forwarded to ListContentBuilder. Values other than 0
    // and 1 are passed on as 2, so the builder only receives 0, 1 or 2 from here.
    when (kind) {
      // The list fills the whole box, so it covers the full refresh area even when it holds few
      // rows.
      0 -> LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(start = Dimens.padding, top = Dimens.spacing, end = Dimens.padding, bottom = Dimens.spacing), verticalArrangement = Arrangement.spacedBy(Dimens.listSpacing), content = ListContentBuilder(state, onItemClick, 0))
      1 -> LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(start = Dimens.padding, top = Dimens.spacing, end = Dimens.padding, bottom = Dimens.spacing), verticalArrangement = Arrangement.spacedBy(Dimens.listSpacing), content = ListContentBuilder(state, onItemClick, 1))
      else -> LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(start = Dimens.padding, top = Dimens.spacing, end = Dimens.padding, bottom = Dimens.spacing), verticalArrangement = Arrangement.spacedBy(Dimens.listSpacing), content = ListContentBuilder(state, onItemClick, 2))
    }
  }
}
