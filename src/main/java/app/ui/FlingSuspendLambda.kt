/*
 * Calls the node's endHandler with a velocity reduced to one axis, and flips its sign when
 * reverseDirection is set.
 */
package app.ui

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

class FlingSuspendLambda(private val node: DraggableNode, private val velocity: Velocity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val n = scope
        val f = node.endHandler
        val f2 = velocity * (if (node.reverseDirection) -1.0f else 1.0f)
        // Horizontal or null orientation takes x; for example, (3, -5) with Vertical and reversed
        // gives 5.
        val vel = if (node.orientation == Orientation.Vertical) f2.y else f2.x
        f!!(n, vel)
    }
}
