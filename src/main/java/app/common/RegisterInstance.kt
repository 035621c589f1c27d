package app.common

/**
 * Hands back an instance the graph provides, unchanged.
 */
fun <T : Any> registerInstance(instance: T): T = instance
