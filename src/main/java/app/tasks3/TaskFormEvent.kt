package app.tasks3

/**
 * What the task form reports: nothing yet ([TaskFormIdle]), a submit in flight ([Submitting]),
 * a failure ([ErrorState]) or the saved task ([Created]).
 */
sealed interface TaskFormEvent

object TaskFormIdle : TaskFormEvent

object Submitting : TaskFormEvent
