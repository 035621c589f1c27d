// Stand-in for the app's backend server (its HTTP API, in memory), for tests and local runs only.
package stubs

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * In-memory replacement of the app's API on a local MockWebServer.
 *
 * Replies use the API envelope: success `{"ok":true,"data":{...}}` (HTTP 2xx), failure
 * `{"ok":false,"error":{"code":"...","message":"..."}}` with a 4xx status, which
 * ApiErrorMapper.parseError reads from the top-level "error" object. The session is the `nh_session`
 * cookie set by login / register / login-2fa. Bare routes (the app's StripeApi, EmailApi) answer the data without the envelope.
 */
class BackendStub {
    private val server = MockWebServer()
    internal val store = StubStore()
    private val routes = authRoutes(store) + userRoutes(store) + taskRoutes(store) + placeRoutes(store) + paymentRoutes(store) +
        helperRoutes(store) + communityRoutes(store) + emailRoutes(store) + agreementRoutes(store) +
        chatRoutes(store) + supportRoutes(store) + helperProfileRoutes(store)

    /** Starts on [port] (0: a free local port) and returns the base URL, e.g. "http://localhost:54321/". */
    @JvmOverloads
    fun start(port: Int = 0): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(store) { handle(request) }
        }
        server.start(port)
        return server.url("/").toString()
    }

    fun shutdown() = server.shutdown()

    // ---- test hooks ----

    /** Creates an account directly (no session); with [twoFactor] the second factor is on. Returns the user id. */
    fun createAccount(
        username: String,
        password: String,
        email: String = "$username@example.test",
        twoFactor: Boolean = false,
        emailVerified: Boolean = true,
    ): String = synchronized(store) {
        require(store.byLogin(username) == null && store.byLogin(email) == null) { "account exists: $username" }
        val a = Account(newId(), username, email, hashPassword(password))
        a.emailVerified = emailVerified
        if (twoFactor) { a.totpSecret = Totp.newSecret(); store.newRecoveryCodes(a) }
        store.accounts[a.id] = a
        a.id
    }

    /** The second-factor code the server accepts right now for [username] (null when 2FA is off). */
    fun currentTwoFactorCode(username: String): String? =
        synchronized(store) { store.byLogin(username)?.totpSecret?.let { Totp.code(it) } }

    /** Unused recovery codes of [username]. */
    fun recoveryCodes(username: String): List<String> =
        synchronized(store) { store.byLogin(username)?.recoveryCodes?.toList().orEmpty() }

    fun markEmailVerified(username: String) = synchronized(store) { store.byLogin(username)?.emailVerified = true }

    /** Ends every session of the account on the server side, as an expiry or a sign-out elsewhere would. */
    fun endSessions(username: String) = synchronized(store) {
        val id = store.byLogin(username)?.id
        store.sessions.values.removeAll { it.userId == id }
    }

    /** When true, creating a task needs a verified e-mail (403 email_not_verified otherwise). */
    var requireVerifiedEmail: Boolean
        get() = synchronized(store) { store.requireVerifiedEmail }
        set(v) = synchronized(store) { store.requireVerifiedEmail = v }

    /** Publishable key the payments config answers with; null: 503 payments_not_configured (Stripe stays off in the app). */
    var stripePublishableKey: String?
        get() = synchronized(store) { store.stripePublishableKey }
        set(v) = synchronized(store) { store.stripePublishableKey = v }

    /** Mail queued by register, resend-verification and reset-password, oldest first. */
    fun sentMail(): List<StubMail> = synchronized(store) { store.mail.toList() }

    fun pushTokens(username: String): Set<String> =
        synchronized(store) { store.byLogin(username)?.pushTokens?.keys?.toSet().orEmpty() }

    /** Ids of the seeded neighbourhoods, by name. */
    fun neighborhoodIds(): Map<String, String> = synchronized(store) { store.hoods.values.associate { it.name to it.id } }

    fun categoryIds(): List<String> = store.categories.map { it.id }

    // ---- dispatch ----

    private fun handle(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return error(StubError(400, "bad_request", "No request URL"))
        val method = request.method ?: "GET"
        val segs = url.pathSegments.filter { it.isNotEmpty() }
        if (segs == listOf("api", "ws")) return try { socketUpgrade(store, request) } catch (e: StubError) { error(e) }
        val matches = routes.mapNotNull { r -> r.match(segs)?.let { r to it } }
        val hit = matches.filter { it.first.method == method }.minByOrNull { it.second.size }
            ?: return error(
                if (matches.isEmpty()) StubError(404, "not_found", "No such endpoint: ${url.encodedPath}")
                else StubError(405, "method_not_allowed", "$method not allowed on ${url.encodedPath}"),
            )
        val call = Call(store, method, url, hit.second, request.body.readUtf8(), request.headers)
        return try {
            val data = hit.first.handler(call)
            val res = MockResponse().setResponseCode(call.status).setHeader("Content-Type", "application/json")
                .setBody((if (hit.first.bare) data else obj("ok" to true, "data" to data)).toString())
            call.setCookies.forEach { res.addHeader("Set-Cookie", it) }
            res
        } catch (e: StubError) {
            error(e)
        }
    }

    private fun error(e: StubError): MockResponse = MockResponse().setResponseCode(e.status)
        .setHeader("Content-Type", "application/json")
        .setBody(obj("ok" to false, "error" to obj("code" to e.code, "message" to e.message)).toString())
}

