/*
 * Error that carries a machine-readable code along with its message.
 */
package app.network

class ApiException(
    val code: String,
    override val message: String,
) : Exception(message)
