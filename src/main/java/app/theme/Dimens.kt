package app.theme

import androidx.compose.ui.unit.dp

/** The app's paddings and gaps. */
object Dimens {
    val small = 8.dp
    val medium = 16.dp
    val large = 24.dp
    val ScreenHorizontalPadding = 16.dp
}
