/*
 * Top-level helpers for a payments UI, in three groups: Compose widgets, StateFlow derivation
 * helpers, and small value utilities. HtmlText resolves link taps, HtmlTextImpl converts HTML
 * through parseHtmlToAnnotated and attaches local and remotely loaded inline images, and
 * LinkedTextBlock draws the text and turns taps into character offsets. TextFieldWithDecoration
 * wraps BasicTextField and draws label, placeholder and icons through TextFieldDecoration, while
 * WeightedRow lays out section fields side by side with dividers and focus directions. The
 * StateFlow helpers pair a transformed flow with a lambda that computes the current value, and the
 * remaining functions hash, copy, pad, format and classify plain values.
 */
package payments.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.widget.EdgeEffect
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import elements.SectionFieldElementUI
import errors.ApiException
import forms.FieldElement
import forms.FormTextField
import forms.IdentifierSpec
import forms.RowController
import forms.TextFieldController
import htmltext.EmbeddableImage
import htmltext.loadInlineImages
import images.ImageLoader
import images.ImageType
import images.RemoteImageContent
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import options.DisplayablePaymentMethod
import options.PaymentOptionItem
import paymentmethods.PaymentMethod
import results.Outcome
import selection.PaymentSelection
import sheet.BottomSheetState
import sheet.KeyboardHandler
import stateflows.DerivedStateFlow
import strings.DisplayText
import textfield.DecorationContent
import textfield.InputPhase
import textfield.TextFieldTransitionScope
import theme.PaymentsTheme
import graphics.draw.J_2
import graphics.draw.p_2

/**
 * Maps a failure to a short code string; the ApiException branch is tested first, so its own code
 * wins over the IOException and fallback branches.
 */
fun Throwable.errorCode(): String {
    return when (this) {
        is ApiException -> code
        is IOException -> "ioException"
        else -> "unknown"
    }
}

/**
 * Finds the list item that represents the current selection, returning the first match or null; a
 * null selection returns null without scanning.
 */
fun findSelectedItem(selection: PaymentSelection?, items: List<PaymentOptionItem>): PaymentOptionItem? {
    if (selection == null) {
        return null
    }
    // Wallet and Link selections match any item of the same kind, saved selections also need an
    // equal payment method id, and New or External selections never match, so they always yield
    // null.
    return items.firstOrNull { item ->
        when (selection) {
            is PaymentSelection.GooglePay -> item is PaymentOptionItem.GooglePay
            is PaymentSelection.Link -> item is PaymentOptionItem.Link
            is PaymentSelection.Saved -> item is PaymentOptionItem.SavedPaymentMethod &&
                selection.paymentMethod.id == item.displayableMethod.id
            is PaymentSelection.New, is PaymentSelection.External -> false
        }
    }
}

// Hashes walk the array from the end, seeded with its length + 1
fun hashBytes(bs: ByteArray?): Int {
    // A null array hashes to 0 while an empty one hashes to 1, because the seed is size + 1 and
    // the loop body never runs.
    if (bs == null) {
        return 0
    }
    var i = bs.size
    var res = i + 1
    while (--i >= 0) {
        // Multiplication wraps on Int overflow. Example for [1, 2]: res starts at 3, then 3*257
        // xor 2 = 769, then 769*257 xor 1 = 197632. Bytes are sign-extended by toInt, so -1 xors
        // in all 32 bits.
        res = res * 257 xor bs[i].toInt()
    }
    return res
}

/**
 * Same scheme as hashBytes, applied to whole Int elements: null gives 0, empty gives 1, and
 * elements are folded in from last to first.
 */
fun hashInts(iss: IntArray?): Int {
    if (iss == null) {
        return 0
    }
    var i = iss.size
    var res = i + 1
    while (--i >= 0) {
        res = res * 257 xor iss[i]
    }
    return res
}

fun hashShorts(ss: ShortArray?): Int {
    if (ss == null) {
        return 0
    }
    var i = ss.size
    var res = i + 1
    while (--i >= 0) {
        // Only the low 8 bits of each short contribute, so 0x0101 and 0x0001 fold in the same
        // value.
        res = res * 257 xor (ss[i].toInt() and 0xff)
    }
    return res
}

