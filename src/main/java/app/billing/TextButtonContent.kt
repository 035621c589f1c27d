/*
 * Row-scoped composable content for a text button: one Material Text whose string comes from an
 * app string resource.
 */
package app.billing

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.RowScope

@Suppress("ktlint:standard:function-naming")
object TextButtonContent {
    @Composable
    fun RowScope.Content() {
        Text(text = stringResource(2131887928))
    }
}
