/*
 * A coroutine scope that cancels its context when closed, so it can be managed as an
 * AutoCloseable.
 */
package app.session2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

class CloseableScope(override val coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {
    override fun close() { coroutineContext.cancel() }
}