/**
 * Combines per-row hashes with a multiply-and-add. An empty matrix gives 0, and a null row adds 0
 * through hashShorts.
 */
fun hashShortMatrix(ss: Array<ShortArray?>): Int {
    var r = 0
    for (i in ss.indices) {
        r = r * 257 + hashShorts(ss[i])
    }
    return r
}

/**
 * Wraps a mapped flow together with a lambda that applies transform to the source's current value,
 * so the derived value can be read without collecting.
 */
fun <T, R> StateFlow<T>.mapAsStateFlow(transform: (T) -> R): StateFlow<R> {
    return DerivedStateFlow(map { transform(it) }, { transform(value) })
}

/**
 * Builds a modal sheet that starts hidden and has no half-expanded stop, and pairs it with a
 * keyboard handler.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberBottomSheetState(
    confirmValueChange: (ModalBottomSheetValue) -> Boolean = { true },
): BottomSheetState {
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        animationSpec = tween(),
        confirmValueChange = confirmValueChange,
        skipHalfExpanded = true
    )

    val keyboardHandler = rememberKeyboardHandler()

    // Remembered without keys, so the first sheet state and keyboard handler pair is kept for the
    // life of this composition.
    return remember { BottomSheetState(sheetState, keyboardHandler) }
}

@Composable
private fun rememberKeyboardHandler(): KeyboardHandler {
    // The IME bottom inset is re-read on every recomposition and pushed into the same State
    // object, so a handler remembered once still sees the current keyboard visibility.
    val isKeyboardVisible = rememberUpdatedState(WindowInsets.ime.getBottom(LocalDensity.current) > 0)
    val textInputService = LocalTextInputService.current
    // The text input service is captured only on first composition. Later changes to the
    // composition local do not reach this handler.
    return remember { KeyboardHandler(textInputService, isKeyboardVisible) }
}

/**
 * The returned flow is read-only and nothing else holds the MutableStateFlow, so its value can
 * never change.
 */
fun <T> stateFlowOf(value: T): StateFlow<T> {
    return MutableStateFlow(value).asStateFlow()
}

/**
 * Formats with one decimal, rounding half away from zero. Example: 2.46 scales to 24.6 and
 * truncates to 24; the remainder 0.6 is at least 0.5, so the result is 25 / 10 = "2.5". For -2.46
 * the result is "-2.5". NaN and the infinities return fixed words.
 */
fun formatDecimal(value: Float): String {
    if (value.isNaN()) {
        return "NaN"
    }
    if (value.isInfinite()) {
        return if (value < 0f) "-Infinity" else "Infinity"
    }
    val decimals = max(1, 0)
    val factor = 10.0.pow(decimals).toFloat()
    val scaled = value * factor
    val truncated = scaled.toInt()
    // Only the fractional part decides rounding away from zero. Truncation of scaled goes toward zero.
    val rounded = (if (abs(scaled - truncated) >= 0.5f) truncated + (if (scaled < 0f) -1 else 1) else truncated) / factor
    // decimals is always 1 here, so the Float's own toString is used, and a whole number such as
    // 3f prints as "3.0".
    return if (decimals > 0) rounded.toString() else rounded.toInt().toString()
}

/**
 * Shows styled text and reports each tap as the character offset under the finger.
 */
@Composable
fun LinkedTextBlock(
    text: AnnotatedString,
    color: Color,
    style: TextStyle,
    modifier: Modifier,
    inlineContent: Map<String, InlineTextContent>,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (Int) -> Unit,
) {
    // Holds the most recent layout, written from onTextLayout, so the tap detector can map a
    // position to an offset. A tap that lands before the first layout is ignored.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    val pressIndicator = Modifier.pointerInput(onClick) {
        // pointerInput is keyed on onClick, so a new callback restarts the gesture detector
        // instead of calling a stale lambda.
        detectTapGestures { position ->
            layoutResult.value?.let { onClick(it.getOffsetForPosition(position)) }
        }
    }
    BasicText(
        text = text,
        modifier = modifier.then(pressIndicator),
        style = style.copy(color = color),
        onTextLayout = remember(onTextLayout) {
            { result: TextLayoutResult ->
                layoutResult.value = result
                // Stores the layout before forwarding it to the caller. The wrapper is remembered
                // per onTextLayout instance so BasicText is not handed a new lambda on every
                // recomposition.
                onTextLayout(result)
            }
        },
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        inlineContent = inlineContent
    )
}

