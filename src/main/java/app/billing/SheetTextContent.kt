/*
 * Composable that shows one app string resource as Material text, resolved at composition time.
 */
package app.billing

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Suppress("ktlint:standard:function-naming")
object SheetTextContent {
    @Composable
    fun Content() {
        Text(text = stringResource(2131887940))
    }
}
