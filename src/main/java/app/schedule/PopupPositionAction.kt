/*
 * Callback with two modes picked by the constructor: the first passes a day's date, an hour index
 * and a text to a DateHandler, and the second measures the visible window frame of a view and
 * stores a computed int in a MutableIntState. The untyped fields target, data and text hold
 * different types in each mode, and invoke casts them back according to kind.
 */
package app.schedule

import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toComposeRect
import app.model.ScheduleWeekDay

class PopupPositionAction : () -> Unit {
    private var kind = 0
    private var position = 0
    private var target: Any? = null
    private var data: Any? = null
    private var text: Any? = null

    constructor(handler: DateHandler, day: ScheduleWeekDay, index: Int, dateStr: String?) {
        kind = 0
        target = handler
        data = day
        position = index
        text = dateStr
    }

    constructor(view: View, position: Int, state: MutableState<*>, result: MutableIntState) {
        kind = 1
        target = view
        this.position = position
        data = state
        text = result
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                val uiModel = (data as ScheduleWeekDay).date
                val pos = position
                // A null text becomes an empty string.
                val dateStr = (text as String?) ?: ""
                (target as (String, Int, String) -> Unit).invoke(uiModel, pos, dateStr)
            }
            else -> {
                val result = target as View
                val cell = data as MutableState<*>
                val view = result.rootView
                // The visible display frame of the window the view is attached to, converted to a
                // Compose Rect.
                val visible = android.graphics.Rect().also { view.getWindowVisibleDisplayFrame(it) }.toComposeRect()
                val layout = cell.value as L0.v_2?
                val bounds = if (layout == null) {
                    Rect.Zero
                } else {
                    o.x_2.d(layout.f(0L), Z.W.b0(layout.W()))
                }
                (text as MutableIntState).intValue = Y.O1_2.c(position, visible, bounds)
            }
        }
    }
}
