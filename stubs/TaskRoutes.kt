// Stand-in for the app's backend server (task, category and neighbourhood endpoints), for tests and local runs only.
package stubs

import java.time.OffsetDateTime
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

private val OPEN_STATES = setOf("open", "scheduled", "in_progress")

/** A helper's request to do a task; [status] "pending", "accepted", "declined" or "withdrawn". */
internal class TaskRequest(val id: String, val taskId: String, val helperId: String, val message: String?) {
    val createdAt = now()
    var status = "pending"
}

/** A report filed through POST /api/reports. */
internal class Report(val id: String, val reporterId: String, val targetType: String, val targetId: String, val reason: String, val details: String?)

/** A saved task search of [ownerId]: the CreateSavedSearchRequest fields. */
internal class SavedSearch(val id: String, val ownerId: String, val name: String, val params: JsonObject, val alertEnabled: Boolean, val alertFrequency: String?) {
    val createdAt = now()
}

internal fun savedSearchDoc(s: SavedSearch) = obj(
    "_id" to s.id, "name" to s.name, "search_type" to "tasks", "params" to s.params,
    "alert_enabled" to s.alertEnabled, "alert_frequency" to s.alertFrequency, "new_matches_count" to 0, "created_at" to s.createdAt,
)

/** An offer on a task from one user to another; [status] "pending", "accepted", "declined", "countered" or "revision_requested". */
internal class Offer(val id: String, val taskId: String, val fromUserId: String, val toUserId: String, val message: String?, val comp: JsonElement?) {
    val createdAt = now()
    var status = "pending"
}

internal fun offerDoc(store: StubStore, o: Offer, viewerId: String): JsonObject {
    val t = store.tasks[o.taskId]
    val other = store.accounts[if (o.fromUserId == viewerId) o.toUserId else o.fromUserId]
    return obj(
        "_id" to o.id, "task_id" to o.taskId, "from_user_id" to o.fromUserId, "to_user_id" to o.toUserId,
        "direction" to (if (o.fromUserId == viewerId) "outgoing" else "incoming"), "message" to o.message, "status" to o.status,
        "proposal" to obj("comp" to o.comp), "task" to t?.let { obj("_id" to it.id, "title" to it.title, "status" to it.effectiveStatus) },
        "task_title" to t?.title, "other_user_name" to other?.displayName, "created_at" to o.createdAt,
    )
}

/** A task of [ownerId] repeated at [frequency]; [status] "active" or "paused". */
internal class Recurring(val id: String, val ownerId: String, val taskId: String, val frequency: String, val body: JsonObject) {
    val createdAt = now()
    var status = "active"
}

/** A service bundle of [ownerId]: tasks sold together at [totalPrice]. */
internal class TaskPackage(val id: String, val ownerId: String, val name: String, val taskIds: List<String>, val totalPrice: Double, val currency: String)

internal fun personDoc(a: Account?) = a?.let { obj("_id" to it.id, "display_name" to it.displayName, "username" to it.username, "photo_url" to it.profile["photoUrl"]) }

internal fun requestDoc(store: StubStore, r: TaskRequest) = obj(
    "_id" to r.id, "task_id" to r.taskId, "helper_id" to r.helperId, "helper" to personDoc(store.accounts[r.helperId]),
    "task" to store.tasks[r.taskId]?.let { obj("_id" to it.id, "title" to it.title, "status" to it.effectiveStatus) },
    "message" to r.message, "status" to r.status, "created_at" to r.createdAt,
)

internal fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val r = Math.PI / 180
    val a = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lng2 - lng1) * r / 2).pow(2)
    return 2 * 6371.0 * asin(sqrt(a))
}

internal fun hoodDoc(h: Hood) = obj("_id" to h.id, "name" to h.name, "city" to h.city, "region" to h.region, "country" to h.country)

/** TaskDocument of [t]. */
internal fun taskDoc(t: Task): JsonObject = obj(
    "_id" to t.id, "title" to t.title, "description" to t.description, "category" to t.category, "status" to t.effectiveStatus,
    "photos" to t.photos,
    "location" to obj("approx_area" to t.approxArea, "exact_shared" to false, "lat" to t.lat, "lng" to t.lng),
    "time" to (if (t.timeWindow != null || t.estimatedMinutes != null) obj("window" to t.timeWindow, "estimated_minutes" to t.estimatedMinutes) else null),
    "comp" to t.comp,
    "team" to t.teamEnabled?.let { obj("enabled" to it) },
    "schedule_pool" to (if (t.slots.isEmpty()) null else obj("slots" to t.slots.map {
        obj("id" to it.id, "start_at" to it.startAt, "end_at" to it.endAt, "note" to it.note, "required" to it.required,
            "required_workers" to it.requiredWorkers, "remaining_workers" to it.requiredWorkers, "claims" to emptyList<Any>())
    })),
    "city" to t.city, "region" to t.region, "posted_by" to t.ownerId, "urgent" to t.urgent,
    "created_at" to t.createdAt, "completed_at" to t.completedAt, "expires_at" to t.expiresAt,
)

