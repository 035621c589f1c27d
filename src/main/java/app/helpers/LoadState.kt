package app.helpers

/** Loading of the availability screen's data. */
enum class LoadState { Loading, Ready, Error }
