// Stand-in for the app's backend server (helper endpoints), for tests and local runs only.
package stubs

import java.time.LocalDate
import java.time.ZoneId

/** Fee rates of a task amount: the buyer pays the amount plus these, the helper gets the amount. */
internal val FEE_RATES = linkedMapOf("platform" to 0.10, "guarantee" to 0.02, "community_fund" to 0.01, "processing" to 0.029)

/** The neighbourhood an account is placed in: the active one, else the home one. */
private fun placeOf(store: StubStore, a: Account): Hood? =
    (a.activeNeighborhoodId ?: a.profile["homeNeighborhoodId"])?.let { store.hoods[it] }

private fun round2(v: Double) = Math.round(v * 100) / 100.0

internal class EmergencyContactRec(val id: String, val name: String, val email: String, val phone: String?, val relationship: String?) {
    val createdAt = now()
}

internal class AlertRec(val id: String, val userId: String, val message: String?, val contactsNotified: Int) {
    val createdAt = now()
    var status = "active"
    var resolvedAt: String? = null
    var resolutionNote: String? = null
    var lat: Double? = null
    var lng: Double? = null
}

private fun alertDoc(a: AlertRec) = obj(
    "alert_id" to a.id, "alert_type" to "emergency", "status" to a.status, "message" to a.message,
    "contacts_notified" to a.contactsNotified, "created_at" to a.createdAt, "resolved_at" to a.resolvedAt,
)

internal class TeamRec(val id: String, var name: String, var description: String?, val leaderId: String) {
    val createdAt = now()
    // The leader is a member from creation, so memberCount starts at 1 and the membership check in
    // team() passes for the leader.
    val members = linkedSetOf(leaderId)
}

internal class TeamInvitationRec(val id: String, val teamId: String, val userId: String, val invitedBy: String, val role: String) {
    val createdAt = now()
    var status = "pending"
}

private fun teamDoc(t: TeamRec) = obj(
    "id" to t.id, "name" to t.name, "description" to t.description, "leaderId" to t.leaderId,
    "memberCount" to t.members.size, "createdAt" to t.createdAt,
)

