// Stand-in for the app's backend server (support endpoints), for tests and local runs only.
package stubs

/** One message of a support ticket's thread. */
internal class TicketMessage(val id: String, val body: String, val fromStaff: Boolean, val authorName: String?) {
    val createdAt = now()
}

/** A support request of [ownerId]; [unread]: support answered since the owner last opened it. */
internal class Ticket(val id: String, val ownerId: String, val subject: String?, val type: String?) {
    val createdAt = now()
    var status = "open"
    var unread = false
    val messages = mutableListOf<TicketMessage>()
    val updatedAt get() = messages.lastOrNull()?.createdAt ?: createdAt
}

private fun ticketDoc(t: Ticket) = obj(
    "_id" to t.id, "subject" to t.subject, "type" to t.type, "status" to t.status,
    "message" to t.messages.lastOrNull()?.body, "unread" to t.unread,
    "last_reply_at" to t.messages.lastOrNull()?.createdAt, "updated_at" to t.updatedAt, "created_at" to t.createdAt,
)

private fun messageDoc(m: TicketMessage) =
    obj("_id" to m.id, "body" to m.body, "from_staff" to m.fromStaff, "author_name" to m.authorName, "created_at" to m.createdAt)

/** Test hook: a request [username] opened (by mail or on the web) with support's first answer. Returns its id. */
fun BackendStub.openTicket(username: String, subject: String, message: String, answer: String): String = synchronized(store) {
    val a = store.byLogin(username) ?: error("no account $username")
    val t = Ticket(newId(), a.id, subject, "general")
    t.messages += TicketMessage(newId(), message, false, a.displayName)
    t.messages += TicketMessage(newId(), answer, true, "Support")
    t.unread = true
    store.tickets[t.id] = t
    t.id
}

/** Test hook: the bodies of a ticket's messages, oldest first. */
fun BackendStub.ticketMessages(ticketId: String): List<String> =
    synchronized(store) { store.tickets[ticketId]?.messages?.map { it.body }.orEmpty() }

/** One FAQ entry of the help centre. */
internal class Faq(val id: String, val question: String, val answer: String, val category: String)

/** Test hook: adds a help-centre FAQ entry, as support staff would publish it. */
fun BackendStub.addFaq(question: String, answer: String, category: String) =
    synchronized(store) { store.faqs += Faq(newId(), question, answer, category) }

/** Test hook: the feedback the server received, oldest first, each as its posted fields. */
fun BackendStub.feedback(): List<Map<String, String>> = synchronized(store) { store.feedback.toList() }

private val feedbackTypes = setOf("suggestion", "bug", "compliment", "other")

internal fun supportRoutes(store: StubStore) = routes {
    // HelpApi.getFaq: filtered by category and by a text in the question or answer.
    get("/api/help/faq") { c ->
        val q = c.query("q")
        val items = store.faqs.filter { f ->
            (c.query("category") ?: f.category) == f.category &&
                (q == null || f.question.contains(q, true) || f.answer.contains(q, true))
        }
        obj(
            "items" to items.map { obj("_id" to it.id, "question" to it.question, "answer" to it.answer, "category" to it.category) },
            "categories" to store.faqs.map { it.category }.distinct(),
        )
    }
    // FeedbackApi.submitFeedback: a flat object of strings.
    post("/api/feedback") { c ->
        val me = c.me()
        val type = c.body.need("type")
        if (type !in feedbackTypes) throw StubError(422, "validation_error", "Unknown feedback type '$type'")
        c.body.need("message")
        c.body.str("rating")?.let { r ->
            if (r.toIntOrNull() !in 1..5) throw StubError(422, "validation_error", "Rating must be 1 to 5")
        }
        store.feedback += c.body.keys.associateWith { c.body.str(it).orEmpty() } + ("user_id" to me.id)
        c.status = 201
        obj("saved" to true)
    }
    fun Call.ticket(): Ticket {
        val me = me()
        return store.tickets[param("ticketId")]?.takeIf { it.ownerId == me.id } ?: throw notFound("Ticket")
    }
    // SupportApi.listTickets: the caller's requests, last active first.
    get("/api/support/tickets") { c ->
        val me = c.me()
        obj("tickets" to store.tickets.values.filter { it.ownerId == me.id }.sortedByDescending { it.updatedAt }.map { ticketDoc(it) })
    }
    // SupportApi.getTicketThread: opening the thread reads support's answers.
    get("/api/support/tickets/{ticketId}") { c ->
        val t = c.ticket()
        t.unread = false
        obj("ticket" to ticketDoc(t), "messages" to t.messages.map { messageDoc(it) })
    }
    post("/api/support/tickets/{ticketId}/reply") { c ->
        val t = c.ticket()
        val body = c.body.need("message").trim()
        if (t.status == "closed") throw StubError(409, "ticket_closed", "This request is closed")
        val m = TicketMessage(newId(), body, false, store.accounts[t.ownerId]?.displayName)
        t.messages += m
        t.status = "open"
        obj("reply_id" to m.id, "status" to t.status)
    }
}
