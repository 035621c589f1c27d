// Stand-in for the app's backend server (in-app e-mail endpoints), for tests and local runs only.
package stubs

import kotlinx.serialization.json.JsonObject

/** EmailMessage of [m]. */
internal fun mailDoc(m: MailboxMessage): JsonObject = obj(
    "_id" to m.id, "from_name" to m.fromName, "from_email" to m.fromEmail, "to" to m.to, "subject" to m.subject,
    "body_text" to m.bodyText, (if (m.folder == "sent") "sent_at" else "received_at") to m.createdAt,
    "created_at" to m.createdAt, "is_read" to m.isRead,
)

/** EmailApi replies are bare (no envelope); errors still come in the envelope. */
internal fun emailRoutes(store: StubStore) = routes {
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
