// Stand-in for the app's backend server (account, 2FA, user and push endpoints), for tests and local runs only.
package stubs

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull

private const val CHALLENGE_SECONDS = 300
private const val CHALLENGE_ATTEMPTS = 5

private fun checkPassword(p: String) {
    if (p.length < 8) throw StubError(422, "weak_password", "Password must be at least 8 characters")
}

/** AuthSessionSummary for a signed-in account. */
private fun summary(a: Account) = obj(
    "user_id" to a.id, "display_name" to a.displayName, "username" to a.username,
    "two_factor_required" to false, "expires_in_seconds" to StubStore.SESSION_SECONDS,
)

private fun signIn(store: StubStore, call: Call, a: Account): JsonObject {
    val s = store.newSession(a.id)
    call.setSessionCookie(s)
    store.sessionInfo[s.token] = SessionInfo(newId(), call.headers["User-Agent"] ?: "unknown")
    record(store, call, a, null)
    return summary(a)
}

private fun record(store: StubStore, call: Call, a: Account, failure: String?) {
    store.loginHistory.getOrPut(a.id) { mutableListOf() }.add(0, LoginRecord(call.headers["User-Agent"] ?: "unknown", failure))
}

private fun queueVerification(store: StubStore, a: Account) {
    store.mail += StubMail("verify_email", a.email, newToken())
}

/** A TOTP code or an unused recovery code (which is then used up). */
private fun secondFactorOk(a: Account, code: String): Boolean {
    val secret = a.totpSecret ?: return false
    val c = code.replace(" ", "").replace("-", "")
    if (Totp.matches(secret, c)) return true
    return a.recoveryCodes.remove(c)
}

/** The signed-in account once its current password and second factor check out (TwoFactorProofRequest). */
private fun proveSecondFactor(c: Call, recoveryCodeOk: Boolean): Account {
    val a = c.me()
    val secret = a.totpSecret ?: throw StubError(409, "two_factor_not_enabled", "Two-factor sign-in is off")
    if (!passwordMatches(c.body.need("current_password"), a.passwordHash)) throw StubError(400, "invalid_password", "Wrong password")
    val code = c.body.need("code").replace(" ", "").replace("-", "")
    val ok = Totp.matches(secret, code) || (recoveryCodeOk && a.recoveryCodes.remove(code))
    if (!ok) throw StubError(400, "invalid_code", "Wrong verification code")
    return a
}

