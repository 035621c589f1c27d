// Stand-in for the app's backend server (chat endpoints), for tests and local runs only.
package stubs

internal fun chatRoutes(store: StubStore) = routes {
}
