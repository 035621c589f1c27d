/*
 * Suspend wrapper that returns owner.api.getPackages() unchanged.
 */
package app.tasks3

private class SuspendFetcher(private val owner: PackagesViewModel) {
    suspend fun fetch() = owner.api.getPackages()

}