/**
 * Chooses the label and placeholder phase from focus and the displayed text, then hands colours
 * and slots to the transition that draws the decoration.
 */
@Composable
fun TextFieldDecoration(
    value: String,
    innerTextField: @Composable () -> Unit,
    visualTransformation: VisualTransformation,
    label: @Composable (() -> Unit)?,
    placeholder: @Composable (() -> Unit)?,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    singleLine: Boolean,
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    contentPadding: PaddingValues,
    colors: TextFieldColors
) {
    // The emptiness check uses the text after the visual transformation, so a transformation that
    // adds characters to an empty value makes it count as not empty.
    val transformedText = remember(value, visualTransformation) {
        visualTransformation.filter(AnnotatedString(value))
    }.text.text

    // Focus takes priority, so a focused empty field is Focused rather than UnfocusedEmpty.
    val focusState = when {
        interactionSource.collectIsFocusedAsState().value -> InputPhase.Focused
        transformedText.isEmpty() -> InputPhase.UnfocusedEmpty
        else -> InputPhase.UnfocusedNotEmpty
    }

    val labelColor: @Composable (InputPhase) -> Color = {
        colors.labelColor(enabled, isError, interactionSource).value
    }

    val typography = MaterialTheme.typography
    val subtitle1 = typography.subtitle1
    val caption = typography.caption
    // Only override the label color when exactly one of the two typography styles sets a color
    val shouldOverrideTextStyleColor =
        (subtitle1.color == Color.Unspecified && caption.color != Color.Unspecified) ||
            (subtitle1.color != Color.Unspecified && caption.color == Color.Unspecified)

    // Each of the two typography colours is replaced by the label colour only when the override
    // flag is set and that style's colour is Unspecified. Example: if subtitle1 is Unspecified and
    // caption is red, caption stays red and subtitle1 takes the label colour. If both are
    // Unspecified, both stay Unspecified.
    TextFieldTransitionScope.Transition(
        focusState,
        with(MaterialTheme.typography.caption.color) {
            if (shouldOverrideTextStyleColor && this == Color.Unspecified) labelColor(focusState) else this
        },
        with(MaterialTheme.typography.subtitle1.color) {
            if (shouldOverrideTextStyleColor && this == Color.Unspecified) labelColor(focusState) else this
        },
        labelColor,
        label != null
    ) { labelProgress, labelTextStyleColor, labelContentColor, placeholderAlpha ->
        DecorationContent(
            label = label,
            placeholder = placeholder,
            transformedText = transformedText,
            colors = colors,
            enabled = enabled,
            isError = isError,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            innerTextField = innerTextField,
            singleLine = singleLine,
            contentPadding = contentPadding,
            shouldOverrideTextStyleColor = shouldOverrideTextStyleColor,
            labelProgress = labelProgress,
            labelTextStyleColor = labelTextStyleColor,
            labelContentColor = labelContentColor,
            placeholderAlpha = placeholderAlpha
        )
    }
}

