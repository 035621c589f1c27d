/*
 * No-argument function object that passes its item's route to the callback each time it is
 * invoked.
 */
package app.navigation2

class RouteCallback(
    private val callback: (String) -> Unit,
    private val item: NavItem,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        callback(item.route)
    }
}
