// Stand-in for the app's backend server (account, 2FA, user and push endpoints), for tests and local runs only.
package stubs

import kotlinx.serialization.json.JsonObject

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
    call.setSessionCookie(store.newSession(a.id))
    return summary(a)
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

}

/** UserDocument of [a]; private fields only for its owner. */
internal fun userDoc(store: StubStore, a: Account, self: Boolean): JsonObject {
    val p = a.profile
    val home = p["homeNeighborhoodId"]?.let { store.hoods[it] }
    val active = (a.activeNeighborhoodId ?: p["homeNeighborhoodId"])?.let { store.hoods[it] }
    return obj(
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
        "tasks_posted" to store.tasks.values.count { it.ownerId == a.id },
        "preferred_currency" to p["preferredCurrency"], "preferred_language" to p["preferredLanguage"], "preferred_theme" to p["preferredTheme"],
        "email" to a.email.takeIf { self }, "phone" to p["phone"].takeIf { self }, "address" to p["address"].takeIf { self },
    )
}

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

    get("/api/verification/providers") { c ->
        val a = c.me()
        // This stand-in has no identity or insurance providers; the level follows the e-mail check.
        obj("providers" to emptyList<Any>(), "insurance_partners" to emptyList<Any>(), "status" to obj("level" to if (a.emailVerified) 1 else 0))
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
