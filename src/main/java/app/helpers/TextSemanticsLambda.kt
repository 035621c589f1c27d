/*
 * Acts as a one-argument function that branches on kind: kind 0 turns a seconds count into text,
 * and other kinds pass label and value to V0.t_2 with a V0.k receiver and return Unit.
 */
package app.helpers

class TextSemanticsLambda(
    private val label: String,
    private val kind: Int,
    private val value: String
) : (Any) -> Any {
    override fun invoke(input: Any): Any {
        return when ( kind ) {
            0 -> {
                val seconds = (input as Number).toInt()
                // For example, 45 gives label formatted with 45, while 60 or more returns value
                // unchanged.
                if (seconds < 60) {
                    String.format(label, seconds)
                } else {
                    value
                }
            }
            1 -> {
                V0.t_2.h(input as V0.k, "$label, $value")
                Unit
            }
            else -> {
                val receiver = input as V0.k
                V0.t_2.p(receiver, label)
                V0.t_2.o(receiver, value)
                Unit
            }
        }
    }
}
