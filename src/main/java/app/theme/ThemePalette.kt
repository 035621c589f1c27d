package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Equality and hashCode compare every field, so two palettes with the same key but any different
 * color are not equal.
 */
data class ThemePalette(
    val key: String,
    val nameRes: Int,
    val displayName: String,

    val isDark: Boolean,

    val primary: Color,
    val secondary: Color,
    val accent: Color,

    val background: Color,
    val surface: Color,
    val surface2: Color,

    val text: Color,
    val muted: Color,

    val success: Color,
    val warn: Color,
    val danger: Color,
    val link: Color,

    val onPrimary: Color,
    val onSecondary: Color,
    val onDanger: Color
)
