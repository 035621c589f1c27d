/*
 * Holds a theme's identity and its semantic colours in one data class, and converts them to
 * Material Colors on demand. isDark chooses between darkColors and lightColors, and that choice
 * sets whether the result counts as light.
 */
package app.theme

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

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
) {
    /** The palette as Material colours: danger is the error colour, text is drawn on background and surface. */
    val materialColors: Colors
        get() = if (isDark) {
            // The arguments are positional in Material's order, so primary and secondary also fill
            // their variant slots. Colours such as accent, surface2, muted, success and link have
            // no Material slot.
            darkColors(primary, primary, secondary, secondary, background, surface, danger, onPrimary, onSecondary, text, text, onDanger)
        } else {
            lightColors(primary, primary, secondary, secondary, background, surface, danger, onPrimary, onSecondary, text, text, onDanger)
        }
}