/** An error answered in the API envelope. */
internal class StubError(val status: Int, val code: String, override val message: String) : RuntimeException(message)

internal fun notFound(what: String) = StubError(404, "not_found", "$what not found")

internal class Route(val method: String, pattern: String, val handler: (Call) -> JsonElement, val bare: Boolean = false) {
    private val parts = pattern.trim('/').split('/')

    /** Path parameters when [segs] fits the pattern, else null. */
    fun match(segs: List<String>): Map<String, String>? {
        if (segs.size != parts.size) return null
        val params = mutableMapOf<String, String>()
        for ((p, s) in parts.zip(segs)) {
            if (p.startsWith("{")) params[p.trim('{', '}')] = s else if (p != s) return null
        }
        return params
    }
}

internal class RouteList {
    val list = mutableListOf<Route>()
    fun get(path: String, h: (Call) -> JsonElement) { list += Route("GET", path, h) }
    /** A GET whose success body is the data itself, for services declared without the envelope. */
    fun getBare(path: String, h: (Call) -> JsonElement) { list += Route("GET", path, h, bare = true) }
    fun post(path: String, h: (Call) -> JsonElement) { list += Route("POST", path, h) }
    fun patch(path: String, h: (Call) -> JsonElement) { list += Route("PATCH", path, h) }
    fun put(path: String, h: (Call) -> JsonElement) { list += Route("PUT", path, h) }
    fun delete(path: String, h: (Call) -> JsonElement) { list += Route("DELETE", path, h) }
}

internal fun routes(block: RouteList.() -> Unit): List<Route> = RouteList().apply(block).list

/** One request as the handlers see it. */
internal class Call(
    private val store: StubStore,
    val method: String,
    val url: HttpUrl,
    val params: Map<String, String>,
    internal val rawBody: String,
    val headers: Headers,
) {
    var status = 200
    val setCookies = mutableListOf<String>()

    fun param(name: String): String = params.getValue(name)
    fun query(name: String): String? = url.queryParameter(name)?.takeIf { it.isNotBlank() }
    fun queryDouble(name: String): Double? = query(name)?.let {
        it.toDoubleOrNull() ?: throw StubError(422, "validation_error", "Query parameter '$name' must be a number")
    }
    fun limit(default: Int = 20): Int = (query("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: default).coerceAtMost(100)

    val body: JsonObject by lazy {
        if (rawBody.isBlank()) JsonObject(emptyMap())
        else runCatching { Json.parseToJsonElement(rawBody) }.getOrNull() as? JsonObject
            ?: throw StubError(400, "invalid_json", "Request body must be a JSON object")
    }

    val sessionToken: String?
        get() = headers.values("Cookie").flatMap { it.split(';') }.map { it.trim() }
            .firstOrNull { it.startsWith(StubStore.COOKIE + "=") }?.substringAfter('=')?.takeIf { it.isNotEmpty() }

    /** The signed-in account, or null when no valid session cookie came with the request. */
    fun viewer(): Account? {
        val s = sessionToken?.let { store.sessions[it] } ?: return null
        if (s.expiresAtMs < System.currentTimeMillis()) { store.sessions.remove(s.token); return null }
        return store.accounts[s.userId]
    }

    /** The signed-in account; 401 in the envelope otherwise (codes SessionInterceptor treats as a lost session). */
    fun me(): Account {
        val token = sessionToken ?: throw StubError(401, "not_authenticated", "Sign in required")
        val s = store.sessions[token] ?: throw StubError(401, "invalid_session", "Session is not valid")
        if (s.expiresAtMs < System.currentTimeMillis()) {
            store.sessions.remove(token)
            throw StubError(401, "session_expired", "Session expired")
        }
        return store.accounts[s.userId] ?: throw StubError(401, "user_not_found", "Account no longer exists")
    }

    fun setSessionCookie(s: Session) {
        setCookies += "${StubStore.COOKIE}=${s.token}; Path=/; Max-Age=${StubStore.SESSION_SECONDS}; HttpOnly; SameSite=Lax"
    }

    fun clearSessionCookie() { setCookies += "${StubStore.COOKIE}=; Path=/; Max-Age=0; HttpOnly; SameSite=Lax" }
}

// ---- JSON helpers ----

internal fun JsonObject.str(k: String): String? = (this[k] as? JsonPrimitive)?.takeIf { it.isString }?.content

internal fun JsonObject.need(k: String): String =
    str(k)?.takeIf { it.isNotBlank() } ?: throw StubError(422, "validation_error", "Field '$k' is required")

internal fun JsonObject.bool(k: String): Boolean? = (this[k] as? JsonPrimitive)?.booleanOrNull

internal fun JsonObject.num(k: String): Double? = (this[k] as? JsonPrimitive)?.doubleOrNull

internal fun JsonObject.int(k: String): Int? = (this[k] as? JsonPrimitive)?.intOrNull

internal fun JsonObject.strings(k: String): List<String>? = (this[k] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.content }

/** Kotlin value -> JSON; map entries with null values are left out (absent keys decode as the models' defaults). */
internal fun json(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.filter { it.value != null }.associate { it.key.toString() to json(it.value) })
    is Iterable<*> -> JsonArray(v.map { json(it) })
    else -> JsonPrimitive(v.toString())
}

internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject = json(mapOf(*pairs)) as JsonObject
