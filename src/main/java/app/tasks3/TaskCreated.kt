package app.tasks3

/**
 * This TaskFormEvent case carries the id of the created task; equality compares only taskId.
 */
data class Created(val taskId: String) : TaskFormEvent