internal fun authRoutes(store: StubStore) = routes {
    post("/api/auth/register") { c ->
        val b = c.body
        val fields = listOf("email", "password", "username", "first_name", "last_name", "city", "region", "preferred_currency")
        val v = fields.associateWith { b.need(it) }
        checkPassword(v.getValue("password"))
        val email = v.getValue("email").trim()
        if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) throw StubError(422, "invalid_email", "E-mail address is not valid")
        if (store.byLogin(v.getValue("username")) != null) throw StubError(409, "username_taken", "Username is already taken")
        if (store.byLogin(email) != null) throw StubError(409, "email_taken", "An account already uses this e-mail")
        val hood = b.str("home_neighborhood_id")
        if (hood != null && hood !in store.hoods) throw notFound("Neighborhood")
        val a = Account(newId(), v.getValue("username").trim(), email, hashPassword(v.getValue("password")))
        for ((k, w) in listOf("firstName" to "first_name", "lastName" to "last_name", "city" to "city", "region" to "region",
            "preferredCurrency" to "preferred_currency")) a.profile[k] = v.getValue(w).trim()
        b.str("country")?.let { a.profile["country"] = it }
        hood?.let { a.profile["homeNeighborhoodId"] = it }
        b.str("referral_code")?.let { a.profile["referralCode"] = it }
        a.isHelper = b.bool("is_helper") ?: false
        a.hourlyRate = b.num("hourly_rate")
        store.accounts[a.id] = a
        queueVerification(store, a)
        c.status = 201
        signIn(store, c, a)
    }

    post("/api/auth/login") { c ->
        val login = c.body.need("username").trim()
        val password = c.body.need("password")
        val a = store.byLogin(login)
        if (a != null && !passwordMatches(password, a.passwordHash)) record(store, c, a, "invalid_credentials")
        if (a == null || !passwordMatches(password, a.passwordHash)) {
            throw StubError(401, "invalid_credentials", "Wrong username or password")
        }
        if (a.totpSecret != null) {
            val ch = Challenge(newToken(), a.id, System.currentTimeMillis() + CHALLENGE_SECONDS * 1000L)
            store.challenges[ch.token] = ch
            obj("user_id" to a.id, "two_factor_required" to true, "two_factor_challenge" to ch.token, "expires_in_seconds" to CHALLENGE_SECONDS)
        } else signIn(store, c, a)
    }

    post("/api/auth/login/2fa") { c ->
        val token = c.body.need("challenge")
        val code = c.body.need("code")
        val ch = store.challenges[token]?.takeIf { it.expiresAtMs >= System.currentTimeMillis() }
            ?: run { store.challenges.remove(token); throw StubError(400, "invalid_challenge", "Sign-in challenge expired or unknown") }
        val a = store.accounts[ch.userId] ?: throw StubError(400, "invalid_challenge", "Sign-in challenge expired or unknown")
        if (!secondFactorOk(a, code)) {
            if (++ch.attempts >= CHALLENGE_ATTEMPTS) {
                store.challenges.remove(token)
                throw StubError(400, "invalid_challenge", "Too many wrong codes; sign in again")
            }
            throw StubError(400, "invalid_code", "Wrong verification code")
        }
        store.challenges.remove(token)
        signIn(store, c, a)
    }

    post("/api/auth/logout") { c ->
        c.sessionToken?.let { store.sessions.remove(it) }
        c.clearSessionCookie()
        obj("logged_out" to true)
    }

    get("/api/auth/me") { c ->
        val a = c.me()
        obj("user_id" to a.id, "email" to a.email, "display_name" to a.displayName, "username" to a.username, "photo_url" to a.profile["photoUrl"])
    }

    // Asking for a reset mails a token; posting that token with a new password sets it.
    post("/api/auth/reset-password") { c ->
        val b = c.body
        val token = b.str("token")
        if (token != null) {
            val newPassword = b.need("password")
            checkPassword(newPassword)
            val a = store.resetTokens.remove(token)?.let { store.accounts[it] }
                ?: throw StubError(400, "invalid_token", "Reset link is invalid or already used")
            a.passwordHash = hashPassword(newPassword)
            store.sessions.values.removeAll { it.userId == a.id }
            obj("reset" to true)
        } else {
            val a = store.byLogin(b.need("username").trim())
            if (a != null) {
                val t = newToken()
                store.resetTokens[t] = a.id
                store.mail += StubMail("password_reset", a.email, t)
            }
            obj("queued" to true) // same answer for unknown names, as servers do
        }
    }

    post("/api/auth/resend-verification") { c ->
        val a = c.me()
        if (a.emailVerified) obj("verified" to true, "user_id" to a.id)
        else { queueVerification(store, a); obj("queued" to true, "user_id" to a.id) }
    }

    get("/api/auth/2fa/status") { c ->
        val a = c.me()
        obj("enabled" to (a.totpSecret != null), "recoveryCodesRemaining" to a.recoveryCodes.size.takeIf { a.totpSecret != null }, "globallyDisabled" to false)
    }

    post("/api/auth/2fa/setup") { c ->
        val a = c.me()
        if (a.totpSecret != null) throw StubError(409, "two_factor_already_enabled", "Two-factor sign-in is already on")
        val secret = Totp.newSecret().also { a.pendingSecret = it }
        val b32 = Totp.base32(secret)
        obj("secret" to b32, "otpauth_url" to "otpauth://totp/Telbetec:${a.username}?secret=$b32&issuer=Telbetec",
            "issuer" to "Telbetec", "account" to a.username)
    }

    post("/api/auth/2fa/verify") { c ->
        val a = c.me()
        val code = c.body.need("code")
        if (!passwordMatches(c.body.need("password"), a.passwordHash)) throw StubError(400, "invalid_password", "Wrong password")
        val secret = a.pendingSecret ?: throw StubError(409, "two_factor_setup_required", "Start two-factor setup first")
        if (!Totp.matches(secret, code.trim())) throw StubError(400, "invalid_code", "Wrong verification code")
        a.totpSecret = secret
        a.pendingSecret = null
        val codes = store.newRecoveryCodes(a)
        obj("enabled" to true, "recovery_codes" to codes, "recovery_codes_remaining" to codes.size)
    }

    // Both need the current password and a second factor; turning off also takes a recovery code.
    post("/api/auth/2fa/disable") { c ->
        val a = proveSecondFactor(c, recoveryCodeOk = true)
        a.totpSecret = null
        a.recoveryCodes.clear()
        obj("enabled" to false, "globallyDisabled" to false)
    }

    post("/api/auth/2fa/regenerate-recovery-codes") { c ->
        val a = proveSecondFactor(c, recoveryCodeOk = false)
        val codes = store.newRecoveryCodes(a)
        obj("enabled" to true, "recovery_codes" to codes, "recovery_codes_remaining" to codes.size)
    }

}