private fun invalid(msg: String) = StubError(422, "validation_error", msg)

private fun parseSlot(e: Any?): Slot {
    val o = e as? JsonObject ?: throw invalid("Each schedule slot must be an object")
    val start = o.str("start_at") ?: throw invalid("Field 'start_at' is required")
    val end = o.str("end_at") ?: throw invalid("Field 'end_at' is required")
    val s = runCatching { OffsetDateTime.parse(start) }.getOrNull() ?: throw invalid("start_at is not an ISO-8601 time: $start")
    val en = runCatching { OffsetDateTime.parse(end) }.getOrNull() ?: throw invalid("end_at is not an ISO-8601 time: $end")
    if (!en.isAfter(s)) throw invalid("end_at must be after start_at")
    val workers = o.int("required_workers") ?: 1
    return Slot(newId(), start, end, workers.coerceAtLeast(1), o.bool("required") ?: true, o.str("note"))
}

/** Applies the CreateTaskRequest keys (and the PATCH-only slot keys) present in [b] to [t]. */
private fun applyFields(store: StubStore, t: Task, b: JsonObject) {
    b.str("title")?.let { if (it.isBlank()) throw invalid("Field 'title' cannot be empty"); t.title = it.trim() }
    if (b.containsKey("title") && b.str("title") == null) throw invalid("Field 'title' must be a string")
    b.str("description")?.let { t.description = it }
    b.str("category")?.let { t.category = it }
    b.str("city")?.let { t.city = it }
    b.str("region")?.let { t.region = it }
    b.str("neighborhood_id")?.let { id ->
        val h = store.hoods[id] ?: throw notFound("Neighborhood")
        t.neighborhoodId = h.id; t.lat = h.lat; t.lng = h.lng
        if (!b.containsKey("city")) t.city = h.city
        if (!b.containsKey("region")) t.region = h.region
    }
    b.bool("is_urgent")?.let { t.urgent = it }
    b["comp"]?.let { comp ->
        val o = comp as? JsonObject ?: throw invalid("Field 'comp' must be an object")
        if ((o.num("amount") ?: 0.0) < 0) throw invalid("comp.amount cannot be negative")
        t.comp = o
    }
    b.str("approx_area")?.let { t.approxArea = it }
    b.str("time_window")?.let { t.timeWindow = it }
    b.int("estimated_minutes")?.let { if (it < 0) throw invalid("estimated_minutes cannot be negative"); t.estimatedMinutes = it }
    b.bool("team_enabled")?.let { t.teamEnabled = it }
    b.strings("photos")?.let { p -> if (p.any { it !in store.taskPhotos }) throw invalid("Upload the photos first"); t.photos = p }
    (b["schedule_slots"] as? JsonArray)?.let { arr -> t.slots.clear(); arr.forEach { t.slots += parseSlot(it) } }
    (b["schedule_slots_add"] as? JsonArray)?.forEach { t.slots += parseSlot(it) }
    b.strings("schedule_slots_remove")?.forEach { id -> if (!t.slots.removeIf { it.id == id }) throw notFound("Schedule slot") }
}

private fun statusFilter(raw: String?, default: Set<String>?): (Task) -> Boolean {
    val wanted = raw?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.toSet() ?: default
    return if (wanted == null || "all" in wanted) { _ -> true } else { t -> t.effectiveStatus in wanted }
}