internal fun helperRoutes(store: StubStore) = routes {
    // HelperApi.searchAvailableHelpers: accounts registered as helpers, filtered by the query.
    get("/api/helpers/available") { c ->
        val viewer = c.viewer()
        val city = c.query("city")
        val hoodId = c.query("neighborhood_id")
        val lat = c.queryDouble("lat")
        val lng = c.queryDouble("lng")
        val maxKm = c.queryDouble("max_distance_km")
        if ((lat == null) != (lng == null)) throw StubError(422, "validation_error", "lat and lng go together")
        fun dist(a: Account): Double? {
            val h = placeOf(store, a) ?: return null
            return if (lat != null && lng != null) distanceKm(lat, lng, h.lat, h.lng) else null
        }
        var found = store.accounts.values.filter { a ->
            val cities = listOfNotNull(a.profile["city"], a.profile["homeNeighborhoodId"]?.let { store.hoods[it]?.city }, placeOf(store, a)?.city)
            a.isHelper &&
                (city == null || cities.any { it.equals(city, true) }) &&
                (hoodId == null || a.profile["homeNeighborhoodId"] == hoodId || a.activeNeighborhoodId == hoodId) &&
                (maxKm == null || lat == null || (dist(a)?.let { it <= maxKm } ?: false))
        }
        // With lat given, helpers without a placed neighbourhood sort last through MAX_VALUE.
        if (lat != null) found = found.sortedBy { dist(it) ?: Double.MAX_VALUE }
        obj("helpers" to found.take(c.limit()).map { userDoc(store, it, it.id == viewer?.id) })
    }

    // HelperApi.getFeeBreakdown: the fees of a task amount.
    get("/api/helpers/fee-breakdown") { c ->
        c.me()
        val amount = c.queryDouble("amount") ?: throw StubError(422, "validation_error", "Query parameter 'amount' is required")
        if (amount <= 0) throw StubError(422, "validation_error", "amount must be positive")
        // Each fee is rounded on its own before the sum: amount 100 gives 10.0, 2.0, 1.0 and 2.9,
        // so buyer_total 115.9. Tax is fixed at 0.0, the tier at base, and currency echoes the
        // query unchecked, else CAD.
        val fees = FEE_RATES.mapValues { round2(amount * it.value) }
        obj(
            "task_amount" to amount, "helper_payout" to amount,
            "platform_fee" to fees["platform"], "guarantee_fee" to fees["guarantee"],
            "community_fund_fee" to fees["community_fund"], "processing_fee" to fees["processing"], "tax" to 0.0,
            "buyer_total" to round2(amount + fees.values.sum()), "currency" to (c.query("currency") ?: "CAD"),
            "buyer_subscription_tier" to "base", "rates" to FEE_RATES,
        )
    }

    // HelperApi guarantee fund: my credit, the pool of all credits, my latest claim (none are filed here).
    get("/api/helpers/guarantee/balance") { c ->
        val me = c.me()
        val rate = FEE_RATES.getValue("guarantee")
        obj(
            "balance" to (store.guaranteeBalance[me.id] ?: 0.0), "currency" to "CAD",
            "poolBalance" to store.guaranteeBalance.values.sum(), "rate" to rate, "ratePercent" to rate * 100,
        )
    }
    get("/api/helpers/guarantee/pool") { c ->
        c.me()
        // updatedAt is the time of this request, not of any change to a balance.
        obj("pool" to obj("balance" to store.guaranteeBalance.values.sum(), "currency" to "CAD", "updatedAt" to now()))
    }
    get("/api/helpers/guarantee/claim") { c ->
        c.me()
        obj("claim" to null)
    }

    // HelperApi roles: emergency helper is opted into and out of; captain is applied for (pending until reviewed).
    fun roles(a: Account) = store.helperRoles.getOrPut(a.id) { mutableMapOf() }
    get("/api/helpers/roles") { c ->
        val r = roles(c.me())
        fun status(k: String) = r[k] ?: "inactive"
        obj(
            "emergency_helper" to (status("emergency_helper") == "active"), "emergency_helper_status" to status("emergency_helper"),
            "captain" to (status("captain") == "active"), "captain_status" to status("captain"),
            "mentor" to (status("mentor") == "active"), "mentor_status" to status("mentor"),
        )
    }
    post("/api/helpers/roles/emergency-helper") { c -> roles(c.me())["emergency_helper"] = "active"; obj("changed" to true) }
    post("/api/helpers/roles/emergency-helper/opt-out") { c -> roles(c.me())["emergency_helper"] = "inactive"; obj("changed" to true) }
    post("/api/helpers/roles/captain/apply") { c ->
        val r = roles(c.me())
        // Any stored captain value, pending included, makes a second application answer 409.
        if (r["captain"] != null) throw StubError(409, "already_applied", "You have already applied to be a captain")
        r["captain"] = "pending"
        obj("changed" to true)
    }

    // UserApi saved helpers: a list per account of other helpers' ids.
    fun saved(a: Account) = store.savedHelpers.getOrPut(a.id) { linkedSetOf() }
    get("/api/users/me/saved-helpers") { c ->
        val me = c.me()
        obj("helpers" to saved(me).mapNotNull { store.accounts[it] }.map { userDoc(store, it, false) })
    }
    put("/api/users/me/saved-helpers/{helperId}") { c ->
        val me = c.me()
        val h = store.accounts[c.param("helperId")]?.takeIf { it.isHelper } ?: throw notFound("Helper")
        if (h.id == me.id) throw StubError(422, "validation_error", "You cannot save yourself")
        // A helper already saved gives saved false, not an error, since the set's add reports
        // whether it grew.
        obj("saved" to saved(me).add(h.id))
    }
    delete("/api/users/me/saved-helpers/{helperId}") { c ->
        if (!saved(c.me()).remove(c.param("helperId"))) throw notFound("Saved helper")
        obj("removed" to true)
    }

    // HelperApi mentors and captains: helpers whose role of that name is active.
    for (role in listOf("mentor", "captain")) get("/api/helpers/${role}s") { c ->
        c.me()
        obj("helpers" to store.accounts.values.filter { it.isHelper && store.helperRoles[it.id]?.get(role) == "active" }
            .map { userDoc(store, it, false) })
    }

    // HelperApi preferred helpers: a list per account, like the saved one.
    fun preferred(a: Account) = store.preferredHelpers.getOrPut(a.id) { linkedSetOf() }
    get("/api/helpers/preferred") { c ->
        obj("helpers" to preferred(c.me()).mapNotNull { store.accounts[it] }.map { userDoc(store, it, false) })
    }
    put("/api/helpers/preferred/{helperId}") { c ->
        val me = c.me()
        val key = c.param("helperId")
        // The key may be an id or, ignoring case, a username, but the set stores the id, so the
        // delete route below matches only by id.
        val h = (store.accounts[key] ?: store.accounts.values.firstOrNull { it.username.equals(key, true) })
            ?.takeIf { it.isHelper } ?: throw notFound("Helper")
        if (h.id == me.id) throw StubError(422, "validation_error", "You cannot prefer yourself")
        obj("saved" to preferred(me).add(h.id))
    }
    delete("/api/helpers/preferred/{helperId}") { c ->
        if (!preferred(c.me()).remove(c.param("helperId"))) throw notFound("Preferred helper")
        obj("removed" to true)
    }

    // UserApi.getUserByUsername: a profile by its username.
    get("/api/users/by-username/{username}") { c ->
        val me = c.me()
        val a = store.accounts.values.firstOrNull { it.username.equals(c.param("username"), true) } ?: throw notFound("User")
        obj("user" to userDoc(store, a, a.id == me.id))
    }


    // UserApi.updateSkills: my skills and custom skills (blank ones refused), and my helper rates.
    post("/api/users/me/skills") { c ->
        val me = c.me()
        val b = c.body
        val skills = b.strings("skills").orEmpty()
        val custom = b.strings("custom_skills").orEmpty()
        if ((skills + custom).any { it.isBlank() }) throw StubError(422, "validation_error", "Skills cannot be blank")
        store.skills[me.id] = skills.distinct() to custom.distinct()
        b.num("rate_hourly")?.let { me.hourlyRate = it }
        obj("saved" to true)
    }

    // EmergencyApi: contacts, alerts to them (a notification each), the alert's location, resolving it.
    fun contacts(a: Account) = store.emergencyContacts.getOrPut(a.id) { mutableListOf() }
    fun myAlert(c: Call): AlertRec {
        val me = c.me()
        return store.alerts.firstOrNull { it.id == c.param("alertId") && it.userId == me.id } ?: throw notFound("Alert")
    }
    get("/api/emergency/contacts") { c ->
        obj("contacts" to contacts(c.me()).map {
            obj("id" to it.id, "name" to it.name, "email" to it.email, "phone" to it.phone, "relationship" to it.relationship, "created_at" to it.createdAt)
        })
    }
    post("/api/emergency/contacts") { c ->
        val me = c.me()
        val name = c.body.need("name")
        val email = c.body.need("email")
        // A loose shape check only: one @, no spaces, and a dot after the @.
        if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw StubError(422, "validation_error", "Enter a valid email address")
        val rec = EmergencyContactRec(newId(), name, email, c.body.str("phone"), c.body.str("relationship"))
        contacts(me) += rec
        c.status = 201
        obj("contact" to obj("id" to rec.id, "name" to rec.name, "email" to rec.email))
    }
    delete("/api/emergency/contacts/{contactId}") { c ->
        if (!contacts(c.me()).removeIf { it.id == c.param("contactId") }) throw notFound("Contact")
        obj("deleted" to true)
    }
    get("/api/emergency/alerts") { c ->
        val me = c.me()
        obj("alerts" to store.alerts.filter { it.userId == me.id }.reversed().map { alertDoc(it) })
    }
    post("/api/emergency/alert") { c ->
        val me = c.me()
        val list = contacts(me)
        if (list.isEmpty()) throw StubError(422, "no_contacts", "Add an emergency contact first")
        if (store.alerts.any { it.userId == me.id && it.status == "active" }) throw StubError(409, "alert_active", "An alert is already active")
        val a = AlertRec(newId(), me.id, c.body.str("message"), list.size)
        // lat and lng are stored with no range check and may stay null.
        a.lat = c.body.num("lat"); a.lng = c.body.num("lng")
        store.alerts += a
        // One StubMail record per contact is appended to store.mail; contactsNotified was set
        // above from the same list size.
        list.forEach { store.mail += StubMail("emergency_alert", it.email, a.id) }
        c.status = 201
        obj("alert" to alertDoc(a))
    }
    post("/api/emergency/alerts/{alertId}/location") { c ->
        val a = myAlert(c)
        val lat = c.body.num("lat") ?: throw StubError(422, "validation_error", "Field 'lat' is required")
        val lng = c.body.num("lng") ?: throw StubError(422, "validation_error", "Field 'lng' is required")
        a.lat = lat; a.lng = lng
        obj("saved" to true)
    }
    post("/api/emergency/alerts/{alertId}/resolve") { c ->
        val a = myAlert(c)
        if (a.status == "resolved") throw StubError(409, "already_resolved", "Alert already resolved")
        a.status = "resolved"; a.resolvedAt = now(); a.resolutionNote = c.body.str("resolution_note")
        obj("changed" to true)
    }

    // TaskApi.listMatchingTasks: open tasks of others whose category is one of my skills (by id or name).
    get("/api/matching-tasks") { c ->
        val me = c.me()
        val mine = store.skills[me.id]?.let { it.first + it.second }.orEmpty().map { it.lowercase() }.toSet()
        val cats = store.categories.filter { it.id in mine || it.name.lowercase() in mine }.map { it.id }.toSet()
        obj("tasks" to store.tasks.values.filter { it.ownerId != me.id && it.effectiveStatus == "open" && it.category in cats }.map { taskDoc(it) })
    }

    // TeamApi: teams I lead or belong to; the leader edits, deletes and invites; members leave; invitees answer.
    fun team(c: Call): Pair<Account, TeamRec> {
        val me = c.me()
        val t = store.teams[c.param("teamId")]?.takeIf { me.id in it.members } ?: throw notFound("Team")
        return me to t
    }
    fun led(c: Call): TeamRec = team(c).let { (me, t) ->
        if (t.leaderId != me.id) throw StubError(403, "forbidden", "Only the team leader can do that")
        t
    }
    fun teamName(b: kotlinx.serialization.json.JsonObject): String =
        b.str("name")?.trim()?.takeIf { it.isNotEmpty() } ?: throw StubError(422, "validation_error", "Team name is required")
    get("/api/teams") { c -> val me = c.me(); obj("teams" to store.teams.values.filter { me.id in it.members }.map { teamDoc(it) }) }
    post("/api/teams") { c ->
        val me = c.me()
        val t = TeamRec(newId(), teamName(c.body), c.body.str("description")?.takeIf { it.isNotBlank() }, me.id)
        store.teams[t.id] = t
        c.status = 201
        obj("team" to teamDoc(t))
    }
    patch("/api/teams/{teamId}") { c ->
        val t = led(c)
        t.name = teamName(c.body)
        if (c.body.containsKey("description")) t.description = c.body.str("description")
        obj("team" to teamDoc(t))
    }
    delete("/api/teams/{teamId}") { c -> store.teams.remove(led(c).id); obj("deleted" to true) }
    post("/api/teams/{teamId}/leave") { c ->
        val (me, t) = team(c)
        if (t.leaderId == me.id) throw StubError(422, "leader_cannot_leave", "The leader cannot leave the team; delete it instead")
        t.members.remove(me.id)
        obj("changed" to true)
    }
    post("/api/teams/{teamId}/invite") { c ->
        val t = led(c)
        val u = store.accounts[c.body.need("user_id")] ?: throw notFound("User")
        if (u.id in t.members) throw StubError(409, "already_member", "Already a member of this team")
        if (store.teamInvitations.any { it.teamId == t.id && it.userId == u.id && it.status == "pending" }) {
            throw StubError(409, "already_invited", "Already invited")
        }
        store.teamInvitations += TeamInvitationRec(newId(), t.id, u.id, t.leaderId, c.body.str("role") ?: "member")
        obj("saved" to true)
    }
    get("/api/teams/my-invitations") { c ->
        val me = c.me()
        // Invitations to teams deleted since stay pending in the store but are skipped here by
        // mapNotNull.
        obj("invitations" to store.teamInvitations.filter { it.userId == me.id && it.status == "pending" }.mapNotNull { inv ->
            store.teams[inv.teamId]?.let { t ->
                obj("id" to inv.id, "teamId" to t.id, "teamName" to t.name, "invitedByName" to store.accounts[inv.invitedBy]?.displayName,
                    "status" to inv.status, "createdAt" to inv.createdAt)
            }
        })
    }
    for (answer in listOf("accept", "decline")) post("/api/teams/invitations/{invitationId}/$answer") { c ->
        val me = c.me()
        val inv = store.teamInvitations.firstOrNull { it.id == c.param("invitationId") && it.userId == me.id && it.status == "pending" }
            ?: throw notFound("Invitation")
        inv.status = if (answer == "accept") "accepted" else "declined"
        // If the team was deleted meanwhile, the invitation is still marked accepted but no member
        // is added.
        if (answer == "accept") store.teams[inv.teamId]?.members?.add(me.id)
        obj("changed" to true)
    }

    // QuickOfferApi: the offers to me (incoming) and from me (outgoing), newest first, optionally of one status.
    for (way in listOf("incoming", "outgoing")) get("/api/quick-offers/$way") { c ->
        val me = c.me()
        val status = c.query("status")
        obj("offers" to store.offers.values.filter { (if (way == "incoming") it.toUserId else it.fromUserId) == me.id && (status == null || it.status == status) }
            .reversed().map { offerDoc(store, it, me.id) })
    }
    /** A pending offer to me, or from me when [sent]. */
    fun quickOffer(c: Call, sent: Boolean): Offer {
        val me = c.me()
        val o = store.offers[c.param("offerId")]?.takeIf { (if (sent) it.fromUserId else it.toUserId) == me.id } ?: throw notFound("Offer")
        if (o.status != "pending") throw StubError(409, "invalid_status", "Offer is already ${o.status}")
        return o
    }
    post("/api/quick-offers/{offerId}/accept") { c ->
        val o = quickOffer(c, false)
        o.status = "accepted"
        // Only an open task moves to scheduled; a task in any other status keeps it, and agree
        // still runs for it.
        store.tasks[o.taskId]?.takeIf { it.status == "open" }?.status = "scheduled"
        // agree gets the offer's sender unless the sender owns the task, in which case it gets the
        // recipient; the amount is read from comp only when comp is a JSON object, else null.
        store.tasks[o.taskId]?.let { agree(store, it, if (o.fromUserId == it.ownerId) o.toUserId else o.fromUserId, (o.comp as? kotlinx.serialization.json.JsonObject)?.num("amount")) }
        obj("changed" to true, "status" to o.status, "offer_id" to o.id)
    }
    post("/api/quick-offers/{offerId}/decline") { c -> quickOffer(c, false).status = "declined"; obj("changed" to true, "status" to "declined") }
    delete("/api/quick-offers/{offerId}") { c -> store.offers.remove(quickOffer(c, true).id); obj("deleted" to true) }

    // ScheduleApi, my schedule: the hours I open and the hours I block, by date (no bookings are made here).
    fun date(text: String?, name: String): LocalDate = text?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
        ?: throw StubError(422, "validation_error", "Field '$name' must be a date (yyyy-MM-dd)")
    fun zone(c: Call): ZoneId = runCatching { ZoneId.of(c.query("tz") ?: "UTC") }.getOrNull()
        ?: throw StubError(422, "validation_error", "Unknown time zone")
    fun hours(me: Account, d: LocalDate) = (0..23).map { h ->
        val key = "$d#$h"
        obj("hour" to h, "available" to (key in store.openHours[me.id].orEmpty()), "booked" to false, "block_reason" to store.hourBlocks[me.id]?.get(key))
    }
    /** The date and hour of a posted slot, as its key. */
    fun slotKey(c: Call): String {
        val hour = c.body.int("hour")?.takeIf { it in 0..23 } ?: throw StubError(422, "validation_error", "Field 'hour' must be 0 to 23")
        return "${date(c.body.str("date"), "date")}#$hour"
    }
    get("/api/schedule/my/day") { c ->
        val me = c.me()
        val d = date(c.query("date"), "date")
        val z = zone(c)
        obj(
            "date" to d.toString(), "timezone" to z.id, "day_start_utc" to d.atStartOfDay(z).toInstant().toString(),
            "day_end_utc" to d.plusDays(1).atStartOfDay(z).toInstant().toString(), "availability_hours" to hours(me, d),
        )
    }
    get("/api/schedule/my/week") { c ->
        val me = c.me()
        val start = date(c.query("start_date"), "start_date")
        val days = (0L..6L).map { start.plusDays(it) }.map { d ->
            obj("date" to d.toString(), "day_of_week" to d.dayOfWeek.name.lowercase(), "availability_hours" to hours(me, d))
        }
        obj("start_date" to start.toString(), "end_date" to start.plusDays(6).toString(), "timezone" to zone(c).id, "days" to days)
    }
    post("/api/schedule/my/hour") { c ->
        val me = c.me()
        val key = slotKey(c)
        val available = c.body.bool("available") ?: throw StubError(422, "validation_error", "Field 'available' is required")
        val open = store.openHours.getOrPut(me.id) { mutableSetOf() }
        if (available) open += key else open -= key
        obj("saved" to true, "date" to key.substringBefore('#'), "hour" to key.substringAfter('#').toInt(), "available" to available)
    }
    post("/api/schedule/my/block") { c ->
        val me = c.me()
        val key = slotKey(c)
        val reason = c.body.str("reason") ?: ""
        store.hourBlocks.getOrPut(me.id) { mutableMapOf() }[key] = reason
        obj("saved" to true, "date" to key.substringBefore('#'), "hour" to key.substringAfter('#').toInt(), "reason" to reason)
    }
    delete("/api/schedule/my/block") { c ->
        val me = c.me()
        val key = slotKey(c)
        store.hourBlocks[me.id]?.remove(key) ?: throw notFound("Block")
        obj("removed" to true, "date" to key.substringBefore('#'), "hour" to key.substringAfter('#').toInt())
    }

    // ScheduleApi, a helper's schedule as others see it: the week from `date`, each hour open or booked; booking an open hour.
    fun helper(c: Call): Account = store.accounts[c.param("helperId")] ?: throw notFound("Helper")
    get("/api/schedule/helper/{helperId}") { c ->
        c.me()
        val h = helper(c)
        val start = date(c.query("date"), "date")
        val booked = store.bookedHours[h.id].orEmpty()
        // Any view other than week, or none, yields a single day.
        val days = (0L until if (c.query("view") == "week") 7L else 1L).map { start.plusDays(it) }.map { d ->
            obj("date" to d.toString(), "day_of_week" to d.dayOfWeek.name.lowercase(), "availability_hours" to (0..23).map { hour ->
                val key = "$d#$hour"
                // A booked hour shows as not available even when open, so no hour is both
                // available and booked.
                obj("hour" to hour, "available" to (key in store.openHours[h.id].orEmpty() && key !in booked), "booked" to (key in booked))
            })
        }
        obj("helper_id" to h.id, "helper_name" to h.username, "date" to start.toString(), "timezone" to zone(c).id, "days" to days)
    }
    post("/api/schedule/helper/{helperId}/book") { c ->
        val me = c.me()
        val h = helper(c)
        val startAt = c.body.str("start_at")?.let { runCatching { java.time.OffsetDateTime.parse(it) }.getOrNull() }
            ?: throw StubError(422, "validation_error", "Field 'start_at' must be a date and time")
        // An unknown tz here falls back to UTC, whereas zone() on the GET routes answers 422.
        // Example: start_at 14:00 at offset +02:00 with tz UTC gives hour 12 of that date.
        val local = startAt.atZoneSameInstant(runCatching { ZoneId.of(c.body.str("tz") ?: "UTC") }.getOrDefault(ZoneId.of("UTC")))
        val key = "${local.toLocalDate()}#${local.hour}"
        val booked = store.bookedHours.getOrPut(h.id) { mutableMapOf() }
        if (key !in store.openHours[h.id].orEmpty() || key in booked) throw StubError(409, "slot_unavailable", "This hour is not open")
        booked[key] = me.id
        // The reply says requested, yet the hour is already held in bookedHours, so a second
        // booking of it gets 409.
        obj("booking_status" to "requested")
    }
}

