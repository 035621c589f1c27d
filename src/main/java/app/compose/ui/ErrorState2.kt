/*
 * Holds one error message as a FriendItem whose equality and hash depend only on that message, so
 * two instances with the same text compare equal.
 */
package app.compose.ui

// File: ErrorState2.kt
class ErrorState2(val message: String) : FriendItem {
    override fun toString(): String = "Error(message=$message)"
    override fun hashCode(): Int = message.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState2) return false
        if (message != other.message) return false
        return true
    }
}
