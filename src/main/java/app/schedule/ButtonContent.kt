/*
 * Renders the label content for buttons and a list header, one enum constant per variant, so one
 * composable entry point can be passed as slot content. Most constants show a string resource or a
 * fixed sign. LazyItemText draws a full-width, padded header whose color and style come from
 * composition locals. The scope argument is never read.
 */
package app.schedule

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.Dimens
import Y.h6_2
import Y.i6_2
import Y.q0_2
import Y.s0_2

internal enum class ButtonContent {
    FilledButtonText, TextButtonText, TextButtonSecondary, TextButtonTertiary, OutlinedButtonText,
    LazyItemText, TextButtonMinus, TextButtonPlus, TextButtonMinusAlt, TextButtonPlusAlt,
    FilledButtonAlt, FilledButtonAltTwo, OutlinedButtonAlt;

    @Composable
    operator fun invoke(scope: Any) {
        when (this) {
            FilledButtonText -> Text(stringResource(R.string.schedule_action_sign_up))
            TextButtonText -> Text(stringResource(R.string.schedule_action_sign_up))
            TextButtonSecondary -> Text(stringResource(R.string.schedule_action_save_flag))
            TextButtonTertiary -> Text(stringResource(R.string.schedule_action_book))
            OutlinedButtonText -> Text(stringResource(R.string.schedule_action_secondary))
            LazyItemText -> {
                // The Box fills the row width, so the header text is positioned by the content
                // alignment and not by its own width.
                Box(modifier = Modifier.fillMaxWidth().padding(Dimens.contentPadding), contentAlignment = o0.c_2.p) {
                    val fabLabel = stringResource(R.string.schedule_list_header)
                    // The style and the color are both read through each local's current value,
                    // cast to the concrete type whose k or s member is used.
                    val tbt = i6_2.a.current as h6_2
                    Text(text = fabLabel, color = (s0_2.a.current as q0_2).s, style = tbt.k)
                }
            }
            TextButtonMinus -> Text(stringResource(R.string.schedule_action_sign_up))
            // This uses the Unicode minus sign U+2212 rather than an ASCII hyphen, and so do the
            // other minus branches.
            TextButtonPlus -> Text("\u2212")
            TextButtonMinusAlt -> Text("+")
            TextButtonPlusAlt -> Text("\u2212")
            FilledButtonAlt -> Text(text = "+")
            FilledButtonAltTwo -> Text(stringResource(R.string.schedule_action_remove_flag))
            OutlinedButtonAlt -> Text(stringResource(R.string.schedule_action_outlined))
        }
    }

}
