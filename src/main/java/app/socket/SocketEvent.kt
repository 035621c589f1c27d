package app.socket

import kotlinx.serialization.json.JsonElement

/**
 * One realtime message from the server: `{ "type": "...", "data": { ... } }`.
 */
class SocketEvent(
    val type: String,
    val data: JsonElement,
)