/**
 * Material-styled BasicTextField whose background, indicator line, cursor and decoration come from
 * the given TextFieldColors.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TextFieldWithDecoration(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: (@Composable () -> Unit)?,
    placeholder: (@Composable () -> Unit)?,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)?,
    isError: Boolean,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = MaterialTheme.shapes.small.copy(bottomEnd = ZeroCornerSize, bottomStart = ZeroCornerSize),
    colors: TextFieldColors
) {
    // An explicit colour in textStyle wins, and the colour set's enabled or disabled text colour
    // is used only when the style leaves it Unspecified.
    val textColor = textStyle.color.takeOrElse { colors.textColor(enabled).value }
    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))

    var textFieldModifier = with(TextFieldDefaults) {
        modifier
            .background(colors.backgroundColor(enabled).value, shape)
            .indicatorLine(enabled, isError, interactionSource, colors)
    }
    val errorMessage = stringResource(R.string.text_field_error)
    // Adds error semantics only while isError is true, using the localized message.
    if (isError) {
        textFieldModifier = textFieldModifier.semantics { error(errorMessage) }
    }

    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = textFieldModifier.defaultMinSize(
            minWidth = TextFieldDefaults.MinWidth,
            minHeight = TextFieldDefaults.MinHeight
        ),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = mergedTextStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.cursorColor(isError).value),
        decorationBox = @Composable { innerTextField ->
            TextFieldDecoration(
                value = value.text,
                innerTextField = innerTextField,
                visualTransformation = visualTransformation,
                label = label,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                singleLine = singleLine,
                enabled = enabled,
                isError = isError,
                interactionSource = interactionSource,
                contentPadding = if (label == null) {
                    // Padding depends on whether a label slot is given, because a label needs room
                    // above the text.
                    TextFieldDefaults.textFieldWithoutLabelPadding()
                } else {
                    TextFieldDefaults.textFieldWithLabelPadding()
                },
                colors = colors
            )
        }
    )
}

@Composable
fun FieldContainer(
    controller: TextFieldController,
    enabled: Boolean,
    field: FieldElement,
    modifier: Modifier,
    hiddenIdentifiers: Set<IdentifierSpec>,
    lastTextFieldIdentifier: IdentifierSpec?,
    nextFocusDirection: FocusDirection,
    previousFocusDirection: FocusDirection
) {
    // The field whose identifier equals lastTextFieldIdentifier gets the Done action, and every
    // other field gets Next. A null last identifier can only match a field whose identifier is
    // also null.
    FormTextField(
        textFieldController = controller,
        enabled = enabled,
        imeAction = if (lastTextFieldIdentifier == field.identifier) ImeAction.Done else ImeAction.Next,
        modifier = modifier,
        nextFocusDirection = nextFocusDirection,
        previousFocusDirection = previousFocusDirection
    )
}

/**
 * Provides content colour and alpha, and optionally a text style, to the content. When alpha is
 * null, the colour's own alpha is used.
 */
@Composable
fun StyledContainer(
    color: Color,
    textStyle: TextStyle? = null,
    alpha: Float? = null,
    content: @Composable () -> Unit
) {
    val styledContent: @Composable () -> Unit = {
        CompositionLocalProvider(
            LocalContentColor provides color,
            LocalContentAlpha provides (alpha ?: color.alpha),
            content = content
        )
    }
    if (textStyle != null) {
        ProvideTextStyle(textStyle, styledContent)
    } else {
        styledContent()
    }
}

/**
 * Renders HTML and, by default, opens a tapped link in an external viewer.
 */
@Composable
fun HtmlText(
    html: String,
    modifier: Modifier,
    images: Map<String, EmbeddableImage> = emptyMap(),
    color: Color,
    style: TextStyle,
    urlSpanClickable: Boolean = true,
    urlSpanStyle: SpanStyle = SpanStyle(textDecoration = TextDecoration.Underline),
    imageAlign: PlaceholderVerticalAlign = PlaceholderVerticalAlign.AboveBaseline,
    onClick: () -> Unit = {}
) {
    val context = LocalContext.current
    HtmlTextImpl(
        html = html,
        modifier = modifier,
        images = images,
        color = color,
        style = style,
        urlSpanStyle = urlSpanStyle,
        imageAlign = imageAlign,
        onClick = { text, offset ->
            val url = text.getStringAnnotations("URL", offset, offset).firstOrNull()?.item
            if (urlSpanClickable && url != null) {
                // Opens the URL found in a "URL" annotation at the tapped offset. Taps outside
                // links, or any tap when urlSpanClickable is false, go to onClick instead.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } else {
                onClick()
            }
        }
    )
}