internal fun taskRoutes(store: StubStore) = routes {
    fun task(c: Call): Task = store.tasks[c.param("taskId")] ?: throw notFound("Task")

    fun ownTask(c: Call): Task {
        val me = c.me()
        val t = task(c)
        if (t.ownerId != me.id) throw StubError(403, "forbidden", "Only the task's owner can do this")
        return t
    }

    post("/api/tasks") { c ->
        val me = c.me()
        if (store.requireVerifiedEmail && !me.emailVerified) throw StubError(403, "email_not_verified", "Verify your e-mail address first")
        val key = c.headers["Idempotency-Key"]?.let { "${me.id}|$it" }
        val earlier = key?.let { store.idempotency[it] }?.takeIf { it in store.tasks }
        if (earlier != null) return@post obj("task_id" to earlier)
        val t = Task(newId(), me.id, c.body.need("title").trim())
        val home = (me.activeNeighborhoodId ?: me.profile["homeNeighborhoodId"])?.let { store.hoods[it] }
        t.city = me.profile["city"] ?: home?.city
        t.region = me.profile["region"] ?: home?.region
        if (home != null) { t.lat = home.lat; t.lng = home.lng; t.neighborhoodId = home.id }
        applyFields(store, t, c.body)
        // A task placed in another city than the poster's neighbourhood gets no coordinates from it.
        if (home != null && c.body.str("neighborhood_id") == null && !t.city.equals(home.city, true)) {
            t.lat = null; t.lng = null; t.neighborhoodId = null
        }
        store.tasks[t.id] = t
        key?.let { store.idempotency[it] = t.id }
        c.status = 201
        obj("task_id" to t.id)
    }

    // TaskApi.uploadTaskPhoto: one multipart part named "photo" holding an image; the answer is where it is kept.
    post("/api/tasks/upload-photo") { c ->
        val me = c.me()
        if (!c.headers["Content-Type"].orEmpty().startsWith("multipart/form-data")) throw StubError(415, "unsupported_media_type", "Send the photo as multipart/form-data")
        val head = c.rawBody.substringBefore("\r\n\r\n")
        if ("name=\"photo\"" !in head) throw invalid("Field 'photo' is required")
        val type = Regex("Content-Type: *([^\r\n]+)", RegexOption.IGNORE_CASE).find(head)?.groupValues?.get(1).orEmpty()
        if (!type.startsWith("image/")) throw StubError(422, "invalid_file_type", "Photo must be an image")
        val url = "/uploads/tasks/${newId()}.jpg"
        store.taskPhotos[url] = me.id to c.rawBody.substringAfter("\r\n\r\n").substringBeforeLast("\r\n--")
        obj("photo_url" to url)
    }

    get("/api/tasks") { c ->
        val byStatus = statusFilter(c.query("status"), setOf("open"))
        val category = c.query("category")
        val city = c.query("city")
        val q = c.query("q")?.lowercase()
        val lat = c.queryDouble("lat")
        val lng = c.queryDouble("lng")
        val radius = c.queryDouble("radius_km")
        if ((lat == null) != (lng == null)) throw invalid("lat and lng go together")
        fun dist(t: Task): Double? = if (lat != null && lng != null && t.lat != null && t.lng != null) distanceKm(lat, lng, t.lat!!, t.lng!!) else null
        var found = store.tasks.values.filter { t ->
            byStatus(t) &&
                (category == null || t.category.equals(category, true)) &&
                (city == null || t.city.equals(city, true)) &&
                (q == null || t.title.lowercase().contains(q) || t.description?.lowercase()?.contains(q) == true) &&
                (radius == null || lat == null || (dist(t)?.let { it <= radius } ?: false))
        }.sortedByDescending { it.createdAt }
        if (lat != null) found = found.sortedBy { dist(it) ?: Double.MAX_VALUE }
        obj("tasks" to found.take(c.limit()).map { taskDoc(it) })
    }

    get("/api/tasks/mine") { c ->
        val me = c.me()
        val byStatus = statusFilter(c.query("status"), null)
        obj("tasks" to store.tasks.values.filter { it.ownerId == me.id && byStatus(it) }.sortedByDescending { it.createdAt }.map { taskDoc(it) })
    }

    get("/api/tasks/{taskId}") { c -> obj("task" to taskDoc(task(c))) }

    get("/api/tasks/{taskId}/detail") { c ->
        val t = task(c)
        val viewer = c.viewer()
        val owner = store.accounts[t.ownerId]
        val live = store.taskRequests.values.filter { it.taskId == t.id && it.status != "withdrawn" }
        val mine = live.firstOrNull { it.helperId == viewer?.id }
        obj(
            "task" to taskDoc(t),
            "poster" to personDoc(owner),
            "is_owner" to (viewer?.id == t.ownerId), "current_user_id" to viewer?.id,
            "viewer_role" to when { viewer == null -> "anonymous"; viewer.id == t.ownerId -> "owner"; else -> "viewer" },
            "has_requested" to (mine != null), "my_request" to mine?.let { requestDoc(store, it) },
            "interested" to (if (viewer?.id == t.ownerId) live.map { requestDoc(store, it) } else emptyList<Any>()),
            "request_count" to live.size,
            "agreement" to viewer?.let { v -> agreementOfTask(store, t.id, v) },
            "incoming_buyer_offers" to store.offers.values.filter { it.taskId == t.id && it.toUserId == viewer?.id }.map { offerDoc(store, it, viewer!!.id) },
        )
    }

    patch("/api/tasks/{taskId}") { c ->
        val t = ownTask(c)
        if (t.effectiveStatus !in OPEN_STATES) throw StubError(409, "invalid_status", "A ${t.effectiveStatus} task cannot be edited")
        applyFields(store, t, c.body)
        obj("saved" to true, "status" to t.effectiveStatus)
    }

    post("/api/tasks/{taskId}/close") { c ->
        val t = ownTask(c)
        if (t.effectiveStatus !in OPEN_STATES) throw StubError(409, "invalid_status", "Task is already ${t.effectiveStatus}")
        t.status = "closed"
        obj("changed" to true, "status" to t.status)
    }

    delete("/api/tasks/{taskId}") { c ->
        val t = ownTask(c)
        store.tasks.remove(t.id)
        obj("deleted" to true)
    }

    post("/api/tasks/{taskId}/request") { c ->
        val me = c.me()
        val t = task(c)
        if (t.ownerId == me.id) throw StubError(409, "own_task", "You cannot request your own task")
        if (t.effectiveStatus != "open") throw StubError(409, "invalid_status", "This task is no longer open")
        if (store.taskRequests.values.any { it.taskId == t.id && it.helperId == me.id && it.status == "pending" })
            throw StubError(409, "already_requested", "You already requested this task")
        val r = TaskRequest(newId(), t.id, me.id, c.body.str("message")?.trim()?.ifEmpty { null })
        store.taskRequests[r.id] = r
        obj("saved" to true, "status" to r.status)
    }

    delete("/api/tasks/{taskId}/request") { c ->
        val me = c.me()
        val r = store.taskRequests.values.firstOrNull { it.taskId == c.param("taskId") && it.helperId == me.id && it.status == "pending" }
            ?: throw notFound("Request")
        r.status = "withdrawn"
        obj("removed" to true)
    }

    post("/api/tasks/{taskId}/repost") { c ->
        val old = ownTask(c)
        val t = Task(newId(), old.ownerId, old.title)
        t.description = old.description; t.category = old.category; t.city = old.city; t.region = old.region
        t.neighborhoodId = old.neighborhoodId; t.lat = old.lat; t.lng = old.lng; t.comp = old.comp; t.approxArea = old.approxArea
        t.timeWindow = old.timeWindow; t.estimatedMinutes = old.estimatedMinutes; t.urgent = old.urgent
        store.tasks[t.id] = t
        c.status = 201
        obj("task_id" to t.id)
    }

    get("/api/task-requests/mine") { c ->
        val me = c.me()
        obj("requests" to store.taskRequests.values.filter { it.helperId == me.id && it.status != "withdrawn" }.reversed().map { requestDoc(store, it) })
    }

    fun ownRequest(c: Call): Pair<TaskRequest, Task> {
        val me = c.me()
        val r = store.taskRequests[c.param("requestId")] ?: throw notFound("Request")
        val t = store.tasks[r.taskId] ?: throw notFound("Task")
        if (t.ownerId != me.id) throw StubError(403, "forbidden", "Only the task's owner can do this")
        if (r.status != "pending") throw StubError(409, "invalid_status", "Request is already ${r.status}")
        return r to t
    }

    post("/api/task-requests/{requestId}/accept") { c ->
        val (r, t) = ownRequest(c)
        if (t.status != "open") throw StubError(409, "invalid_status", "The task is ${t.status}")
        r.status = "accepted"
        t.status = "scheduled"
        agree(store, t, r.helperId, (t.comp as? JsonObject)?.let { it.num("amount") ?: (it["budget"] as? JsonObject)?.num("max") })
        obj("changed" to true, "status" to r.status)
    }

    post("/api/task-requests/{requestId}/decline") { c ->
        val (r, _) = ownRequest(c)
        r.status = "declined"
        obj("changed" to true, "status" to r.status)
    }

    post("/api/reports") { c ->
        val me = c.me()
        val type = c.body.need("target_type")
        val target = c.body.need("target_id")
        val reason = c.body.str("reason")?.takeIf { it.isNotBlank() } ?: throw invalid("Field 'reason' is required")
        if (type == "task" && target !in store.tasks) throw notFound("Task")
        if (type == "user" && target !in store.accounts) throw notFound("User")
        if (type == "user" && target == me.id) throw StubError(422, "validation_error", "You cannot report yourself")
        val r = Report(newId(), me.id, type, target, reason, c.body.str("details"))
        store.reports += r
        c.status = 201
        obj("report_id" to r.id)
    }

    // AgreementApi.fetchSetupIntent: the requester's card is authorised for the job on Stripe's sheet, through a
    // setup intent with the customer session the sheet needs (the sheet's result is only a test's own call).
    post("/api/agreements/{agreementId}/setup-intent") { c ->
        val me = c.me()
        val g = store.agreements[c.param("agreementId")]?.takeIf { it.requesterId == me.id } ?: throw notFound("Agreement")
        // The setup intent id, client secret, customer id and ephemeral key are random strings
        // made here, with no call to Stripe, so Stripe knows none of them. Real setup intents,
        // their client secrets and ephemeral keys are created through Stripe's API.
        val intentId = "seti_" + newId()
        obj("agreement_id" to g.id, "client_secret" to intentId + "_secret_" + newToken().take(12), "setup_intent_id" to intentId,
            "publishable_key" to store.stripePublishableKey, "customer_id" to "cus_" + me.id, "ephemeral_key" to "ek_" + newToken().take(16),
            "currency" to "CAD")
    }

    get("/api/search/bundle-suggestions/{taskId}") { c ->
        val t = task(c)
        val near = store.tasks.values.filter {
            it.id != t.id && it.effectiveStatus == "open" && it.category != null && it.category.equals(t.category, true) &&
                (t.city == null || it.city.equals(t.city, true))
        }.take(c.limit(5))
        obj("suggestions" to near.map { obj("_id" to it.id, "title" to it.title, "comp" to it.comp, "posted_by" to personDoc(store.accounts[it.ownerId]), "created_at" to it.createdAt) },
            "count" to near.size, "category" to t.category)
    }

    // ---- saved searches ----

    fun ownSearch(c: Call): SavedSearch {
        val me = c.me()
        return store.savedSearches[c.param("searchId")]?.takeIf { it.ownerId == me.id } ?: throw notFound("Saved search")
    }

    get("/api/search/saved") { c ->
        val me = c.me()
        obj("saved_searches" to store.savedSearches.values.filter { it.ownerId == me.id }.map { savedSearchDoc(it) })
    }

    post("/api/search/save") { c ->
        val me = c.me()
        val name = c.body.str("name")?.trim()?.takeIf { it.isNotEmpty() } ?: throw invalid("Field 'name' is required")
        val keys = listOf("query", "neighborhood_id", "category_id", "min_budget", "max_budget", "urgent_only")
        val params = JsonObject(c.body.filterKeys { it in keys })
        val s = SavedSearch(newId(), me.id, name, params, c.body.bool("alert_enabled") ?: false, c.body.str("alert_frequency"))
        store.savedSearches[s.id] = s
        c.status = 201
        obj("saved_search" to savedSearchDoc(s))
    }

    post("/api/search/saved/{searchId}/run") { c ->
        val p = ownSearch(c).params
        val q = p.str("query")?.lowercase()
        val category = p.str("category_id")
        val min = p.num("min_budget")
        val max = p.num("max_budget")
        fun amount(t: Task): Double? = (t.comp as? JsonObject)?.let { it.num("amount") ?: (it["budget"] as? JsonObject)?.num("max") }
        obj("tasks" to store.tasks.values.filter { t ->
            t.effectiveStatus == "open" &&
                (q == null || t.title.lowercase().contains(q) || t.description?.lowercase()?.contains(q) == true) &&
                (category == null || t.category.equals(category, true)) &&
                (p.bool("urgent_only") != true || t.urgent == true) &&
                (min == null || (amount(t) ?: 0.0) >= min) && (max == null || (amount(t) ?: 0.0) <= max)
        }.sortedByDescending { it.createdAt }.map { taskDoc(it) })
    }

    delete("/api/search/saved/{searchId}") { c ->
        store.savedSearches.remove(ownSearch(c).id)
        obj("deleted" to true)
    }

    // ---- offers ----

    fun offerToMe(c: Call): Pair<Account, Offer> {
        val me = c.me()
        val o = store.offers[c.param("offerId")]?.takeIf { it.toUserId == me.id || it.fromUserId == me.id } ?: throw notFound("Offer")
        if (o.toUserId != me.id) throw StubError(403, "forbidden", "Only the offer's recipient can answer it")
        if (o.status != "pending") throw StubError(409, "invalid_status", "Offer is already ${o.status}")
        return me to o
    }

    get("/api/offers") { c ->
        val me = c.me()
        obj("offers" to store.offers.values.filter { it.toUserId == me.id || it.fromUserId == me.id }.reversed().take(c.limit(50)).map { offerDoc(store, it, me.id) })
    }

    post("/api/offers/{offerId}/accept") { c ->
        val (_, o) = offerToMe(c)
        o.status = "accepted"
        store.tasks[o.taskId]?.takeIf { it.status == "open" }?.status = "scheduled"
        store.tasks[o.taskId]?.let { agree(store, it, if (o.fromUserId == it.ownerId) o.toUserId else o.fromUserId, (o.comp as? JsonObject)?.num("amount")) }
        obj("changed" to true, "status" to o.status, "offer_id" to o.id)
    }

    post("/api/offers/{offerId}/accept-by-helper") { c ->
        val (_, o) = offerToMe(c)
        o.status = "accepted"
        store.tasks[o.taskId]?.takeIf { it.status == "open" }?.status = "scheduled"
        store.tasks[o.taskId]?.let { agree(store, it, if (o.fromUserId == it.ownerId) o.toUserId else o.fromUserId, (o.comp as? JsonObject)?.num("amount")) }
        obj("changed" to true, "status" to o.status, "offer_id" to o.id)
    }

    post("/api/tasks/{taskId}/buyer-offers") { c ->
        val t = ownTask(c)
        val helper = store.accounts[c.body.need("helperId")] ?: throw notFound("Helper")
        val comp = c.body["comp"] as? JsonObject ?: throw invalid("Field 'comp' is required")
        if ((comp.num("amount") ?: 0.0) <= 0) throw invalid("comp.amount must be positive")
        val o = Offer(newId(), t.id, t.ownerId, helper.id, c.body.str("message"), comp)
        store.offers[o.id] = o
        c.status = 201
        obj("saved" to true, "status" to o.status, "offer_id" to o.id)
    }

    post("/api/offers/{offerId}/decline") { c -> offerToMe(c).second.status = "declined"; obj("changed" to true, "status" to "declined") }

    post("/api/offers/{offerId}/request-revision") { c ->
        offerToMe(c).second.status = "revision_requested"
        obj("changed" to true, "status" to "revision_requested")
    }

    post("/api/offers/{offerId}/counter") { c ->
        val (me, o) = offerToMe(c)
        val comp = c.body["comp"] as? JsonObject ?: throw invalid("Field 'comp' is required")
        if ((comp.num("amount") ?: 0.0) <= 0) throw invalid("comp.amount must be positive")
        o.status = "countered"
        val counter = Offer(newId(), o.taskId, me.id, o.fromUserId, c.body.str("message"), comp)
        store.offers[counter.id] = counter
        obj("saved" to true, "status" to counter.status, "offer_id" to counter.id)
    }

    // ---- recurring tasks ----

    fun ownRecurring(c: Call): Recurring {
        val me = c.me()
        return store.recurring[c.param("recurringTaskId")]?.takeIf { it.ownerId == me.id } ?: throw notFound("Recurring task")
    }

    get("/api/recurring-tasks") { c ->
        val me = c.me()
        val activeOnly = c.query("active_only") == "true"
        obj("recurring_tasks" to store.recurring.values.filter { it.ownerId == me.id && (!activeOnly || it.status == "active") }.map { r ->
            obj("_id" to r.id, "task_id" to r.taskId, "title" to store.tasks[r.taskId]?.title, "frequency" to r.frequency,
                "status" to r.status, "is_active" to (r.status == "active"), "created_at" to r.createdAt)
        })
    }

    post("/api/recurring-tasks") { c ->
        val me = c.me()
        val t = store.tasks[c.body.need("task_id")] ?: throw notFound("Task")
        if (t.ownerId != me.id) throw StubError(403, "forbidden", "Only the task's owner can do this")
        val frequency = c.body.need("frequency")
        if (frequency !in setOf("daily", "weekly", "biweekly", "monthly")) throw invalid("Unknown frequency: $frequency")
        val r = Recurring(newId(), me.id, t.id, frequency, c.body)
        store.recurring[r.id] = r
        c.status = 201
        obj("_id" to r.id, "status" to r.status)
    }

    post("/api/recurring-tasks/{recurringTaskId}/pause") { c -> ownRecurring(c).status = "paused"; obj("changed" to true, "status" to "paused") }

    post("/api/recurring-tasks/{recurringTaskId}/resume") { c -> ownRecurring(c).status = "active"; obj("changed" to true, "status" to "active") }

    delete("/api/recurring-tasks/{recurringTaskId}") { c -> store.recurring.remove(ownRecurring(c).id); obj("deleted" to true) }

    // ---- packages ----

    get("/api/packages") { c ->
        val me = c.me()
        obj("packages" to store.packages.values.filter { it.ownerId == me.id }.map { p ->
            obj("_id" to p.id, "name" to p.name, "total_price" to p.totalPrice, "currency" to p.currency,
                "tasks" to p.taskIds.mapNotNull { store.tasks[it] }.map { obj("_id" to it.id, "title" to it.title) })
        })
    }

    // ---- categories ----

    get("/api/categories") { _ -> obj("categories" to store.categories.map { obj("id" to it.id, "name" to it.name) }) }

    post("/api/categories/suggest") { c ->
        val text = listOfNotNull(c.query("title") ?: throw invalid("Query parameter 'title' is required"), c.query("description"))
            .joinToString(" ").lowercase()
        val words = text.split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }
        val scored = store.categories.map { cat ->
            val keys = cat.keywords + cat.id
            cat to words.count { w -> keys.any { k -> w == k || (k.length >= 4 && w.startsWith(k)) } }
        }.filter { it.second > 0 }.sortedByDescending { it.second }.take(c.limit(3))
        obj("suggestions" to scored.map { (cat, score) -> obj("category" to cat.id, "name" to cat.name, "score" to score) })
    }
}

