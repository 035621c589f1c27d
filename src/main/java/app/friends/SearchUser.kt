/*
 * Holds one user found by search; every field except id may be null.
 */
package app.friends

data class SearchUser(
    val id: String,
    val displayName: String?,
    val username: String?,
    val photoUrl: String?,
    val status: String?,
    val requestId: String?,
)
