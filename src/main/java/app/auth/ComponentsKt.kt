/*
 * Shared Compose building blocks for the auth screens. ActionCard is the full-screen gradient
 * shell: it calls ViewEffect to set the status bar icon style, then hosts a centred, width-capped
 * column headed either by an image or by Footer, followed by the caller's content. RoundedSurface,
 * TextButton, ToggleButton and RoundedPill supply styled containers and buttons, HighlightedText
 * bolds one phrase of a string resource, and createColors gives outlined text fields matching
 * colours. Apart from ActionCard's remembered scroll position, nothing here keeps state; every
 * look is derived from parameters and theme colours.
 */
package app.auth

import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import app.theme.Dimens

/**
 * Used as the maximum width of ActionCard's inner column, so on a screen wider than 480dp the
 * column stays 480dp wide and centred.
 */
val maxHeight = 480.dp

/**
 * Font family used only for the Footer text.
 */
val logo = FontFamily(Font(R.drawable.direction))

/**
 * Screen shell: enabled picks the header (image when true, spacer plus Footer when false),
 * selected turns vertical scrolling on, horizontalPadding is the image's fraction of column width
 * (0.72 of a 400dp column gives 288dp), and verticalPadding is the gap between every child of the
 * inner column.
 */
@Composable
fun ActionCard(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    selected: Boolean = true,
    horizontalPadding: Float = 0.72f,
    verticalPadding: Dp = Dimens.spacing,
    content: @Composable ColumnScope.() -> Unit
) {
    // Called first so the status bar appearance is set whenever this shell enters composition.
    ViewEffect()
    val gradient = Brush.verticalGradient(listOf(GradientStart, GradientEnd))
    // The gradient is drawn on the outer Box, outside the inset padding, so it also shows under
    // the system bars.
    Box(modifier = modifier.fillMaxSize().background(gradient)) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .then(if (selected) Modifier.verticalScroll(rememberScrollState()) else Modifier)
                .windowInsetsPadding(WindowInsets.systemBars),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // widthIn comes before fillMaxWidth, so fillMaxWidth fills only up to the 480dp cap
            // rather than the full screen.
            Column(
                modifier = Modifier
                    .widthIn(max = maxHeight)
                    .fillMaxWidth()
                    .padding(
                        horizontal = Dimens.screenHorizontalPadding,
                        vertical = Dimens.screenVerticalPadding
                    ),
                verticalArrangement = Arrangement.spacedBy(verticalPadding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (enabled) {
                    Image(
                        painter = painterResource(2131165323),
                        contentDescription = stringResource(2131886220),
                        modifier = Modifier.fillMaxWidth(horizontalPadding)
                    )
                } else {
                    // Pushes Footer down by Dimens.headerSpacing, added to the verticalPadding gap
                    // that the arrangement already inserts.
                    Spacer(Modifier.height(Dimens.headerSpacing))
                    Footer()
                }
                content()
                // Adds Dimens.spacing of bottom room after the content, on top of the arrangement
                // gap before it.
                Spacer(Modifier.height(Dimens.spacing))
            }
        }
    }
}

/**
 * Full-width card with 18dp corners, a faint outline and light shadow; padding goes on an inner
 * Box so the caller's content sits inside the border.
 */
@Composable
fun RoundedSurface(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(Dimens.cardPadding),
    content: @Composable () -> Unit
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(18.dp),
        color = PrimaryColor,
        contentColor = OnSurfaceColor,
        shadowElevation = 3.dp,
        border = BorderStroke(1.dp, OutlineColor.copy(alpha = 0.22f))
    ) {
        Box(Modifier.padding(paddingValues)) {
            content()
        }
    }
}

/**
 * Full-width outlined button whose border and label share PrimaryColor.
 */
@Composable
fun TextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = PrimaryColor),
        border = BorderStroke(1.5.dp, PrimaryColor),
        contentPadding = PaddingValues(vertical = 14.dp)
    ) {
        Text(text = text)
    }
}

/**
 * Full-width filled button; selected means work is in progress, so it shows a spinner and can't be
 * clicked.
 */
@Composable
fun ToggleButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false
) {
    // Example: enabled true and selected true gives false, so the button uses its disabled colours
    // and ignores taps.
    val enabledForClick = enabled && !selected
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabledForClick,
        shape = RoundedCornerShape(14.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = SecondaryColor,
            contentColor = PrimaryColor,
            disabledContainerColor = SecondaryColor.copy(alpha = 0.5f),
            disabledContentColor = PrimaryColor.copy(alpha = 0.7f)
        ),
        contentPadding = PaddingValues(vertical = 14.dp)
    ) {
        if (selected) {
            CircularProgressIndicator()
        } else {
            Text(text)
        }
    }
}

