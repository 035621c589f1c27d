/*
 * Extends DragGestureNode with settable drag options and turns drag start and drag end into calls
 * to optional suspend handlers. Each handler is launched UNDISPATCHED on the node's
 * coroutineScope, but only while the node is attached and only when the handler differs from the
 * DragHandlers no-op sentinel. Drag end goes through FlingSuspendLambda, which reads orientation
 * and reverseDirection from this node when it runs.
 */
package app.ui

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class DraggableNode(
    canDrag: (Any?) -> Any?,
    nodeEnabled: Boolean,
    interactionSource: D.l?,
    dragOrientation: Orientation
) : DragGestureNode(canDrag, nodeEnabled, interactionSource, dragOrientation) {
    var dragState: DragState? = null
    var orientation: Orientation? = null
    /**
     * Returned by isEnabled; kept apart from the nodeEnabled argument given to the base class.
     */
    var enabled: Boolean = false
    var startHandler: (suspend (CoroutineScope, Offset) -> Unit)? = null
    var endHandler: (suspend (CoroutineScope, Float) -> Unit)? = null
    var reverseDirection: Boolean = false

    override suspend fun runDragInternal(scope: StateCollectSuspendLambda) {
        // dragState must be set before a drag runs, or the !! throws.
        dragState!!.collect(ScopedLaunchContinuation(scope, this, null))
    }

    override fun dispatchDragStart(startOffset: Offset) {
        if (isAttached && startHandler != DragHandlers.NoOpOnDragStart) {
            // UNDISPATCHED runs the handler at once, up to its first suspension, inside the
            // dispatch call.
            coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                startHandler!!(this, startOffset)
            }
        }
    }

    override fun dispatchDragEnd(velocity: Velocity) {
        if (isAttached && endHandler != DragHandlers.NoOpOnDragStop) {
            coroutineScope.launch(start = CoroutineStart.UNDISPATCHED, block = FlingSuspendLambda(this, velocity))
        }
    }

    override fun isEnabled(): Boolean {
        return enabled
    }
}
