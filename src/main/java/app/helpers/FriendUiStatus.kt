package app.helpers

/** Whether the profile's user can be shown; UNAVAILABLE when the route named no one or the load failed. */
enum class FriendUiStatus { NONE, UNAVAILABLE }
