// Stand-in for the app's backend server: its realtime socket (api/ws), for tests and local runs only.
package stubs

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.Json
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/** One open socket of a signed-in account, with the rooms ("conversation:<id>", "post:<id>") it joined. */
internal class SocketClient(val userId: String, val socket: WebSocket) {
    val rooms = mutableSetOf<String>()
}

/**
 * GET api/ws: with a valid session cookie the connection is upgraded and the server says
 * `authenticated`; then the client's `join_*` / `leave_*` messages (`{type, data}`) move it in and
 * out of rooms. Without a session: 401 in the envelope.
 */
internal fun socketUpgrade(store: StubStore, request: RecordedRequest): MockResponse {
    val call = Call(store, "GET", request.requestUrl!!, emptyMap(), "", request.headers)
    val me = call.me()
    return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            val client = SocketClient(me.id, webSocket)
            synchronized(store) { store.sockets += client }
            webSocket.send(obj("type" to "authenticated", "data" to obj("user_id" to me.id)).toString())
        }

        override fun onMessage(webSocket: WebSocket, text: String) = synchronized(store) {
            val client = store.sockets.firstOrNull { it.socket === webSocket } ?: return
            val msg = runCatching { Json.parseToJsonElement(text).jsonObject }.getOrNull() ?: return
            val type = (msg["type"] as? JsonPrimitive)?.content ?: return
            val data = msg["data"] as? JsonObject ?: JsonObject(emptyMap())
            val room = data["conversation_id"]?.let { "conversation:" + it.jsonPrimitive.content }
                ?: data["post_id"]?.let { "post:" + it.jsonPrimitive.content }
            when {
                room == null -> Unit
                type.startsWith("join_") -> client.rooms += room
                type.startsWith("leave_") -> client.rooms -= room
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            synchronized(store) { store.sockets.removeAll { it.socket === webSocket } }
            webSocket.close(1000, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            synchronized(store) { store.sockets.removeAll { it.socket === webSocket } }
        }
    })
}

/** Sends an event to every open socket of [userIds], or, with [room], only to those that joined it. */
internal fun StubStore.publish(userIds: Collection<String>, type: String, data: JsonObject, room: String? = null) {
    val text = obj("type" to type, "data" to data).toString()
    sockets.filter { it.userId in userIds && (room == null || room in it.rooms) }.forEach { it.socket.send(text) }
}

// ---- test hooks ----

/** Open sockets of [username] (0 when the app has none). */
fun BackendStub.openSockets(username: String): Int =
    synchronized(store) { store.byLogin(username)?.let { a -> store.sockets.count { it.userId == a.id } } ?: 0 }

/** Rooms [username]'s sockets have joined. */
fun BackendStub.socketRooms(username: String): Set<String> =
    synchronized(store) { store.byLogin(username)?.let { a -> store.sockets.filter { it.userId == a.id }.flatMap { it.rooms }.toSet() }.orEmpty() }

/** Sends a realtime event to [username]'s open sockets, as the server does when something changes for them. */
fun BackendStub.socketEvent(username: String, type: String, vararg data: Pair<String, Any?>) = synchronized(store) {
    store.byLogin(username)?.let { store.publish(listOf(it.id), type, obj(*data)) }
}
