/*
 * Returns a composable lambda that draws the post header from the given state, enabled flag and
 * click handler.
 */
package app.post

import androidx.compose.runtime.Composable
import app.header.ComposeHeaderHelper

@Suppress("UNCHECKED_CAST")
internal fun ContentUpdateLambda(
    content: PostHeaderState,
    enabled: Boolean,
    onClick: () -> Unit
): @Composable () -> Unit = {
    ComposeHeaderHelper.PostHeader(content, enabled, onClick)
}