/** UserDocument of [a]; private fields only for its owner. */
internal fun userDoc(store: StubStore, a: Account, self: Boolean): JsonObject {
    val p = a.profile
    val home = p["homeNeighborhoodId"]?.let { store.hoods[it] }
    val active = (a.activeNeighborhoodId ?: p["homeNeighborhoodId"])?.let { store.hoods[it] }
    return json(helperFieldsOf(store, a).takeIf { self }.orEmpty() + mapOf(
        "user_id" to a.id, "_id" to a.id, "display_name" to a.displayName, "username" to a.username,
        "first_name" to p["firstName"], "last_name" to p["lastName"], "photo_url" to p["photoUrl"], "bio" to p["bio"],
        "city" to p["city"], "region" to p["region"], "website" to p["website"], "linkedin" to p["linkedin"],
        "neighborhood_name" to (p["neighborhoodName"] ?: home?.name),
        "home_neighborhood_id" to home?.id, "home_neighborhood_name" to home?.name, "home_neighborhood_city" to home?.city,
        "active_neighborhood_id" to active?.id, "active_neighborhood_name" to active?.name, "active_neighborhood_city" to active?.city,
        "effective_city" to (active?.city ?: p["city"]), "effective_region" to (active?.region ?: p["region"]),
        "local_context" to obj(
            "neighborhood_id" to active?.id, "neighborhood_name" to active?.name, "city" to (active?.city ?: p["city"]),
            "region" to (active?.region ?: p["region"]), "country" to (active?.country ?: p["country"]),
            "source" to (if (active != null) "neighborhood" else "profile"),
        ),
        "is_helper" to a.isHelper, "rate_hourly" to a.hourlyRate, "role" to (if (a.id in store.moderators) "moderator" else null),
        "skills" to store.skills[a.id]?.first, "custom_skills" to store.skills[a.id]?.second,
        "tasks_posted" to store.tasks.values.count { it.ownerId == a.id },
        "preferred_currency" to p["preferredCurrency"], "preferred_language" to p["preferredLanguage"], "preferred_theme" to p["preferredTheme"],
        "email" to a.email.takeIf { self }, "phone" to p["phone"].takeIf { self }, "address" to p["address"].takeIf { self },
        "billing_address" to store.billingAddresses[a.id]?.takeIf { self },
        "privacy_settings" to store.privacy[a.id]?.let { JsonObject(it) }.takeIf { self },
        "notification_settings" to store.notifications[a.id]?.let { JsonObject(it) }.takeIf { self },
    )) as JsonObject
}

