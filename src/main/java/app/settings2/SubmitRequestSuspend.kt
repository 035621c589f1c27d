package app.settings2

import app.model.ReauthRequest

suspend fun submitRequest(viewModel: ExportViewModel, query: String): Any? {
    // When l9.j_2.L0 returns true for the query, the request carries null.
    val input = if (l9.j_2.L0(query)) null else query
    return viewModel.usersApi.deleteAccount(ReauthRequest(input))
}
