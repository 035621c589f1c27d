// Stand-in for the app's backend server (task, category and neighbourhood endpoints), for tests and local runs only.
package stubs

import java.time.OffsetDateTime
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

private val OPEN_STATES = setOf("open", "scheduled", "in_progress")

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
    b.strings("photos")?.let { t.photos = it }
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
        obj(
            "task" to taskDoc(t),
            "poster" to owner?.let { obj("_id" to it.id, "display_name" to it.displayName, "username" to it.username, "photo_url" to it.profile["photoUrl"]) },
            "is_owner" to (viewer?.id == t.ownerId), "current_user_id" to viewer?.id,
            "viewer_role" to when { viewer == null -> "anonymous"; viewer.id == t.ownerId -> "owner"; else -> "viewer" },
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