internal fun placeRoutes(store: StubStore) = routes {
    fun hood(c: Call): Hood = store.hoods[c.param("id")] ?: throw notFound("Neighborhood")

    get("/api/neighborhoods") { c -> obj("neighborhoods" to store.hoods.values.take(c.limit(50)).map { hoodDoc(it) }) }

    get("/api/neighborhoods/search") { c ->
        val q = c.query("q")?.lowercase()
        val city = c.query("city")
        obj("neighborhoods" to store.hoods.values.filter {
            (q == null || it.name.lowercase().contains(q) || it.city.lowercase().contains(q)) && (city == null || it.city.equals(city, true))
        }.take(c.limit()).map { hoodDoc(it) })
    }

    get("/api/neighborhoods/nearby") { c ->
        val lat = c.queryDouble("lat") ?: throw invalid("Query parameter 'lat' is required")
        val lng = c.queryDouble("lng") ?: throw invalid("Query parameter 'lng' is required")
        obj("neighborhoods" to store.hoods.values.sortedBy { distanceKm(lat, lng, it.lat, it.lng) }.take(c.limit()).map { hoodDoc(it) })
    }

    get("/api/neighborhoods/{id}") { c -> obj("neighborhood" to hoodDoc(hood(c))) }

    get("/api/neighborhoods/{id}/stats") { c ->
        val h = hood(c)
        val inHood = store.tasks.values.filter { it.neighborhoodId == h.id }
        obj(
            "members" to store.accounts.values.count { it.profile["homeNeighborhoodId"] == h.id || it.activeNeighborhoodId == h.id },
            "open_tasks" to inHood.count { it.effectiveStatus == "open" },
            "completed_tasks" to inHood.count { it.effectiveStatus == "completed" },
        )
    }

    get("/api/neighborhoods/{id}/leaders") { c ->
        val h = hood(c)
        val members = store.accounts.values.filter { it.profile["homeNeighborhoodId"] == h.id || it.activeNeighborhoodId == h.id }
        val ranked = members.map { a -> a to store.tasks.values.count { it.ownerId == a.id } }.sortedByDescending { it.second }
        obj("leaders" to ranked.take(10).map { (a, _) ->
            obj("_id" to a.id, "display_name" to a.displayName, "username" to a.username, "photo_url" to a.profile["photoUrl"])
        })
    }
}

