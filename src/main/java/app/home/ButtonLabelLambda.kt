/*
 * Holds six composable label lambdas for buttons, each a RowScope extension that shows one string
 * resource as Text. Because they are object fields, each lambda is created once and the same
 * instance is passed at every call site.
 */
package app.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

// Label content placed inside the Home screen's Button and OutlinedButton calls.
internal object HomeButtonLabels {
    val outlinedActionLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131887463))
    }

    val outlinedSecondaryLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131886486))
    }

    val buttonActionLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131887482))
    }

    /**
     * Only this label and the semibold one below set a font weight; the rest use Text's default
     * style.
     */
    val boldButtonLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131887780), fontWeight = FontWeight.Bold)
    }

    val semiBoldOutlinedButtonLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131887774), fontWeight = FontWeight.SemiBold)
    }

    val buttonSecondaryLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131886580))
    }
}
