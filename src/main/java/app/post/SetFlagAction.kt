package app.post

/**
 * Calls `reload(true)` on [callback]; both variants do the same.
 */
internal class SetFlagAction(
    private val callback: FeedViewModel,
    private val variant: Int
) : Function0<Unit> {
    /**
     * Both branches call reload(true), so the variant does not change behaviour.
     */
    override fun invoke(): Unit {
        when (variant) {
            0 -> {
                callback.reload(true)
            }

            else -> {
                callback.reload(true)
            }
        }
    }
}