/** The signed-in account once the current password checks out (ReauthRequest); its sessions end and the cookie goes. */
private fun reauth(store: StubStore, c: Call): Account {
    val a = c.me()
    val password = c.body.str("currentPassword") ?: throw StubError(400, "reauth_required", "Enter your current password")
    if (!passwordMatches(password, a.passwordHash)) throw StubError(400, "invalid_password", "Current password is wrong")
    store.sessions.values.removeAll { it.userId == a.id }
    c.clearSessionCookie()
    return a
}

/** Merges the body's non-null fields into [into]: booleans, or strings for the [choices] fields. */
private fun settingsUpdate(c: Call, into: MutableMap<String, kotlinx.serialization.json.JsonElement>, choices: Set<String>): JsonObject {
    for ((k, v) in c.body) {
        if (v is kotlinx.serialization.json.JsonNull) continue
        val p = v as? kotlinx.serialization.json.JsonPrimitive
        val ok = if (k in choices) p?.isString == true else p?.booleanOrNull != null
        if (!ok) throw StubError(422, "validation_error", "Field '$k' has the wrong type")
    }
    into.putAll(c.body.filterValues { it !is kotlinx.serialization.json.JsonNull })
    return obj("saved" to true)
}

/** Identity and background-check providers: id, name, what they check. */
private val VERIFICATION_PROVIDERS = listOf(
    Triple("idcheck", "ID Check", listOf("id")),
    Triple("recordscan", "Records Scan", listOf("background")),
)

private val INSURANCE_PARTNERS = listOf("northshield" to "North Shield Mutual", "harbour" to "Harbour Insurance")

private val PROFILE_KEYS = listOf(
    "firstName", "lastName", "bio", "phone", "homeNeighborhoodId", "neighborhoodName", "city", "region", "address",
    "website", "linkedin", "preferredCurrency", "preferredLanguage", "preferredTheme",
)