@Composable
fun HtmlTextImpl(
    html: String,
    modifier: Modifier,
    images: Map<String, EmbeddableImage>,
    color: Color,
    style: TextStyle,
    urlSpanStyle: SpanStyle,
    imageAlign: PlaceholderVerticalAlign,
    onClick: (AnnotatedString, Int) -> Unit
) {
    val context = LocalContext.current
    // Parsing is remembered per html string inside parseHtmlToAnnotated, so recompositions with
    // the same html reuse the same AnnotatedString.
    val annotatedString = parseHtmlToAnnotated(html, images, urlSpanStyle)
    val remoteImagesLoaded = remember { mutableStateOf(false) }
    val remoteImageLoader = remember { ImageLoader(context) }

    // Local drawables are sized to the body font, keeping their aspect ratio
    val localImages = images
        .filterValues { it is EmbeddableImage.Drawable }
        .mapValues { entry ->
            val image = entry.value as EmbeddableImage.Drawable
            val painter = painterResource(image.id)
            // Each local drawable is as tall as the body1 font size and keeps its intrinsic aspect
            // ratio; a 32x16 image becomes two font sizes wide and one tall.
            val size = painter.intrinsicSize
            InlineTextContent(
                Placeholder(
                    width = MaterialTheme.typography.body1.fontSize * (size.width / size.height),
                    height = MaterialTheme.typography.body1.fontSize,
                    placeholderVerticalAlign = imageAlign
                )
            ) {
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }

    // Remembered so the LaunchedEffect below captures one stable callback that flips the loaded
    // flag.
    val onRemoteImagesLoaded = remember { { remoteImagesLoaded.value = true } }

    // Inline images with a known image suffix that are not supplied locally are loaded remotely
    val remoteAnnotations = annotatedString
        .getStringAnnotations(0, annotatedString.length)
        .filter { annotation ->
            ImageType.entries.any { type ->
                type.suffixes.any { annotation.item.contains(it, ignoreCase = true) }
            } && !images.keys.contains(annotation.item)
        }

    // Remote image contents keyed by annotation item. The map starts empty and is filled once by
    // the effect below.
    val remoteImages = remember { MutableStateFlow<Map<String, InlineTextContent>>(emptyMap()) }
    val density = LocalDensity.current
    // The effect runs only when some annotation names an image file that was not supplied locally.
    // It is keyed on the parsed text, so new HTML starts a new load.
    if (remoteAnnotations.isNotEmpty()) {
        LaunchedEffect(annotatedString) {
            remoteImages.value = loadInlineImages(remoteAnnotations, remoteImageLoader, density, imageAlign)
            onRemoteImagesLoaded()
        }
    }
    val loadedImages by remoteImages.collectAsState()

    // Text is shown while no remote images are loaded and again once the flag is set. Local and
    // remote inline contents are merged, and a remote entry replaces a local one with the same
    // key.
    if (loadedImages.isEmpty() || remoteImagesLoaded.value) {
        LinkedTextBlock(
            text = annotatedString,
            color = color,
            style = style,
            modifier = modifier.semantics(mergeDescendants = true) {},
            inlineContent = localImages + loadedImages,
            onClick = remember(annotatedString, onClick) {
                { offset: Int -> onClick(annotatedString, offset) }
            }
        )
    }
}

/**
 * Lays the visible fields of a row out side by side with equal weights and thin dividers between
 * them.
 */
@Composable
fun WeightedRow(
    enabled: Boolean,
    controller: RowController,
    hiddenIdentifiers: Set<IdentifierSpec>,
    lastTextFieldIdentifier: IdentifierSpec?
) {
    // Fields whose identifier is hidden are dropped before layout, and a row with no visible
    // fields draws nothing.
    val visibleFields = controller.fields.filter { !hiddenIdentifiers.contains(it.identifier) }

    // Shared divider height, in dp, written by every field as it is measured, so the value from
    // the last measured field wins.
    val dividerHeight = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    if (visibleFields.isNotEmpty()) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // Focus moves sideways inside the row and leaves it at its ends. With three fields,
            // the first goes Up or Right, the middle goes Left or Right, and the last goes Left or
            // Down.
            visibleFields.forEachIndexed { index, field ->
                val nextFocusDirection = if (index == visibleFields.lastIndex) {
                    FocusDirection.Down
                } else {
                    FocusDirection.Right
                }
                val previousFocusDirection = if (index == 0) {
                    FocusDirection.Up
                } else {
                    FocusDirection.Left
                }

                SectionFieldElementUI(
                    enabled,
                    field,
                    Modifier
                        .weight(1f / visibleFields.size)
                        .onSizeChanged { dividerHeight.value = with(density) { it.height.toDp() } },
                    hiddenIdentifiers,
                    lastTextFieldIdentifier,
                    nextFocusDirection,
                    previousFocusDirection
                )

                // Divider between fields, except after the last one
                if (index != visibleFields.lastIndex) {
                    Divider(
                        modifier = Modifier
                            .height(dividerHeight.value)
                            .width(PaymentsTheme.shapes.borderStrokeWidth),
                        color = PaymentsTheme.colors.componentDivider
                    )
                }
            }
        }
    }
}

