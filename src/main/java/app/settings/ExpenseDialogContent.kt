/*
 * Builds the body of an expense dialog's save button from eleven captured values. It pairs a
 * memoized ExpenseDialogAction for the click with a canSave flag derived from the current field
 * states. The label comes from SubmitButtonContent variant 0, which receives isEditing as its
 * compact flag and enabledState as its busy flag, so while enabledState is true the button cannot
 * save and shows its busy content.
 */
package app.settings

import Y.J3_2
import app.util.CommonUtils
import c0.X_2
import c0.k
import c0.o_2
import k0.d_2

class ExpenseDialogContent(
    private val amountState: X_2<String>,
    private val nameState: X_2<String>,
    private val categoryState: X_2<String>,
    private val dateState: X_2<String>,
    private val enabledState: X_2<Boolean>,
    private val onConfirm: Function2<*, *, *>,
    private val vendorState: X_2<String>,
    private val tagState: X_2<String>,
    private val costState: X_2<String>,
    private val onSave: () -> Unit,
    private val isEditing: Boolean
) : (o_2, Int) -> Unit {
    override fun invoke(composer: o_2, mask0: Int) {
        if ((mask0 and 0xb) == 0x2 && composer.E()) {
            composer.V()
        } else {
            composer.b0(166085616)
            // Recreate the save action only when one of its captured values changed
            val changed = composer.g(amountState) or composer.g(nameState) or composer.g(categoryState) or
                composer.g(dateState) or composer.g(enabledState) or composer.g(onConfirm) or
                composer.g(vendorState) or composer.g(tagState) or composer.g(costState) or composer.g(onSave)
            var saveAction = composer.O()
            if (changed || saveAction == k.a) {
                saveAction = ExpenseDialogAction(
                    onConfirm, amountState, nameState, categoryState, dateState,
                    enabledState, vendorState, tagState, costState, onSave, 0
                )
                composer.m0(saveAction)
            }
            composer.p(false)
            // canSave needs enabledState false, a non-blank name, a parsed amount above zero and a
            // date that parseIsoDate accepts. For example, name "Lunch" with parseAmount returning
            // 0.0 makes amountValid, and so canSave, false.
            val enabled = !enabledState.value && !nameState.value.isBlank()
            // When enabled is false, parsing is skipped and parsed stays null.
            val parsed = if (enabled) CommonUtils.parseAmount(amountState.value) else null
            val amountValid = parsed != null && parsed > 0.0
            val dateValid = amountValid && parseIsoDate(dateState.value) != null
            val canSave = enabled && amountValid && dateValid
            val isLoading = isEditing
            val action = saveAction as () -> Unit
            J3_2.b(
                action,
                null, canSave, null, null, null, null, null, null,
                d_2.f(-1178029307, composer, SubmitButtonContent(isLoading, enabledState, 0)),
                composer, 0x30000000, 0x1fa
            )
        }
    }
}
