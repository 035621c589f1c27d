// Stand-in for the app's backend server (in-memory data), for tests and local runs only.
package stubs

import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

internal val random = SecureRandom()

internal fun newId(): String = ByteArray(12).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

internal fun newToken(): String = ByteArray(24).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

internal fun now(): String = Instant.now().toString()

internal fun hashPassword(password: String, salt: String = newToken().take(16)): String =
    salt + ":" + MessageDigest.getInstance("SHA-256").digest((salt + password).toByteArray()).joinToString("") { "%02x".format(it) }

internal fun passwordMatches(password: String, stored: String): Boolean = hashPassword(password, stored.substringBefore(':')) == stored

/** Mail the server would have sent (verification, password reset); tests read it through [BackendStub.sentMail]. */
data class StubMail(val kind: String, val to: String, val token: String)

internal class Account(val id: String, var username: String, var email: String, var passwordHash: String) {
    val createdAt = now()
    /** Profile fields by their ProfileUpdateRequest key (firstName, city, homeNeighborhoodId, ...); register maps its snake_case keys onto these. */
    val profile = mutableMapOf<String, String>()
    var isHelper = false
    var hourlyRate: Double? = null
    var emailVerified = false
    var activeNeighborhoodId: String? = null
    var totpSecret: ByteArray? = null      // set while 2FA is on
    var pendingSecret: ByteArray? = null   // set between 2fa/setup and 2fa/verify
    val recoveryCodes = mutableSetOf<String>()
    val pushTokens = mutableMapOf<String, String>()   // token -> device_type
    val mailbox = mutableListOf<MailboxMessage>()     // in-app e-mail, oldest first

    val displayName: String
        get() = listOfNotNull(profile["firstName"], profile["lastName"]).joinToString(" ").ifBlank { username }
}

internal class Session(val token: String, val userId: String, val expiresAtMs: Long)

internal class Challenge(val token: String, val userId: String, val expiresAtMs: Long, var attempts: Int = 0)

internal class Hood(val id: String, val name: String, val city: String, val region: String, val country: String, val lat: Double, val lng: Double)

internal class Category(val id: String, val name: String, val keywords: List<String>)

internal class Slot(val id: String, val startAt: String, val endAt: String, val requiredWorkers: Int, val required: Boolean, val note: String?)

internal class Task(val id: String, val ownerId: String, var title: String) {
    val createdAt = now()
    val expiresAt: String = Instant.now().plusSeconds(30L * 24 * 3600).toString()
    var description: String? = null
    var category: String? = null
    var city: String? = null
    var region: String? = null
    var neighborhoodId: String? = null
    var status = "open"
    var urgent: Boolean? = null
    var comp: kotlinx.serialization.json.JsonElement? = null
    var approxArea: String? = null
    var timeWindow: String? = null
    var estimatedMinutes: Int? = null
    var teamEnabled: Boolean? = null
    var photos: List<String> = emptyList()
    var lat: Double? = null
    var lng: Double? = null
    var completedAt: String? = null
    val slots = mutableListOf<Slot>()

    /** Status as read: an open task past its expiry reads as "expired". */
    val effectiveStatus: String
        get() = if (status == "open" && Instant.now().isAfter(Instant.parse(expiresAt))) "expired" else status
}

/** A community post. */
internal class Post(val id: String, val authorId: String, var title: String?) {
    val createdAt = now()
    var neighborhoodId: String? = null
    var category = "discussion"
    var bodyText: String? = null
    var tags: List<String> = emptyList()
    var status = "active"                 // "draft" until published
    var eventStartAt: String? = null
    var eventEndAt: String? = null
    var eventLocationName: String? = null
    var commentCount = 0
    val savedBy = mutableSetOf<String>()  // user ids
    val reactions = linkedMapOf<String, String>()   // user id -> emoji
    val rsvps = linkedMapOf<String, String>()       // user id -> "going" / "interested"
    var poll: PostPoll? = null
    var images: List<String> = emptyList()
}

/** One message of an account's in-app mailbox; [folder] is "inbox" or "sent". */
internal class MailboxMessage(
    val id: String, val folder: String, val fromName: String?, val fromEmail: String?, val to: List<String>,
    val subject: String?, val bodyText: String?,
) {
    val createdAt = now()
    var isRead = false
}

/** All server state, in memory. Callers hold the lock (BackendStub dispatches one request at a time). */
internal class StubStore {
    val accounts = linkedMapOf<String, Account>()
    val sessions = mutableMapOf<String, Session>()
    val challenges = mutableMapOf<String, Challenge>()
    val resetTokens = mutableMapOf<String, String>()      // token -> userId
    val tasks = linkedMapOf<String, Task>()
    val posts = linkedMapOf<String, Post>()              // community posts, oldest first
    val idempotency = mutableMapOf<String, String>()     // "userId|key" -> taskId
    val mail = mutableListOf<StubMail>()
    var requireVerifiedEmail = false
    var stripePublishableKey: String? = null

