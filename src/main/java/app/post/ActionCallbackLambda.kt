/*
 * Wraps an optional callback as a no-argument function whose result depends on the field code.
 * Codes 25 and 26 turn the callback's numeric result into a float, some codes return true after
 * calling it, and the rest return Unit.
 */
package app.post

import app.util.clampFloat

@Suppress("UNCHECKED_CAST")
internal class MediaPickerSheet(
    private val field: Int,
    private val withPresentation: (() -> Any?)?
) : Function0<Any> {
    override operator fun invoke(): Any {
        return when (field) {
            25 -> {
                val f = (withPresentation!!.invoke() as Number).toFloat()
                clampFloat(f, 0f, 1f)
            }

            26 -> {
                val f = (withPresentation!!.invoke() as Number).toFloat()
                // A result of 0.99 maps to 0.3f, while 1 or more maps to 1f.
                if (f >= 1f) 1f else 0.3f
            }

            15, 19, 20, 22, 23, 24 -> {
                withPresentation!!.invoke()
                true
            }

            // These callbacks are optional and may be absent.
            0, in 3..13, 17 -> {
                // Only these codes allow a null callback; every other branch throws through !!
                // when it is null.
                withPresentation?.invoke()
                Unit
            }

            else -> {
                withPresentation!!.invoke()
                Unit
            }
        }
    }
}
