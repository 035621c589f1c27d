// Stand-in for the app's backend server (agreement endpoints), for tests and local runs only.
package stubs

internal fun agreementRoutes(store: StubStore) = routes {
}
