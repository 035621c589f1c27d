/*
 * Copies the five values of one submitted entry into their backing states and then marks the entry
 * confirmed, so observers of confirmedState read the new values.
 */
package app.helpers

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function5
import kotlin.jvm.internal.Lambda

class FormStateUpdater(
    private val dateState: MutableState<String>,
    private val countState: MutableState<Int>,
    private val amountState: MutableState<Double?>,
    private val ratioState: MutableState<Double?>,
    private val flagState: MutableState<Boolean>,
    private val confirmedState: MutableState<Boolean>
) : Lambda<Unit>(5), Function5<String, Int, Double?, Double?, Boolean, Unit> {
    override fun invoke(p1: String, p2: Int, p3: Double?, p4: Double?, p5: Boolean) {
        dateState.value = p1
        countState.value = p2
        amountState.value = p3
        ratioState.value = p4
        flagState.value = p5
        // Set last and always to true, even when every incoming value equals the old one.
        confirmedState.value = true
    }
}