/**
 * Sizes a box to the incoming constraints and lets RemoteImageContent load the URL and show
 * loading, error or image content.
 */
@Composable
fun AsyncImage(
    url: String,
    imageLoader: ImageLoader,
    modifier: Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter?,
    placeholder: Painter?,
    alignment: Alignment = Alignment.Center,
    debugMode: Boolean = false,
    errorContent: @Composable BoxWithConstraintsScope.() -> Unit = {},
    loadingContent: @Composable BoxWithConstraintsScope.() -> Unit = {}
) {
    BoxWithConstraints {
        RemoteImageContent(
            url = url,
            debugMode = debugMode,
            contentDescription = null,
            imageLoader = imageLoader,
            errorContent = errorContent,
            loadingContent = loadingContent,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale,
            colorFilter = colorFilter
        )
    }
}

/**
 * Works out a fling distance from the velocity and, when that distance is within the threshold of
 * size, passes the rounded velocity to the edge effect and returns the velocity; otherwise it
 * returns 0f.
 */
fun absorbFlingIfNeeded(effect: EdgeEffect, velocity: Float, size: Float, density: Density): Float {
    val physicalCoefficient = (density.density * 386.0878f * 160.0f * 0.84f).toDouble()
    val deceleration = (abs(velocity) * 0.35f).toDouble()
    val frictionCoefficient = J_2.a * physicalCoefficient
    val log = ln(deceleration / frictionCoefficient)
    // Algebraically equal to frictionCoefficient * (deceleration / frictionCoefficient)^(J_2.b /
    // J_2.c).
    val flingDistance = (exp(J_2.b / J_2.c * log) * frictionCoefficient).toFloat()
    val sdk = Build.VERSION.SDK_INT
    // On SDK 31 and above the threshold scales size by p_2.b(effect). Below 31 the threshold is 0,
    // so only a distance of zero or less takes this branch.
    return if (flingDistance <= (if (sdk >= 31) p_2.b(effect) else 0f) * size) {
        val velocityInt = velocity.roundToInt()
        // On SDK 31 and above onAbsorb is always called. Below 31 it is called only if the effect
        // has finished, but the velocity is returned either way.
        if (sdk >= 31) {
            effect.onAbsorb(velocityInt)
        } else if (effect.isFinished) {
            effect.onAbsorb(velocityInt)
        }
        velocity
    } else {
        0f
    }
}

// Runs the block up to the given number of times, retrying only when it is cancelled
suspend fun retryOnCancellation(times: Int, block: suspend () -> Unit) {
    for (attempt in 0 until times) {
        // A normal return ends all attempts. Any exception other than cancellation propagates at
        // once.
        try {
            block()
            // After the given number of cancellations the function returns normally without
            // rethrowing. With times <= 0 the block never runs.
            return
        } catch (e: CancellationException) {
            // try again
        }
    }
}

/**
 * Converts HTML into an AnnotatedString by copying the text between spans and turning known span
 * types into styles, inline image slots, bullets or URL annotations.
 */
