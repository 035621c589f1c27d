// Stand-in for the app's backend server (agreement endpoints), for tests and local runs only.
package stubs

import kotlinx.serialization.json.JsonObject

/** A task's accepted deal between its owner (the requester) and a helper. */
internal class Agreement(val id: String, val taskId: String, val requesterId: String, val helperId: String, var status: String) {
    val createdAt = now()
    var updatedAt = createdAt
    var finalPrice: Double? = null
    var chargedCents = 0L                  // what the requester was charged for the job
    var exactAddress: String? = null       // shared by the requester
    var claim: JsonObject? = null          // the requester's claim (AgreementClaim)
    var dispute: Dispute? = null
    val extensions = mutableListOf<Extension>()
    val proposals = mutableListOf<Slot>()      // times the helper proposes
    val selected = mutableListOf<String>()     // slot ids the requester picked
    val sessions = mutableListOf<WorkSession>() // the helper's visits (check-in, check-out)
}

internal class Extension(val id: String, val addedMinutes: Int, val addedAmount: Double, val note: String?) {
    var status = "pending"
}

/** A helper's visit to the job: checked in (at the task's point when [verified]), then out. */
internal class WorkSession(val id: String, val verified: Boolean) {
    val checkedInAt = now()
    var checkedOutAt: String? = null
}

/** A device's position as its user last sent it. */
internal class Position(val lat: Double, val lng: Double) {
    val at = now()
}

internal class Dispute(val reason: String, val openedBy: String) {
    val openedAt = now()
    var status = "open"
}

/** AgreementDocument of [g] as [viewer] sees it (other_user_name is the other side). */
internal fun agreementDoc(store: StubStore, g: Agreement, viewer: Account): JsonObject {
    val task = store.tasks[g.taskId]
    val client = store.accounts[g.requesterId]
    val helper = store.accounts[g.helperId]
    // The job's pricing follows its task's: hourly at the task's rate, else the agreed price.
    val comp = task?.comp as? JsonObject
    val hourly = comp?.str("pricing_type") == "hourly"
    return obj(
        "pricing_type" to (if (hourly) "hourly" else "fixed"), "billing_mode" to comp?.str("billing_mode"),
        "hourly_rate" to (if (hourly) comp?.num("amount") ?: (comp?.get("budget") as? JsonObject)?.num("max") else null),
        "max_billable_hours" to comp?.num("max_billable_hours"), "currency" to (comp?.str("currency") ?: "CAD"),
        "actual_buyer_charge_cents" to g.chargedCents, "payment_status" to (if (g.chargedCents > 0) "captured" else null),
        "_id" to g.id, "task_id" to g.taskId, "requester_id" to g.requesterId, "helper_id" to g.helperId, "status" to g.status,
        "created_at" to g.createdAt, "updated_at" to g.updatedAt, "task" to task?.let { taskDoc(it) },
        "client" to personDoc(client), "helper" to personDoc(helper), "task_title" to task?.title, "task_category" to task?.category,
        "task_city" to task?.city, "other_user_name" to (if (viewer.id == g.helperId) client else helper)?.displayName,
        "final_price" to g.finalPrice, "claim" to g.claim,
        "expenses" to store.expenses.values.filter { it.agreementId == g.id }.map(::expenseDoc), "terms" to obj("location" to g.exactAddress?.let { obj("exact_address" to it) }),
        "schedule" to obj("proposals" to g.proposals.map { obj("id" to it.id, "start_at" to it.startAt, "end_at" to it.endAt, "note" to it.note) },
            "selected_slot_ids" to g.selected),
        "extensions" to g.extensions.map { obj("id" to it.id, "status" to it.status, "added_minutes" to it.addedMinutes, "added_amount" to it.addedAmount, "note" to it.note) },
        "sessions" to g.sessions.map { obj("id" to it.id, "checkedInAt" to it.checkedInAt, "checkedOutAt" to it.checkedOutAt, "checkedInVerified" to it.verified) },
        "dispute" to g.dispute?.let { obj("status" to it.status, "reason" to it.reason, "opened_at" to it.openedAt, "opened_by" to it.openedBy) },
    )
}