// ---- test hooks ----

/** [username] turns on the Privacy page's share-location setting. */
fun BackendStub.shareLocation(username: String) = synchronized(store) {
    store.privacy.getOrPut(store.byLogin(username)!!.id) { mutableMapOf() }["share_location_active"] = kotlinx.serialization.json.JsonPrimitive(true)
}

/** A task posted by [username] directly in the store; returns its id. */
fun BackendStub.postTask(username: String, title: String, category: String? = null, city: String? = "Montréal"): String = synchronized(store) {
    val owner = store.byLogin(username) ?: error("no account $username")
    val t = Task(newId(), owner.id, title)
    t.category = category; t.city = city
    store.tasks[t.id] = t
    t.id
}

/** (helper username, status, message) of each request on [taskId]. */
fun BackendStub.taskRequests(taskId: String): List<Triple<String, String, String?>> = synchronized(store) {
    store.taskRequests.values.filter { it.taskId == taskId }.map { Triple(store.accounts[it.helperId]?.username.orEmpty(), it.status, it.message) }
}

/** (target type, target id, reason) of each report filed. */
fun BackendStub.reports(): List<Triple<String, String, String>> = synchronized(store) {
    store.reports.map { Triple(it.targetType, it.targetId, it.reason) }
}

/** The stored task's status and title. */
fun BackendStub.taskState(taskId: String): Pair<String, String>? = synchronized(store) { store.tasks[taskId]?.let { it.effectiveStatus to it.title } }