@Composable
fun parseHtmlToAnnotated(
    text: String,
    images: Map<String, EmbeddableImage> = emptyMap(),
    urlSpanStyle: SpanStyle = SpanStyle(textDecoration = TextDecoration.Underline)
): AnnotatedString {
    // Legacy mode parsing is remembered per input string, and the build below is remembered per
    // parsed result.
    val spanned = remember(text) { HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY) }

    return remember(spanned) {
        buildAnnotatedString {
            var lastIndex = 0
            // Every span is returned regardless of type, and each one advances lastIndex to its
            // start, or to its end for images.
            val allSpans = spanned.getSpans(0, spanned.length, Any::class.java)

            for (span in allSpans) {
                val start = spanned.getSpanStart(span)
                val end = spanned.getSpanEnd(span)

                // Spans that start before text already copied, or at or after the end of the text,
                // are skipped entirely.
                if (lastIndex < spanned.toString().length &&
                    start < spanned.toString().length &&
                    start - lastIndex >= 0
                ) {
                    // Add the text before the span
                    append(spanned.toString().substring(lastIndex, start))

                    when (span) {
                        is StyleSpan -> {
                            when (span.style) {
                                Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                                Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                                Typeface.BOLD_ITALIC -> addStyle(
                                    SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic),
                                    start,
                                    end
                                )
                            }
                            lastIndex = start
                        }
                        is UnderlineSpan -> {
                            lastIndex = start
                            addStyle(SpanStyle(textDecoration = TextDecoration.Underline), lastIndex, end)
                        }
                        is BulletSpan -> {
                            lastIndex = start
                            // The bullet and tab are inserted before the item text, so later text
                            // in the builder sits two characters beyond the source positions used
                            // for styles.
                            append("\u2022\t")
                        }
                        is ForegroundColorSpan -> {
                            lastIndex = start
                            addStyle(SpanStyle(color = Color(span.foregroundColor)), lastIndex, end)
                        }
                        is ImageSpan -> {
                            val source = span.source
                            if (source != null) {
                                if (images.isNotEmpty()) {
                                    images.containsKey(source)
                                }
                                // The image source becomes an inline content id, which
                                // HtmlTextImpl resolves against local drawables or remote
                                // downloads, and a replacement character holds its place.
                                appendInlineContent(source, "\ufffd")
                            }
                            // Moving past the span's end drops the source character that stood for
                            // the image, so it is not copied as text.
                            lastIndex = end
                        }
                        is URLSpan -> {
                            lastIndex = start
                            addStyle(urlSpanStyle, lastIndex, end)
                            // The URL is stored under the "URL" tag that HtmlText looks up at the
                            // tapped offset.
                            addStringAnnotation("URL", span.url, lastIndex, end)
                        }
                        else -> lastIndex = start
                    }
                }
            }

            // Add any remaining text
            if (lastIndex != spanned.toString().length) {
                // Copies whatever follows the last processed span, or the whole text when no span
                // applied.
                append(spanned.toString().substring(lastIndex))
            }
        }
    }
}

/**
 * Returns true only when the block threw IllegalArgumentException and the activity was finished,
 * and false on normal completion. Other exceptions propagate.
 */
fun Activity.runOrFinish(block: () -> Unit): Boolean {
    return try {
        block()
        false
    } catch (e: IllegalArgumentException) {
        finish()
        true
    }
}

/**
 * Draws the content in a graphics layer clipped to the given shape.
 */
fun Modifier.clipWithShape(shape: Shape): Modifier {
    return this.graphicsLayer(shape = shape, clip = true)
}

/**
 * Clips to the layer bounds, using the graphicsLayer default rectangle shape.
 */
fun Modifier.clipToLayer(): Modifier {
    return this.graphicsLayer(clip = true)
}

/**
 * Shallow clone that passes null through unchanged.
 */
fun copyBytes(a: ByteArray?): ByteArray? {
    return a?.clone()
}

/**
 * Shallow clone that passes null through unchanged.
 */
fun copyShorts(a: ShortArray?): ShortArray? {
    return a?.clone()
}

/**
 * Each combineAsStateFlow overload joins the combined flow with a lambda that applies transform to
 * the sources' current values, so the result can be read without collecting.
 */
fun <T1, T2, R> combineAsStateFlow(
    flow1: StateFlow<T1>,
    flow2: StateFlow<T2>,
    transform: (T1, T2) -> R
): StateFlow<R> {
    return DerivedStateFlow(
        combine(flow1, flow2, transform),
        { transform(flow1.value, flow2.value) }
    )
}

fun <T1, T2, T3, R> combineAsStateFlow(
    flow1: StateFlow<T1>,
    flow2: StateFlow<T2>,
    flow3: StateFlow<T3>,
    transform: (T1, T2, T3) -> R
): StateFlow<R> {
    return DerivedStateFlow(
        combine(flow1, flow2, flow3, transform),
        { transform(flow1.value, flow2.value, flow3.value) }
    )
}

