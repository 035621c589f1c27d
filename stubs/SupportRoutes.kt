// Stand-in for the app's backend server (support endpoints), for tests and local runs only.
package stubs

internal fun supportRoutes(store: StubStore) = routes {
}