/** Credits [username]'s guarantee fund, as the fees of paid tasks would. */
fun BackendStub.creditGuarantee(username: String, amount: Double) = synchronized(store) {
    // These test hooks use !!, so an unknown username throws NullPointerException rather than an
    // error with a message.
    val id = store.byLogin(username)!!.id
    store.guaranteeBalance[id] = (store.guaranteeBalance[id] ?: 0.0) + amount
}

/** Makes [username] a helper (as the helper sign-up does), optionally with a city and skills. */
fun BackendStub.makeHelper(username: String, city: String? = null) = synchronized(store) {
    val a = store.byLogin(username)!!
    a.isHelper = true
    city?.let { a.profile["city"] = it }
    a.id
}

/** Saves [helper] into [username]'s saved helpers, as a save from the helper's profile does. */
fun BackendStub.saveHelper(username: String, helper: String) = synchronized(store) {
    store.savedHelpers.getOrPut(store.byLogin(username)!!.id) { linkedSetOf() } += store.byLogin(helper)!!.id
}

fun BackendStub.savedHelpers(username: String): List<String> = synchronized(store) {
    store.savedHelpers[store.byLogin(username)!!.id].orEmpty().mapNotNull { store.accounts[it]?.username }
}

/** Reasons of the reports filed against [username]. */
fun BackendStub.reportsAgainst(username: String): List<String> = synchronized(store) {
    val id = store.byLogin(username)!!.id
    store.reports.filter { it.targetType == "user" && it.targetId == id }.map { it.reason }
}