internal fun userRoutes(store: StubStore) = routes {
    get("/api/users/me") { c -> obj("user" to userDoc(store, c.me(), true)) }

    post("/api/users/me/profile") { c ->
        val a = c.me()
        val b = c.body
        b.str("homeNeighborhoodId")?.let { if (it !in store.hoods) throw notFound("Neighborhood") }
        for (k in listOf("firstName", "lastName")) if (b.containsKey(k) && b.str(k)?.isBlank() == true) {
            throw StubError(422, "validation_error", "Field '$k' cannot be empty")
        }
        for (k in PROFILE_KEYS) b.str(k)?.let { a.profile[k] = it.trim() }
        obj("user" to userDoc(store, a, true))
    }

    // One multipart part named "photo" holding an image; the stored URL names the upload.
    post("/api/users/me/photo") { c ->
        val a = c.me()
        val type = c.headers["Content-Type"].orEmpty()
        if (!type.startsWith("multipart/form-data")) throw StubError(415, "unsupported_media_type", "Send the photo as multipart/form-data")
        val head = c.rawBody.substringBefore("\r\n\r\n")
        if ("name=\"photo\"" !in head) throw StubError(422, "validation_error", "Field 'photo' is required")
        val partType = Regex("Content-Type: *([^\r\n]+)", RegexOption.IGNORE_CASE).find(head)?.groupValues?.get(1).orEmpty()
        if (!partType.startsWith("image/")) throw StubError(422, "invalid_file_type", "Photo must be an image")
        a.profile["photoUrl"] = "/uploads/photos/${newId()}"
        obj("saved" to true)
    }

    delete("/api/users/me/photo") { c ->
        obj("removed" to (c.me().profile.remove("photoUrl") != null))
    }

    // Only the fields sent change; each must be a boolean, or a string for the choice fields.
    post("/api/users/me/notifications") { c ->
        val a = c.me()
        for (k in listOf("quiet_start", "quiet_end")) c.body.str(k)?.let {
            if (!Regex("([01][0-9]|2[0-3]):[0-5][0-9]").matches(it)) throw StubError(422, "validation_error", "Field '$k' must be HH:MM")
        }
        settingsUpdate(c, store.notifications.getOrPut(a.id) { mutableMapOf() }, setOf("email_frequency", "quiet_start", "quiet_end"))
    }

    post("/api/users/me/privacy") { c ->
        val a = c.me()
        settingsUpdate(c, store.privacy.getOrPut(a.id) { mutableMapOf() }, setOf("address_sharing", "location_precision", "profile_visibility", "message_permission"))
    }

    get("/api/users/me/blocked") { c ->
        val a = c.me()
        obj("blocked" to store.blocked[a.id].orEmpty().mapNotNull { store.accounts[it] }.map {
            obj("id" to it.id, "displayName" to it.displayName, "username" to it.username, "photoUrl" to it.profile["photoUrl"])
        })
    }

    delete("/api/users/me/blocked/{userId}") { c ->
        val a = c.me()
        if (store.blocked[a.id]?.remove(c.param("userId")) != true) throw notFound("Blocked user")
        obj("removed" to true)
    }

    get("/api/users/me/connected-apps") { c ->
        val a = c.me()
        obj("connected_apps" to store.connectedApps[a.id].orEmpty().map {
            obj("_id" to it.id, "name" to it.name, "permissions" to it.permissions, "connected_at" to it.connectedAt)
        })
    }

    delete("/api/users/me/connected-apps/{appId}") { c ->
        val a = c.me()
        if (store.connectedApps[a.id]?.removeIf { it.id == c.param("appId") } != true) throw notFound("Connected app")
        obj("removed" to true)
    }

    get("/api/users/me/sessions") { c ->
        val a = c.me()
        obj("sessions" to store.sessions.values.filter { it.userId == a.id }.mapNotNull { s ->
            store.sessionInfo[s.token]?.let { i ->
                obj("_id" to i.id, "device" to i.device, "ip_address" to "127.0.0.1", "last_seen_at" to i.createdAt, "is_current" to (s.token == c.sessionToken))
            }
        })
    }

    delete("/api/users/me/sessions/{sessionId}") { c ->
        val a = c.me()
        val token = store.sessions.values.firstOrNull { it.userId == a.id && store.sessionInfo[it.token]?.id == c.param("sessionId") }?.token
            ?: throw notFound("Session")
        store.sessions.remove(token)
        obj("removed" to true)
    }

    // Ends every other session of the account; this one stays.
    delete("/api/users/me/sessions") { c ->
        val a = c.me()
        store.sessions.values.removeAll { it.userId == a.id && it.token != c.sessionToken }
        obj("removed" to true)
    }

    get("/api/users/me/login-history") { c ->
        val a = c.me()
        obj("login_history" to store.loginHistory[a.id].orEmpty().map {
            obj("timestamp" to it.at, "ip_address" to "127.0.0.1", "device" to it.device, "success" to (it.failure == null), "failure_reason" to it.failure)
        })
    }

    post("/api/users/me/change-password") { c ->
        val a = c.me()
        if (!passwordMatches(c.body.need("currentPassword"), a.passwordHash)) throw StubError(400, "invalid_password", "Current password is wrong")
        val newPassword = c.body.need("newPassword")
        checkPassword(newPassword)
        a.passwordHash = hashPassword(newPassword)
        store.sessions.values.removeAll { it.userId == a.id && it.token != c.sessionToken }
        obj("changed" to true)
    }

    // Deleting and deactivating need the current password; both end the account's sessions.
    delete("/api/users/me") { c ->
        val a = reauth(store, c)
        store.accounts.remove(a.id)
        obj("deleted" to true)
    }

    post("/api/users/me/deactivate") { c ->
        val a = reauth(store, c)
        store.deactivated += a.id
        obj("deactivated" to true)
    }

    // The account's data as a JSON file (the raw body, no envelope).
    getBare("/api/users/me/export") { c ->
        val a = c.me()
        obj("user" to userDoc(store, a, true), "tasks" to store.tasks.values.filter { it.ownerId == a.id }.map { obj("_id" to it.id, "title" to it.title) },
            "privacy_settings" to store.privacy[a.id]?.let { JsonObject(it) })
    }

    // The new address starts unverified and gets a verification mail.
    post("/api/users/me/change-email") { c ->
        val a = c.me()
        if (!passwordMatches(c.body.need("currentPassword"), a.passwordHash)) throw StubError(400, "invalid_password", "Current password is wrong")
        val email = c.body.need("newEmail").trim()
        if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) throw StubError(422, "invalid_email", "E-mail address is not valid")
        if (store.byLogin(email)?.let { it.id != a.id } == true) throw StubError(409, "email_taken", "An account already uses this e-mail")
        a.email = email
        a.emailVerified = false
        queueVerification(store, a)
        obj("changed" to true)
    }

    // Level: 1 for a verified e-mail, one more for each verification the account asked for.
    get("/api/verification/providers") { c ->
        val a = c.me()
        val v = store.verifications.getOrPut(a.id) { mutableMapOf() }
        obj(
            "providers" to VERIFICATION_PROVIDERS.map { (id, name, types) -> obj("id" to id, "name" to name, "types" to types) },
            "insurance_partners" to INSURANCE_PARTNERS.map { (id, name) -> obj("id" to id, "name" to name) },
            "status" to obj("level" to (if (a.emailVerified) 1 else 0) + v.size, "insurance" to v["insurance"]?.let { obj("verified" to false) }),
        )
    }

    post("/api/verification/id") { c ->
        val a = c.me()
        store.verifications.getOrPut(a.id) { mutableMapOf() }["id"] = "pending"
        obj("status" to "pending")
    }

    // One multipart part named "file" (an image or a PDF), after ID verification was asked for.
    post("/api/verification/id/upload") { c ->
        val a = c.me()
        val v = store.verifications.getOrPut(a.id) { mutableMapOf() }
        if (v["id"] == null) throw StubError(409, "id_verification_not_started", "Ask for ID verification first")
        if (!c.headers["Content-Type"].orEmpty().startsWith("multipart/form-data")) throw StubError(415, "unsupported_media_type", "Send the document as multipart/form-data")
        val head = c.rawBody.substringBefore("\r\n\r\n")
        if ("name=\"file\"" !in head) throw StubError(422, "validation_error", "Field 'file' is required")
        v["id"] = "uploaded"
        obj("status" to "uploaded")
    }

    post("/api/verification/background-check") { c ->
        val a = c.me()
        val provider = c.body.need("provider")
        if (VERIFICATION_PROVIDERS.none { it.second == provider && "background" in it.third }) throw notFound("Background check provider")
        store.verifications.getOrPut(a.id) { mutableMapOf() }["background"] = provider
        obj("status" to "pending")
    }

    post("/api/verification/insurance") { c ->
        val a = c.me()
        val partner = c.body.need("partner")
        if (INSURANCE_PARTNERS.none { it.second == partner }) throw notFound("Insurance partner")
        val policy = c.body.need("policy_number").trim()
        store.verifications.getOrPut(a.id) { mutableMapOf() }["insurance"] = "$partner $policy"
        obj("status" to "pending")
    }

    post("/api/users/me/active-neighborhood") { c ->
        val a = c.me()
        val id = c.body.need("neighborhood_id")
        if (id !in store.hoods) throw notFound("Neighborhood")
        a.activeNeighborhoodId = id
        obj("saved" to true)
    }

    get("/api/users/{userId}") { c ->
        val me = c.me()
        val a = store.accounts[c.param("userId")] ?: throw notFound("User")
        obj("user" to userDoc(store, a, a.id == me.id))
    }

    post("/api/push/register") { c ->
        val a = c.me()
        a.pushTokens[c.body.need("token")] = c.body.need("device_type")
        obj("saved" to true)
    }

    post("/api/push/unregister") { c ->
        val a = c.me()
        obj("removed" to (a.pushTokens.remove(c.body.need("token")) != null))
    }
}

