/*
 * Bundles five kinds of no-argument screen callbacks behind one Function0. Each secondary
 * constructor fixes a kind and packs its arguments into the seven slots in its own order, and
 * invoke unpacks them in that same order. Kinds 0 and 1 reset form state. Kinds 2 and 3 start a
 * view model load once fine location permission is granted. Kind 4 submits an expense. Any other
 * kind passes six flows' current values to a combining function.
 */
package app.onboarding

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import app.model.ExpenseCreateRequest
import app.nearby.NearbyViewModel
import app.neighborhood.NeighborhoodViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Several screen actions in one class: [kind] selects the action and the seven slots hold
 * the values it captured.
 */
internal class ActionLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?
) : Function0<Any?> {

    /**
     * Kind 5 reaches the else branch, which reads the slots back so the transform gets its
     * arguments in parameter order: flow, flow2, flow3, flow4, flow5, flow6.
     */
    constructor(
        transform: (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?,
        flow: StateFlow<*>,
        flow2: StateFlow<*>,
        flow3: MutableStateFlow<*>,
        flow4: StateFlow<*>,
        flow5: StateFlow<*>,
        flow6: StateFlow<*>
    ) : this(5, flow2, flow3, flow6, transform, flow, flow4, flow5)

    /**
     * The caller supplies kind, which must be 2 with a NeighborhoodViewModel or 3 with a
     * NearbyViewModel, because only those branches read this slot layout. Those branches call
     * load(context, firstValue, secondValue, thirdValue).
     */
    constructor(
        context: Context,
        scope: CoroutineScope,
        launcher: ActivityResultLauncher<String>,
        viewModel: ViewModel,
        firstValue: String,
        secondValue: String,
        thirdValue: String,
        kind: Int
    ) : this(kind, scope, launcher, thirdValue, firstValue, context, viewModel, secondValue)

    /**
     * Kind 1 clears selection and text and sets all five scores back to 5.
     */
    constructor(
        selection: MutableState<*>,
        text: MutableState<String>,
        firstScore: MutableIntState,
        secondScore: MutableIntState,
        thirdScore: MutableIntState,
        fourthScore: MutableIntState,
        fifthScore: MutableIntState
    ) : this(1, selection, text, firstScore, secondScore, thirdScore, fourthScore, fifthScore)

    /**
     * Kind 0 sets target to value, clears both texts, sets index to 0 and flag to false, and
     * resets the view model's done and result states.
     */
    constructor(
        value: String,
        viewModel: FormViewModel,
        target: MutableState<String>,
        text: MutableState<String>,
        secondText: MutableState<String>,
        index: MutableIntState,
        flag: MutableState<Boolean>
    ) : this(0, target, text, index, value, viewModel, secondText, flag)

    /**
     * Kind 4 stores amount, title, notes, date, onAdd, isAssigning and category in slots one to
     * seven.
     */
    constructor(
        onAdd: (ExpenseCreateRequest) -> Unit,
        date: String,
        amount: MutableState<String>,
        title: MutableState<String>,
        isAssigning: MutableState<Boolean>,
        category: MutableState<String>,
        notes: MutableState<String>
    ) : this(4, amount, title, notes, date, onAdd, isAssigning, category)

    /**
     * The casts hold only when the slots were filled by the constructor matching kind; a mismatch
     * throws ClassCastException at invocation.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (first as MutableState<String>).value = fourth as String
                (second as MutableState<String>).value = ""
                (sixth as MutableState<String>).value = ""
                (third as MutableIntState).intValue = 0
                (seventh as MutableState<Boolean>).value = false
                // The view model's backing states are reset after the screen fields so that a new
                // entry starts with no done flag and no earlier result.
                val viewModel = fifth as FormViewModel
                viewModel._done.value = false
                viewModel._result.value = null
            }
            1 -> {
                (first as MutableState<Any?>).value = null
                (second as MutableState<String>).value = ""
                (third as MutableIntState).intValue = 5
                (fourth as MutableIntState).intValue = 5
                (fifth as MutableIntState).intValue = 5
                (sixth as MutableIntState).intValue = 5
                (seventh as MutableIntState).intValue = 5
            }
            2 -> {
                // When permission is missing, this call only asks for it through the launcher and
                // starts no load.
                if (ContextCompat.checkSelfPermission(fifth as Context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // The slots are unpacked into the load's argument order: fourth, seventh,
                    // third.
                    val thirdValue = third as String
                    val context = fifth as Context
                    val viewModel = sixth as NeighborhoodViewModel
                    val firstValue = fourth as String
                    val secondValue = seventh as String
                    (first as CoroutineScope).launch { viewModel.load(context, firstValue, secondValue, thirdValue) }
                } else {
                    (second as ActivityResultLauncher<String>).launch(Manifest.permission.ACCESS_FINE_LOCATION)
                }
            }
            // This branch matches kind 2 except that the view model is cast to NearbyViewModel.
            3 -> {
                if (ContextCompat.checkSelfPermission(fifth as Context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    val thirdValue = third as String
                    val context = fifth as Context
                    val viewModel = sixth as NearbyViewModel
                    val firstValue = fourth as String
                    val secondValue = seventh as String
                    (first as CoroutineScope).launch { viewModel.load(context, firstValue, secondValue, thirdValue) }
                } else {
                    (second as ActivityResultLauncher<String>).launch(Manifest.permission.ACCESS_FINE_LOCATION)
                }
            }
            4 -> {
                // Text that is not a number gives null, so "abc", "" and "0" all end the action
                // silently, while "12.50" goes on as 12.5.
                val amt = (first as MutableState<String>).value.toDoubleOrNull()
                if (amt != null && amt > 0.0) {
                    val title = second as MutableState<String>
                    // A blank title also stops the action, so no request is built and isAssigning
                    // stays unchanged.
                    if (!title.value.isBlank()) {
                        (sixth as MutableState<Boolean>).value = true
                        val categoryValue = (seventh as MutableState<String>).value
                        // A blank category is sent as "other"; for example "  " becomes "other",
                        // while "food" passes through unchanged.
                        val category = if (categoryValue.isBlank()) "other" else categoryValue
                        // Only the title is trimmed; notes are sent exactly as typed.
                        val description = title.value.trim()
                        val notes = (third as MutableState<String>).value
                        val date = fourth as String
                        // Every request from this action has splitView and sharedWithSquad set to
                        // true.
                        val req = ExpenseCreateRequest(category = category, amount = amt, date = date, description = description, notes = notes, splitView = true, sharedWithSquad = true)
                        (fifth as (ExpenseCreateRequest) -> Unit).invoke(req)
                    }
                }
            }
            else -> {
                // Current values of the six flows, passed to the combining function
                return (fourth as (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?).invoke(
                    (fifth as StateFlow<*>).value,
                    (first as StateFlow<*>).value,
                    (second as StateFlow<*>).value,
                    (sixth as StateFlow<*>).value,
                    (seventh as StateFlow<*>).value,
                    (third as StateFlow<*>).value
                )
            }
        }
        // Kinds 0 to 4 return Unit; only the else branch returns the combining function's result.
        return Unit
    }
}
