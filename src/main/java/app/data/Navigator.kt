package app.data

/** Opens a route of the app's graph, as the shell's navigation does. */
typealias Navigator = (String) -> Unit
