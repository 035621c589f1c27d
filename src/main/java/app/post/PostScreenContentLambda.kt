/*
 * Draws the post screen's top bar actions. Index 0 shows the primary button, and shows a secondary
 * button only when the flag is true and a second callback exists. Any other index wraps these
 * buttons in an AppTopBar by calling itself with index 0.
 */
package app.post

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.components.AppTopBar

@Suppress("UNCHECKED_CAST")
@Composable
internal fun PostScreenContentLambda(
    index: Int,
    content: () -> Unit,
    enabled: (() -> Unit)?,
    onClick: MutableState<Boolean>
) {
    when (index) {
        0 -> {
            IconButton(onClick = content, content = StyleKeysD.primaryActionIcon)
            if (onClick.value) {
                enabled?.let {
                    IconButton(onClick = it, content = StyleKeysD.secondaryActionIcon)
                }
            }
        }

        else -> AppTopBar(StyleKeysD.title) {
            PostScreenContentLambda(0, content, enabled, onClick)
        }
    }
}
