// Stand-in for the app's backend server (helper mode, listing location, availability, helper profile), for tests and local runs only.
package stubs

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

private val AVAILABILITY_STATUSES = setOf("available", "busy", "away")

/** A day's hour blocks ({start_hour, end_hour, available}) as the hours they cover, "+"/"-" marked when [signed]. */
private fun hoursOf(blocks: Any?, signed: Boolean): String {
    val list = (blocks as? JsonArray ?: throw StubError(422, "validation_error", "Hours must be a list of blocks")).map { it as JsonObject }
    return list.flatMap { b ->
        val start = b.int("start_hour") ?: 0   // absent keys are the block's defaults (0, 0, not available)
        val end = b.int("end_hour") ?: 0
        if (start !in 0..23 || end !in (start + 1)..24) throw StubError(422, "validation_error", "Hours run from 0 to 24")
        val mark = if (!signed) "" else if (b.bool("available") == true) "+" else "-"
        (start until end).map { "$mark$it" }
    }.joinToString(",")
}

internal fun helperProfileRoutes(store: StubStore) = helperProfileBuilderRoutes(store) + routes {
    post("/api/helpers/mode") { c ->
        val a = c.me()
        val enabled = c.body.bool("enabled") ?: throw StubError(422, "validation_error", "Field 'enabled' is required")
        if (enabled && !a.emailVerified) throw StubError(403, "email_not_verified", "Verify your e-mail before you turn helper mode on")
        a.isHelper = enabled
        obj("changed" to true)
    }

    post("/api/helpers/listing-location") { c ->
        val a = c.me()
        val hood = c.body.str("helper_neighborhood_id")?.let { store.hoods[it] ?: throw notFound("Neighborhood") }
        store.listingLocations[a.id] = mapOf(
            "helper_city" to (hood?.city ?: c.body.str("helper_city")),
            "helper_region" to (hood?.region ?: c.body.str("helper_region")),
            "helper_neighborhood_id" to hood?.id,
        )
        obj("saved" to true)
    }

    post("/api/users/me/availability") { c ->
        val a = c.me()
        val status = c.body.need("status")
        if (status !in AVAILABILITY_STATUSES) throw StubError(422, "validation_error", "Unknown status '$status'")
        // Keys of weekly_hours are stored as sent, with no check against day names, and their
        // blocks lose the available flag, keeping only the hours they cover.
        val weekly = (c.body["weekly_hours"] as? JsonObject).orEmpty().mapValues { hoursOf(it.value, false) }
        val overrides = (c.body["date_overrides"] as? JsonObject).orEmpty().mapValues { (day, v) ->
            runCatching { java.time.LocalDate.parse(day) }.getOrNull() ?: throw StubError(422, "validation_error", "Dates are yyyy-MM-dd")
            hoursOf(v, true)
        }
        // timezone, max_distance, neighborhoods, response_time and instant_book are stored as
        // sent, with no zone or range check.
        store.availability[a.id] = obj(
            "status" to status, "weekly_hours" to weekly, "date_overrides" to overrides, "timezone" to c.body.str("timezone"),
            "max_distance" to c.body.int("max_distance"), "neighborhoods" to c.body.strings("neighborhoods"),
            "response_time" to c.body.str("response_time"), "instant_book" to c.body.bool("instant_book"),
        )
        obj("saved" to true)
    }
}

/** The parts of a helper profile that count towards its completeness. */
private val PROFILE_PARTS = listOf("bio", "hourly_rate", "languages", "service_areas", "portfolio", "advanced_skills", "equipment", "insurance", "availability_note")

private fun completeness(store: StubStore, a: Account): JsonObject {
    val p = store.helperProfiles[a.id].orEmpty()
    val missing = PROFILE_PARTS.filter { k ->
        val v = if (k == "bio") a.profile["bio"]?.let { JsonPrimitive(it) } else p[k]
        v == null || v is JsonNull || (v is JsonArray && v.isEmpty()) || (v is JsonPrimitive && v.isString && v.content.isBlank())
    }
    val pct = 100.0 * (PROFILE_PARTS.size - missing.size) / PROFILE_PARTS.size
    // All nine parts weigh the same: seven filled give 77.8 (7/9 of 100), so intermediate; four
    // give 44.4, so basic.
    return obj("percentage" to pct, "level" to (if (missing.isEmpty()) "complete" else if (pct >= 50) "intermediate" else "basic"), "missing_fields" to missing)
}

internal fun helperProfileBuilderRoutes(store: StubStore) = routes {
    get("/api/helper-profiles/my-profile") { c ->
        val a = c.me()
        val p = store.helperProfiles[a.id].orEmpty()
        obj("user" to userDoc(store, a, true), "helper" to JsonObject(p - "insurance"), "insurance" to p["insurance"], "completeness" to completeness(store, a))
    }

    patch("/api/helper-profiles/my-profile") { c ->
        val a = c.me()
        val rate = c.body.num("hourly_rate")
        if (rate != null && rate < 0) throw StubError(422, "validation_error", "hourly_rate must not be negative")
        for (skill in (c.body["advanced_skills"] as? JsonArray).orEmpty()) {
            if ((skill as? JsonObject)?.str("skill").isNullOrBlank()) throw StubError(422, "validation_error", "Each skill needs a name")
        }
        c.body.str("bio")?.let { a.profile["bio"] = it }
        // Fields left out of the request keep their saved value.
        store.helperProfiles[a.id] = store.helperProfiles[a.id].orEmpty() + c.body.filterKeys { it != "bio" && it in PROFILE_PARTS }
        obj("completeness" to completeness(store, a))
    }
}

/** The signed-in user's listing location and availability, as /api/users/me shows them. */
internal fun helperFieldsOf(store: StubStore, a: Account): Map<String, Any?> =
    store.listingLocations[a.id].orEmpty() + mapOf("availability" to store.availability[a.id])

/** What the stand-in holds as [username]'s availability (null before a save). */
fun BackendStub.availabilityOf(username: String): JsonObject? = synchronized(store) { store.byLogin(username)?.let { store.availability[it.id] } }

fun BackendStub.isHelperOf(username: String): Boolean = synchronized(store) { store.byLogin(username)?.isHelper == true }

fun BackendStub.listingLocationOf(username: String): Map<String, String?> =
    synchronized(store) { store.byLogin(username)?.let { store.listingLocations[it.id] }.orEmpty() }

/** [username]'s saved helper profile fields (bio aside), by wire name. */
fun BackendStub.helperProfileOf(username: String): JsonObject = synchronized(store) {
    JsonObject(store.byLogin(username)?.let { store.helperProfiles[it.id] }.orEmpty())
}