/** A request by [username] on [taskId], as that helper's own app would send it. */
fun BackendStub.sendRequest(username: String, taskId: String, message: String?) = synchronized(store) {
    val helper = store.byLogin(username) ?: error("no account $username")
    TaskRequest(newId(), taskId, helper.id, message).also { store.taskRequests[it.id] = it }.id
}

/** Titles of the open tasks of [username]. */
fun BackendStub.openTaskTitles(username: String): List<String> = synchronized(store) {
    val id = store.byLogin(username)?.id
    store.tasks.values.filter { it.ownerId == id && it.effectiveStatus == "open" }.map { it.title }
}

/** Sets a stored task's status, as its life on the server would. */
fun BackendStub.setTaskStatus(taskId: String, status: String) = synchronized(store) { store.tasks.getValue(taskId).status = status }

/** Whether posting a task needs a verified e-mail address (off by default). */
fun BackendStub.requireVerifiedEmail(on: Boolean) = synchronized(store) { store.requireVerifiedEmail = on }

/** (title, status, category) of each task of [username], newest first. */
fun BackendStub.tasksOf(username: String): List<Triple<String, String, String?>> = synchronized(store) {
    val id = store.byLogin(username)?.id
    store.tasks.values.filter { it.ownerId == id }.reversed().map { Triple(it.title, it.effectiveStatus, it.category) }
}

