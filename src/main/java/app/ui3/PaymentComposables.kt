/*
 * Builds the Compose screens, rows and buttons for a payments and account app, plus small helpers
 * for rounding, URL cleanup, Bundle reads, recursive deletion, mandate text and input-method
 * surrounding text. Most screen hosts follow the same pattern. They collect view-model flows into
 * State objects, start loading in a LaunchedEffect keyed on their input, and pass the State
 * objects to a content composable inside a Scaffold. Hosts with one-shot messages show them
 * through a SnackbarHostState and then acknowledge them on the view model. Saved payment methods
 * flow from PaymentMethodsList to SavedPaymentList to SavedPaymentSection, which picks the
 * trailing edit or view-more control. setSurroundingTextCompat computes the text window and
 * selection, and putSurroundingTextExtras writes the result into the EditorInfo extras.
 */
package app.ui3

import account.AccountEntry
import account.AccountEntryContent
import account.AccountScreenContent
import account.AccountTopBar
import account.AccountViewModel
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button as Material2Button
import androidx.compose.material.Icon as Material2Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme as Material2Theme
import androidx.compose.material.Text as Material2Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import arguments.FormArguments
import codes.paymentMethodCodeOf
import colors.colorFromHex
import common.ErrorBanner
import common.openAppSettings
import common.stringOrDefault
import components.BadgeContent
import components.ExpandableRowContent
import components.ItemSummaryContent
import components.LabeledTextContent
import detail.DetailContainer
import detail.DetailContent
import detail.DetailLoading
import detail.DetailViewModel
import detail.newDetailSelection
import editor.EditorContent
import editor.EditorTopBar
import editor.EditorViewModel
import elements.FormFields
import elements.LoadingIndicator
import elements.MandateTitleText
import elements.rememberEventHandler
import events.EventSink
import events.EventViewModel
import executors.ContinuationListener
import executors.DirectExecutor
import factories.FormViewModelFactory
import failures.AppException
import failures.WrappedException
import fields.FieldIdentifier
import forms.FormFieldValues
import forms.FormViewModel
import grid.GridSlotCache
import grid.MeasuredGridItem
import grid.calculateGridSlots
import icons.bulletIcon
import icons.emptyListIcon
import images.PaymentImageLoader
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine
import layouts.LazyGridLayout
import layouts.SavedPaymentMethodRow
import listing.ItemActions
import listing.ListData
import listing.ListDataContent
import listing.RefreshAction
import lists.NewPaymentMethodList
import manage.ManageInteractor
import manage.ManageTrailingContent
import mandate.MandateCloseIcon
import mandate.MandateContinueLabel
import model.ItemSummary
import app.model.UserDocument
import navigation.BackNavigator
import navigation.EmptyState
import navigation.ErrorView
import navigation.Navigator
import options.ReminderMode
import payments.SavedPaymentMethod
import profile.ProfileContent
import profile.ProfileTopBar
import app.compose.ui.ProfileViewModel
import profile.fillProfileFields
import reminders.ReminderCard
import reminders.ReminderSettingsLabel
import reminders.ReminderViewModel
import resolvable.ConcatenatedText
import resolvable.ResolvableText
import resolvable.TextReplacement
import screens.ActionContent
import screens.ActionTopBar
import screens.ActionViewModel
import screens.BalanceContent
import screens.BalanceDetailContent
import screens.BalanceDetailTopBar
import screens.BalanceDetailViewModel
import screens.BalanceTopBar
import screens.BalanceViewModel
import selection.PaymentSelection
import selection.SavedSelection
import settings.SettingsContent
import settings.SettingsTopBar
import settings.SettingsViewModel
import storage.FileStore
import storage.StoragePath
import tasks.BackgroundTask
import theme.PaymentsTheme
import theme.PaymentsThemeDefaults
import theme.paymentsColors
import theme.paymentsTypography
import utils.collectAsStateValue
import utils.resolvableString
import utils.staticText
import values.CompleteFormValues
import verticalmode.SavedPaymentMethodAction
import verticalmode.VerticalModeInteractor
import verticalmode.DisplayablePaymentMethod
import verticalmode.ManageState

/**
 * Reads the State's current value. When this is called during composition, the caller subscribes
 * to later changes of that State.
 */
fun getOrderState(state: State<UserDocument>): UserDocument = state.value

@Composable
fun SectionContainer(item: ItemSummary, onClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        ItemSummaryContent(item)
    }
}

@Composable
fun ItemLabel(text: String, count: Int?) {
    PaymentsTheme {
        Text(text = if (count != null) "$text $count" else text)
    }
}

@Composable
fun ToggleRow(entry: AccountEntry, enabled: Boolean, onToggle: () -> Unit, onLabel: () -> Unit, onExtra: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
    ) {
        AccountEntryContent(entry, onToggle, enabled, onLabel, onExtra)
    }
}

@Composable
fun SavedPaymentSection(
    paymentMethod: SavedPaymentMethod,
    savedPaymentMethodAction: SavedPaymentMethodAction,
    onViewMore: () -> Unit,
    onManage: () -> Unit,
    onEdit: (SavedPaymentMethod) -> Unit,
) {
    // The control is chosen by the enum constant's declaration position, not by its name. Ordinal
    // 1 edits this payment method, 2 calls onManage, 3 shows the view-more button, and 0 or any
    // other position shows nothing. Reordering the SavedPaymentMethodAction constants therefore
    // changes which control appears.
    when (savedPaymentMethodAction.ordinal) {
        0 -> Unit
        1 -> SavedPaymentEditButton(onClick = { onEdit(paymentMethod) })
        2 -> SavedPaymentEditButton(onClick = onManage)
        3 -> ViewMoreButton(onClick = onViewMore)
        else -> Unit
    }
}

