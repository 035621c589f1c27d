/*
 * Forwards each index it receives to toggleSlot, together with the fixed day.
 */
package app.helpers

private class IndexedCallback(
    private val viewModel: BookingFormViewModel,
    private val day: String,
    private val action: Int
): (Int) -> Unit {
    override fun invoke(p1: Int) {
        viewModel.toggleSlot(p1, day)
    }
}
