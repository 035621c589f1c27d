/*
 * A single composable draws one of four blocks chosen by an integer, reading its loosely typed
 * arguments through unchecked casts whose meaning depends on the branch. Branch 0 shows an error,
 * an empty state or a lazy list, depending on a list state and an error state. Branch 1 builds an
 * optional attachment preview row above an input row with attach, text and send controls. Branch 2
 * draws an error-coloured button, and any other value lays out an inset, animated column with an
 * optional drag handle and caller content. Callers must pass arguments of the types the chosen
 * branch casts to, or a ClassCastException is thrown during composition.
 */
package app.chat2

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.actions.RepositoryAction
import app.callbacks.TextChangeAction
import app.errors.ErrorMessage
import app.icons.emptyStateIcon
import app.layers.GraphicsLayerBlock
import app.placeholders.EmptyStateIllustration
import app.screens.ScreenSlots
import app.screens.ScreenState
import app.theme.Dimens
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope

/**
 * Renders one of several content blocks; [kind] selects the block and decides
 * how the captured values are interpreted.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun AttachmentPickerContent(
    kind: Int,
    primary: Any?,
    secondary: Any?,
    owner: Any?,
    tertiary: Any?,
    auxiliary: Any?,
    extra: Any?,
    key: Any?,
) {
    // Each branch casts the same eight parameters differently, so the argument order a caller uses
    // must match the branch chosen by kind; a mismatch fails at runtime, not at compile time.
    when (kind) {
        0 -> {
            val itemsState = primary as MutableState<List<*>>
            val errorState = secondary as MutableState<String?>
            val callbacks = owner as ChatRepository
            val label = key as String
            // The full-screen error replaces the list only when there are no items; with items
            // present the error becomes a panel above the list instead, so the existing items stay
            // visible.
            if (itemsState.value.isEmpty() && errorState.value != null) {
                val error = errorState.value
                // The value is read from the state again rather than reused from the check, and
                // the elvis falls back to a string resource if that read is null.
                val safeMessage = error ?: stringResource(2131886213)
                // The trailing integer given to RetryAction is 0 here and 1 for the panel above
                // the list, so the two retry sites pass different codes.
                ErrorMessage(safeMessage, RetryAction(callbacks, label, 0))
            } else if (itemsState.value.isEmpty()) {
                // Reached only when the list is empty and there is no error.
                EmptyStateIllustration(
                    emptyStateIcon(),
                    stringResource(2131886212),
                    message = stringResource(2131886211),
                )
            } else {
                Column(Modifier.fillMaxSize()) {
                    if (errorState.value != null) {
                        RequestPanelPlaceholder(RetryAction(callbacks, label, 1))
                    }
                    val tertiaryState = tertiary as MutableState<*>
                    val auxiliaryState = auxiliary as MutableState<*>
                    // The list content lambda is remembered with the three state objects as keys,
                    // so it is rebuilt only when a different state object is passed in, not on
                    // each change of their values.
                    val itemsContent = remember(itemsState, tertiaryState, auxiliaryState) {
                        ListItemsContent(itemsState, tertiaryState, auxiliaryState, 0)
                    }
                    // The scroll state comes from the caller through extra, so the caller owns the
                    // scroll position and this composable never creates or resets it.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = extra as LazyListState,
                        contentPadding = PaddingValues(Dimens.large, Dimens.medium, Dimens.large, Dimens.medium),
                        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
                        content = itemsContent,
                    )
                }
            }
        }
        1 -> {
            val attachmentState = primary as MutableState<String?>
            val uploadState = secondary as MutableState<Boolean>
            val callbacks = owner as ChatRepository
            val sendingState = tertiary as MutableState<Boolean>
            val launcher = auxiliary as ActivityResultLauncher<Any?>
            val textState = extra as MutableState<String>
            val label = key as String
            Column(Modifier.fillMaxWidth()) {
                val status = attachmentState.value
                // The preview row appears while uploadState is true or once attachmentState holds
                // a value; with uploadState true and no value yet, the box shows a spinner instead
                // of an image.
                if (uploadState.value || status != null) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Dimens.medium, vertical = Dimens.small),
                        horizontalArrangement = Arrangement.spacedBy(Dimens.medium),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Box(
                            modifier = Modifier
                                .size(48.dp)
                                .clip(RoundedCornerShape(8))
                                .background(MaterialTheme.colorScheme.surfaceVariant),
                            contentAlignment = Alignment.Center,
                        ) {
                            // A present value is turned into an image model by attachmentModel and
                            // cropped to fill the 48dp rounded box.
                            if (status != null) {
                                AsyncImage(
                                    model = attachmentModel(status),
                                    contentDescription = stringResource(2131886383),
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.Crop,
                                )
                            } else {
                                CircularProgressIndicator(Modifier.size(20.dp))
                            }
                        }
                        // With an attachment the text reuses the image's content description
                        // resource; while waiting it uses a different resource.
                        val statusText = if (status != null) {
                            stringResource(2131886383)
                        } else {
                            stringResource(2131889452)
                        }
                        Text(
                            text = statusText,
                            modifier = Modifier.weight(1f),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        // The remove button exists only when an attachment value is set, is
                        // disabled while isBusy reports the sending state as busy, and calls
                        // RepositoryAction with code 5 on the repository.
                        if (status != null) {
                            IconButton(
                                onClick = RepositoryAction(5, callbacks),
                                enabled = !isBusy(sendingState),
                                content = ChatInputSlots.removeAttachmentIcon,
                            )
                        }
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.medium, vertical = Dimens.medium),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.medium),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Attaching is allowed only when not busy sending, not uploading and with no
                    // current attachment, so at most one attachment is held at a time; kind 0
                    // makes FilePickerLauncher request images only.
                    IconButton(
                        onClick = FilePickerLauncher(launcher, 0),
                        enabled = !isBusy(sendingState) && !uploadState.value && attachmentState.value == null,
                        content = ChatInputSlots.attachIcon,
                    )
                    // Edits go through TextChangeAction, which also receives the repository and
                    // label, instead of writing textState directly; the field is disabled while
                    // sending and grows to at most four lines.
                    OutlinedTextField(
                        value = textState.value,
                        onValueChange = TextChangeAction(callbacks, label, textState, 2),
                        modifier = Modifier.weight(1f),
                        enabled = !isBusy(sendingState),
                        placeholder = ChatInputSlots.inputPlaceholder,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                        keyboardActions = KeyboardActions(
                            onSend = ScopedAction(callbacks, label, textState, attachmentState, sendingState, uploadState, 0),
                        ),
                        maxLines = 4,
                    )
                    // Sending needs non-blank text or an attachment and is blocked while busy or
                    // uploading; for example, text of only spaces with no attachment leaves the
                    // button disabled.
                    IconButton(
                        onClick = ClickAction(callbacks, label, textState, attachmentState, sendingState, uploadState, 0),
                        enabled = (textState.value.isNotBlank() || attachmentState.value != null) &&
                            !isBusy(sendingState) && !uploadState.value,
                    ) {
                        // What the button shows is derived from sendingState alone.
                        SendButtonContent(sendingState)
                    }
                }
            }
        }
        2 -> {
            // The button is enabled only while this state holds false.
            val enabledState = primary as MutableState<Boolean>
            val secondaryState = secondary as MutableState<*>
            val tertiaryState = tertiary as MutableState<*>
            val screenState = auxiliary as ScreenState
            val context = owner as Context
            val scope = key as CoroutineScope
            val launcher = extra as ActivityResultLauncher<Any?>
            // All six captured values go to ClickAction, and the colours use the theme's error and
            // onError pair.
            Button(
                onClick = ClickAction(secondaryState, tertiaryState, screenState, context, scope, launcher),
                enabled = !enabledState.value,
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.error,
                    contentColor = MaterialTheme.colorScheme.onError,
                ),
                content = ScreenSlots.actionButtonContent,
            )
        }
        else -> {
            // primary is called during composition to produce the insets applied as padding to the
            // full-width column.
            val windowInsets = primary as @Composable () -> WindowInsets
            val progress = secondary as Animatable<Float, AnimationVector1D>
            val insetsModifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(windowInsets())
            // GraphicsLayerBlock with code 14 wraps progress and is remembered per Animatable
            // instance, so recomposition reuses one block object for the layer.
            val layerBlock = remember(progress) { GraphicsLayerBlock(14, progress) }
            Column(insetsModifier.graphicsLayer(layerBlock)) {
                // tertiary is an optional drag handle; when it is null the handle box and its
                // semantics are skipped and only the content from extra is drawn.
                val dragHandle = tertiary as (@Composable () -> Unit)?
                if (dragHandle != null) {
                    // The three labels are resolved before the remember call so they act as its
                    // keys; new strings, as after a locale change, rebuild the semantics block.
                    val firstLabel = stringResource(2131887575)
                    val secondLabel = stringResource(2131887576)
                    val thirdLabel = stringResource(2131887578)
                    val sheetState = auxiliary as SheetState
                    val onDismissRequest = owner as () -> Unit
                    val scope = key as CoroutineScope
                    // Keyed on all six inputs, so a new sheet state, dismiss callback, scope or
                    // label creates a fresh ScopedAction with code 7.
                    val semanticsBlock = remember(sheetState, secondLabel, onDismissRequest, thirdLabel, scope, firstLabel) {
                        ScopedAction(sheetState, secondLabel, thirdLabel, firstLabel, onDismissRequest, scope, 7)
                    }
                    Box(
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .semantics(mergeDescendants = true, properties = semanticsBlock),
                    ) {
                        dragHandle()
                    }
                }
                (extra as @Composable ColumnScope.() -> Unit)(this)
            }
        }
    }
}
