// Stand-in for the app's backend server (in-app e-mail endpoints), for tests and local runs only.
package stubs

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** EmailMessage of [m]. */
internal fun mailDoc(m: MailboxMessage): JsonObject = obj(
    "_id" to m.id, "from_name" to m.fromName, "from_email" to m.fromEmail, "to" to m.to, "subject" to m.subject,
    "body_text" to m.bodyText, (if (m.folder == "sent") "sent_at" else "received_at") to m.createdAt,
    "created_at" to m.createdAt, "is_read" to m.isRead,
)

private fun RouteList.postBare(path: String, h: (Call) -> JsonElement) { list += Route("POST", path, h, bare = true) }

private fun RouteList.deleteBare(path: String, h: (Call) -> JsonElement) { list += Route("DELETE", path, h, bare = true) }

private val address = Regex("[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,}", RegexOption.IGNORE_CASE)

private fun Account.message(id: String): MailboxMessage = mailbox.firstOrNull { it.id == id } ?: throw notFound("Email")

/** Test hook: puts a message from [fromEmail] into [username]'s inbox, as mail from outside would arrive. Returns its id. */
fun BackendStub.deliverMail(username: String, fromName: String, fromEmail: String, subject: String, body: String): String =
    synchronized(store) {
        val a = store.byLogin(username) ?: error("no account $username")
        MailboxMessage(newId(), "inbox", fromName, fromEmail, listOf(a.email), subject, body).also { a.mailbox += it }
            .also { store.publish(listOf(a.id), "email_received", obj("email_id" to it.id)) }.id
    }

/** Test hook: the messages of [username]'s [folder], oldest first, as (subject, read). */
fun BackendStub.mailbox(username: String, folder: String = "inbox"): List<Pair<String?, Boolean>> =
    synchronized(store) { store.byLogin(username)?.mailbox?.filter { it.folder == folder }?.map { it.subject to it.isRead }.orEmpty() }

/** EmailApi replies are bare (no envelope); errors still come in the envelope. */
internal fun emailRoutes(store: StubStore) = routes {
    // EmailApi.getEmailAccount: the account's mailbox address is its e-mail.
    getBare("/api/email/account") { c ->
        val me = c.me()
        obj("success" to true, "account" to obj("_id" to me.id, "email" to me.email, "display_name" to me.displayName))
    }
    getBare("/api/email/unread-count") { c -> obj("count" to c.me().mailbox.count { it.folder == "inbox" && !it.isRead }) }
    getBare("/api/email/messages/{emailId}") { c -> mailDoc(c.me().message(c.param("emailId"))) }
    postBare("/api/email/messages/{emailId}/read") { c ->
        c.me().message(c.param("emailId")).isRead = c.body.bool("is_read") ?: true
        obj("success" to true)
    }
    deleteBare("/api/email/messages/{emailId}") { c ->
        val me = c.me()
        me.mailbox.remove(me.message(c.param("emailId")))
        obj("success" to true)
    }
    // EmailApi.sendEmail: a copy in the sender's "sent" folder, and in the inbox of the account with that address.
    postBare("/api/email/send") { c ->
        val me = c.me()
        val to = c.body.str("to")?.trim().orEmpty()
        val subject = c.body.str("subject").orEmpty()
        when {
            to.isEmpty() -> obj("success" to false, "message" to "Recipient is required")
            !address.matches(to) -> obj("success" to false, "message" to "Invalid recipient address")
            else -> {
                val body = c.body.str("body").orEmpty()
                me.mailbox += MailboxMessage(newId(), "sent", me.displayName, me.email, listOf(to), subject, body).also { it.isRead = true }
                store.accounts.values.firstOrNull { it.email.equals(to, true) }?.let {
                    val m = MailboxMessage(newId(), "inbox", me.displayName, me.email, listOf(to), subject, body)
                    it.mailbox += m
                    store.publish(listOf(it.id), "email_received", obj("email_id" to m.id))
                }
                obj("success" to true, "message" to "Sent")
            }
        }
    }

    // EmailApi.getInbox: the signed-in account's mailbox folder, newest first, paged.
    getBare("/api/email/inbox") { c ->
        val me = c.me()
        val folder = c.query("folder") ?: "inbox"
        val page = c.query("page")?.toIntOrNull()?.takeIf { it > 0 } ?: 1
        val perPage = (c.query("per_page")?.toIntOrNull()?.takeIf { it > 0 } ?: 30).coerceAtMost(100)
        val all = me.mailbox.filter { it.folder == folder }.reversed()
        val items = all.drop((page - 1) * perPage).take(perPage)
        obj(
            "success" to true, "emails" to items.map { mailDoc(it) },
            "pagination" to obj("page" to page, "per_page" to perPage, "total" to all.size,
                "has_next" to (page * perPage < all.size), "has_prev" to (page > 1)),
        )
    }
}
