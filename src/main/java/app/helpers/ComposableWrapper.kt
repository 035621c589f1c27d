/*
 * Packs one of thirty composable calls, chosen by caseIndex, with its two arguments and a flags
 * word into a single function object that takes a Composer and an Int. When invoked, it casts the
 * stored arguments to the types that branch expects and calls that composable again with the
 * stored flags. The secondary constructors fill the same four fields, and one of them fixes
 * caseIndex at 4 for IndicatorContent. Each caseIndex must be paired with arguments of matching
 * types, since a mismatch fails at the cast.
 */
package app.helpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ProvideAndroidCompositionLocals
import app.compose.ui.EmailChangeViewModel
import app.indicator.IndicatorContent
import app.location.share.ItemModel
import app.model.CommunityPost
import app.model.DirectInvoice
import app.model.ReceiptDoc
import app.notifications.NotificationItem
import app.notifications.NotificationsViewModel
import app.payment.ui.ScaffoldStateHolder
import app.payments.sheet.PaymentMethodsSheetState
import app.paymentsheet.ui.EmailMessageItem
import app.paymentsheet.ui.FormContainer
import app.receipt.ReceiptViewModel
import app.schedule.ScheduleViewModel
import app.settings2.PrivacySettingsViewModel
import app.ui.common.ComposeOwnerSpec
import app.ui.payment.HistoryScreen
import ca.telbetec.mobile.network.EmailMessage
import kotlin.jvm.internal.Lambda

/**
 * caseIndex picks the branch in invoke: values 0 to 28 each have their own branch, and every other
 * value, negative ones included, falls to BankAccountContent. firstArg and secondArg are typed
 * Any? so one class can carry every argument pair.
 */