/** Names of the saved searches of [username]. */
fun BackendStub.savedSearchNames(username: String): List<String> = synchronized(store) {
    val id = store.byLogin(username)?.id
    store.savedSearches.values.filter { it.ownerId == id }.map { it.name }
}

/** An offer of [amount] CAD from [from] to [to] on [taskId], as the sender's own app would make it. */
fun BackendStub.makeOffer(from: String, to: String, taskId: String, amount: Double): String = synchronized(store) {
    val o = Offer(newId(), taskId, store.byLogin(from)!!.id, store.byLogin(to)!!.id, null, obj("mode" to "fixed", "amount" to amount, "currency" to "CAD"))
    store.offers[o.id] = o
    o.id
}

/** (status, amount) of each offer on [taskId], oldest first. */
fun BackendStub.offersOn(taskId: String): List<Pair<String, Double?>> = synchronized(store) {
    store.offers.values.filter { it.taskId == taskId }.map { it.status to (it.comp as? JsonObject)?.num("amount") }
}

/** (task title, frequency, status) of each recurring task of [username]. */
fun BackendStub.recurringOf(username: String): List<Triple<String, String, String>> = synchronized(store) {
    val id = store.byLogin(username)?.id
    store.recurring.values.filter { it.ownerId == id }.map { Triple(store.tasks[it.taskId]?.title.orEmpty(), it.frequency, it.status) }
}

/** A package of [username] bundling [taskIds], as the web app would create it. */
fun BackendStub.createPackage(username: String, name: String, taskIds: List<String>, totalPrice: Double): String = synchronized(store) {
    val p = TaskPackage(newId(), store.byLogin(username)!!.id, name, taskIds, totalPrice, "CAD")
    store.packages[p.id] = p
    p.id
}

/** The sizes of the photo files stored for the tasks of [username]. */
fun BackendStub.taskPhotoSizes(username: String): List<Int> = synchronized(store) {
    val owner = store.byLogin(username) ?: error("no account $username")
    store.tasks.values.filter { it.ownerId == owner.id }.flatMap { t -> t.photos.map { store.taskPhotos.getValue(it).second.length } }
}
