/*
 * Maps free-text task category names to fixed colour triples (start, end, accent) and to Compose
 * gradient brushes. colorsFor normalizes the name and looks it up in the private map, returning
 * the neutral FallbackColors triple when nothing matches; gradientFor calls colorsFor, so both
 * apply the same matching rules. Some names share identical colours, such as handyman and home
 * repairs, or rides and driving, and accent equals end in every entry.
 */
package app.theme

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import java.util.Locale

/**
 * Fixed gradient colors for task categories, looked up by category name.
 */
object TaskCategoryColors {

    /**
     * colorsFor and gradientFor never read this colour, since unknown names resolve to
     * FallbackColors, so it only matters to code that reads it directly.
     */
    val DefaultColor: Color = Color(0xFF0F172AL)

    /** Canonical category → CategoryColor map. */
    private val CategoryColors: Map<String, CategoryColor> = mapOf(
        "moving" to CategoryColor(
            start = Color(0xFFFDE9D4L),
            end = Color(0xFFF5CFA8L),
            accent = Color(0xFFF5CFA8L)
        ),
        "cleaning" to CategoryColor(
            start = Color(0xFFD4F0E8L),
            end = Color(0xFF9FD9C8L),
            accent = Color(0xFF9FD9C8L)
        ),
        "yard work" to CategoryColor(
            start = Color(0xFFECFCCBL),
            end = Color(0xFFBEF264L),
            accent = Color(0xFFBEF264L)
        ),
        "tech help" to CategoryColor(
            start = Color(0xFFDBEAFEL),
            end = Color(0xFF93C5FDL),
            accent = Color(0xFF93C5FDL)
        ),
        "pet care" to CategoryColor(
            start = Color(0xFFFCE7F3L),
            end = Color(0xFFF9A8D4L),
            accent = Color(0xFFF9A8D4L)
        ),
        "handyman" to CategoryColor(
            start = Color(0xFFFEF9C3L),
            end = Color(0xFFFDE047L),
            accent = Color(0xFFFDE047L)
        ),
        "home repairs" to CategoryColor(
            start = Color(0xFFFEF9C3L),
            end = Color(0xFFFDE047L),
            accent = Color(0xFFFDE047L)
        ),
        "errands" to CategoryColor(
            start = Color(0xFFFEE2E2L),
            end = Color(0xFFFCA5A5L),
            accent = Color(0xFFFCA5A5L)
        ),
        "tutoring" to CategoryColor(
            start = Color(0xFFEDE9FEL),
            end = Color(0xFFC4B5FDL),
            accent = Color(0xFFC4B5FDL)
        ),
        "rides" to CategoryColor(
            start = Color(0xFFCFFAFEL),
            end = Color(0xFF67E8F9L),
            accent = Color(0xFF67E8F9L)
        ),
        "driving" to CategoryColor(
            start = Color(0xFFCFFAFEL),
            end = Color(0xFF67E8F9L),
            accent = Color(0xFF67E8F9L)
        ),
        "smart home" to CategoryColor(
            start = Color(0xFFE0F2FEL),
            end = Color(0xFF7DD3FCL),
            accent = Color(0xFF7DD3FCL)
        ),
        "assembly" to CategoryColor(
            start = Color(0xFFD1FAE5L),
            end = Color(0xFF6EE7B7L),
            accent = Color(0xFF6EE7B7L)
        ),
        "gardening" to CategoryColor(
            start = Color(0xFFDCFCE7L),
            end = Color(0xFF86EFACL),
            accent = Color(0xFF86EFACL)
        ),
        "delivery" to CategoryColor(
            start = Color(0xFFFFEDD5L),
            end = Color(0xFFFDBA74L),
            accent = Color(0xFFFDBA74L)
        ),
        "painting" to CategoryColor(
            start = Color(0xFFFDF4FFL),
            end = Color(0xFFE879F9L),
            accent = Color(0xFFE879F9L)
        )
    )

    /** Fallback for unknown or empty categories. */
    private val FallbackColors = CategoryColor(
        start = Color(0xFFF1F5F9L),
        end = Color(0xFFCBD5E1L),
        accent = Color(0xFFCBD5E1L)
    )

    /** Look up colors for a category by name (trimmed, case-insensitive). Returns fallback if not found. */
    fun colorsFor(raw: String?): CategoryColor {
        // Null becomes an empty string, which matches no key and so falls back. For example, "
        // Pet Care " becomes "pet care" and finds its entry. Locale.ROOT keeps lowercasing the
        // same on every device locale. Map keys must themselves be lowercase and trimmed, because
        // a key with a capital letter could never be matched.
        val normalized = (raw ?: "").trim().lowercase(Locale.ROOT)
        // A missing key makes the map lookup return null, so the elvis operator returns the single
        // shared FallbackColors instance.
        return CategoryColors[normalized] ?: FallbackColors
    }

    /** Convenience: start → end linear gradient for backgrounds/borders. */
    fun gradientFor(raw: String?): Brush {
        // Because this goes through colorsFor, null, blank or unknown names get the fallback slate
        // gradient rather than an error.
        val colors = colorsFor(raw)
        // The brush runs diagonally from Offset.Zero to Offset.Infinite, which Compose resolves to
        // the drawn area's bottom-right corner, so the gradient spans whatever size it fills. The
        // accent colour is not used here.
        return Brush.linearGradient(
            listOf(colors.start, colors.end),
            start = Offset.Zero,
            end = Offset.Infinite
        )
    }
}
