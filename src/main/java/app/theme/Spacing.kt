package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing steps of the app's layouts. */
object Spacing {
    val medium: Dp = 12.dp
}
