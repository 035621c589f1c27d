/*
 * Each constant wraps a (value, flag) callback in a deferred lambda; both constants forward the
 * same arguments unchanged.
 */
package app.schedule

private enum class BoolCallbackAction {
    NotifyEnable, BeforeFlag;

    operator fun invoke(callback: (Int, Boolean) -> Unit, value: Int, flag: Boolean): () -> Unit = {
        when (this) {
            NotifyEnable -> callback(value, flag)
            BeforeFlag -> callback(value, flag)
        }
    }

}
