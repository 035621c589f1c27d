/*
 * Dispatches one-argument callbacks on kind. Each branch casts the argument to the type it
 * expects, so a wrong type throws ClassCastException. It then writes valueState before errorState.
 * Most branches store a flag or text in one state and a matching flag or message in the other.
 * Kind 1 instead registers nine category entries as lazy-list items drawn by LazyItemRenderer, and
 * any kind outside 0 to 8 stores values derived from layout coordinates.
 */
package app.onboarding

import app.chat2.LazyItemRenderer

/**
 * Acción de un argumento que escribe en dos estados; [kind] decide qué
 * variante se ejecuta.
 */
class StateSetterAction(
    @JvmField val valueState: c0.X_2,
    @JvmField val errorState: c0.X_2,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // A false argument leaves both states unchanged.
                if (arg as Boolean) {
                    valueState.value = null
                    errorState.value = ""
                }
            }
            1 -> {
                val scope = arg as H.i_2
                // Categorías de la fila: clave y recurso de texto
                val categories = Q8.q_2.Y(
                    arrayOf(
                        P8.l("discussion", 2131886540),
                        P8.l("event", 2131886541),
                        P8.l("activity", 2131886537),
                        P8.l("announcement", 2131886538),
                        P8.l("news", 2131886543),
                        P8.l("ask", 2131886539),
                        P8.l("offer", 2131886544),
                        P8.l("lost_found", 2131886542),
                        P8.l("recommendation", 2131886545),
                    )
                )
                val size = categories.size
                val renderer = LazyItemRenderer(categories, valueState, errorState, 4)
                // The item count passed equals the list size, and the renderer gets the same two
                // states with its own kind 4.
                H.i_2.p(scope, size, null, k0.c_2(renderer, true, -1560355024), 6)
            }
            2 -> {
                val iso = arg as String
                // Kinds 2, 5 and 6 perform the same two writes.
                valueState.value = false
                errorState.value = iso
            }
            3 -> {
                val text = arg as String
                // The text and 200 go through l9.j_2.i1 before being stored, and errorState
                // becomes true whatever the text is.
                valueState.value = l9.j_2.i1(200, text)
                errorState.value = true
            }
            4 -> {
                val text = arg as String
                val builder = StringBuilder()
                // Solo se conservan dígitos y separadores decimales
                for (i in 0 until text.length) {
                    val ch = text[i]
                    if (Character.isDigit(ch) || ch == '.' || ch == ',') {
                        builder.append(ch)
                    }
                }
                valueState.value = l9.j_2.i1(10, builder.toString())
                errorState.value = true
            }
            5 -> {
                val error = arg as String
                valueState.value = false
                errorState.value = error
            }
            6 -> {
                val error = arg as String
                valueState.value = false
                errorState.value = error
            }
            7 -> {
                val flag = arg as Boolean
                valueState.value = flag
                // A false flag updates only valueState, so errorState keeps whatever it held
                // before.
                if (flag) {
                    errorState.value = false
                }
            }
            8 -> {
                val flag = arg as Boolean
                valueState.value = flag
                // After this step the two states always hold opposite booleans.
                errorState.value = !flag
            }
            else -> {
                val coordinates = arg as L0.v_2
                val parent = coordinates.r()
                // With no parent, 0L is passed to k1.j_2.
                val parentSize = if (parent != null) Z.W.A(parent.W()) else 0L
                valueState.value = k1.j_2(parentSize)
                val position = L0.g0_2.d(coordinates).c()
                errorState.value = u0.b_2(position)
            }
        }
        return P8.F_2.a
    }
}
