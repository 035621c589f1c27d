package app.network

import java.io.IOException

/**
 * A call that failed on the network (no connection, timeout, broken stream) rather than on the server.
 */
class NetworkException(
    message: String?,
    cause: Throwable?,
) : IOException(message, cause)
