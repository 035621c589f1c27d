// Stand-in for the app's backend server (agreement endpoints), for tests and local runs only.
package stubs

import kotlinx.serialization.json.JsonObject

/** A task's accepted deal between its owner (the requester) and a helper. */
internal class Agreement(val id: String, val taskId: String, val requesterId: String, val helperId: String, var status: String) {
    val createdAt = now()
    var updatedAt = createdAt
    var finalPrice: Double? = null
    var dispute: Dispute? = null
}

internal class Dispute(val reason: String, val openedBy: String) {
    val openedAt = now()
    var status = "open"
}

private fun person(a: Account?) = a?.let { obj("_id" to it.id, "display_name" to it.displayName, "username" to it.username) }

/** AgreementDocument of [g] as [viewer] sees it (other_user_name is the other side). */
internal fun agreementDoc(store: StubStore, g: Agreement, viewer: Account): JsonObject {
    val task = store.tasks[g.taskId]
    val client = store.accounts[g.requesterId]
    val helper = store.accounts[g.helperId]
    return obj(
        "_id" to g.id, "task_id" to g.taskId, "requester_id" to g.requesterId, "helper_id" to g.helperId, "status" to g.status,
        "created_at" to g.createdAt, "updated_at" to g.updatedAt, "task" to task?.let { taskDoc(it) },
        "client" to person(client), "helper" to person(helper), "task_title" to task?.title, "task_category" to task?.category,
        "task_city" to task?.city, "other_user_name" to (if (viewer.id == g.helperId) client else helper)?.displayName,
        "final_price" to g.finalPrice,
        "dispute" to g.dispute?.let { obj("status" to it.status, "reason" to it.reason, "opened_at" to it.openedAt, "opened_by" to it.openedBy) },
    )
}

internal fun agreementRoutes(store: StubStore) = routes {
    /** The agreement of the path, for one of its two sides only (404 for anyone else, as if it did not exist). */
    fun mine(c: Call, me: Account): Agreement =
        store.agreements[c.param("agreementId")]?.takeIf { me.id == it.requesterId || me.id == it.helperId }
            ?: throw notFound("Agreement")

    fun reason(c: Call): String = c.body.need("reason").trim()

    fun openDispute(g: Agreement, me: Account, reason: String) {
        if (g.dispute?.status == "open") throw StubError(409, "dispute_open", "A dispute is already open for this agreement")
        g.dispute = Dispute(reason, me.id)
        g.status = "disputed"
        g.updatedAt = now()
    }

    get("/api/agreements") { c ->
        val me = c.me()
        val statuses = c.query("status")?.split(',')?.map { it.trim() }?.toSet()
        val list = store.agreements.values.reversed().filter {
            when (c.query("role")) {
                "helper" -> it.helperId == me.id
                "requester", "client" -> it.requesterId == me.id
                else -> it.helperId == me.id || it.requesterId == me.id
            } && (statuses == null || it.status in statuses)
        }.take(c.limit(50))
        obj("agreements" to list.map { agreementDoc(store, it, me) })
    }

    get("/api/agreements/{agreementId}") { c ->
        val me = c.me()
        obj("agreement" to agreementDoc(store, mine(c, me), me))
    }

    post("/api/agreements/{agreementId}/dispute/open") { c ->
        val me = c.me()
        val g = mine(c, me)
        openDispute(g, me, reason(c))
        obj("status" to g.status)
    }

    // A refund is asked of the helper's side through a dispute: only the requester (who paid) may ask.
    post("/api/agreements/{agreementId}/request-refund") { c ->
        val me = c.me()
        val g = mine(c, me)
        if (me.id != g.requesterId) throw StubError(403, "forbidden", "Only the requester can ask for a refund")
        openDispute(g, me, reason(c))
        obj("dispute_status" to g.dispute?.status)
    }
}

// ---- test hooks ----

/**
 * A task of [requester] with an agreement between them and [helper] (both usernames of existing accounts),
 * as accepting an offer leaves it. Returns the agreement id.
 */
fun BackendStub.createAgreement(requester: String, helper: String, title: String, status: String = "scheduled", price: Double? = null): String =
    synchronized(store) {
        val r = store.byLogin(requester) ?: error("no account $requester")
        val h = store.byLogin(helper) ?: error("no account $helper")
        val t = Task(newId(), r.id, title).also { it.status = "assigned"; store.tasks[it.id] = it }
        Agreement(newId(), t.id, r.id, h.id, status).also { it.finalPrice = price; store.agreements[it.id] = it }.id
    }

/** Status of an agreement and of its dispute (null when none is open). */
fun BackendStub.agreementStatus(agreementId: String): Pair<String, String?>? =
    synchronized(store) { store.agreements[agreementId]?.let { it.status to it.dispute?.reason } }
