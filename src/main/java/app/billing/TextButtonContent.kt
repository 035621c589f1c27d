package app.billing

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import F.D0_2

@Suppress("ktlint:standard:function-naming")
object TextButtonContent {
    @Composable
    fun D0_2.Content() {
        Text(text = stringResource(2131887928))
    }
}
