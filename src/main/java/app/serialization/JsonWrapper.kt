package app.serialization

import kotlinx.serialization.json.Json

/**
 * Carries the shared [Json] to the converter factory, which reads and writes bodies as strings with it.
 */
class JsonWrapper(
    val kind: Int,
    val json: Json,
)
