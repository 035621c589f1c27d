package app.tasks3

class ResetAction(
    private val label: Int,
    private val owner: SavedSearchesViewModel,
) : Function0<Unit> {
    /**
     * Label 0 reloads. Any other label clears the selected search.
     */
    override fun invoke() {
        when (label) {
            0 -> owner.reload()
            else -> owner._selected.value = null
        }
    }
}
