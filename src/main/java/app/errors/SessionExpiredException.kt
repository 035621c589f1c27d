package app.errors

/**
 * The server accepted the call, but no signed-in session followed from it.
 */
class SessionExpiredException : Exception("Session expired")
