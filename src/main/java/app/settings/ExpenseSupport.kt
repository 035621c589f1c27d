/*
 * Holds the expense category list and three UI functions built from composer calls.
 * `ExpensesScreen` obtains a `PayoutViewModel` (or uses the caller's), passes six of its
 * properties through `c0.b_2.n`, keeps dialog, selection and pending state, and hands all of them
 * to `ComposeContentLambda` inside `Y.O3_2.a`. `ExpenseSheet` seeds one state per form field from
 * an optional `Expense` and wires confirm, dismiss, title and body lambdas into `Y.J3_2.a`.
 * `categoryLabel` maps a category key to a string resource.
 */
package app.settings

import app.R
import app.auth.TitleContentLambda
import app.auth.ToggleContentLambda
import app.common.DismissAction
import app.forms.ExpenseFormInit
import app.model.Expense
import app.onboarding.ComposeContentLambda
import app.onboarding.RecomposeScreenCall
import app.ui.RecomposeCall
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * These nine keys match the nine cases in `categoryLabel`, so each entry gets a resource label.
 */
@JvmField
val categories: List<String> = listOf(
    "transportation",
    "supplies",
    "equipment",
    "communication",
    "marketing",
    "insurance",
    "fees",
    "meals",
    "other"
)

fun ExpensesScreen(viewModel: PayoutViewModel?, composer: c0.o_2, changed: Int) {
    composer.d0(-1345406995)
    val screenViewModel: PayoutViewModel?
    if ((((changed or 2) and 0xb) == 2) && composer.E()) {
        composer.V()
        screenViewModel = viewModel
    } else {
        composer.X()
        // With bit 0 set and `C()` false, the caller's `viewModel` is kept. Otherwise a new
        // instance is obtained below and the parameter is not used.
        if ((changed and 1) != 0 && !composer.C()) {
            composer.V()
            screenViewModel = viewModel
        } else {
            composer.c0(1890788296)
            val owner = g2.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = Z2.n_2.t(owner, composer)
            composer.c0(1729797275)
            // Extras come from `owner.f()` only when the owner is an `androidx.lifecycle.p_2`;
            // otherwise `f2.a_2.b` is used.
            val extras = if (owner is androidx.lifecycle.p_2) owner.f() else f2.a_2.b
            val created = Z6.j_2.R(PayoutViewModel::class.java, owner, null, factory, extras, composer)
            composer.p(false)
            composer.p(false)
            screenViewModel = created as PayoutViewModel
        }
        composer.q()
        // Both branches above assign `screenViewModel`. A null parameter reaching the keep path
        // fails here.
        val vm = screenViewModel!!
        val payoutsState = c0.b_2.n(vm.payouts, composer, 8)
        val currenciesState = c0.b_2.n(vm.currencies, composer, 8)
        val selectedCodeState = c0.b_2.n(vm.selectedCode, composer, 8)
        val busyState = c0.b_2.n(vm.isBusy, composer, 8)
        val errorState = c0.b_2.n(vm.error, composer, 8)
        val amountState = c0.b_2.n(vm.amount, composer, 8)
        val dialogState = Z.X_2.c0(
            arrayOf<Any>(),
            null,
            null,
            ExpenseSaveableDefaults.screenDialogInit,
            composer,
            3080,
            6
        ) as c0.X_2<*>
        composer.b0(-23098010)
        var selectedHolder = composer.O()
        val empty = c0.k.a
        // The selected-expense and pending holders start as null once and are reused on later
        // passes through `O()`.
        if (selectedHolder === empty) {
            selectedHolder = c0.b_2.x(null)
            composer.m0(selectedHolder)
        }
        val selectedExpenseState = selectedHolder as c0.X_2<*>
        var pendingHolder = S.y1_2.f(-23095802, composer, false)
        if (pendingHolder === empty) {
            pendingHolder = c0.b_2.x(null)
            composer.m0(pendingHolder)
        }
        val pendingState = pendingHolder as c0.X_2<*>
        composer.p(false)
        val containerColor = (composer.k(Y.s0_2.a) as Y.q0_2).r
        // The top bar is `ExpenseComposableSingletons.topBar`, another slot toggles `dialogState`,
        // and the body gets every state plus `vm`.
        Y.O3_2.a(
            null,
            ExpenseComposableSingletons.topBar,
            null,
            null,
            k0.d_2.f(-1906720378, composer, ToggleContentLambda(dialogState, 20)),
            0,
            containerColor,
            0L,
            null,
            k0.d_2.f(
                1414130110,
                composer,
                ComposeContentLambda(
                    dialogState,
                    busyState,
                    payoutsState,
                    errorState,
                    vm,
                    amountState,
                    selectedCodeState,
                    selectedExpenseState,
                    pendingState,
                    currenciesState
                )
            ),
            composer,
            805330992,
            429
        )
    }
    // Registers `RecomposeScreenCall` only when `u()` is non-null. It passes the resolved view
    // model, not necessarily the original parameter, together with the same `changed`.
    composer.u()?.d = RecomposeScreenCall(screenViewModel, changed, 14)
}

