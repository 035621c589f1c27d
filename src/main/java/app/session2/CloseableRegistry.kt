package app.session2

class CloseableRegistry {
    private val lock = Any()
    private val keyedCloseables: MutableMap<String, AutoCloseable> = mutableMapOf()
    private val closeables: MutableSet<AutoCloseable> = mutableSetOf()
    @Volatile private var closed = false

    // Closes the resource at once if the registry is already closed.
    fun addCloseable(closeable: AutoCloseable) {
        // The volatile flag is read outside the lock, and a closeable added while open stays in
        // the set.
        if (closed) {
            closeQuietly(closeable)
            return
        }
        synchronized(lock) { closeables.add(closeable) }
    }

    // Closes every added resource; from then on addCloseable closes new ones at once.
    fun close() {
        synchronized(lock) {
            closed = true
            keyedCloseables.values.forEach { closeQuietly(it) }
            closeables.forEach { closeQuietly(it) }
        }
    }

    companion object {
        private fun closeQuietly(closeable: AutoCloseable?) {
            // A null argument does nothing, and a failing close is rethrown wrapped in
            // RuntimeException.
            try { closeable?.close() } catch (e: Exception) { throw RuntimeException(e) }
        }
    }
}