/**
 * Shows the privacy text centred, with the highlight phrase drawn bold in SecondaryColor.
 */
@Composable
fun HighlightedText(modifier: Modifier = Modifier) {
    val fullText = stringResource(R.string.privacy_highlighted_text)
    val highlight = stringResource(R.string.privacy_highlighted_bold)
    val annotated = buildAnnotatedString {
        // Emphasise the first case-insensitive occurrence of the highlight inside the full text
        val start = fullText.indexOf(highlight, ignoreCase = true)
        // A blank highlight would match at index 0, so it falls back to plain text; no match (-1)
        // does the same.
        if (start >= 0 && !highlight.isBlank()) {
            append(fullText.substring(0, start))
            withStyle(SpanStyle(color = SecondaryColor, fontWeight = FontWeight.Bold)) {
                // The styled span is cut from fullText, so the original casing survives: with
                // highlight "privacy policy" inside "Read our Privacy Policy", start is 9 and
                // "Privacy Policy" is bolded as written.
                append(fullText.substring(start, start + highlight.length))
            }
            append(fullText.substring(start + highlight.length))
        } else {
            append(fullText)
        }
    }
    Text(
        text = annotated,
        modifier = modifier
            .fillMaxWidth(),
        color = PrimaryColor,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium
    )
}

/**
 * Empty circular outlined surface; its size comes entirely from the caller's modifier.
 */
@Composable
fun RoundedPill(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = OutlineColor.copy(alpha = 0.16f),
        contentColor = OutlineColor,
        border = BorderStroke(1.dp, OutlineColor.copy(alpha = 0.5f))
    ) {
    }
}

/**
 * Text in the logo font at colorValue size (44sp by default), over a 120dp by 4dp rounded bar, 6dp
 * below it.
 */
@Composable
fun Footer(colorValue: TextUnit = 44.sp) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "Acme.example",
            color = PrimaryColor,
            fontSize = colorValue,
            fontFamily = logo
        )
        Spacer(Modifier.height(6.dp))
        Box(
            Modifier
                .width(120.dp)
                .height(4.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(OutlineColor)
        )
    }
}

/**
 * Sets the window's status bar icons to the light style, which suits a dark backdrop.
 */
@Composable
fun ViewEffect() {
    val view = LocalView.current
    // Keyed on Unit, so it runs once when entering composition and doesn't repeat on
    // recomposition.
    DisposableEffect(Unit) {
        // If the view's context isn't directly an Activity, the cast gives null and nothing
        // changes.
        val window = (view.context as? Activity)?.window
        if (window != null) {
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = false
        }
        // Nothing is restored on dispose, so the icon style persists after this composable leaves.
        onDispose { }
    }
}

/**
 * Text field colours with transparent containers, so the field shows whatever lies behind it;
 * focus uses FocusColor, errors use ErrorColor, and other states use OnSurfaceColor at reduced
 * alpha.
 */
@Composable
fun createColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedTextColor = OnSurfaceColor,
    unfocusedTextColor = OnSurfaceColor,
    disabledTextColor = OnSurfaceColor.copy(alpha = 0.6f),
    focusedContainerColor = Color.Transparent,
    unfocusedContainerColor = Color.Transparent,
    disabledContainerColor = Color.Transparent,
    cursorColor = FocusColor,
    errorCursorColor = ErrorColor,
    focusedBorderColor = FocusColor,
    unfocusedBorderColor = OnSurfaceColor.copy(alpha = 0.3f),
    errorBorderColor = ErrorColor,
    focusedTrailingIconColor = OnSurfaceColor.copy(alpha = 0.7f),
    unfocusedTrailingIconColor = OnSurfaceColor.copy(alpha = 0.7f),
    focusedLabelColor = FocusColor,
    unfocusedLabelColor = OnSurfaceColor.copy(alpha = 0.6f),
    errorLabelColor = ErrorColor,
    focusedPlaceholderColor = OnSurfaceColor.copy(alpha = 0.5f),
    unfocusedPlaceholderColor = OnSurfaceColor.copy(alpha = 0.5f),
    disabledPlaceholderColor = OnSurfaceColor.copy(alpha = 0.4f),
    errorPlaceholderColor = OnSurfaceColor.copy(alpha = 0.5f),
    focusedSupportingTextColor = OnSurfaceColor.copy(alpha = 0.7f),
    unfocusedSupportingTextColor = OnSurfaceColor.copy(alpha = 0.7f),
    disabledSupportingTextColor = OnSurfaceColor.copy(alpha = 0.4f),
    errorSupportingTextColor = ErrorColor
)
