package app.theme

import androidx.compose.ui.graphics.Color

/** Colors of one task category: a start → end gradient and an accent. */
data class CategoryColor(
    val start: Color,
    val end: Color,
    val accent: Color,
)