/** The agreement of task [taskId] that [viewer] is a side of (the newest), as the task's detail carries it. */
internal fun agreementOfTask(store: StubStore, taskId: String, viewer: Account): JsonObject? =
    store.agreements.values.lastOrNull { it.taskId == taskId && (viewer.id == it.requesterId || viewer.id == it.helperId) }
        ?.let { agreementDoc(store, it, viewer) }

/** Accepting a request or an offer on [t] makes the agreement between its owner and [helperId], at [price]. */
internal fun agree(store: StubStore, t: Task, helperId: String, price: Double?) {
    val g = Agreement(newId(), t.id, t.ownerId, helperId, "scheduled").also { it.finalPrice = price }
    store.agreements[g.id] = g
}

internal fun agreementRoutes(store: StubStore) = routes {
    // A claim on a job, filed by its requester once, while it runs or after it is completed.
    post("/api/claims") { c ->
        val me = c.me()
        val g = store.agreements[c.body.need("agreement_id")]?.takeIf { me.id == it.requesterId || me.id == it.helperId }
            ?: throw notFound("Agreement")
        if (me.id != g.requesterId) throw StubError(403, "forbidden", "Only the requester can file a claim")
        if (g.status !in setOf("scheduled", "in_progress", "completed")) throw StubError(409, "invalid_status", "The agreement is ${g.status}")
        if (g.claim != null) throw StubError(409, "claim_exists", "A claim was already filed for this agreement")
        val cents = c.body.need("amount_cents").toLongOrNull()?.takeIf { it > 0 }
            ?: throw StubError(422, "validation_error", "amount_cents must be a positive number")
        g.claim = obj("status" to "submitted", "amount_cents" to cents, "currency" to "CAD", "description" to c.body.need("description"), "created_at" to now())
        c.status = 201
        g.claim!!
    }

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

    /** Actions of a running job: only while it is scheduled or in progress. */
    fun running(g: Agreement): Agreement {
        if (g.status !in setOf("scheduled", "in_progress")) throw StubError(409, "invalid_status", "The agreement is ${g.status}")
        return g
    }

    fun extension(c: Call, g: Agreement, me: Account): Extension {
        if (me.id != g.requesterId) throw StubError(403, "forbidden", "Only the requester can answer an extension")
        val e = g.extensions.firstOrNull { it.id == c.body.need("extension_id") } ?: throw notFound("Extension")
        if (e.status != "pending") throw StubError(409, "invalid_status", "The extension is ${e.status}")
        return e
    }

    fun helperAt(c: Call, me: Account, g: Agreement): Pair<Double, Double> {
        if (me.id != g.helperId) throw StubError(403, "forbidden", "Only the helper checks in and out")
        val lat = c.body.num("lat")
        val lng = c.body.num("lng")
        if (lat == null || lng == null) throw StubError(422, "validation_error", "lat and lng are required")
        return lat to lng
    }

    // The helper checks in at the job's place (verified within 500 m of the task's point): the job is in progress.
    post("/api/agreements/{agreementId}/checkin") { c ->
        val me = c.me()
        val g = running(mine(c, me))
        val (lat, lng) = helperAt(c, me, g)
        if (g.sessions.any { it.checkedOutAt == null }) throw StubError(409, "already_checked_in", "Already checked in")
        val task = store.tasks[g.taskId]
        val meters = task?.lat?.let { tLat -> task.lng?.let { distanceKm(lat, lng, tLat, it) * 1000 } }
        val s = WorkSession(newId(), meters != null && meters <= 500)
        g.sessions += s
        g.status = "in_progress"
        g.updatedAt = now()
        obj("checkin_id" to s.id, "session_id" to s.id, "location_verified" to s.verified, "distance_meters" to meters,
            "checked_in_at" to s.checkedInAt, "agreement" to agreementDoc(store, g, me))
    }

    // Checking out closes the session; a final check-out ends the job, any other leaves it scheduled for the next visit.
    post("/api/agreements/{agreementId}/checkout") { c ->
        val me = c.me()
        val g = mine(c, me)
        helperAt(c, me, g)
        val s = g.sessions.lastOrNull { it.checkedOutAt == null } ?: throw StubError(409, "not_checked_in", "Not checked in")
        s.checkedOutAt = now()
        val final = c.body.bool("final") == true
        g.status = if (final) "completed" else "scheduled"
        g.updatedAt = s.checkedOutAt!!
        if (final) store.tasks[g.taskId]?.let { it.status = "completed"; it.completedAt = g.updatedAt }
        obj("checkout_id" to newId(), "session_id" to s.id, "checked_out_at" to s.checkedOutAt, "final" to final,
            "duration_minutes" to java.time.Duration.between(java.time.Instant.parse(s.checkedInAt), java.time.Instant.parse(s.checkedOutAt)).toMinutes(),
            "agreement" to agreementDoc(store, g, me))
    }

    post("/api/geo/update") { c ->
        val me = c.me()
        val lat = c.body.num("lat")?.takeIf { it in -90.0..90.0 }
        val lng = c.body.num("lng")?.takeIf { it in -180.0..180.0 }
        if (lat == null || lng == null) throw StubError(422, "validation_error", "lat and lng must be valid coordinates")
        store.positions[me.id] = Position(lat, lng)
        obj("saved" to true)
    }

    // The helper's position during the job, for both sides.
    get("/api/agreements/{agreementId}/live-location") { c ->
        val g = mine(c, c.me())
        val p = store.positions[g.helperId]
        when {
            g.status != "in_progress" -> obj("available" to false, "reason" to "not_in_progress")
            p == null -> obj("available" to false, "reason" to "no_location")
            else -> obj("available" to true, "lat" to p.lat, "lng" to p.lng, "updated_at" to p.at, "display_name" to store.accounts[g.helperId]?.displayName)
        }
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

    post("/api/agreements/{agreementId}/complete") { c ->
        val me = c.me()
        val g = running(mine(c, me))
        if (me.id != g.requesterId) throw StubError(403, "forbidden", "Only the requester can complete the agreement")
        store.completionCharge(g)?.let { return@post it }
        g.status = "completed"
        g.updatedAt = now()
        store.tasks[g.taskId]?.let { it.status = "completed"; it.completedAt = g.updatedAt }
        obj("status" to g.status)
    }

    post("/api/agreements/{agreementId}/extension/request") { c ->
        val me = c.me()
        val g = running(mine(c, me))
        if (me.id != g.helperId) throw StubError(403, "forbidden", "Only the helper can ask for an extension")
        val minutes = c.body.int("added_minutes")?.takeIf { it > 0 } ?: throw StubError(422, "validation_error", "added_minutes must be positive")
        val amount = c.body.num("added_amount")?.takeIf { it >= 0 } ?: throw StubError(422, "validation_error", "added_amount is required")
        g.extensions += Extension(newId(), minutes, amount, c.body.str("note"))
        obj("status" to "pending")
    }

    post("/api/agreements/{agreementId}/extension/approve") { c ->
        val me = c.me()
        val g = mine(c, me)
        val e = extension(c, g, me)
        e.status = "approved"
        g.finalPrice = g.finalPrice?.plus(e.addedAmount)
        obj("status" to "approved")
    }

    post("/api/agreements/{agreementId}/extension/decline") { c ->
        val me = c.me()
        extension(c, mine(c, me), me).status = "declined"
        obj("status" to "declined")
    }

    fun requester(c: Call): Agreement {
        val me = c.me()
        return mine(c, me).also { if (me.id != it.requesterId) throw StubError(403, "forbidden", "Only the requester shares the address") }
    }

    fun helperOf(c: Call): Agreement {
        val me = c.me()
        return running(mine(c, me)).also { if (me.id != it.helperId) throw StubError(403, "forbidden", "Only the helper proposes times") }
    }

    post("/api/agreements/{agreementId}/schedule/add") { c ->
        val g = helperOf(c)
        val start = c.body.need("start_at")
        val end = c.body.need("end_at")
        val times = runCatching { java.time.Instant.parse(start) to java.time.Instant.parse(end) }.getOrNull()
            ?: throw StubError(422, "validation_error", "start_at and end_at must be ISO-8601 instants")
        if (!times.second.isAfter(times.first)) throw StubError(422, "validation_error", "end_at must be after start_at")
        g.proposals += Slot(newId(), start, end, 1, false, c.body.str("note"))
        obj("saved" to true)
    }

    post("/api/agreements/{agreementId}/schedule/remove") { c ->
        val g = helperOf(c)
        val slotId = c.body.need("slot_id")
        if (!g.proposals.removeAll { it.id == slotId }) throw notFound("Slot")
        g.selected.remove(slotId)
        obj("removed" to true)
    }

    post("/api/agreements/{agreementId}/schedule/select") { c ->
        val me = c.me()
        val g = running(mine(c, me))
        if (me.id != g.requesterId) throw StubError(403, "forbidden", "Only the requester picks a time")
        val ids = c.body.strings("slot_ids")?.takeIf { it.isNotEmpty() } ?: throw StubError(422, "validation_error", "slot_ids is required")
        if (ids.any { id -> g.proposals.none { it.id == id } }) throw notFound("Slot")
        g.selected.clear()
        g.selected += ids
        obj("changed" to true)
    }

    post("/api/agreements/{agreementId}/share-address") { c ->
        val g = requester(c)
        g.exactAddress = c.body.need("exact_address").trim()
        obj("saved" to true)
    }

    delete("/api/agreements/{agreementId}/share-address") { c ->
        requester(c).exactAddress = null
        obj("removed" to true)
    }

    post("/api/agreements/{agreementId}/no_show") { c ->
        val me = c.me()
        val g = running(mine(c, me))
        val who = c.body.need("who")
        // Each side reports the other one as absent.
        val absent = if (me.id == g.requesterId) "helper" else "requester"
        if (who != absent) throw StubError(422, "validation_error", "Only the other side can be marked as absent")
        g.status = "no_show"
        g.updatedAt = now()
        obj("status" to g.status)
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

/** An extension the helper asked for (pending); returns its id. */
fun BackendStub.addExtension(agreementId: String, minutes: Int, amount: Double): String =
    synchronized(store) { Extension(newId(), minutes, amount, null).also { store.agreements.getValue(agreementId).extensions += it }.id }

/** Statuses of an agreement's extensions, oldest first. */
fun BackendStub.extensionStatuses(agreementId: String): List<String> =
    synchronized(store) { store.agreements.getValue(agreementId).extensions.map { it.status } }

/** A time the helper proposes; returns its id. */
fun BackendStub.addProposal(agreementId: String, start: String, end: String): String =
    synchronized(store) { Slot(newId(), start, end, 1, false, null).also { store.agreements.getValue(agreementId).proposals += it }.id }

/** Proposed times as "start/end", and the picked slot ids. */
fun BackendStub.schedule(agreementId: String): Pair<List<String>, List<String>> = synchronized(store) {
    store.agreements.getValue(agreementId).let { g -> g.proposals.map { "${it.startAt}/${it.endAt}" } to g.selected.toList() }
}

/** Status and amount in cents of the agreement's claim (null when none). */
fun BackendStub.claim(agreementId: String): Pair<String, Long>? = synchronized(store) {
    store.agreements.getValue(agreementId).claim?.let { it.str("status")!! to it.num("amount_cents")!!.toLong() }
}

/** The address the requester shares with the helper (null when none). */
fun BackendStub.sharedAddress(agreementId: String): String? = synchronized(store) { store.agreements.getValue(agreementId).exactAddress }

/** Status of an agreement and of its dispute (null when none is open). */
fun BackendStub.agreementStatus(agreementId: String): Pair<String, String?>? =
    synchronized(store) { store.agreements[agreementId]?.let { it.status to it.dispute?.reason } }

/** The last position [username]'s device sent ("lat,lng"; null when none). */
fun BackendStub.positionOf(username: String): String? =
    synchronized(store) { store.byLogin(username)?.let { store.positions[it.id] }?.let { "${it.lat},${it.lng}" } }

/** A position [username]'s device sent, as POST /api/geo/update records it. */
fun BackendStub.sendPosition(username: String, lat: Double, lng: Double) =
    synchronized(store) { store.positions[store.byLogin(username)!!.id] = Position(lat, lng) }
