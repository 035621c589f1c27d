/*
 * Single-argument callback whose receiver type depends on kind. For kind 0 it fills a
 * LazyListScope with one ListRow per list item and passes enabled to each row. For any other kind
 * it sets semantics on a SemanticsPropertyReceiver.
 */
package app.onboarding

import Y.C4_2
import Y.w4_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.setProgress

class LazyListContent : (Any?) -> Unit {
    val kind: Int
    val target: Any
    val enabled: Boolean

    constructor(list: List<*>, enabled: Boolean) {
        kind = 0
        target = list
        this.enabled = enabled
    }

    constructor(enabled: Boolean, content: C4_2) {
        kind = 1
        this.enabled = enabled
        target = content
    }

    override operator fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val list = target as List<Any?>
                (receiver as LazyListScope).items(list) { item ->
                    ListRow(item, enabled)
                }
            }
            else -> {
                val semantics = receiver as SemanticsPropertyReceiver
                // When not enabled, the node is marked disabled for accessibility, but the
                // progress action is registered in both cases.
                if (!enabled) {
                    semantics.disabled()
                }
                semantics.setProgress(action = w4_2(target as C4_2, 1))
            }
        }
    }
}