/** [username]'s skills then custom skills. */
fun BackendStub.skillsOf(username: String): List<String> = synchronized(store) {
    store.skills[store.byLogin(username)!!.id]?.let { it.first + it.second }.orEmpty()
}

/** Sets [username]'s skills, as an earlier save would have. */
fun BackendStub.setSkills(username: String, skills: List<String>) = synchronized(store) {
    store.skills[store.byLogin(username)!!.id] = skills to emptyList()
}

/** [username]'s alerts: status and shared position. */
fun BackendStub.alertsOf(username: String): List<Triple<String, Double?, Double?>> = synchronized(store) {
    val id = store.byLogin(username)!!.id
    store.alerts.filter { it.userId == id }.map { Triple(it.status, it.lat, it.lng) }
}

/** Names of the teams [username] belongs to, with their member counts. */
fun BackendStub.teamsOf(username: String): Map<String, Int> = synchronized(store) {
    val id = store.byLogin(username)!!.id
    store.teams.values.filter { id in it.members }.associate { it.name to it.members.size }
}

/** A team [leader] leads, with [username] invited to it, as the leader's invite would leave it. */
fun BackendStub.inviteToNewTeam(leader: String, teamName: String, username: String) = synchronized(store) {
    val t = TeamRec(newId(), teamName, null, store.byLogin(leader)!!.id)
    store.teams[t.id] = t
    store.teamInvitations += TeamInvitationRec(newId(), t.id, store.byLogin(username)!!.id, t.leaderId, "member")
}

