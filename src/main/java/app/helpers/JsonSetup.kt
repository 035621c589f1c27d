/*
 * Puts six single-argument lambdas in one class and picks the behaviour by kind. Kinds 0 and 1
 * pass an integer hour to formatHour. Kinds 2 to 4 only cast to String and return Unit. Any other
 * kind sets ignoreUnknownKeys on a JsonBuilder. In every branch, an argument of the wrong type
 * throws ClassCastException.
 */
package app.helpers

import kotlinx.serialization.json.JsonBuilder

private class JsonSetup private constructor(
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0, 1 -> { formatHour((p1 as Number).toInt()) }
            2,3,4 -> {
                p1 as String
                Unit
            }
            else -> {
                (p1 as JsonBuilder).ignoreUnknownKeys = true
                Unit
            }
        }
    }
    companion object {
        val INT_MAPPER = JsonSetup(0)
        val INT_MAPPER_ALT = JsonSetup(1)
        val NAME_VALIDATOR = JsonSetup(2)
        val LABEL_VALIDATOR = JsonSetup(3)
        val CODE_VALIDATOR = JsonSetup(4)
        val JSON_CONFIGURER = JsonSetup(5)
    }
}
