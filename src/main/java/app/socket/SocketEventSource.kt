package app.socket

import app.api.ApiConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import net.valsarex.EncryptedCookieJar
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The realtime connection: a WebSocket to the API host (`api/ws` under the API base URL),
 * authenticated by the session cookie. Every message is a JSON object `{type, data}`; each one
 * arrives on [events].
 */
class SocketEventSource(
    private val cookieJar: EncryptedCookieJar,
    private val json: Json,
) {
    private val client by lazy { OkHttpClient.Builder().cookieJar(cookieJar).build() }
    private var socket: WebSocket? = null

    private val _events = MutableSharedFlow<SocketEvent>(extraBufferCapacity = 64)
    val events: SharedFlow<SocketEvent> = _events.asSharedFlow()

    private val listener = object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            // A message that is not a {type, data} object is dropped.
            val event = runCatching {
                val obj = json.parseToJsonElement(text).jsonObject
                SocketEvent(obj.getValue("type").jsonPrimitive.content, obj["data"] ?: JsonObject(emptyMap()))
            }.getOrNull() ?: return
            _events.tryEmit(event)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = dropped(webSocket)

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = dropped(webSocket)
    }

    private fun dropped(webSocket: WebSocket) = synchronized(this) {
        // A closed or failed socket is forgotten, so the next connect() opens a new one.
        if (socket === webSocket) socket = null
    }

    /** Opens the connection unless it is already open. */
    fun connect() = synchronized(this) {
        if (socket == null) {
            val request = Request.Builder().url(ApiConfig.apiBaseUrl + "api/ws").build()
            socket = client.newWebSocket(request, listener)
        }
    }

    /** Ids of the community posts the server reports changed ("post_updated" events). */
    val postUpdates: Flow<String>
        get() = events.filter { it.type == "post_updated" }.mapNotNull { (it.data as? JsonObject)?.get("post_id")?.jsonPrimitive?.content }

    /** Sends `{type, data}` on the open connection; nothing when none is open. */
    fun emit(type: String, data: org.json.JSONObject) = synchronized(this) {
        socket?.send(org.json.JSONObject().put("type", type).put("data", data).toString())
    }

    fun disconnect() = synchronized(this) {
        socket?.close(1000, null)
        socket = null
    }
}
