package app.settings2

import app.model.ReauthRequest

suspend fun submitRequest(viewModel: ExportViewModel, query: String) = run {
    // A blank query sends no password (null).
    val input = if (query.isBlank()) null else query
    viewModel.usersApi.deleteAccount(ReauthRequest(input))
}