    // tasks
    val reports = mutableListOf<Report>()                  // reports filed, oldest first
    val taskRequests = linkedMapOf<String, TaskRequest>()
    val savedSearches = linkedMapOf<String, SavedSearch>()
    val offers = linkedMapOf<String, Offer>()
    val recurring = linkedMapOf<String, Recurring>()
    val packages = linkedMapOf<String, TaskPackage>()
    val taskPhotos = mutableMapOf<String, Pair<String, String>>()   // photo url -> uploader id, file

    // helpers
    val guaranteeBalance = mutableMapOf<String, Double>()   // userId -> guarantee credit
    val helperRoles = mutableMapOf<String, MutableMap<String, String>>()   // userId -> role -> status
    val savedHelpers = mutableMapOf<String, LinkedHashSet<String>>()        // userId -> saved helper ids, oldest first
    val preferredHelpers = mutableMapOf<String, LinkedHashSet<String>>()    // userId -> preferred helper ids
    val skills = mutableMapOf<String, Pair<List<String>, List<String>>>()   // userId -> (skills, custom skills)
    val emergencyContacts = mutableMapOf<String, MutableList<EmergencyContactRec>>()  // userId -> contacts
    val alerts = mutableListOf<AlertRec>()                                  // emergency alerts, oldest first
    val teams = linkedMapOf<String, TeamRec>()
    val teamInvitations = mutableListOf<TeamInvitationRec>()
    val openHours = mutableMapOf<String, MutableSet<String>>()             // userId -> "yyyy-MM-dd#hour" open for bookings
    val hourBlocks = mutableMapOf<String, MutableMap<String, String>>()    // userId -> "yyyy-MM-dd#hour" -> block reason
    val bookedHours = mutableMapOf<String, MutableMap<String, String>>()   // helper's userId -> "yyyy-MM-dd#hour" -> booker's userId
    val listingLocations = mutableMapOf<String, Map<String, String?>>()   // userId -> helper_city, helper_region, helper_neighborhood_id
    val availability = mutableMapOf<String, kotlinx.serialization.json.JsonObject>()   // userId -> availability as /api/users/me shows it
    val helperProfiles = mutableMapOf<String, Map<String, kotlinx.serialization.json.JsonElement>>()   // userId -> helper profile fields by wire name

    // agreements
    val agreements = linkedMapOf<String, Agreement>()
    val positions = mutableMapOf<String, Position>()      // userId -> the device's last position (POST /api/geo/update)

    // money
    val ledger = mutableListOf<LedgerEntry>()            // wallet transactions, oldest first
    val receipts = linkedMapOf<String, Receipt>()
    val expenses = linkedMapOf<String, StubExpense>()
    val paymentMethods = linkedMapOf<String, StubMethod>()   // payment and payout methods, by id
    val billingAddresses = mutableMapOf<String, Map<String, String?>>()   // userId -> BillingAddress fields
    val invoices = linkedMapOf<String, StubInvoice>()
    val subscriptions = mutableMapOf<String, StubSubscription>()   // userId -> plan
    val payouts = linkedMapOf<String, StubPayout>()
    val completionCharges = mutableMapOf<String, String>()   // agreement id -> payment intent the requester is asked to pay
    val paidIntents = mutableSetOf<String>()                   // payment intents Stripe has taken (a test's own call)

    // community
    val announcements = mutableListOf<Announcement>()     // oldest first
    val friendRequests = linkedMapOf<String, FriendRequest>()
    val friendships = mutableListOf<Friendship>()
    val circles = linkedMapOf<String, Circle>()
    val circleInvites = linkedMapOf<String, CircleInvite>()   // by token
    val comments = linkedMapOf<String, Comment>()
    val reportStatus = mutableMapOf<String, String>()         // report id -> "resolved" / "escalated" once a moderator acted
    val uploads = mutableSetOf<String>()                       // urls of uploaded images
    val moderators = mutableSetOf<String>()                    // user ids with the "moderator" role
    val referralCodes = linkedMapOf<String, String>()          // user id -> code
    val referralInvites = mutableListOf<ReferralInvite>()
    val campaignTiers = mutableListOf<CampaignTier>()            // referral campaign tiers, lowest first
    val reviews = linkedMapOf<String, Review>()
    val vouchRequests = linkedMapOf<String, VouchAsk>()
    val vouches = linkedMapOf<String, Vouch>()

    // messaging and help
    val tickets = linkedMapOf<String, Ticket>()          // support requests
    val faqs = mutableListOf<Faq>()                      // help centre
    val feedback = mutableListOf<Map<String, String>>()  // posted feedback
    val conversations = linkedMapOf<String, Conversation>()  // chats

