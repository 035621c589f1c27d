/*
 * Pairs a Resources.Theme with a resource id; equality uses both, and toString prints both.
 */
package app.keys

import android.content.res.Resources

data class ThemeKey(
    val theme: Resources.Theme,
    val resourceId: Int,
) {
    override fun toString(): String = "Key(theme=$theme, id=$resourceId)"
}
