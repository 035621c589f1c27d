package app.socket

import app.api.ApiConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import net.valsarex.EncryptedCookieJar
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

/**
 * The realtime connection: a WebSocket to the API host (`api/ws` under the API base URL),
 * authenticated by the session cookie. Every message is a JSON object `{type, data}`; each one
 * arrives on [events]. The server says `authenticated` once the connection is open; the client
 * joins and leaves the rooms of a conversation or a post with `join_*` / `leave_*` messages
 * (`conversation_id` / `post_id`), whose events then reach it too.
 */
class SocketEventSource(
    private val cookieJar: EncryptedCookieJar,
    private val json: Json,
) {
    private val client by lazy { OkHttpClient.Builder().cookieJar(cookieJar).build() }
    private var socket: WebSocket? = null

    private val _events = MutableSharedFlow<SocketEvent>(extraBufferCapacity = 64)
    val events: SharedFlow<SocketEvent> = _events.asSharedFlow()

    /** Ids of the community posts that an event says changed. */
    val postUpdates: Flow<String> = events.filter { it.type.startsWith("community_") }
        .mapNotNull { runCatching { it.data.jsonObject["post_id"]?.jsonPrimitive?.contentOrNull }.getOrNull() }

    /** Friend requests and friendships that changed. */
    val friendEvents: Flow<SocketEvent> = events.filter { it.type.startsWith("friend_") }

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

    fun start() = connect()

    /** Sends one `{type, data}` message; okhttp queues it until the socket is open. Dropped while not connected. */
    fun emit(type: String, data: JSONObject) = send(type, json.parseToJsonElement(data.toString()))

    private fun send(type: String, data: JsonElement) = synchronized(this) {
        socket?.send(JsonObject(mapOf("type" to JsonPrimitive(type), "data" to data)).toString())
    }

    private fun room(action: String, key: String, id: String) = send(action, JsonObject(mapOf(key to JsonPrimitive(id))))

    fun joinConversation(conversationId: String) = room("join_conversation", "conversation_id", conversationId)

    fun unsubscribeFrom(conversationId: String) = room("leave_conversation", "conversation_id", conversationId)

    fun setConversationSubscribed(conversationId: String, subscribed: Boolean) =
        if (subscribed) joinConversation(conversationId) else unsubscribeFrom(conversationId)

    fun joinPost(postId: String) = room("join_post", "post_id", postId)

    fun leavePost(postId: String) = room("leave_post", "post_id", postId)

    fun disconnect() = synchronized(this) {
        socket?.close(1000, null)
        socket = null
    }
}