@Composable
fun LabeledText(label: String, value: String) {
    Card {
        // LabeledTextContent takes the value before the label, the reverse of this function's own
        // parameter order.
        LabeledTextContent(value, label)
    }
}

@Composable
fun StatusMessage(isError: Boolean, text: String) {
    if (isError) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.error,
        )
    } else {
        Text(text = text)
    }
}

@Composable
fun ExpandableRow(title: String, body: String) {
    // Plain remember keeps the expanded flag only while this row stays in composition, so it
    // starts collapsed again after the row leaves and returns. The State object itself is passed
    // down so the content reads the live value.
    val expanded = remember { mutableStateOf(false) }
    // Tapping anywhere on the card flips the flag.
    Card(modifier = Modifier.fillMaxWidth().clickable { expanded.value = !expanded.value }) {
        ExpandableRowContent(body, title, expanded)
    }
}

@Composable
fun BulletList(title: String, items: List<String>) {
    // An empty list renders nothing at all: no title and no spacers.
    if (items.isEmpty()) return
    // The title has 8dp of space above it and 4dp below it, before the bullet rows.
    Spacer(Modifier.height(8.dp))
    Text(
        text = title,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.labelLarge,
    )
    Spacer(Modifier.height(4.dp))
    items.forEach { BulletItem(it) }
}