/** Declines [username]'s pending team invitations, as that user's other device would. */
fun BackendStub.declineTeamInvitations(username: String) = synchronized(store) {
    val id = store.byLogin(username)!!.id
    store.teamInvitations.filter { it.userId == id && it.status == "pending" }.forEach { it.status = "declined" }
}

/** Names of the teams with a pending invitation for [username]. */
fun BackendStub.pendingTeamInvitations(username: String): List<String> = synchronized(store) {
    val id = store.byLogin(username)!!.id
    store.teamInvitations.filter { it.userId == id && it.status == "pending" }.mapNotNull { store.teams[it.teamId]?.name }
}

/** [username]'s open hours and blocked hours (with their reasons) on [date]. */
fun BackendStub.scheduleOf(username: String, date: String): Pair<List<Int>, Map<Int, String>> = synchronized(store) {
    val id = store.byLogin(username)!!.id
    (0..23).filter { "$date#$it" in store.openHours[id].orEmpty() } to
        store.hourBlocks[id].orEmpty().filterKeys { it.startsWith("$date#") }.mapKeys { it.key.substringAfter('#').toInt() }
}

/** Blocks an hour of [username]'s [date], or clears its block when [reason] is null, as another device would. */
fun BackendStub.setHourBlock(username: String, date: String, hour: Int, reason: String?) = synchronized(store) {
    val blocks = store.hourBlocks.getOrPut(store.byLogin(username)!!.id) { mutableMapOf() }
    if (reason == null) blocks.remove("$date#$hour") else blocks["$date#$hour"] = reason
}

/** Opens [hour] of [date] in [username]'s schedule, as the helper's own day view does. */
fun BackendStub.openHour(username: String, date: String, hour: Int) = synchronized(store) {
    store.openHours.getOrPut(store.byLogin(username)!!.id) { mutableSetOf() } += "$date#$hour"
}

/** The hours of [helper]'s schedule booked, as "yyyy-MM-dd#hour", with the username of who booked each. */
fun BackendStub.bookingsOf(helper: String): Map<String, String?> = synchronized(store) {
    store.bookedHours[store.byLogin(helper)!!.id].orEmpty().mapValues { store.accounts[it.value]?.username }
}
