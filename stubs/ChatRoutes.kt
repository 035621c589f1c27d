// Stand-in for the app's backend server (chat endpoints), for tests and local runs only.
package stubs

/** One chat message; [fromUserId] is its sender. */
internal class ChatLine(val id: String, val fromUserId: String, val text: String, val type: String = "text", val attachments: List<String> = emptyList()) {
    val createdAt = now()
}

/** A conversation between [participants] (user ids); [readUpTo]: per user, how many messages they have read. */
internal class Conversation(val id: String, val participants: List<String>, val taskId: String?) {
    val createdAt = now()
    val messages = mutableListOf<ChatLine>()
    val readUpTo = mutableMapOf<String, Int>()

    val lastAt get() = messages.lastOrNull()?.createdAt ?: createdAt
}

/** Test hook: [from] writes [text] to [to] in their conversation, which is created when they have none. Returns its id. */
fun BackendStub.sendChat(from: String, to: String, text: String): String = synchronized(store) {
    val a = store.byLogin(from) ?: error("no account $from")
    val b = store.byLogin(to) ?: error("no account $to")
    val c = store.conversations.values.firstOrNull { it.participants.toSet() == setOf(a.id, b.id) }
        ?: Conversation(newId(), listOf(a.id, b.id), null).also { store.conversations[it.id] = it }
    c.messages += ChatLine(newId(), a.id, text)
    c.readUpTo[a.id] = c.messages.size
    c.id
}

/** Test hook: the id of the conversation between [a] and [b], if they have one. */
fun BackendStub.conversationOf(a: String, b: String): String? = synchronized(store) {
    val ids = setOf(store.byLogin(a)?.id, store.byLogin(b)?.id)
    store.conversations.values.firstOrNull { it.participants.toSet() == ids }?.id
}

/** Test hook: the messages of conversation [id], oldest first, as (text, attachments). */
fun BackendStub.chatLines(id: String): List<Pair<String, List<String>>> =
    synchronized(store) { store.conversations[id]?.messages?.map { it.text to it.attachments }.orEmpty() }

/** Test hook: how many messages of conversation [id] [username] has not read. */
fun BackendStub.chatUnread(id: String, username: String): Int = synchronized(store) {
    val c = store.conversations.getValue(id)
    c.messages.size - (c.readUpTo[store.byLogin(username)?.id] ?: 0)
}

private fun lineDoc(c: Conversation, m: ChatLine) = obj(
    "_id" to m.id, "conversation_id" to c.id, "from_user_id" to m.fromUserId, "text" to m.text,
    "type" to m.type, "attachments" to m.attachments, "created_at" to m.createdAt,
)

private fun StubStore.conversationDoc(c: Conversation, me: Account) = obj(
    "_id" to c.id, "participants" to c.participants, "task_id" to c.taskId,
    "last_message" to c.messages.lastOrNull()?.let { obj("text" to it.text, "from_user_id" to it.fromUserId, "created_at" to it.createdAt) },
    "last_message_at" to c.messages.lastOrNull()?.createdAt, "created_at" to c.createdAt,
    "other_user" to accounts[c.participants.firstOrNull { it != me.id }]?.let {
        obj("_id" to it.id, "display_name" to it.displayName, "username" to it.username)
    },
    "unread_count" to c.messages.size - (c.readUpTo[me.id] ?: 0),
)

internal fun chatRoutes(store: StubStore) = routes {
    fun Call.conversation(): Pair<Conversation, Account> {
        val me = me()
        val c = store.conversations[param("conversationId")]?.takeIf { me.id in it.participants } ?: throw notFound("Conversation")
        return c to me
    }
    // ChatApi.getMessages: the whole conversation, oldest first.
    get("/api/chat/conversations/{conversationId}/messages") { call ->
        val (c, me) = call.conversation()
        obj("conversation" to store.conversationDoc(c, me), "current_user_id" to me.id, "messages" to c.messages.map { lineDoc(c, it) })
    }
    post("/api/chat/conversations/{conversationId}/messages") { call ->
        val (c, me) = call.conversation()
        val attachments = call.body.strings("attachments").orEmpty()
        val text = call.body.str("text")?.trim().orEmpty()
        if (text.isEmpty() && attachments.isEmpty()) throw StubError(422, "validation_error", "Field 'text' is required")
        val m = ChatLine(newId(), me.id, text, call.body.str("type") ?: "text", attachments)
        c.messages += m
        c.readUpTo[me.id] = c.messages.size
        call.status = 201
        obj("message_id" to m.id, "message" to lineDoc(c, m))
    }
    post("/api/chat/conversations/{conversationId}/mark-read") { call ->
        val (c, me) = call.conversation()
        val before = c.readUpTo[me.id] ?: 0
        c.readUpTo[me.id] = c.messages.size
        obj("marked_count" to c.messages.size - before)
    }
    // ChatApi.uploadChatAttachment: a multipart "file" part; the reply names where it is kept.
    post("/api/chat/upload") { call ->
        call.me()
        val type = call.headers["Content-Type"].orEmpty()
        if (!type.startsWith("multipart/form-data")) throw StubError(422, "validation_error", "A multipart 'file' part is required")
        obj("url" to "/uploads/chat/${newId()}")
    }
    // ChatApi.checkConversationExists: the caller's conversation with that user (by id or username), if any.
    get("/api/chat/conversations/exists") { call ->
        val me = call.me()
        val otherKey = call.query("other_user_id") ?: throw StubError(422, "validation_error", "Query parameter 'other_user_id' is required")
        val other = store.accounts[otherKey] ?: store.byLogin(otherKey)
        val c = store.conversations.values.firstOrNull { other != null && it.participants.toSet() == setOf(me.id, other.id) }
        obj("exists" to (c != null), "conversation_id" to c?.id)
    }
    // ChatApi.createConversation: the caller's conversation with that user (and task), made when there is none.
    post("/api/chat/conversations") { call ->
        val me = call.me()
        val otherKey = call.body.str("other_user_id") ?: throw StubError(422, "validation_error", "Field 'other_user_id' is required")
        val other = (store.accounts[otherKey] ?: store.byLogin(otherKey))?.takeIf { it.id != me.id } ?: throw notFound("User")
        val taskId = call.body.str("task_id")
        val c = store.conversations.values.firstOrNull { it.participants.toSet() == setOf(me.id, other.id) && it.taskId == taskId }
            ?: Conversation(newId(), listOf(me.id, other.id), taskId).also { store.conversations[it.id] = it; call.status = 201 }
        obj("conversation_id" to c.id, "conversation" to store.conversationDoc(c, me))
    }
    // ChatApi.getConversations: the caller's conversations, last active first, paged (1-based).
    get("/api/chat/conversations") { c ->
        val me = c.me()
        val page = c.query("page")?.toIntOrNull()?.takeIf { it > 0 } ?: 1
        val limit = c.limit(50)
        val mine = store.conversations.values.filter { me.id in it.participants }.sortedByDescending { it.lastAt }
        obj(
            "conversations" to mine.drop((page - 1) * limit).take(limit).map { store.conversationDoc(it, me) },
            "current_user_id" to me.id, "page" to page, "has_more" to (page * limit < mine.size),
        )
    }
}
