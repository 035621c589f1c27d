package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The app's spacing steps. */
object Spacing {
    val xs = 4.dp
    val sm = 8.dp
    val md = 16.dp
    val medium: Dp = 12.dp
}
