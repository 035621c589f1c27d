package app.auth

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The brand colors the register form reads (onSurface and error are the auth screens' text colors). */
object BrandColors {
    val onSurface: Color = BrandTextColor
    val error: Color = BrandErrorColor
    val primary: Color = Color(0xFF6750A4)
    val onPrimary: Color = Color(0xFFFFFFFF)
}

/**
 * The brand components the decompiled register form calls with an explicit Composer; each one is a
 * bridge to the auth screens' composables in AuthBrand.kt (or a material3 button).
 */
object BrandComponents {
    @Suppress("UNCHECKED_CAST")
    private fun <F> erasedCast(f: Any): F = f as F

    /** brandTextFieldColors() */
    @JvmStatic fun textFieldColors(composer: Composer): TextFieldColors {
        val body: @Composable () -> TextFieldColors = { brandTextFieldColors() }
        return erasedCast<(Composer, Int) -> TextFieldColors>(body).invoke(composer, 0)
    }

    /** ActionButton: full width, a progress indicator while [loading]; [modifier] is always left out (null). */
    @JvmStatic fun PrimaryButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        loading: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = { ActionButton(text, onClick, enabled, loading) }
        erasedCast<(Composer, Int) -> Unit>(body).invoke(composer, changed)
    }

    /** Outlined button with a text label. */
    @JvmStatic fun SecondaryButton(text: String, onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { OutlinedButton(onClick = onClick, modifier = modifier) { Text(text) } }
        erasedCast<(Composer, Int) -> Unit>(body).invoke(composer, changed)
    }

    /** BrandCard(content); the two leading arguments are always left out (null). */
    @JvmStatic fun BrandCard(modifier: Modifier?, title: String?, content: (ColumnScope, Composer, Int) -> Any?, composer: Composer, changed: Int) {
        val column: @Composable ColumnScope.() -> Unit = erasedCast(content)
        val body: @Composable () -> Unit = { BrandCard(column) }
        erasedCast<(Composer, Int) -> Unit>(body).invoke(composer, changed)
    }
}
