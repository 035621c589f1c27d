/*
 * Holds eleven callbacks and an AgreementViewModel, then passes them all to ScreenContent when
 * Content is composed. Nothing is changed along the way.
 */
package app.tasks3

import androidx.compose.runtime.Composable

// Renders ScreenContent with the stored callbacks and view model.
internal class ScreenContentWrapper(
    private val content: (Any?) -> Unit,
    private val onDismiss: () -> Unit,
    private val onConfirm: (Any?, Any?) -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val onItemClick: (Any?) -> Unit,
    private val onRemove: (Any?) -> Unit,
    private val onEdit: (Any?) -> Unit,
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
    private val onRefresh: (Any?) -> Unit,
    private val onRetry: (Any?) -> Unit,
    private val viewModel: AgreementViewModel,
) {
    @Composable
    fun Content() {
        // The arguments are positional. Swapping two constructor parameters of the same type, such
        // as the (Any?) -> Unit callbacks, would mix up their behaviour without any compile error.
        app.ui.compose3.ScreenContent(
            content,
            onDismiss,
            onConfirm,
            onSelect,
            onItemClick,
            onRemove,
            onEdit,
            onPrimary,
            onSecondary,
            onRefresh,
            onRetry,
            viewModel,
        )
    }
}
