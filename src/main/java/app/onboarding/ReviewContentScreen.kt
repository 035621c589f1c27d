/*
 * Chooses one of three bodies for the reviews screen from the loading flag, the item and error
 * lists and the message. Conditions are tried in order, so a full-screen state appears only while
 * both lists are empty. Every state holder is passed to ReviewList as the holder itself, not its
 * current value.
 */
package app.onboarding

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * Body of the reviews screen: a loading indicator while the first load runs,
 * an error state with retry when nothing could be loaded, otherwise the refreshable review list.
 */
@Composable
fun ReviewContentScreen(
    padding: PaddingValues,
    isLoading: MutableState<Boolean>,
    items: MutableState<List<*>>,
    errors: MutableState<List<*>>,
    message: MutableState<String?>,
    viewModel: ReviewViewModel,
    selectedTab: MutableIntState,
    editingReview: MutableState<*>,
    reviewToDelete: MutableState<*>,
    pageIndex: MutableIntState,
    context: Context,
    editComment: MutableState<*>,
    showEditDialog: MutableState<*>,
    showDeleteDialog: MutableState<*>,
    reviewToReport: MutableState<*>,
    editRating: MutableIntState,
    scrollIndex: MutableIntState,
    scrollOffset: MutableIntState,
    expandedIndex: MutableIntState,
    reportReason: MutableIntState
) {
    when {
        // Reload shows the loader only when nothing has been loaded yet; with isLoading true and
        // three items the else branch runs instead, so the list stays visible during a refresh.
        isLoading.value && items.value.isEmpty() && errors.value.isEmpty() -> {
            LoadingState(modifier = Modifier.fillMaxSize().padding(padding))
        }
        // Checked after the loading case, so a message set while a first load is still running and
        // both lists are empty still shows the loader.
        message.value != null && items.value.isEmpty() && errors.value.isEmpty() -> {
            EmptyState(
                message = message.value ?: stringResource(R.string.onboarding_no_reviews),
                onRetry = { viewModel.loadReviews() },
                modifier = Modifier.padding(padding)
            )
        }
        else -> {
            // The same loadReviews call used for retry is given here with the loading flag, and
            // the three trailing arguments are left null.
            ExpenseScreen(
                isLoading.value,
                { viewModel.loadReviews() },
                Modifier.fillMaxSize().padding(padding),
                null,
                null,
                null
            ) {
                // Passing the MutableState holders lets the list and its dialogs write edits,
                // selections and scroll position back into state owned by the caller.
                ReviewList(
                    selectedTab,
                    items,
                    errors,
                    editingReview,
                    reviewToDelete,
                    viewModel,
                    pageIndex,
                    context,
                    editComment,
                    showEditDialog,
                    showDeleteDialog,
                    reviewToReport,
                    editRating,
                    scrollIndex,
                    scrollOffset,
                    expandedIndex,
                    reportReason
                )
            }
        }
    }
}
