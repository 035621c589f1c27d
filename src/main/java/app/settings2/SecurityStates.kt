package app.settings2

/** Status of the security screen (ExportViewModel.statusState). */
sealed interface UiResult

/** Nothing has happened yet; resetStatus goes back to [IdleExportStatus] instead. */
data object InitialExportStatus : UiResult

data object IdleExportStatus : UiResult

/** The lists are loading. */
data object LoadingState : UiResult

data object LoadedState : UiResult

/** A request is running; the password fields are locked meanwhile. */
sealed class LoadingStatus : UiResult {
    data object Loading : LoadingStatus()
}

data class ErrorState(val message: String) : UiResult
