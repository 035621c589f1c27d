/*
 * Builds the home screen body in Compose from a set of observed state holders and callbacks. Each
 * time it is invoked it reads the states through small getters and chooses one of three views: a
 * full-size progress indicator, a title text built from the URL, or ContentBody with every piece
 * of state and every callback. Because the states are read during composition, a change to any of
 * them recomposes this content. The isBlocking flag suppresses both the indicator and the URL
 * view, so ContentBody is always shown when it is true.
 */
package app.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import app.home.ui.ContentBody
import app.ui.error.TitleText
import app.ui.loading.CircularIndicator

/**
 * Holds the callbacks and MutableState objects that the composable reads on each invocation.
 */
class TaskScreenContent(
    private val isBlocking: Boolean,
    private val viewModel: HomeViewModel,
    private val onDismiss: Function1<Any, Unit>,
    private val onNext: () -> Unit,
    private val onPrimary: () -> Unit,
    private val onSelect: Function1<Any, Unit>,
    private val onCancel: Function1<Any, Unit>,
    private val onConfirm: () -> Unit,
    private val onRetry: () -> Unit,
    private val onOpenLink: () -> Unit,
    private val onClose: () -> Unit,
    private val onToggle: () -> Unit,
    private val onSubmit: Function1<HashMap<*, *>, Unit>,
    private val onChange: () -> Unit,
    private val onCheckout: () -> Unit,
    private val onDelete: Function1<Any, Unit>,
    private val onEdit: Function1<Any, Unit>,
    private val onInfo: Function1<Any, Unit>,
    private val onRefresh: () -> Unit,
    private val loadingState: MutableState<Boolean>,
    private val urlState: MutableState<String?>,
    private val titleState: MutableState<String?>,
    private val formState: MutableState<HomeForm?>,
    private val itemsState: MutableState<List<Any?>>,
    private val pendingItemsState: MutableState<List<Any?>>,
    private val selectedState: MutableState<List<Any?>>,
    private val filtersState: MutableState<List<Any?>>,
    private val sortState: MutableState<List<Any?>>,
    private val historyState: MutableState<List<Any?>>,
    private val enabledState: MutableState<Boolean>,
    private val valueState: MutableState<HomeDetails?>
) {
    /**
     * Receives the padding from the enclosing layout and applies it to whichever view is chosen.
     */
    @androidx.compose.runtime.Composable
    public operator fun invoke(paddingValues: androidx.compose.foundation.layout.PaddingValues): kotlin.Unit {
        // For example, loading true with isBlocking false shows the indicator, while loading true
        // with isBlocking true goes on to ContentBody.
        if (isLoading() && !isBlocking) {
            CircularIndicator(Modifier.fillMaxSize().padding(paddingValues))
        } else {
            // A non-null URL wins over the content only while not blocking; a null URL always
            // leads to ContentBody.
            val urlStr = url()
            if (urlStr != null && !isBlocking) {
                // The URL is read again here and falls back to an empty string; viewModel::load is
                // passed as a bound method reference.
                TitleText(url() ?: "", viewModel::load, Modifier.padding(paddingValues))
            } else {
                // Each callback is wrapped in remember keyed on that callback, so ContentBody
                // keeps the same lambda instance across recompositions until the callback itself
                // changes.
                ContentBody(
                    title(),
                    form(),
                    items(),
                    pendingItems(),
                    selected(),
                    filters(),
                    sort(),
                    history(),
                    enabled(),
                    details(),
                    url(),
                    viewModel::load,
                    remember(onDismiss) { { value: Any -> onDismiss(value) } },
                    remember(onNext) { { onNext() } },
                    remember(onPrimary) { { onPrimary() } },
                    remember(onSelect) { { value: Any -> onSelect(value) } },
                    remember(onCancel) { { value: Any -> onCancel(value) } },
                    remember(onConfirm) { { onConfirm() } },
                    remember(onRetry) { { onRetry() } },
                    remember(onOpenLink) { { onOpenLink() } },
                    remember(onClose) { { onClose() } },
                    remember(onToggle) { { onToggle() } },
                    remember(onSubmit) { { value: HashMap<*, *> -> onSubmit(value) } },
                    remember(onChange) { { onChange() } },
                    remember(onCheckout) { { onCheckout() } },
                    remember(onDelete) { { value: Any -> onDelete(value) } },
                    remember(onEdit) { { value: Any -> onEdit(value) } },
                    remember(onInfo) { { value: Any -> onInfo(value) } },
                    remember(onRefresh) { { onRefresh() } },
                    Modifier.padding(paddingValues)
                )
            }
        }
    }

    /**
     * Reading .value inside composition subscribes the composable to that state, which is what
     * makes state changes redraw the screen.
     */
    private fun isLoading(): Boolean = loadingState.value
    private fun url(): String? = urlState.value
    private fun title(): String? = titleState.value
    private fun form(): HomeForm? = formState.value
    private fun items(): List<Any?> = itemsState.value
    private fun pendingItems(): List<Any?> = pendingItemsState.value
    private fun selected(): List<Any?> = selectedState.value
    private fun filters(): List<Any?> = filtersState.value
    private fun sort(): List<Any?> = sortState.value
    private fun history(): List<Any?> = historyState.value
    private fun enabled(): Boolean = enabledState.value
    private fun details(): HomeDetails? = valueState.value
}
