/*
 * Lets ordinary code that already holds a Composer call foundation and Material3 composables, with
 * the library's own parameters and defaults. Each bridge wraps the library call in a @Composable
 * lambda, casts that lambda to the (Composer, Int) function shape a composable lambda has at run
 * time, and invokes it with the caller's composer and change bits, so the call's groups land at
 * the caller's current position in the composition. Slot arguments arrive in that same run-time
 * shape, or as (Scope, Composer, Int) for scoped content, and are cast back into composable
 * lambdas. Nothing here holds state, and every bridge must be called while its composer is
 * composing. The file-wide opt-in is needed for the experimental ExposedDropdownMenuBox API.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.auth

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Composer bridges: the decompiled register form (non-@Composable code with an explicit Composer)
 * reaches each library composable through one function here, with the library's own parameters
 * and defaults (see shared/recipe/RECIPE2.md part 2).
 */
object ComposerBridge {
    /**
     * The cast is erased, so nothing is checked here. A lambda of the wrong shape fails only
     * later, when it is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <F> erasedCast(f: Any): F = f as F

    /** Slot lambdas of the decompiled code are (Composer, Int) -> Unit objects. */
    private fun slot(f: ((Composer, Int) -> Any?)?): (@Composable () -> Unit)? = f?.let { erasedCast(it) }

    /** androidx.compose.ui.res.stringResource(id) */
    @JvmStatic fun stringResource(id: Int, composer: Composer, changed: Int): String {
        // The string is read inside the lambda because stringResource reads the composition's
        // resources and can only run while composing.
        val body: @Composable () -> String = { stringResource(id) }
        // The lambda has no parameters of its own, so the caller's change bits are passed through
        // unchanged, and its groups join the caller's composition in place.
        return erasedCast<(Composer, Int) -> String>(body).invoke(composer, changed)
    }

    /** androidx.compose.ui.res.stringResource(id, vararg formatArgs) */
    @JvmStatic fun stringResource(id: Int, formatArgs: Array<Any>, composer: Composer, changed: Int): String {
        // The spread hands the array's elements to the vararg one by one. For example,
        // arrayOf("Ana") fills the first format placeholder of the resource.
        val body: @Composable () -> String = { stringResource(id, *formatArgs) }
        return erasedCast<(Composer, Int) -> String>(body).invoke(composer, changed)
    }

    /** MaterialTheme.typography */
    @JvmStatic fun typography(composer: Composer, changed: Int): Typography {
        // The typography is a composition-local read, so it returns the nearest enclosing
        // MaterialTheme's typography, or the default theme's if there is none.
        val body: @Composable () -> Typography = { MaterialTheme.typography }
        return erasedCast<(Composer, Int) -> Typography>(body).invoke(composer, changed)
    }

    /** androidx.compose.foundation.layout.Spacer(modifier) */
    @JvmStatic fun spacer(modifier: Modifier, composer: Composer, changed: Int) {
        // A Spacer has no content and takes its size only from the modifier, so a bare Modifier
        // gives it zero size.
        val body: @Composable () -> Unit = { Spacer(modifier) }
        erasedCast<(Composer, Int) -> Unit>(body).invoke(composer, changed)
    }

    /** material3 Text(String, ...) */
    @JvmStatic fun text(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        fontWeight: FontWeight? = null,
        style: TextStyle? = null,
        composer: Composer,
        changed: Int,
    ) {
        // A null style falls back to LocalTextStyle.current, which is Text's own default, so
        // passing null is the same as leaving style out. Color.Unspecified lets the style's color
        // show through.
        val body: @Composable () -> Unit = {
            Text(text, modifier, color = color, fontWeight = fontWeight, style = style ?: LocalTextStyle.current)
        }
        erasedCast<(Composer, Int) -> Unit>(body).invoke(composer, changed)
    }

