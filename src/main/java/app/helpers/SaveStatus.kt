package app.helpers

/** Where the last save of the availability screen stands. */
enum class SaveStatus { Idle, Saving, Saved, Error }
