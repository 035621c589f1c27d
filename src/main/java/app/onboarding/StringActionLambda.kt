/*
 * Wraps a nullable string action and its argument as a no-argument callback, and the variant sets
 * how nulls are handled.
 */
package app.onboarding

class StringActionLambda(
    val value: String?,
    val action: ((String?) -> Unit)?,
    val variant: Int
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    constructor(action: ((String?) -> Unit)?, value: String?, variant: Int) : this(value, action, variant)

    override fun invoke() {
        when (variant) {
            // These variants expect a non-null action and throw NullPointerException if it is
            // null.
            0, 2, 5, 6, 10, 11, 13, 14, 15, 16, 17, 18, 19, 24 -> action!!.invoke(value)
            1, 9 -> if (value != null) {
                action!!.invoke(value)
            }
            3, 4, 12, 23 -> if (action != null) {
                action.invoke(value)
            }
            // The action runs only when both the value and the action are non-null. Otherwise
            // nothing happens.
            7, 8, 20, 21, 22 -> if (value != null) {
                if (action != null) {
                    action.invoke(value)
                }
            }
            else -> action!!.invoke(value)
        }
    }
}
