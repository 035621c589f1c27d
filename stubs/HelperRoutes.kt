// Stand-in for the app's backend server (helper endpoints), for tests and local runs only.
package stubs

/** Fee rates of a task amount: the buyer pays the amount plus these, the helper gets the amount. */
internal val FEE_RATES = linkedMapOf("platform" to 0.10, "guarantee" to 0.02, "community_fund" to 0.01, "processing" to 0.029)

/** The neighbourhood an account is placed in: the active one, else the home one. */
private fun placeOf(store: StubStore, a: Account): Hood? =
    (a.activeNeighborhoodId ?: a.profile["homeNeighborhoodId"])?.let { store.hoods[it] }

private fun round2(v: Double) = Math.round(v * 100) / 100.0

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
        if (lat != null) found = found.sortedBy { dist(it) ?: Double.MAX_VALUE }
        obj("helpers" to found.take(c.limit()).map { userDoc(store, it, it.id == viewer?.id) })
    }

    // HelperApi.getFeeBreakdown: the fees of a task amount.
    get("/api/helpers/fee-breakdown") { c ->
        c.me()
        val amount = c.queryDouble("amount") ?: throw StubError(422, "validation_error", "Query parameter 'amount' is required")
        if (amount <= 0) throw StubError(422, "validation_error", "amount must be positive")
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
        val h = store.accounts[c.param("helperId")]?.takeIf { it.isHelper } ?: throw notFound("Helper")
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
}

/** Credits [username]'s guarantee fund, as the fees of paid tasks would. */
fun BackendStub.creditGuarantee(username: String, amount: Double) = synchronized(store) {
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
