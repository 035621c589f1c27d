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
    "userId" to a.id, "displayName" to a.displayName, "username" to a.username,
    "twoFactorRequired" to false, "expiresInSeconds" to StubStore.SESSION_SECONDS,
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
        val fields = listOf("email", "password", "username", "firstName", "lastName", "city", "region", "preferredCurrency")
        val v = fields.associateWith { b.need(it) }
        checkPassword(v.getValue("password"))
        val email = v.getValue("email").trim()
        if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) throw StubError(422, "invalid_email", "E-mail address is not valid")
        if (store.byLogin(v.getValue("username")) != null) throw StubError(409, "username_taken", "Username is already taken")
        if (store.byLogin(email) != null) throw StubError(409, "email_taken", "An account already uses this e-mail")
        val hood = b.str("homeNeighborhoodId")
        if (hood != null && hood !in store.hoods) throw notFound("Neighborhood")
        val a = Account(newId(), v.getValue("username").trim(), email, hashPassword(v.getValue("password")))
        for (k in listOf("firstName", "lastName", "city", "region", "preferredCurrency")) a.profile[k] = v.getValue(k).trim()
        b.str("country")?.let { a.profile["country"] = it }
        hood?.let { a.profile["homeNeighborhoodId"] = it }
        b.str("referralCode")?.let { a.profile["referralCode"] = it }
        a.isHelper = b.bool("isHelper") ?: false
        a.hourlyRate = b.num("hourlyRate")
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
            obj("userId" to a.id, "twoFactorRequired" to true, "twoFactorChallenge" to ch.token, "expiresInSeconds" to CHALLENGE_SECONDS)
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
        obj("userId" to a.id, "email" to a.email, "displayName" to a.displayName, "username" to a.username, "photoUrl" to a.profile["photoUrl"])
    }

    // Asking for a reset mails a token; posting that token with a new password sets it.
    post("/api/auth/reset-password") { c ->
        val b = c.body
        val token = b.str("token")
        if (token != null) {
            val newPassword = b.str("newPassword") ?: b.need("password")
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
        if (a.emailVerified) obj("verified" to true, "userId" to a.id)
        else { queueVerification(store, a); obj("queued" to true, "userId" to a.id) }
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
        obj("secret" to b32, "otpauthUrl" to "otpauth://totp/Telbetec:${a.username}?secret=$b32&issuer=Telbetec",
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
        obj("enabled" to true, "recoveryCodes" to codes, "recoveryCodesRemaining" to codes.size)
    }

}

/** UserDocument of [a]; private fields only for its owner. */
internal fun userDoc(store: StubStore, a: Account, self: Boolean): JsonObject {
    val p = a.profile
    val home = p["homeNeighborhoodId"]?.let { store.hoods[it] }
    val active = (a.activeNeighborhoodId ?: p["homeNeighborhoodId"])?.let { store.hoods[it] }
    return obj(
        "userId" to a.id, "id" to a.id, "displayName" to a.displayName, "username" to a.username,
        "firstName" to p["firstName"], "lastName" to p["lastName"], "photoUrl" to p["photoUrl"], "bio" to p["bio"],
        "city" to p["city"], "region" to p["region"], "website" to p["website"], "linkedin" to p["linkedin"],
        "neighborhoodName" to (p["neighborhoodName"] ?: home?.name),
        "homeNeighborhoodId" to home?.id, "homeNeighborhoodName" to home?.name, "homeNeighborhoodCity" to home?.city,
        "activeNeighborhoodId" to active?.id, "activeNeighborhoodName" to active?.name, "activeNeighborhoodCity" to active?.city,
        "effectiveCity" to (active?.city ?: p["city"]), "effectiveRegion" to (active?.region ?: p["region"]),
        "localContext" to obj(
            "neighborhood_id" to active?.id, "neighborhood_name" to active?.name, "city" to (active?.city ?: p["city"]),
            "region" to (active?.region ?: p["region"]), "country" to (active?.country ?: p["country"]),
            "source" to (if (active != null) "neighborhood" else "profile"),
        ),
        "isHelper" to a.isHelper, "rateHourly" to a.hourlyRate,
        "tasksPosted" to store.tasks.values.count { it.ownerId == a.id },
        "preferredCurrency" to p["preferredCurrency"], "preferredLanguage" to p["preferredLanguage"], "preferredTheme" to p["preferredTheme"],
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

    post("/api/users/me/active-neighborhood") { c ->
        val a = c.me()
        val id = c.body.need("neighborhoodId")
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
