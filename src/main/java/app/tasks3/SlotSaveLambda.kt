package app.tasks3

/**
 * Calls [PackagesViewModel.api] for the given slot and returns its result.
 */
class SlotSaveLambda(private val owner: PackagesViewModel, private val slotId: String) : suspend () -> Any? {
    /**
     * Passes slotId to deletePackage and returns its result; exceptions propagate.
     */
    override suspend fun invoke(): Any? { return owner.api.deletePackage(slotId) }

}