fun ExpenseSheet(
    categories: List<*>,
    expense: Expense?,
    onDismiss: Function0<*>,
    onSave: Function2<*, *, *>,
    composer: c0.o_2,
    changed: Int
) {
    composer.d0(229821645)
    // Each form field gets its own state seeded from `expense` through `ExpenseFieldInit` with a
    // distinct index. The category state uses `ExpenseFormInit`, which also receives `categories`.
    val headlineState = Z.X_2.c0(arrayOf<Any>(), null, null, ExpenseFieldInit(3, expense), composer, 8, 6) as c0.X_2<*>
    val amountState = Z.X_2.c0(arrayOf<Any>(), null, null, ExpenseFieldInit(0, expense), composer, 8, 6) as c0.X_2<*>
    val dateState = Z.X_2.c0(arrayOf<Any>(), null, null, ExpenseFieldInit(1, expense), composer, 8, 6) as c0.X_2<*>
    val categoryState = Z.X_2.c0(arrayOf<Any>(), null, null, ExpenseFormInit(expense, 2, categories), composer, 8, 6) as c0.X_2<*>
    val vatState = Z.X_2.c0(arrayOf<Any>(), null, null, ExpenseFieldInit(4, expense), composer, 8, 6) as c0.X_2<*>
    val profileState = Z.X_2.c0(arrayOf<Any>(), null, null, ExpenseFieldInit(2, expense), composer, 8, 6) as c0.X_2<*>
    composer.b0(308969554)
    var menuHolder = composer.O()
    val empty = c0.k.a
    // The menu and picker flags both start false and are created only on the first pass.
    if (menuHolder === empty) {
        menuHolder = c0.b_2.x(false)
        composer.m0(menuHolder)
    }
    val menuExpandedState = menuHolder as c0.X_2<*>
    var pickerHolder = S.y1_2.f(308971506, composer, false)
    if (pickerHolder === empty) {
        pickerHolder = c0.b_2.x(false)
        composer.m0(pickerHolder)
    }
    val pickerVisibleState = pickerHolder as c0.X_2<*>
    composer.p(false)
    val confirmState = Z.X_2.c0(
        arrayOf<Any>(),
        null,
        null,
        ExpenseSaveableDefaults.dialogFlagInit,
        composer,
        3080,
        6
    ) as c0.X_2<*>
    val messageState = Z.X_2.c0(
        arrayOf<Any>(),
        null,
        null,
        ExpenseSaveableDefaults.dialogMessageInit,
        composer,
        3080,
        6
    ) as c0.X_2<*>
    // A non-null `expense` marks edit mode, which is passed to the title and the confirm button.
    val isEditing = expense != null
    composer.b0(308983986)
    val confirmChanged = composer.g(confirmState)
    // Example: changed=0x100 gives `(changed and 0x180)==256`, which is true. changed=0 gives
    // `0x180 > 256`, so `g(onDismiss)` decides. changed=0x180 gives false for both parts, leaving
    // only `confirmChanged`.
    val dismissChanged =
        (((changed and 0x380) xor 0x180) > 256 && composer.g(onDismiss) || (changed and 0x180) == 256) or confirmChanged
    var dismissHolder = composer.O()
    // The `DismissAction` is rebuilt only when `onDismiss` or the confirm state is reported
    // changed, or on the first pass.
    if (dismissChanged || dismissHolder === empty) {
        dismissHolder = DismissAction(onDismiss, confirmState, 1)
        composer.m0(dismissHolder)
    }
    val onDismissRequest = dismissHolder as Function0<*>
    composer.p(false)
    // The confirm button receives every field state, `onSave`, `onDismiss` and the edit flag. The
    // dismiss button shares `confirmState` with `onDismissRequest`.
    Y.J3_2.a(
        onDismissRequest,
        k0.d_2.f(
            -136818923,
            composer,
            ExpenseConfirmButton(
                amountState,
                headlineState,
                profileState,
                messageState,
                confirmState,
                onSave,
                categoryState,
                dateState,
                vatState,
                onDismiss,
                isEditing
            )
        ),
        null,
        k0.d_2.f(-292799465, composer, ExpenseDismissButton(onDismiss, confirmState, 0)),
        null,
        k0.d_2.f(-448780007, composer, TitleContentLambda(1, isEditing)),
        k0.d_2.f(
            -526770278,
            composer,
            ExpenseDialogText(
                headlineState,
                amountState,
                dateState,
                profileState,
                pickerVisibleState,
                menuExpandedState,
                categoryState,
                categories,
                vatState,
                messageState
            )
        ),
        null,
        0L,
        0L,
        0L,
        0L,
        0.0f,
        null,
        composer,
        1772592,
        0,
        16276
    )
    // Registers `RecomposeCall` with the original four arguments and `changed` when `u()` is
    // non-null.
    composer.u()?.d = RecomposeCall(categories, expense, onDismiss, onSave, changed, 8)
}

fun categoryLabel(category: String?, composer: c0.o_2): String {
    composer.b0(-1401201097)
    // Null or blank input returns "" after closing the one `b0` group. Example: "   " yields "".
    if (category != null && !category.isBlank()) {
        // Matching ignores case and surrounding spaces. Example: " Meals " becomes "meals" and
        // resolves to `R.string.category_meals`.
        val key = category.trim().lowercase()
        composer.b0(-1277291830)
        val resId = when (key) {
            "supplies" -> R.string.category_supplies
            "communication" -> R.string.category_communication
            "marketing" -> R.string.category_marketing
            "fees" -> R.string.category_fees
            "insurance" -> R.string.category_insurance
            "meals" -> R.string.category_meals
            "other" -> R.string.category_other
            "equipment" -> R.string.category_equipment
            "transportation" -> R.string.category_transportation
            else -> {
                // Unknown categories fall back to the raw value
                val fallback = Z3.l.q(category, composer)
                // Two `p(false)` calls close both `b0` groups opened above, matching the two on
                // the resource path.
                composer.p(false)
                composer.p(false)
                return fallback
            }
        }
        composer.p(false)
        // The resource id is turned into text by `Q5.b_2.R` before the outer group is closed.
        val label = Q5.b_2.R(resId, composer)
        composer.p(false)
        return label
    } else {
        composer.p(false)
        return ""
    }
}

