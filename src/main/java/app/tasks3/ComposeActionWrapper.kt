/*
 * Each kind 0 to 4 has its own composable call, and any other kind, negatives included, falls to
 * the sign-in form, so there are six targets. The enabled flag goes to every target, but at a
 * different argument position for each one. Callers must fill args in the exact order and types
 * that their kind expects. A wrong type fails with ClassCastException during composition, and a
 * list shorter than six entries fails with IndexOutOfBoundsException.
 */
package app.tasks3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Calls one of several composables, chosen by kind, with the stored arguments.
internal class ComposeActionWrapper(
    private val kind: Int,
    private val enabled: Boolean,
    private val args: List<Any?>,
) {
    /**
     * Generic and function-type casts are checked only against the erased type, so a List with the
     * wrong element type passes here and fails later, where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                // Kind 0 reads six entries: the invoice list, an optional string, the
                // InvoiceViewModel, another optional string, a String callback and a no-argument
                // callback. The enabled flag is the second argument.
                app.tasks3.ScheduleScreens.ScheduleList(
                    args[0] as List<app.model.B2bInvoices>,
                    enabled,
                    args[1] as String?,
                    args[2] as app.tasks3.InvoiceViewModel,
                    args[3] as String?,
                    args[4] as (String) -> Unit,
                    args[5] as () -> Unit,
                )
            }
            1 -> {
                // The enabled flag is the sixth argument here, between the two composable slots
                // and the last entry.
                Y.q1_2.b(
                    args[0] as Y.r1_2,
                    args[1] as Modifier,
                    args[2] as Y.Q0_2,
                    args[3] as @Composable () -> Unit,
                    args[4] as @Composable () -> Unit,
                    enabled,
                    args[5] as Y.J0_2,
                )
            }
            2 -> {
                // The enabled flag is the third argument here.
                Y.A4_2.c(
                    args[0] as Y.C4_2,
                    args[1] as Modifier,
                    enabled,
                    args[2] as Y.o4_2,
                    args[3] as D.l,
                    args[4] as @Composable (Any?) -> Unit,
                    args[5] as @Composable (Any?) -> Unit,
                )
            }
            3 -> {
                // The enabled flag is the first argument here, ahead of the no-argument callback.
                a0.g_2.a(
                    enabled,
                    args[0] as () -> Unit,
                    args[1] as Modifier,
                    args[2] as a0.p_2,
                    args[3] as o0.e_2,
                    args[4] as @Composable (Any?) -> Unit,
                    args[5] as @Composable (Any?) -> Unit,
                )
            }
            4 -> {
                // The enabled flag is the fifth argument here, after the four strings.
                fields.FieldMatcher.match(
                    args[0] as String?,
                    args[1] as String,
                    args[2] as String?,
                    args[3] as String,
                    enabled,
                    args[4] as () -> Unit,
                    args[5] as () -> Unit,
                )
            }
            else -> {
                signin.SignInForm.show(
                    enabled,
                    args[0] as String?,
                    args[1] as String?,
                    args[2] as () -> Unit,
                    args[3] as () -> Unit,
                    args[4] as @Composable (Any?) -> Unit,
                    args[5] as @Composable (Any?) -> Unit,
                )
            }
        }
    }
}