@Composable
fun BulletItem(text: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The bullet is decorative (no content description), so accessibility services read only
        // the text.
        Icon(
            imageVector = bulletIcon(),
            contentDescription = null,
            modifier = Modifier.padding(vertical = 2.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
        Text(text = text, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * Plain read of the current Boolean value; read during composition, it subscribes the caller like
 * any State read.
 */
fun getBooleanValue(state: androidx.compose.runtime.State<Boolean>): Boolean = state.value

@Composable
fun CheckboxOption(
    label: String,
    checked: Boolean,
    description: String? = null,
    enabled: Boolean = true,
    onCheckedChange: () -> Unit = {},
) {
    // The row itself is not clickable. onCheckedChange can only be reached through the trailing
    // button, which appears when the option is unchecked and has a description.
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = if (checked) "\u2713" else "\u25cb",
            color = if (checked) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = if (checked) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        // Unchecked with a description shows a button, which follows the enabled flag. Unchecked
        // without one shows a small static label. A checked option shows nothing after the label.
        if (!checked && description != null) {
            TextButton(onClick = onCheckedChange, enabled = enabled) {
                Text(text = description)
            }
        } else if (!checked) {
            Text(
                text = stringResource(2131888188),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

/**
 * Returns false when the status starts with any of the listed phrases and true otherwise. Each
 * phrase comes from a string resource, with an English fallback.
 */
fun isInactiveStatus(status: String): Boolean {
    val inactivePhrases = listOf(
        stringOrDefault(2131889059, "Complete payment to activate"),
        stringOrDefault(2131889060, "Switched to %1\$s").substringBefore('%').trim(),
        stringOrDefault(2131889056, "Subscription active"),
        stringOrDefault(2131889055, "Activating subscription…"),
        stringOrDefault(2131889057, "Subscription cancelling at end of period"),
        stringOrDefault(2131889062, "Subscription will end at the next billing date"),
        stringOrDefault(2131889061, "Subscription updated"),
        "Redirecting",
    )
    // Blank entries are skipped because an empty prefix would match every status and make the
    // result always false.
    return inactivePhrases.none { it.isNotBlank() && status.startsWith(it) }
}

// Returns the task itself when it has already completed.
suspend fun awaitTask(task: BackgroundTask): Any? {
    if (task.isComplete()) {
        return task
    }
    // Otherwise the coroutine suspends until the ContinuationListener registered on the task
    // resumes it. The value returned is whatever that listener resumes with.
    return suspendCancellableCoroutine { continuation ->
        task.addOnCompleteListener(DirectExecutor.INSTANCE, ContinuationListener(continuation))
    }
}

fun buildMandateText(
    merchantName: String,
    showDetails: Boolean,
    showNote: Boolean,
    useAch: Boolean,
    showMerchant: Boolean,
): ResolvableText {
    // Only the link target depends on useAch. The wording choice below ignores it.
    val authorization = if (useAch) {
        "https://link.com/terms/ach-authorization"
    } else {
        "https://stripe.com/ach-payments/authorization"
    }
    // The <terms> and </terms> placeholders in the resource become an anchor's opening and closing
    // tags, so the terms phrase resolves to a link.
    val replacements = listOf(
        TextReplacement("<terms>", "<a href=\"" + authorization + "\">"),
        TextReplacement("</terms>", "</a>"),
    )

    // The generic wording is used only when both showNote and showMerchant are false. Otherwise a
    // variant formatted with merchantName is used.
    var text: ResolvableText = if (!showNote && !showMerchant) {
        resolvableString(2131888867, arrayOf(), replacements)
    } else {
        resolvableString(2131888868, arrayOf(merchantName), replacements)
    }
    // When showDetails is set, a merchant-specific prefix is joined in front with a single space,
    // giving prefix + " " + body. The link replacements are not applied to the prefix.
    val prefix = if (showDetails) {
        resolvableString(2131888901, arrayOf(merchantName), emptyList())
    } else {
        null
    }
    if (prefix != null) {
        text = ConcatenatedText(ConcatenatedText(prefix, staticText(" ")), text)
    }
    return text
}

// Deletes the contents of the directory; the first failure is rethrown once all children were tried.
fun deleteRecursively(fileSystem: FileStore, directory: StoragePath) {
    // A directory that does not exist is treated as already empty and returns without error. The
    // directory itself is never deleted, only what is inside it.
    val children = try {
        fileSystem.list(directory)
    } catch (e: FileNotFoundException) {
        return
    }
    var firstException: IOException? = null
    for (child in children) {
        try {
            // Each subdirectory is emptied by the recursive call before delete is called on it. If
            // that recursion throws, the delete call for that child is skipped and the error is
            // recorded here.
            if (fileSystem.metadata(child).isDirectory) {
                deleteRecursively(fileSystem, child)
            }
            fileSystem.delete(child)
        } catch (e: IOException) {
            // Only the first IOException is kept, and later ones are dropped after their child has
            // been attempted.
            if (firstException == null) {
                firstException = e
            }
        }
    }
    if (firstException != null) {
        throw firstException
    }
}

/**
 * An AppException is returned as the same instance, and any other Throwable is wrapped. Callers
 * can then handle a single failure type.
 */
fun Throwable.asFailure(): AppException = (this as? AppException) ?: WrappedException(this)

fun <T> getParcelableCompat(bundle: Bundle, key: String, type: Class<T>): T? {
    // On API 34 and later the typed platform lookup is used.
    if (Build.VERSION.SDK_INT >= 34) {
        return bundle.getParcelable(key, type)
    }
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    val value = bundle.getParcelable<Parcelable>(key)
    // On older releases the deprecated untyped lookup is used. A missing key or a value of another
    // class yields null instead of a ClassCastException.
    return if (type.isInstance(value)) value as T else null
}

fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

/**
 * No mode is passed, so Kotlin's default synchronized lazy mode applies.
 */
fun <T> createUnsafeLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

fun normalizeUrl(url: String): String {
    val trimmed = url.trim()
    if (trimmed.isEmpty()) {
        return ""
    }
    val lowerCase = trimmed.lowercase()
    return if (lowerCase.startsWith("http://") || lowerCase.startsWith("https://")) {
        trimmed
    } else {
        "https://$trimmed"
    }
}

/**
 * packedSize holds two 32-bit ints in one Long. Vertical orientation returns the low half and
 * horizontal returns the high half. For example, a packed value of 0x00000064_000000C8 gives 200
 * for vertical and 100 for horizontal.
 */
fun getMainAxisSize(item: MeasuredGridItem, orientation: Orientation): Int {
    val size = item.packedSize
    return if (orientation == Orientation.Vertical) (size and 0xffffffffL).toInt() else (size shr 32).toInt()
}

fun String.spaceOutDigits(): String {
    // A space follows every digit, including the last one: "a12" becomes "a1 2 ". Other characters
    // are left unchanged.
    return Regex("\\d").replace(this, "$0 ")
}

/**
 * NaN throws IllegalArgumentException. Values beyond the Int range clamp to the nearest bound, so
 * 3.0e9 gives Int.MAX_VALUE. In-range values use Math.round, which rounds halves upward: 2.5 gives
 * 3 and -2.5 gives -2.
 */
fun roundToIntClamped(value: Double): Int {
    require(!value.isNaN()) { "Cannot round NaN value." }
    return when {
        value > Int.MAX_VALUE -> Int.MAX_VALUE
        value < Int.MIN_VALUE -> Int.MIN_VALUE
        else -> Math.round(value).toInt()
    }
}

fun roundFloatToInt(value: Float): Int {
    require(!value.isNaN()) { "Cannot round NaN value." }
    // Math.round on a Float already returns an Int and saturates at the Int bounds, so no explicit
    // clamp is needed once NaN is rejected.
    return Math.round(value)
}

fun roundDoubleToLong(value: Double): Long {
    require(!value.isNaN()) { "Cannot round NaN value." }
    // Math.round on a Double returns a Long and saturates at the Long bounds.
    return Math.round(value)
}

fun setSurroundingTextCompat(info: EditorInfo, sequence: CharSequence) {
    // From API 30 the platform method stores the surrounding text itself.
    if (Build.VERSION.SDK_INT >= 30) {
        info.setInitialSurroundingText(sequence)
        return
    }
    if (Build.VERSION.SDK_INT >= 30) {
        info.setInitialSurroundingText(sequence)
        return
    }
    // The initial selection may be stored in either order. selStart and selEnd are normalised so
    // that selStart <= selEnd, for example 7..3 becomes 3..7.
    val initialSelStart = info.initialSelStart
    val initialSelEnd = info.initialSelEnd
    val selStart = if (initialSelStart > initialSelEnd) initialSelEnd else initialSelStart
    val selEnd = if (initialSelStart <= initialSelEnd) initialSelEnd else initialSelStart
    val length = sequence.length
    // A negative start or an end past the text length means the selection cannot be placed, so
    // empty surrounding-text extras are written instead.
    if (selStart < 0 || selEnd > length) {
        putSurroundingTextExtras(info, null, 0, 0)
        return
    }
    // Password input types never expose their text.
    val inputType = info.inputType and 0xfff
    // inputType was masked to its class and variation bits, so flag bits do not affect this
    // comparison.
    if (inputType == 129 || inputType == 225 || inputType == 18) {
        putSurroundingTextExtras(info, null, 0, 0)
        return
    }
    // Text of up to 2048 characters is stored whole, with the original selection offsets.
    if (length <= 2048) {
        putSurroundingTextExtras(info, sequence, selStart, selEnd)
        return
    }
    // Keep at most 2048 characters around the selection, dropping selections longer than 1024.
    val selLength = selEnd - selStart
    val keptSelLength = if (selLength > 1024) 0 else selLength
    val textAfterSelection = sequence.length - selEnd
    val budget = 2048 - keptSelLength
    // Up to 80% of the budget may go before the selection, and the text after gets what is left.
    // For example, with length 5000 and selection 3000..3010 the budget is 2038. before takes
    // min(3000, 1630) = 1630 and after takes min(1990, 408) = 408. The stored text is then 2048
    // characters long, with the selection at 1630..1640.
    var afterLength = minOf(textAfterSelection, budget - minOf(selStart, (budget * 0.8).toInt()))
    var beforeLength = minOf(selStart, budget - afterLength)
    var beforeStart = selStart - beforeLength
    // If the first kept character is the low half of a surrogate pair, its high half was cut off,
    // so that character is dropped.
    if (Character.isLowSurrogate(sequence[beforeStart])) {
        beforeStart++
        beforeLength--
    }
    // A high surrogate at the very end would have lost its low half, so it is trimmed as well.
    if (Character.isHighSurrogate(sequence[selEnd + afterLength - 1])) {
        afterLength--
    }
    val newSelEnd = beforeLength + keptSelLength
    val totalLength = newSelEnd + afterLength
    // When a long selection is dropped, the text before and the text after are joined with nothing
    // between them. The selection then collapses to a cursor at beforeLength, since newSelEnd
    // equals beforeLength.
    val surroundingText = if (keptSelLength != selLength) {
        TextUtils.concat(
            sequence.subSequence(beforeStart, beforeStart + beforeLength),
            sequence.subSequence(selEnd, afterLength + selEnd),
        )
    } else {
        // A kept selection lies inside one contiguous slice, so a single subSequence covers the
        // before text, the selection and the after text.
        sequence.subSequence(beforeStart, totalLength + beforeStart)
    }
    putSurroundingTextExtras(info, surroundingText, beforeLength, newSelEnd)
}

fun putSurroundingTextExtras(info: EditorInfo, sequence: CharSequence?, head: Int, end: Int) {
    // The extras Bundle is created on first use so the puts below always have a target.
    if (info.extras == null) {
        info.extras = Bundle()
    }
    // The text is copied into a new SpannableStringBuilder, and a null sequence stores null under
    // the text key.
    val builder = if (sequence != null) SpannableStringBuilder(sequence) else null
    // The keys carry the EditorInfoCompat constant names, so EditorInfoCompat's surrounding-text
    // getters can read these values back.
    info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder)
    info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", head)
    info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", end)
}

@Composable
fun BalanceScreen(viewModel: BalanceViewModel = viewModel()) {
    // The State objects themselves are passed to BalanceContent rather than their values.
    // viewModel() resolves the instance from the nearest ViewModelStoreOwner, so the same owner
    // gives back the same view model.
    val balance = viewModel.balance.collectAsState()
    val isLoading = viewModel.isLoading.collectAsState()
    val errorMessage = viewModel.errorMessage.collectAsState()
    val transactions = viewModel.transactions.collectAsState()
    val context = LocalContext.current
    Scaffold(
        topBar = { BalanceTopBar() },
        containerColor = MaterialTheme.colorScheme.surfaceVariant,
    ) { padding ->
        BalanceContent(padding, isLoading, balance, errorMessage, viewModel, transactions, context)
    }
}

fun createBitmapPainter(bitmap: ImageBitmap, filterQuality: FilterQuality): BitmapPainter =
    BitmapPainter(bitmap, IntOffset.Zero, IntSize(bitmap.width, bitmap.height), filterQuality)

@Composable
fun ViewModelScreen(
    name: String,
    onNavigate: (String) -> Unit,
    navigator: Navigator,
    viewModel: EditorViewModel = viewModel(),
) {
    val content = viewModel.content.collectAsState()
    val isLoading = viewModel.isLoading.collectAsState()
    val isSaving = viewModel.isSaving.collectAsState()
    val errorMessage = viewModel.errorMessage.collectAsState()
    val event = viewModel.event.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // The strings are resolved here because stringResource is a composable and cannot be called
    // inside the LaunchedEffect coroutines.
    val savedMessage = stringResource(2131886486)
    val context = LocalContext.current
    val confirmText = stringResource(2131886621)
    val confirmTitle = stringResource(2131886620)
    // Loading restarts whenever name changes, and the previous load coroutine is cancelled with
    // its effect.
    LaunchedEffect(name) {
        viewModel.load(name)
    }
    // showSnackbar suspends until the snackbar is dismissed, so onEventHandled runs only after the
    // message is gone. If event changes first, this effect restarts, the coroutine is cancelled,
    // and the acknowledgement for the old event is skipped.
    LaunchedEffect(event.value) {
        if (event.value != null) {
            snackbarHostState.showSnackbar(savedMessage)
            viewModel.onEventHandled()
        }
    }
    Scaffold(
        topBar = { EditorTopBar(name) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        EditorContent(
            padding, isLoading, content, isSaving, viewModel, name, onNavigate, context, confirmTitle,
            confirmText, errorMessage,
        )
    }
}

@Composable
fun SavedPaymentEditButton(onClick: () -> Unit) {
    // clickable comes before padding, so the 4dp padding is part of the tap target. The test tag
    // identifies this control in UI tests.
    Material2Text(
        text = stringResource(2131888811),
        modifier = Modifier
            .testTag("TEST_TAG_VERTICAL_MODE_SAVED_PM_EDIT")
            .clickable(onClick = onClick)
            .padding(4.dp),
        color = Material2Theme.colors.primary,
        fontWeight = FontWeight.Medium,
        style = Material2Theme.typography.subtitle1,
    )
}

@Composable
fun PaymentLayout(
    header: () -> Unit,
    body: () -> Unit,
    footer: () -> Unit,
    viewModel: ProfileViewModel = viewModel(),
) {
    val status = viewModel.status.collectAsState()
    val document = viewModel.document.collectAsState()
    val message = viewModel.message.collectAsState()
    val isSaving = viewModel.isSaving.collectAsState()
    val errorMessage = viewModel.errorMessage.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // The snackbar is shown for each new non-null message, and onMessageShown is called once it
    // has been dismissed.
    LaunchedEffect(message.value) {
        val text = message.value
        if (text != null) {
            snackbarHostState.showSnackbar(text)
            viewModel.onMessageShown()
        }
    }
    // All form fields use rememberSaveable, so typed values survive configuration changes and
    // process recreation. isInitialized is saved with them and passed to fillProfileFields
    // together with the document.
    val firstName = rememberSaveable { mutableStateOf("") }
    val lastName = rememberSaveable { mutableStateOf("") }
    val email = rememberSaveable { mutableStateOf("") }
    val phone = rememberSaveable { mutableStateOf("") }
    val street = rememberSaveable { mutableStateOf("") }
    val city = rememberSaveable { mutableStateOf("") }
    val region = rememberSaveable { mutableStateOf("") }
    val postalCode = rememberSaveable { mutableStateOf("") }
    val country = rememberSaveable { mutableStateOf("") }
    val company = rememberSaveable { mutableStateOf("") }
    val isInitialized = rememberSaveable { mutableStateOf(false) }
    // Keyed on the document value, so the fields are refilled through fillProfileFields each time
    // a different document arrives.
    LaunchedEffect(document.value) {
        fillProfileFields(
            document, isInitialized, firstName, lastName, email, phone, street, city, region, postalCode,
            country, company,
        )
    }
    // header is a plain callback, not a composable. It is invoked from the effect each time status
    // changes to a value whose isFinished is true.
    LaunchedEffect(status.value) {
        if (status.value.isFinished) {
            header()
        }
    }
    Scaffold(
        topBar = { ProfileTopBar() },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = MaterialTheme.colorScheme.surfaceVariant,
    ) { padding ->
        ProfileContent(
            padding, status, email, footer, street, city, region, company, postalCode, country, body, viewModel,
            errorMessage, document, firstName, lastName, phone, isSaving,
        )
    }
}

@Composable
fun ErrorText(error: String, modifier: Modifier) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val typography = paymentsTypography()
    // The theme's font resource is loaded once per typography value, falling back to
    // Typeface.DEFAULT when there is no resource or loading returns null.
    val typeface = remember(typography) {
        val fontResId = typography.fontResId
        (if (fontResId != null) ResourcesCompat.getFont(context, fontResId) else null) ?: Typeface.DEFAULT
    }
    // The base small size is scaled by the theme multiplier, treated as dp and then converted to
    // sp. Converting through dp keeps the result independent of the user's font scale. For
    // example, a base of 13 with a multiplier of 1.1 gives 14.3dp.
    val fontSize = remember(typography) {
        with(density) {
            (PaymentsThemeDefaults.typography.smallFontSize.value * typography.fontSizeMultiplier).dp.toSp()
        }
    }
    Material2Text(
        text = error,
        modifier = modifier.semantics(mergeDescendants = false) { liveRegion = LiveRegionMode.Assertive },
        color = Material2Theme.colors.error,
        fontSize = fontSize,
        fontFamily = FontFamily(androidx.compose.ui.text.font.Typeface(typeface!!)),
    )
}

@Composable
fun Spacer() {
    // requiredHeight forces the dimension resource's height even if the parent's constraints are
    // smaller.
    Spacer(modifier = Modifier.requiredHeight(dimensionResource(2131100502)))
}

@Composable
fun ChipScreen(viewModel: AccountViewModel = viewModel()) {
    val entries = viewModel.entries.collectAsState()
    val isLoading = viewModel.isLoading.collectAsState()
    val errorMessage = viewModel.errorMessage.collectAsState()
    val selected = viewModel.selected.collectAsState()
    val isSaving = viewModel.isSaving.collectAsState()
    val filter = viewModel.filter.collectAsState()
    Scaffold(
        topBar = { AccountTopBar() },
        containerColor = MaterialTheme.colorScheme.surfaceVariant,
    ) { padding ->
        AccountScreenContent(padding, isLoading, errorMessage, viewModel, entries, filter, selected, isSaving)
    }
}

@Composable
fun SepaMandateDialog(text: String, acknowledgedCallback: () -> Unit, closeCallback: () -> Unit) {
    // The close button sits above the padded body. Both buttons carry test tags for UI tests.
    Column(modifier = Modifier.background(Material2Theme.colors.surface, RectangleShape)) {
        IconButton(
            onClick = closeCallback,
            modifier = Modifier.testTag("SEPA_MANDATE_CLOSE_BUTTON"),
        ) {
            MandateCloseIcon()
        }
        Column(modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp)) {
            MandateTitleText(stringResource(2131888942))
            // The resource is a format string, and the mandate text is substituted into it.
            Material2Text(
                text = stringResource(2131888981, text),
                modifier = Modifier.padding(vertical = 16.dp),
                color = paymentsColors().body,
                style = Material2Theme.typography.body1,
            )
            Material2Button(
                onClick = acknowledgedCallback,
                modifier = Modifier.fillMaxWidth().height(48.dp).testTag("SEPA_MANDATE_CONTINUE_BUTTON"),
            ) {
                MandateContinueLabel()
            }
        }
    }
}

@Composable
fun MandateSection(
    text: String?,
    isError: Boolean,
    enabled: Boolean,
    mode: ReminderMode,
    modifier: Modifier,
) {
    // A null or empty text renders nothing and returns before the view model is obtained.
    if (text.isNullOrEmpty()) return
    val viewModel: ReminderViewModel = viewModel()
    val state = viewModel.state.collectAsState()
    val context = LocalContext.current
    // Reminder state is reloaded whenever the text changes.
    LaunchedEffect(text) {
        viewModel.load(text)
    }
    val pendingAction = remember { mutableStateOf<(() -> Unit)?>(null) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        viewModel.onPermissionResult(granted, pendingAction)
    }
    // If notification permission is already granted, the action runs now. Otherwise it is stored
    // in pendingAction and the permission request is launched. The launcher's result handler then
    // gives both the grant result and that stored action to the view model.
    val requestPermission: (() -> Unit) -> Unit = { action ->
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            action()
        } else {
            pendingAction.value = action
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
    // The effect and the launcher above are registered before these early returns, so loading
    // still happens while nothing is drawn. The card appears only once a plan exists with trigger
    // "post_completion" and frequency "hourly".
    val plan = state.value.plan ?: return
    if (plan.trigger != "post_completion" || plan.frequency != "hourly") return
    Column(modifier = modifier) {
        // enable and update go through the permission gate, while disable calls the view model
        // directly.
        ReminderCard(
            plan,
            isError,
            enabled,
            state.value.option,
            state.value.isEnabled,
            { requestPermission { viewModel.enable(text, context) } },
            { option -> requestPermission { viewModel.update(option, text, context) } },
            { viewModel.disable(text) },
            Modifier.padding(horizontal = 16.dp),
        )
        val errorMessage = state.value.errorMessage
        if (errorMessage != null) {
            Text(
                text = errorMessage,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // The view model's state decides whether the app-settings button is offered under the
        // card.
        if (state.value.showSettingsButton) {
            TextButton(
                onClick = { openAppSettings(context) },
                modifier = Modifier.padding(horizontal = 16.dp),
            ) {
                ReminderSettingsLabel()
            }
        }
    }
}

@Composable
fun Badge(text: String) {
    // The colour is derived from the badge text itself. The background uses that colour at 15%
    // alpha and the content uses it at full strength.
    val color = colorFromHex(text)
    Surface(
        shape = RoundedCornerShape(999),
        color = color.copy(alpha = 0.15f),
        contentColor = color,
    ) {
        BadgeContent(text)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SectionList(data: ListData, itemActions: ItemActions, onRefresh: RefreshAction) {
    val isLoading = data.isLoading
    val items = data.items
    // The branches are checked in order. A load with no items shows a full-screen spinner, then an
    // error with no items shows the error view with refresh, then an empty list shows the empty
    // state.
    if (isLoading && items.isEmpty()) {
        LoadingIndicator(Modifier.fillMaxSize())
    } else {
        val errorMessage = data.errorMessage
        if (errorMessage != null && items.isEmpty()) {
            ErrorView(data.errorMessage, onRefresh)
        } else if (items.isEmpty()) {
            EmptyState(
                icon = emptyListIcon(),
                title = stringResource(2131886197),
                subtitle = stringResource(2131886198),
            )
        } else {
            Column(modifier = Modifier.fillMaxSize()) {
                // Once items exist, an error appears as a banner above the list instead of
                // replacing it.
                if (errorMessage != null) {
                    ErrorBanner(errorMessage)
                }
                PullToRefreshBox(
                    isRefreshing = isLoading && items.isNotEmpty(),
                    onRefresh = onRefresh,
                    modifier = Modifier.fillMaxSize(),
                ) {
                    ListDataContent(data, itemActions)
                }
            }
        }
    }
}

@Composable
fun ListItemGroup(
    columns: GridCells,
    modifier: Modifier,
    state: LazyGridState,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyGridScope.() -> Unit,
) {
    // Delegates to ClickableSelection with the platform's default overscroll effect, created by
    // rememberOverscrollEffect.
    ClickableSelection(
        columns,
        modifier,
        state,
        contentPadding,
        reverseLayout,
        verticalArrangement,
        horizontalArrangement,
        flingBehavior,
        userScrollEnabled,
        rememberOverscrollEffect(),
        content,
    )
}

@Composable
fun ClickableSelection(
    columns: GridCells,
    modifier: Modifier,
    state: LazyGridState,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    overscrollEffect: OverscrollEffect?,
    content: LazyGridScope.() -> Unit,
) {
    // The slot computation is deferred until layout supplies density and constraints. The cache is
    // rebuilt only when columns or horizontalArrangement change.
    val slots = remember(columns, horizontalArrangement) {
        GridSlotCache { density, constraints ->
            calculateGridSlots(columns, horizontalArrangement, density, constraints)
        }
    }
    LazyGridLayout(
        modifier,
        state,
        slots,
        contentPadding,
        reverseLayout,
        flingBehavior,
        userScrollEnabled,
        overscrollEffect,
        verticalArrangement,
        horizontalArrangement,
        content,
    )
}

@Composable
fun PaymentDetails(
    onAction: (String) -> Unit,
    onSelect: (String) -> Unit,
    onDismiss: (String) -> Unit,
    viewModel: SettingsViewModel = viewModel(),
) {
    val settings = viewModel.settings.collectAsState()
    val isLoading = viewModel.isLoading.collectAsState()
    val errorMessage = viewModel.errorMessage.collectAsState()
    Scaffold(
        topBar = { SettingsTopBar() },
        containerColor = MaterialTheme.colorScheme.surfaceVariant,
    ) { padding ->
        SettingsContent(padding, viewModel, isLoading, settings, errorMessage, onAction, onSelect, onDismiss)
    }
}

@Composable
fun FormSection(
    title: String,
    navigator: Navigator,
    backNavigator: BackNavigator,
    viewModel: DetailViewModel = viewModel(),
) {
    val state = viewModel.state.collectAsState()
    // The screen counts as loading only while the state is a DetailLoading instance.
    val isLoading = state.value is DetailLoading
    // The selection is saved with rememberSaveable, so it survives configuration changes.
    val selection = rememberSaveable { newDetailSelection() }
    // Every new state is reported to the navigator together with backNavigator, and the navigator
    // decides any navigation.
    LaunchedEffect(state.value) {
        navigator.onStateChanged(state.value, backNavigator)
    }
    // System back presses are routed to backNavigator instead of the default activity handling.
    BackHandler(onBack = { backNavigator.navigateBack() })
    DetailContainer {
        DetailContent(isLoading, backNavigator, selection, viewModel, title, state)
    }
}

@Composable
fun BalanceHost(onBack: () -> Unit, accountId: Long, viewModel: BalanceDetailViewModel = viewModel()) {
    val balance = viewModel.balance.collectAsState()
    val isLoading = viewModel.isLoading.collectAsState()
    val errorMessage = viewModel.errorMessage.collectAsState()
    val transactions = viewModel.transactions.collectAsState()
    val isRefreshing = viewModel.isRefreshing.collectAsState()
    val currency = viewModel.currency.collectAsState()
    // Loading restarts when accountId changes.
    LaunchedEffect(accountId) {
        viewModel.load(accountId)
    }
    Scaffold(
        topBar = { BalanceDetailTopBar() },
        containerColor = MaterialTheme.colorScheme.surfaceVariant,
    ) { padding ->
        BalanceDetailContent(
            padding, transactions, balance, viewModel, onBack, currency, isRefreshing, isLoading, errorMessage,
        )
    }
}

@Composable
fun InteractorPreview(interactor: ManageInteractor) {
    val padding = dimensionResource(2131100517)
    // The interactor's state must be a ManageState; any other type throws ClassCastException here.
    val paymentMethod = (interactor.state as ManageState).paymentMethod
    SavedPaymentMethodRow(
        paymentMethod,
        true,
        false,
        false,
        Modifier.padding(horizontal = padding),
        null,
    ) {
        // The trailing slot shows ManageTrailingContent for the same payment method and
        // interactor.
        ManageTrailingContent(paymentMethod, interactor)
    }
}

@Composable
fun ActionRow(
    viewModel: ActionViewModel = viewModel(),
    eventSink: EventSink = viewModel<EventViewModel>().sink,
) {
    val title = viewModel.title.collectAsState()
    val amount = viewModel.amount.collectAsState()
    val currency = viewModel.currency.collectAsState()
    val description = viewModel.description.collectAsState()
    val category = viewModel.category.collectAsState()
    val date = viewModel.date.collectAsState()
    val isRecurring = viewModel.isRecurring.collectAsState()
    val interval = viewModel.interval.collectAsState()
    val attachments = viewModel.attachments.collectAsState()
    val isLoading = viewModel.isLoading.collectAsState()
    val errorMessage = viewModel.errorMessage.collectAsState()
    val isSaving = viewModel.isSaving.collectAsState()
    val canSave = viewModel.canSave.collectAsState()
    val participants = viewModel.participants.collectAsState()
    val notes = viewModel.notes.collectAsState()
    val pendingEvent = viewModel.pendingEvent.collectAsState()
    // Events go through the handler built from the shared sink, and then the view model is told
    // the event was handled, which clears pendingEvent so the effect does not repeat it.
    val eventHandler = rememberEventHandler(eventSink) { event -> viewModel.onEvent(event) }
    LaunchedEffect(pendingEvent.value) {
        val event = pendingEvent.value
        if (event != null) {
            eventHandler.handle(event)
            viewModel.onEventHandled()
        }
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Plain remember means the flag is reset when this composable is recreated, so the first
    // ON_RESUME after that is skipped again.
    val isFirstResume = remember { mutableStateOf(true) }
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // The first resume only clears the flag. Each later resume, such as returning from
                // another screen, calls refresh.
                if (isFirstResume.value) {
                    isFirstResume.value = false
                } else {
                    viewModel.refresh()
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // The observer is removed when the effect leaves composition or the lifecycle owner
        // changes, so it never outlives this screen.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    Scaffold(
        topBar = { ActionTopBar() },
        containerColor = MaterialTheme.colorScheme.surfaceVariant,
    ) { padding ->
        ActionContent(
            padding, viewModel, isLoading, title, isSaving, errorMessage, amount, description, category, currency,
            date, isRecurring, attachments, notes, interval, canSave, participants,
        )
    }
}

@Composable
fun FormHost(
    title: String,
    args: FormArguments,
    enabled: Boolean,
    onFormFieldValuesChanged: (FormFieldValues?) -> Unit,
    formElements: List<Any>,
    modifier: Modifier,
) {
    // Joining the payment method code and title gives each pair its own FormViewModel in the
    // store. For example, code "card" with title "Billing" uses the key "card_Billing".
    val key = args.paymentMethodCode + "_" + title
    // A new factory is built on every recomposition, but viewModel only uses it when no instance
    // exists yet for this key.
    val factory = FormViewModelFactory(formElements, args)
    val viewModel = viewModel<FormViewModel>(key = key, factory = factory)
    val hiddenIdentifiers = viewModel.hiddenIdentifiers.collectAsStateValue()
    val lastTextFieldIdentifier = viewModel.lastTextFieldIdentifier.collectAsStateValue()
    FormContent(
        args.paymentMethodCode,
        enabled,
        onFormFieldValuesChanged,
        viewModel.completeFormValues,
        hiddenIdentifiers.value,
        viewModel.elements,
        lastTextFieldIdentifier.value,
        modifier,
    )
}

@Composable
fun FormContent(
    paymentMethodCode: String,
    enabled: Boolean,
    onFormFieldValuesChanged: (FormFieldValues?) -> Unit,
    completeFormValues: Flow<FormFieldValues?>,
    hiddenIdentifiers: Set<FieldIdentifier>,
    elements: List<Any>,
    lastTextFieldIdentifier: FieldIdentifier?,
    modifier: Modifier,
) {
    // Collection runs for as long as the payment method code stays the same and restarts when it
    // changes. Passing a new flow with the same code does not restart it. Every emission,
    // including null, is forwarded.
    LaunchedEffect(paymentMethodCode) {
        completeFormValues.collect { onFormFieldValuesChanged(it) }
    }
    FormFields(hiddenIdentifiers, enabled, elements, lastTextFieldIdentifier, modifier)
}

@Composable
fun PaymentMethodsList(interactor: VerticalModeInteractor, modifier: Modifier) {
    val context = LocalContext.current
    // The loader is created once per composition from the application context.
    val imageLoader = remember { PaymentImageLoader(context.applicationContext) }
    val state = interactor.state.collectAsStateValue()
    SavedPaymentList(
        state.value.displayablePaymentMethods as ArrayList<DisplayablePaymentMethod>,
        state.value.savedPaymentMethod,
        state.value.savedPaymentMethodAction,
        state.value.selection,
        !state.value.isProcessing,
        { interactor.onViewMore() },
        { interactor.onManageOneSavedPaymentMethod() },
        { interactor.onEditPaymentMethod(it) },
        { interactor.onSelectSavedPaymentMethod(it) },
        imageLoader,
        modifier.padding(horizontal = 20.dp).testTag("TEST_TAG_PAYMENT_METHOD_VERTICAL_LAYOUT"),
    )
}

@Composable
fun SavedPaymentList(
    paymentMethods: ArrayList<DisplayablePaymentMethod>,
    savedPaymentMethod: SavedPaymentMethod?,
    savedPaymentMethodAction: SavedPaymentMethodAction,
    selection: PaymentSelection?,
    isEnabled: Boolean,
    onViewMore: () -> Unit,
    onManage: () -> Unit,
    onEdit: (SavedPaymentMethod) -> Unit,
    onSelectSaved: (SavedPaymentMethod) -> Unit,
    imageLoader: PaymentImageLoader,
    modifier: Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        val textStyle = Material2Theme.typography.subtitle1
        val textColor = paymentsColors().subtitle
        // The saved section appears only when there is a saved method: a heading, the selectable
        // row, and a second heading above the new-method list.
        if (savedPaymentMethod != null) {
            Material2Text(
                text = stringResource(2131888963),
                modifier = Modifier.testTag("TEST_TAG_SAVED_TEXT"),
                color = textColor,
                style = textStyle,
            )
            SavedPaymentMethodRow(
                savedPaymentMethod,
                isEnabled,
                false,
                selection != null && selection is SavedSelection,
                null,
                { onSelectSaved(savedPaymentMethod) },
            ) {
                SavedPaymentSection(savedPaymentMethod, savedPaymentMethodAction, onViewMore, onManage, onEdit)
            }
            Material2Text(text = stringResource(2131888904), color = textColor, style = textStyle)
        }
        // The index is -1 when nothing is selected or a saved method is selected. Otherwise it is
        // the first method whose code matches the selection's code, or -1 if none matches. It is
        // recomputed when the selection or the list changes.
        val selectedIndex = remember(selection, paymentMethods) {
            var index = -1
            if (selection != null && selection !is SavedSelection) {
                val code = paymentMethodCodeOf(selection)
                index = paymentMethods.indexOfFirst { it.code == code }
            }
            index
        }
        NewPaymentMethodList(paymentMethods, selectedIndex, isEnabled, imageLoader)
    }
}

@Composable
fun ViewMoreButton(onClick: () -> Unit) {
    // The tag, tap target and 4dp padding wrap both the label and the arrow, so tapping either one
    // triggers onClick.
    Row(
        modifier = Modifier
            .testTag("TEST_TAG_VIEW_MORE")
            .clickable(onClick = onClick)
            .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Material2Text(
            text = stringResource(2131889013),
            color = Material2Theme.colors.primary,
            fontWeight = FontWeight.Medium,
            style = Material2Theme.typography.subtitle1,
        )
        // The arrow is decorative and has no content description. It is tinted the primary colour,
        // like the label.
        Material2Icon(
            imageVector = Icons.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = Material2Theme.colors.primary,
        )
    }
}