@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, R> combineAsStateFlow(
    flow1: StateFlow<T1>,
    flow2: StateFlow<T2>,
    flow3: StateFlow<T3>,
    flow4: StateFlow<T4>,
    flow5: StateFlow<T5>,
    transform: (T1, T2, T3, T4, T5) -> R
): StateFlow<R> {
    // The list-based combine delivers values in the order the flows are listed, which is what
    // makes each indexed cast line up with its type parameter.
    return DerivedStateFlow(
        combine(listOf(flow1, flow2, flow3, flow4, flow5)) { values ->
            transform(
                values[0] as T1,
                values[1] as T2,
                values[2] as T3,
                values[3] as T4,
                values[4] as T5
            )
        },
        { transform(flow1.value, flow2.value, flow3.value, flow4.value, flow5.value) }
    )
}

/**
 * Four-source version of the same pairing of a combined flow and a current-value lambda.
 */
fun <T1, T2, T3, T4, R> combineAsStateFlow(
    flow1: StateFlow<T1>,
    flow2: StateFlow<T2>,
    flow3: StateFlow<T3>,
    flow4: StateFlow<T4>,
    transform: (T1, T2, T3, T4) -> R
): StateFlow<R> {
    return DerivedStateFlow(
        combine(flow1, flow2, flow3, flow4, transform),
        { transform(flow1.value, flow2.value, flow3.value, flow4.value) }
    )
}

// Prefixes a "0" unless the input is blank, starts with 0, or starts with 1 followed by 0..2
fun padExpiryMonth(input: String): String {
    var padded: String? = "0$input"
    // Examples: "5" becomes "05" and "13" becomes "013", while "", "0", "1", "12" and "09" are
    // returned unchanged. When the input starts with '1' and is longer than one character, the
    // second character must be a digit, because digitToInt throws otherwise.
    if (input.isBlank() || input[0] == '0' || input[0] == '1') {
        if (input.length > 1 && input[0] == '1') {
            if (input[1].digitToInt() <= 2) {
                padded = null
            }
        } else {
            padded = null
        }
    }
    return padded ?: input
}

// Copies the bytes between offset 4 and the given end
fun copyAfterPrefix(end: Int, data: ByteArray): ByteArray {
    // end must be at least 4, otherwise this throws. Example: end = 10 gives a 6-byte result.
    val newLength = end - 4
    if (newLength < 0) {
        throw IllegalArgumentException(" > $end")
    }
    val result = ByteArray(newLength)
    // If data is shorter than end, only the available bytes are copied and the tail stays zero:
    // end = 10 with 8 bytes of data copies data[4..7] and leaves 2 zeros. data shorter than 4
    // bytes makes the copy length negative, and arraycopy throws.
    System.arraycopy(data, 4, result, 0, min(data.size - 4, newLength))
    return result
}

/**
 * Builds the option list in a fixed order: add-card first, then the wallet and Link entries when
 * enabled, then saved methods in input order.
 */
fun buildPaymentOptionItems(
    paymentMethods: List<PaymentMethod>,
    showGooglePay: Boolean,
    showLink: Boolean,
    nameProvider: (String?) -> DisplayText,
    canRemovePaymentMethods: Boolean,
    isEditable: Boolean
): List<PaymentOptionItem> {
    val staticItems = listOfNotNull(
        PaymentOptionItem.AddCard,
        if (showGooglePay) PaymentOptionItem.GooglePay else null,
        if (showLink) PaymentOptionItem.Link else null
    )
    // Each saved method is named by nameProvider from its type code, which is null when the method
    // has no type.
    val savedItems = paymentMethods.map { paymentMethod ->
        PaymentOptionItem.SavedPaymentMethod(
            DisplayablePaymentMethod(nameProvider(paymentMethod.type?.code), paymentMethod, isEditable),
            canRemovePaymentMethods
        )
    }
    return staticItems + savedItems
}

/**
 * Returns the outcome as Success, or null for any other kind.
 */
fun Outcome.asSuccess(): Outcome.Success? {
    return this as? Outcome.Success
}

@OptIn(ExperimentalCoroutinesApi::class)
fun <T, R> StateFlow<T>.flatMapLatestAsStateFlow(transform: (T) -> StateFlow<R>): StateFlow<R> {
    // Collection follows the inner flow for the latest outer value and drops the previous one. The
    // value lambda calls transform again on the current outer value each time it runs.
    return DerivedStateFlow(flatMapLatest { transform(it) }, { transform(value).value })
}
