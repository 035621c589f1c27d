/*
 * Keeps isLoading true only while action runs, and resets it even when action throws.
 */
package app.ui

suspend fun LoadScope.LoadingFlagWrapper(
    loadingState: LoadState,
    action: suspend LoadScope.() -> Unit
) {
    loadingState.isLoading.value = true
    try {
        action()
    } finally {
        loadingState.isLoading.value = false
    }
}