/** Profile fields of [username] as the server holds them (ProfileUpdateRequest keys, photoUrl). */
fun BackendStub.profileOf(username: String): Map<String, String> =
    synchronized(store) { store.byLogin(username)?.profile?.toMap().orEmpty() }

/** The privacy settings the server holds for [username], by wire name. */
fun BackendStub.privacyOf(username: String): Map<String, String> =
    synchronized(store) { store.privacy[store.byLogin(username)?.id]?.mapValues { it.value.toString().trim('"') }.orEmpty() }

/** The code the server accepts right now for the secret of [username]'s unfinished two-factor setup. */
fun BackendStub.pendingTwoFactorCode(username: String): String? =
    synchronized(store) { store.byLogin(username)?.pendingSecret?.let { Totp.code(it) } }

/** An app the account granted access to (granted outside this app, so only a test hook adds one). */
internal class ConnectedApp(val id: String, val name: String, val permissions: List<String>) {
    val connectedAt = now()
}

/** [username] blocks [other], as blocking elsewhere in the product would. */
fun BackendStub.block(username: String, other: String) = synchronized(store) {
    val a = store.byLogin(username)!!
    store.blocked.getOrPut(a.id) { mutableListOf() } += store.byLogin(other)!!.id
}

/** [username] grants the app [name] access; returns its id. */
fun BackendStub.connectApp(username: String, name: String, permissions: List<String> = listOf("profile")): String = synchronized(store) {
    val app = ConnectedApp(newId(), name, permissions)
    store.connectedApps.getOrPut(store.byLogin(username)!!.id) { mutableListOf() } += app
    app.id
}

