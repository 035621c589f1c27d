/*
 * Each constant turns a booking and a callback into a no-argument lambda that passes that booking
 * on; both branches behave alike.
 */
package app.schedule

import app.model.ScheduleBooking

private enum class InvokeWithItemAction {
    SignUpAction, BookFlagAction;

    operator fun invoke(item: ScheduleBooking, callback: (ScheduleBooking) -> Unit): () -> Unit = {
        when (this) {
            SignUpAction -> callback(item)
            BookFlagAction -> callback(item)
        }
    }

}
