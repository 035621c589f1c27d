package app.theme

import androidx.compose.ui.unit.dp

/** The app's paddings and gaps. */
object Dimens {
    val small = 8.dp
    val medium = 16.dp
    val large = 24.dp
    val ScreenHorizontalPadding = 16.dp
    val headerPadding = 16.dp
    val screenPadding = 16.dp
    val fieldSpacing = 12.dp
    val smallSpacing = 8.dp
    val tinySpacing = 4.dp
}