/** Names of the apps [username] has connected. */
fun BackendStub.connectedApps(username: String): List<String> =
    synchronized(store) { store.connectedApps[store.byLogin(username)?.id].orEmpty().map { it.name } }

/** Usernames [username] has blocked. */
fun BackendStub.blockedBy(username: String): List<String> =
    synchronized(store) { store.blocked[store.byLogin(username)?.id].orEmpty().mapNotNull { store.accounts[it]?.username } }

/** What the sessions list shows of a session. */
internal class SessionInfo(val id: String, val device: String) {
    val createdAt = now()
}

/** One sign-in attempt; [failure] is null when it succeeded. */
internal class LoginRecord(val device: String, val failure: String?) {
    val at = now()
}

/** True when [username]'s password is [password] (after a change of password). */
fun BackendStub.passwordIs(username: String, password: String): Boolean =
    synchronized(store) { store.byLogin(username)?.let { passwordMatches(password, it.passwordHash) } == true }

fun BackendStub.accountExists(username: String): Boolean = synchronized(store) { store.byLogin(username) != null }

fun BackendStub.isDeactivated(username: String): Boolean =
    synchronized(store) { store.byLogin(username)?.id in store.deactivated }

/** Number of live sessions of [username]. */
fun BackendStub.sessionCount(username: String): Int =
    synchronized(store) { store.byLogin(username)?.id.let { id -> store.sessions.values.count { it.userId == id } } }

/** A second session of [username], as signing in on another device leaves it. */
fun BackendStub.signInElsewhere(username: String, device: String) = synchronized(store) {
    val s = store.newSession(store.byLogin(username)!!.id)
    store.sessionInfo[s.token] = SessionInfo(newId(), device)
}

fun BackendStub.emailOf(username: String): String? = synchronized(store) { store.byLogin(username)?.email }

/** The notification settings the server holds for [username], by wire name. */
fun BackendStub.notificationsOf(username: String): Map<String, String> =
    synchronized(store) { store.notifications[store.byLogin(username)?.id]?.mapValues { it.value.toString().trim('"') }.orEmpty() }

/** What [username] asked to have verified: kind ("id", "background", "insurance") -> provider or policy. */
fun BackendStub.verificationsOf(username: String): Map<String, String> =
    synchronized(store) { store.verifications[store.byLogin(username)?.id]?.toMap().orEmpty() }