    // profile and settings
    val sessionInfo = mutableMapOf<String, SessionInfo>()   // session token -> what the sessions list shows
    val loginHistory = mutableMapOf<String, MutableList<LoginRecord>>()   // userId -> sign-ins, newest first
    val deactivated = mutableSetOf<String>()                 // userIds
    val blocked = mutableMapOf<String, MutableList<String>>()         // userId -> blocked user ids, oldest first
    val connectedApps = mutableMapOf<String, MutableList<ConnectedApp>>()  // userId -> apps, oldest first
    val notifications = mutableMapOf<String, MutableMap<String, kotlinx.serialization.json.JsonElement>>()   // userId -> notification_settings
    val verifications = mutableMapOf<String, MutableMap<String, String>>()   // userId -> kind ("id", "background", "insurance") -> what was asked
    val privacy = mutableMapOf<String, MutableMap<String, kotlinx.serialization.json.JsonElement>>()   // userId -> privacy_settings

    // push and socket
    val sockets = mutableListOf<SocketClient>()

    val hoods = listOf(
        Hood(newId(), "Plateau-Mont-Royal", "Montréal", "QC", "CA", 45.5225, -73.5800),
        Hood(newId(), "Rosemont", "Montréal", "QC", "CA", 45.5530, -73.5850),
        Hood(newId(), "Verdun", "Montréal", "QC", "CA", 45.4580, -73.5710),
        Hood(newId(), "Vieux-Québec", "Québec", "QC", "CA", 46.8120, -71.2080),
        Hood(newId(), "The Annex", "Toronto", "ON", "CA", 43.6700, -79.4050),
    ).associateByTo(linkedMapOf()) { it.id }

    val categories = listOf(
        Category("moving", "Moving", listOf("move", "moving", "boxes", "truck", "furniture", "carry")),
        Category("cleaning", "Cleaning", listOf("clean", "cleaning", "vacuum", "wash", "dust", "windows")),
        Category("handyman", "Handyman", listOf("fix", "repair", "install", "shelf", "leak", "door")),
        Category("errands", "Errands", listOf("errand", "groceries", "pickup", "shopping", "pharmacy")),
        Category("tutoring", "Tutoring", listOf("tutor", "lesson", "homework", "math", "teach", "french")),
        Category("rides", "Rides", listOf("ride", "airport", "lift", "carpool")),
        Category("driving", "Driving", listOf("drive", "driver", "car")),
        Category("assembly", "Assembly", listOf("assemble", "assembly", "ikea", "desk", "bed")),
        Category("gardening", "Gardening", listOf("garden", "lawn", "mow", "plants", "weeds", "leaves", "snow")),
        Category("delivery", "Delivery", listOf("deliver", "delivery", "package", "parcel", "drop")),
        Category("painting", "Painting", listOf("paint", "painting", "wall", "fence")),
    )

    fun byLogin(login: String): Account? =
        accounts.values.firstOrNull { it.username.equals(login, true) || it.email.equals(login, true) }

    fun newSession(userId: String): Session =
        Session(newToken(), userId, System.currentTimeMillis() + SESSION_SECONDS * 1000L).also { sessions[it.token] = it }

    fun newRecoveryCodes(a: Account): List<String> {
        a.recoveryCodes.clear()
        repeat(8) { a.recoveryCodes += newToken().take(10) }
        return a.recoveryCodes.toList()
    }

    companion object {
        const val SESSION_SECONDS = 30 * 24 * 3600
        const val COOKIE = "nh_session"
    }
}

/** RFC 6238 time-based codes (HMAC-SHA1, 30 s, 6 digits), as authenticator apps compute them. */
internal object Totp {
    fun code(secret: ByteArray, step: Long = System.currentTimeMillis() / 30_000L): String {
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(secret, "HmacSHA1")) }
        val h = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array())
        val o = h[h.size - 1].toInt() and 0xf
        val bin = ((h[o].toInt() and 0x7f) shl 24) or ((h[o + 1].toInt() and 0xff) shl 16) or
            ((h[o + 2].toInt() and 0xff) shl 8) or (h[o + 3].toInt() and 0xff)
        return "%06d".format(bin % 1_000_000)
    }

    /** Accepts the current code and the ones of the neighbouring 30 s steps (clock drift). */
    fun matches(secret: ByteArray, code: String): Boolean {
        val step = System.currentTimeMillis() / 30_000L
        return (-1L..1L).any { code(secret, step + it) == code }
    }

    fun newSecret(): ByteArray = ByteArray(20).also { random.nextBytes(it) }

    fun base32(bytes: ByteArray): String {
        val alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"
        val sb = StringBuilder()
        var buffer = 0
        var bits = 0
        for (b in bytes) {
            buffer = (buffer shl 8) or (b.toInt() and 0xff)
            bits += 8
            while (bits >= 5) { sb.append(alphabet[(buffer shr (bits - 5)) and 31]); bits -= 5 }
        }
        if (bits > 0) sb.append(alphabet[(buffer shl (5 - bits)) and 31])
        return sb.toString()
    }
}