    /** material3 OutlinedTextField(String, ...) */
    @JvmStatic fun outlinedTextField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        readOnly: Boolean = false,
        label: ((Composer, Int) -> Any?)? = null,
        trailingIcon: ((Composer, Int) -> Any?)? = null,
        supportingText: ((Composer, Int) -> Any?)? = null,
        isError: Boolean = false,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        singleLine: Boolean = false,
        colors: TextFieldColors? = null,
        composer: Composer,
        changed: Int,
    ) {
        // Null slots stay null, so the field leaves out a label, icon or supporting text rather
        // than reserving space for an empty one. Null colors become the library default, which is
        // resolved here because it reads the theme.
        val body: @Composable () -> Unit = {
            OutlinedTextField(
                value, onValueChange, modifier, enabled = enabled, readOnly = readOnly, label = slot(label),
                trailingIcon = slot(trailingIcon), supportingText = slot(supportingText), isError = isError,
                visualTransformation = visualTransformation, keyboardOptions = keyboardOptions,
                singleLine = singleLine, colors = colors ?: OutlinedTextFieldDefaults.colors(),
            )
        }
        erasedCast<(Composer, Int) -> Unit>(body).invoke(composer, changed)
    }

    /** material3 ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content) */
    @JvmStatic fun exposedDropdownMenuBox(
        expanded: Boolean,
        onExpandedChange: (Boolean) -> Unit,
        modifier: Modifier = Modifier,
        content: (ExposedDropdownMenuBoxScope, Composer, Int) -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        // An extension lambda takes its receiver as its first argument, so the (Scope, Composer,
        // Int) content has the same shape as a composable with an ExposedDropdownMenuBoxScope
        // receiver.
        val scoped: @Composable ExposedDropdownMenuBoxScope.() -> Unit = erasedCast(content)
        val body: @Composable () -> Unit = { ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, scoped) }
        erasedCast<(Composer, Int) -> Unit>(body).invoke(composer, changed)
    }

    /** ExposedDropdownMenuBoxScope.ExposedDropdownMenu(expanded, onDismissRequest, content) */
    @JvmStatic fun exposedDropdownMenu(
        scope: ExposedDropdownMenuBoxScope,
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        content: (ColumnScope, Composer, Int) -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        val column: @Composable ColumnScope.() -> Unit = erasedCast(content)
        // ExposedDropdownMenu is a member of the scope, so the caller must pass the scope it got
        // from exposedDropdownMenuBox's content; that is what anchors the menu to its box.
        val body: @Composable () -> Unit = { scope.ExposedDropdownMenu(expanded, onDismissRequest, content = column) }
        erasedCast<(Composer, Int) -> Unit>(body).invoke(composer, changed)
    }

    /** material3 DropdownMenuItem(text, onClick) */
    @JvmStatic fun dropdownMenuItem(text: (Composer, Int) -> Any?, onClick: () -> Unit, composer: Composer, changed: Int) {
        // The text slot is cast the same way as slot() does, but it is required, so it is never
        // null.
        val textSlot: @Composable () -> Unit = erasedCast(text)
        val body: @Composable () -> Unit = { DropdownMenuItem(text = textSlot, onClick = onClick) }
        erasedCast<(Composer, Int) -> Unit>(body).invoke(composer, changed)
    }

    /** material3 Checkbox(checked, onCheckedChange, modifier, enabled, colors) */
    @JvmStatic fun checkbox(
        checked: Boolean,
        onCheckedChange: ((Boolean) -> Unit)?,
        colors: CheckboxColors? = null,
        composer: Composer,
        changed: Int,
    ) {
        // If onCheckedChange is null, the checkbox shows its state but takes no clicks of its own.
        // Null colors fall back to the theme defaults.
        val body: @Composable () -> Unit = {
            Checkbox(checked, onCheckedChange, colors = colors ?: CheckboxDefaults.colors())
        }
        erasedCast<(Composer, Int) -> Unit>(body).invoke(composer, changed)
    }

    /** CheckboxDefaults.colors(): the theme's default checkbox colors */
    @JvmStatic fun checkboxColors(composer: Composer, changed: Int): CheckboxColors {
        // Resolving the defaults needs composition because they are read from the current color
        // scheme.
        val body: @Composable () -> CheckboxColors = { CheckboxDefaults.colors() }
        return erasedCast<(Composer, Int) -> CheckboxColors>(body).invoke(composer, changed)
    }

    /** material3 TextButton(onClick, ..., content) */
    @JvmStatic fun textButton(onClick: () -> Unit, content: (RowScope, Composer, Int) -> Any?, composer: Composer, changed: Int) {
        // The content's first argument is the RowScope that TextButton supplies, the same receiver
        // rule as the dropdown box.
        val row: @Composable RowScope.() -> Unit = erasedCast(content)
        val body: @Composable () -> Unit = { TextButton(onClick = onClick, content = row) }
        erasedCast<(Composer, Int) -> Unit>(body).invoke(composer, changed)
    }

    /** material3 IconButton(onClick) { Icon(imageVector, contentDescription) } */
    @JvmStatic fun iconButton(onClick: () -> Unit, icon: ImageVector, contentDescription: String?, composer: Composer, changed: Int) {
        // A null contentDescription marks the icon as decorative, so accessibility services do not
        // announce it.
        val body: @Composable () -> Unit = { IconButton(onClick = onClick) { Icon(icon, contentDescription) } }
        erasedCast<(Composer, Int) -> Unit>(body).invoke(composer, changed)
    }
}
