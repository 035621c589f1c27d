package app.socket

import app.api.ApiConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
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
 * arrives on [events]. Messages the app sends (joins, leaves, emits) have the same shape.
 */
class SocketEventSource(
    private val cookieJar: EncryptedCookieJar,
    private val json: Json,
) {
    private val client by lazy { OkHttpClient.Builder().cookieJar(cookieJar).build() }
    private var socket: WebSocket? = null

    private val _events = MutableSharedFlow<SocketEvent>(extraBufferCapacity = 64)
    val events: SharedFlow<SocketEvent> = _events.asSharedFlow()

    /** Ids of community posts that changed (comments, reactions, votes, RSVPs, pins, removals). */
    val postUpdates: Flow<String> = events.mapNotNull { event ->
        if (!event.type.startsWith("community_")) return@mapNotNull null
        val data = event.data as? JsonObject ?: return@mapNotNull null
        data["post_id"]?.jsonPrimitive?.contentOrNull
            ?: if (data["target_type"]?.jsonPrimitive?.contentOrNull == "post") data["target_id"]?.jsonPrimitive?.contentOrNull else null
    }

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

    fun disconnect() = synchronized(this) {
        socket?.close(1000, null)
        socket = null
    }

    fun emit(type: String, data: JSONObject) {
        send(type, json.parseToJsonElement(data.toString()))
    }

    fun joinPost(postId: String) = send("join_post", buildJsonObject { put("post_id", postId) })

    fun leavePost(postId: String) = send("leave_post", buildJsonObject { put("post_id", postId) })

    fun joinConversation(conversationId: String) =
        send("join_conversation", buildJsonObject { put("conversation_id", conversationId) })

    fun setConversationSubscribed(conversationId: String, subscribed: Boolean) {
        if (subscribed) joinConversation(conversationId) else unsubscribeFrom(conversationId)
    }

    fun unsubscribeFrom(conversationId: String) =
        send("leave_conversation", buildJsonObject { put("conversation_id", conversationId) })

    private fun send(type: String, data: JsonElement) {
        val message = buildJsonObject {
            put("type", JsonPrimitive(type))
            put("data", data)
        }
        synchronized(this) { socket }?.send(message.toString())
    }
}
