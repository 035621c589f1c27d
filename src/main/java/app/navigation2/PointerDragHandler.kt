/*
 * Pointer input handler that watches for taps in its PointerInputScope and runs the stored action
 * on each tap found by detectTapGestures.
 */
package app.navigation2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class PointerDragHandler(
    private val kind: Int,
    private val action: () -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { action() })
    }
}