class ComposableWrapper(
    val flags: Int,
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Lambda<Unit>(2), kotlin.jvm.functions.Function2<Any?, Any?, Unit> {
    /**
     * p1 must be the active Composer and p2 a Number holding the incoming changed bits, or the
     * casts below throw.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        // Only branch 4 reads these incoming bits, and every other branch gets the value computed
        // from the stored flags.
        val changedBits = (p2 as Number).toInt()
        // Restarted calls get the stored flags with the force bit set
        val changed = updateChangedFlags(flags or 1)
        // For example, stored flags 6 become 7 after the or with 1, then updateChangedFlags
        // adjusts them, and that same value goes to whichever branch caseIndex picks.
        when (caseIndex) {
            0 -> SendRequestScreen(
                firstArg as () -> Unit,
                secondArg as SendRequestJob,
                composer,
                changed
            )

            1 -> HelperListScreen(
                firstArg as kotlin.jvm.functions.Function1<Any?, Unit>,
                secondArg as ExpenseViewModel,
                composer,
                changed
            )

            2 -> TaskPickerContent(
                firstArg as () -> Unit,
                secondArg as AuthViewModel,
                composer,
                changed
            )

            3 -> SheetScreen(
                firstArg as kotlin.jvm.functions.Function1<Any?, Unit>,
                secondArg as HelperActionCallbacks,
                composer,
                changed
            )

            // The first argument is false only when the low two bits equal 2, as with changedBits
            // 6, since 6 and 3 is 2. Content then gets the raw stored flags, not the value the
            // other branches use.
            4 -> if (composer.shouldExecute((changedBits and 3) != 2, changedBits and 1)) {
                (firstArg as IndicatorContent).Content(flags, composer, secondArg)
            } else {
                // Skipping keeps the group's earlier output without calling Content.
                composer.skipToGroupEnd()
            }
            // Branches 5, 6, 7, 9 and 20 call an extension on secondArg and pass firstArg as its
            // lambda, which matches the pairing the first secondary constructor takes.
            5 -> (secondArg as EmailMessage).EmailMessageItem(firstArg as () -> Unit, composer, changed)
            6 -> (secondArg as CommunityPost).CommunityPostCard(firstArg as () -> Unit, composer, changed)
            7 -> (secondArg as HomeLocalContextUiState).HomeLocalContextBadge(firstArg as () -> Unit, composer, changed)
            8 -> showViewModelScreen(
                firstArg as String,
                secondArg as InvoiceScreenState,
                composer,
                changed
            )

            9 -> (secondArg as DirectInvoice).FormContainer(firstArg as () -> Unit, composer, changed)
            10 -> AddPaymentMethodForm(
                firstArg as ScaffoldStateHolder,
                secondArg as Modifier,
                composer,
                changed
            )

            11 -> PaymentMethodSelector(
                firstArg as PaymentMethodSelectionState,
                secondArg as kotlin.jvm.functions.Function1<Any?, Unit>,
                composer,
                changed
            )

            12 -> PaymentProgressIndicator(firstArg as PaymentProgressState, secondArg as Modifier, composer, changed)
            13 -> HeaderSection(
                firstArg as ComposeOwnerSpec,
                secondArg as kotlin.jvm.functions.Function2<Composer, Int, Unit>,
                composer,
                changed
            )

            14 -> HeaderBorder(firstArg as ComposeBorder, secondArg as HeaderBorderStyle, composer, changed)
            15 -> PaymentMethodsScreen(
                firstArg as String,
                secondArg as Int?,
                composer,
                changed
            )

            16 -> ShareLocationContent(firstArg as ShareLocationState, secondArg as List<ItemModel>, composer, changed)
            17 -> MenuItemRow(
                firstArg as MenuItem2,
                secondArg as kotlin.jvm.functions.Function2<Composer, Int, Unit>,
                composer,
                changed
            )
            18 -> SelectionRow(
                firstArg as SelectionDragger,
                secondArg as kotlin.jvm.functions.Function2<Composer, Int, Unit>,
                composer,
                changed
            )

            19 -> NotificationsList(
                firstArg as NotificationsViewModel,
                secondArg as kotlin.jvm.functions.Function1<Any?, Unit>,
                composer,
                changed
            )

            20 -> (secondArg as NotificationItem).NotificationRow(firstArg as () -> Unit, composer, changed)
            21 -> PaymentMethodsList(firstArg as PaymentMethodsSheetState, secondArg as Modifier, composer, changed)
            // The view and content lambda go unchanged to ProvideAndroidCompositionLocals, the
            // only framework composable in this dispatch.
            22 -> ProvideAndroidCompositionLocals(
                firstArg as AndroidComposeView,
                secondArg as kotlin.jvm.functions.Function2<Composer, Int, Unit>,
                composer,
                changed
            )
            23 -> EmailChangeContent(
                firstArg as () -> Unit,
                secondArg as EmailChangeViewModel,
                composer,
                changed
            )

            24 -> HistoryScreen(
                firstArg as kotlin.jvm.functions.Function1<Any?, Unit>,
                secondArg as ReceiptViewModel,
                composer,
                changed
            )

            25 -> ResultScreen(
                firstArg as kotlin.jvm.functions.Function1<Any?, Unit>,
                secondArg as ReceiptScreenState,
                composer,
                changed
            )

            // Unlike its neighbours, this call passes secondArg before firstArg.
            26 -> TransactionItem(secondArg as ReceiptDoc, firstArg as () -> Unit, composer, changed)
            27 -> SettingsScreen(firstArg as () -> Unit, secondArg as ComposeSettingsState, composer, changed)
            28 -> ScheduleScreen(
                firstArg as kotlin.jvm.functions.Function1<Any?, Unit>,
                secondArg as ScheduleViewModel,
                composer,
                changed
            )

            else -> BankAccountContent(
                firstArg as () -> Unit,
                secondArg as PrivacySettingsViewModel,
                composer,
                changed
            )
        }
    }

    /**
     * Takes the receiver argument first and the lambda second, then stores them in primary order
     * so secondArg stays the receiver.
     */
    constructor(secondArg: Any?, firstArg: () -> Unit, flags: Int, caseIndex: Int) : this(
        flags,
        caseIndex,
        firstArg,
        secondArg
    )

    /**
     * Fixes caseIndex at 4, so invoke calls IndicatorContent.Content with flags and secondArg.
     */
    constructor(flags: Int, firstArg: IndicatorContent, secondArg: Any?) : this(flags, 4, firstArg, secondArg)
}
