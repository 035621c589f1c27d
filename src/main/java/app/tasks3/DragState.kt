package app.tasks3

/**
 * What the task form reports: nothing yet ([TaskFormIdle]), a submit in flight ([SessionActive]),
 * a failure ([ErrorState]) or the saved task ([Created]).
 */
sealed interface DragState

object TaskFormIdle : DragState

object SessionActive : DragState
