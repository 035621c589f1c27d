/*
 * Draws the leader entry at a lazy-list index as a PaymentBadge, with one compact flag for every
 * item.
 */
package app.onboarding

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.model.LeaderEntry

class LazyItemRenderer(private val items: List<LeaderEntry>, private val compact: Boolean) {
    @Composable
    fun RenderItem(scope: LazyItemScope, index: Int) {
        PaymentBadge(items[index], compact)
    }
}
