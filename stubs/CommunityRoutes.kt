// Stand-in for the app's backend server (community endpoints), for tests and local runs only.
package stubs

import java.time.Instant
import kotlinx.serialization.json.JsonObject

/** CommunityPost of [p] as [viewer] sees it. */
internal fun postDoc(store: StubStore, p: Post, viewer: Account): JsonObject {
    val author = store.accounts[p.authorId]
    return obj(
        "_id" to p.id, "author_id" to p.authorId,
        // CommunityAuthor reads camelCase keys.
        "author" to author?.let { obj("id" to it.id, "displayName" to it.displayName, "username" to it.username, "photoUrl" to it.profile["photoUrl"]) },
        "neighborhood_id" to p.neighborhoodId, "category" to p.category, "title" to p.title, "body_text" to p.bodyText, "tags" to p.tags,
        "event_start_at" to p.eventStartAt, "event_end_at" to p.eventEndAt, "event_location_name" to p.eventLocationName,
        "created_at" to p.createdAt, "comment_count" to p.commentCount, "status" to p.status, "is_saved" to (viewer.id in p.savedBy),
        "images" to p.images.map { obj("url" to it) },
        "reaction_counts" to p.reactions.values.groupingBy { it }.eachCount(), "my_reaction" to p.reactions[viewer.id],
        "rsvp_going_count" to p.rsvps.values.count { it == "going" }, "rsvp_interested_count" to p.rsvps.values.count { it == "interested" },
        "my_rsvp" to p.rsvps[viewer.id],
        "poll" to p.poll?.let { poll ->
            obj("question" to poll.question, "allow_multiple" to poll.allowMultiple, "total_votes" to poll.votes.size,
                "options" to poll.options.map { (id, text) -> obj("id" to id, "text" to text, "votes" to poll.votes.values.count { id in it }) })
        },
        "my_poll_vote" to p.poll?.votes?.get(viewer.id).orEmpty(),
    )
}

/** A post's poll: options as (id, text); votes by user id. */
internal class PostPoll(val question: String, val options: List<Pair<String, String>>, val allowMultiple: Boolean) {
    val votes = linkedMapOf<String, List<String>>()
}

internal class Comment(val id: String, val postId: String, val authorId: String, val body: String, val parentId: String?) {
    val createdAt = now()
    var status = "active"
    val reactions = linkedMapOf<String, String>()
}

/** Publishes a post as [username]; with [pollOptions] it carries a poll, with [eventStartAt] it is an event. Returns its id. */
fun BackendStub.publishPost(
    username: String, title: String, body: String, tags: List<String> = emptyList(),
    pollOptions: List<String> = emptyList(), eventStartAt: String? = null,
): String = synchronized(store) {
    val a = store.byLogin(username)!!
    val p = Post(newId(), a.id, title).apply {
        bodyText = body
        this.tags = tags
        neighborhoodId = a.activeNeighborhoodId
        if (pollOptions.isNotEmpty()) poll = PostPoll(title, pollOptions.map { newId() to it }, false)
        if (eventStartAt != null) { category = "event"; this.eventStartAt = eventStartAt }
    }
    store.posts[p.id] = p
    p.id
}

/** An invitation to join, sent by [inviterId]; [status] is "sent" until the invitee registers. */
internal class ReferralInvite(val id: String, val inviterId: String, val channel: String, val contact: String?) {
    val createdAt = now()
    var status = "sent"
}

/** A referral campaign tier: reached at [atReferrals] sign-ups, it pays [rewardPerReferral] CAD for each. */
internal class CampaignTier(val name: String, val atReferrals: Int, val rewardPerReferral: Double)

/** Adds a tier to the referral campaign. */
fun BackendStub.campaignTier(name: String, atReferrals: Int, rewardPerReferral: Double) = synchronized(store) {
    store.campaignTiers += CampaignTier(name, atReferrals, rewardPerReferral)
    store.campaignTiers.sortBy { it.atReferrals }
}

/** Creates [username]'s account, registered with [referrer]'s referral code. */
fun BackendStub.signUpReferredBy(username: String, referrer: String) {
    val id = createAccount(username, "secret-pass-1")
    synchronized(store) { store.accounts[id]!!.profile["referralCode"] = referralCode(store, store.byLogin(referrer)!!) }
}

internal fun referralCode(store: StubStore, a: Account) = store.referralCodes.getOrPut(a.id) { a.username.uppercase().take(6) + newToken().take(4).uppercase() }

/** A review [reviewerId] left [revieweeId] after a job; the reviewee may answer once. */
internal class Review(val id: String, val reviewerId: String, val revieweeId: String, var rating: Int, var comment: String?) {
    val createdAt = now()
    var response: String? = null
    var responseAt: String? = null
    var attributes: JsonObject? = null
}

/** [from] reviews [to] (as after a finished job). Returns the review's id. */
fun BackendStub.review(from: String, to: String, rating: Int, comment: String): String = synchronized(store) {
    val r = Review(newId(), store.byLogin(from)!!.id, store.byLogin(to)!!.id, rating, comment)
    store.reviews[r.id] = r
    r.id
}

/** [requesterId] asks [targetId] to vouch for them; [status] is "pending", "approved" or "declined". */
internal class VouchAsk(val id: String, val requesterId: String, val targetId: String, val message: String?) {
    val createdAt = now()
    var status = "pending"
}

/** [voucherId] vouches for [userId]. */
internal class Vouch(val id: String, val voucherId: String, val userId: String, val note: String?) {
    val createdAt = now()
}

/** [from] asks [to] for a vouch, as [from]'s app would. Returns the request's id. */
fun BackendStub.requestVouch(from: String, to: String, message: String? = null): String = synchronized(store) {
    val r = VouchAsk(newId(), store.byLogin(from)!!.id, store.byLogin(to)!!.id, message)
    store.vouchRequests[r.id] = r
    r.id
}

/** Who vouched for whom, as "voucher>user" usernames. */
fun BackendStub.vouches(): List<String> = synchronized(store) {
    store.vouches.values.map { "${store.accounts.getValue(it.voucherId).username}>${store.accounts.getValue(it.userId).username}" }
}

/** Reports a post as [username] would from the app. */
fun BackendStub.reportPost(username: String, postId: String, reason: String) = synchronized(store) {
    store.reports += Report(newId(), store.byLogin(username)!!.id, "community_post", postId, reason, null)
}

/** Gives [username] the community moderator role. */
fun BackendStub.makeModerator(username: String) = synchronized(store) { store.moderators += store.byLogin(username)!!.id }

/** Posts of [username] as stored: "title|body|category". */
fun BackendStub.postsBy(username: String): List<String> = synchronized(store) {
    val id = store.byLogin(username)!!.id
    store.posts.values.filter { it.authorId == id }.map { "${it.title}|${it.bodyText}|${it.category}" }
}

private val TAG = Regex("#([\\p{L}0-9_]+)")

/** An announcement the service posts to every member (this stand-in has no admin endpoint for it: tests post through [announce]). */
internal class Announcement(val id: String, val title: String, val content: String?) {
    val createdAt = now()
    /** Ids of the accounts that dismissed it. */
    val dismissedBy = mutableSetOf<String>()
}

/** Posts an announcement, as the service's staff would. */
fun BackendStub.announce(title: String, content: String? = null) = synchronized(store) {
    store.announcements += Announcement(newId(), title, content)
}

/** Makes [hoodName] the active neighbourhood of [username], as choosing it in the app does. */
fun BackendStub.setActiveNeighborhood(username: String, hoodName: String) = synchronized(store) {
    store.byLogin(username)!!.activeNeighborhoodId = store.hoods.values.first { it.name == hoodName }.id
}

/** A friend request; [status] is "pending", "accepted" or "declined". */
internal class FriendRequest(val id: String, val fromId: String, val toId: String, val message: String?) {
    val createdAt = now()
    var status = "pending"
}

internal class Friendship(val id: String, val a: String, val b: String) {
    val createdAt = now()
    val familyOf = mutableSetOf<String>()   // users who marked the other one family
    fun other(me: String) = if (a == me) b else a
}

/** Sends a friend request from [from] to [to], as [from]'s app would. Returns its id. */
fun BackendStub.sendFriendRequest(from: String, to: String): String = synchronized(store) {
    val r = FriendRequest(newId(), store.byLogin(from)!!.id, store.byLogin(to)!!.id, null)
    store.friendRequests[r.id] = r
    r.id
}

/** Usernames of [username]'s friends. */
fun BackendStub.friendsOf(username: String): List<String> = synchronized(store) {
    val me = store.byLogin(username)!!.id
    store.friendships.filter { me == it.a || me == it.b }.map { store.accounts.getValue(it.other(me)).username }
}

internal fun userCard(a: Account?) = a?.let { obj("_id" to it.id, "display_name" to it.displayName, "username" to it.username, "photo_url" to it.profile["photoUrl"]) }

internal fun friendship(store: StubStore, me: String, other: String) =
    store.friendships.firstOrNull { (it.a == me && it.b == other) || (it.a == other && it.b == me) }

internal class Circle(val id: String, val name: String, val description: String?, val privacy: String, val createdBy: String, val neighborhoodId: String?) {
    val createdAt = now()
    val members = linkedMapOf<String, String>()   // user id -> role ("owner", "member")
}

internal class CircleInvite(val id: String, val circleId: String, val token: String, val createdBy: String, val maxUses: Int?, val expiresAt: String?) {
    val createdAt = now()
    var uses = 0
}

/** Creates a circle owned by [owner] with an invite link; returns the link's token. */
fun BackendStub.circleWithInvite(owner: String, name: String): String = synchronized(store) {
    val a = store.byLogin(owner)!!
    val circle = Circle(newId(), name, null, "private", a.id, a.activeNeighborhoodId).also { it.members[a.id] = "owner" }
    store.circles[circle.id] = circle
    CircleInvite(newId(), circle.id, newToken().take(12), a.id, null, null).also { store.circleInvites[it.token] = it }.token
}

/** Joins [username] to the circle of invite [token], as that user's app would. */
fun BackendStub.joinCircle(username: String, token: String) = synchronized(store) {
    val invite = store.circleInvites.getValue(token)
    invite.uses++
    store.circles.getValue(invite.circleId).members[store.byLogin(username)!!.id] = "member"
}

/** Tokens of the invite links made for circle [name]. */
fun BackendStub.circleInviteTokens(name: String): List<String> = synchronized(store) {
    store.circleInvites.values.filter { store.circles[it.circleId]?.name == name }.map { it.token }
}

/** The badges this service awards, with the count each one needs of what [measure] counts. */
internal class BadgeRule(val id: String, val name: String, val description: String, val category: String, val threshold: Int, val measure: (StubStore, Account) -> Int)

internal val BADGES = listOf(
    BadgeRule("first_task", "First task", "Post your first task", "Tasks", 1) { st, a -> st.tasks.values.count { it.ownerId == a.id } },
    BadgeRule("good_neighbor", "Good neighbor", "Make three friends", "Community", 3) { st, a -> st.friendships.count { a.id == it.a || a.id == it.b } },
    BadgeRule("circle_starter", "Circle starter", "Start a circle", "Community", 1) { st, a -> st.circles.values.count { it.createdBy == a.id } },
)

/** Tasks of [a] that are done. */
internal fun jobsCompleted(store: StubStore, a: Account) = store.tasks.values.count { it.ownerId == a.id && it.effectiveStatus == "completed" }

internal val POST_CATEGORIES = setOf("discussion", "question", "recommendation", "lost_found", "free", "event", "announcement")

internal fun communityRoutes(store: StubStore) = routes {
    fun postOf(c: Call, me: Account): Post {
        val p = store.posts[c.param("postId")] ?: throw notFound("Post")
        if (p.status == "removed" || (p.status == "draft" && p.authorId != me.id)) throw notFound("Post")
        return p
    }
    fun commentDoc(cm: Comment, me: Account) = obj(
        "_id" to cm.id, "post_id" to cm.postId, "parent_comment_id" to cm.parentId, "author_id" to cm.authorId,
        "author" to store.accounts[cm.authorId]?.let { obj("id" to it.id, "displayName" to it.displayName, "username" to it.username) },
        "body_md" to cm.body, "body_text" to cm.body, "created_at" to cm.createdAt, "status" to cm.status,
        "reaction_counts" to cm.reactions.values.groupingBy { it }.eachCount(), "my_reaction" to cm.reactions[me.id],
    )
    fun commentPage(c: Call, me: Account, postId: String): JsonObject {
        val all = store.comments.values.filter { it.postId == postId && it.status == "active" }
        val start = c.query("cursor")?.let { cur -> all.indexOfFirst { it.id == cur } + 1 } ?: 0
        val page = all.drop(start).take(c.limit(50))
        return obj("comments" to page.map { commentDoc(it, me) }, "next_cursor" to page.lastOrNull()?.id?.takeIf { start + page.size < all.size })
    }
    fun feedPage(c: Call, me: Account, found: List<Post>): JsonObject {
        val start = c.query("cursor")?.let { cur -> found.indexOfFirst { it.id == cur } + 1 } ?: 0
        val page = found.drop(start).take(c.limit())
        return obj("posts" to page.map { postDoc(store, it, me) }, "next_cursor" to page.lastOrNull()?.id?.takeIf { start + page.size < found.size })
    }

    post("/api/community/posts") { c ->
        val me = c.me()
        val b = c.body
        val body = b.str("body_md")?.trim().orEmpty()
        val title = b.str("title")?.trim()?.ifBlank { null }
        if (body.isEmpty() && title == null) throw StubError(422, "validation_error", "Write something first")
        val category = b.need("category")
        if (category !in POST_CATEGORIES) throw StubError(422, "validation_error", "Unknown category '$category'")
        val key = c.headers["Idempotency-Key"]?.let { "${me.id}|post|$it" }
        key?.let { store.idempotency[it] }?.let { id -> return@post obj("post" to postDoc(store, store.posts.getValue(id), me)) }
        val p = Post(newId(), me.id, title).apply {
            bodyText = body
            this.category = category
            tags = TAG.findAll(body).map { it.groupValues[1].lowercase() }.distinct().toList()
            neighborhoodId = b.str("neighborhood_id") ?: me.activeNeighborhoodId
            status = if (b.bool("save_as_draft") == true) "draft" else "active"
            eventStartAt = b.str("event_start_at"); eventEndAt = b.str("event_end_at"); eventLocationName = b.str("event_location_name")
            images = (b["images"] as? kotlinx.serialization.json.JsonArray)?.mapNotNull { (it as? JsonObject)?.str("url") }.orEmpty()
            if (images.any { it !in store.uploads }) throw StubError(422, "validation_error", "Upload the images first")
            (b["poll"] as? JsonObject)?.let { poll ->
                val options = (poll["options"] as? kotlinx.serialization.json.JsonArray)?.mapNotNull { (it as? JsonObject)?.str("text") }.orEmpty()
                if (options.size < 2) throw StubError(422, "validation_error", "A poll needs at least two options")
                this.poll = PostPoll(poll.need("question"), options.map { newId() to it }, poll.bool("allow_multiple") == true)
            }
        }
        store.posts[p.id] = p
        key?.let { store.idempotency[it] = p.id }
        c.status = 201
        obj("post" to postDoc(store, p, me))
    }

    // CommunityApi.uploadPostImage: one image as multipart form data; the answer is where it is kept.
    post("/api/community/upload-image") { c ->
        c.me()
        if (c.headers["Content-Type"]?.startsWith("multipart/form-data") != true || (c.headers["Content-Length"]?.toLongOrNull() ?: 0L) == 0L) {
            throw StubError(422, "validation_error", "Send the image as multipart form data")
        }
        val url = c.url.newBuilder().encodedPath("/uploads/${newId()}.jpg").query(null).build().toString()
        store.uploads += url
        c.status = 201
        obj("url" to url)
    }

    get("/api/community/posts/{postId}") { c ->
        val me = c.me()
        val p = postOf(c, me)
        obj("post" to postDoc(store, p, me), "comments" to commentPage(c, me, p.id))
    }

    delete("/api/community/posts/{postId}") { c ->
        val me = c.me()
        val p = postOf(c, me)
        if (p.authorId != me.id) throw StubError(403, "forbidden", "Only the author can delete this post")
        p.status = "removed"
        obj("deleted" to true)
    }

    get("/api/community/posts/{postId}/comments") { c -> val me = c.me(); commentPage(c, me, postOf(c, me).id) }

    post("/api/community/posts/{postId}/comments") { c ->
        val me = c.me()
        val p = postOf(c, me)
        val body = c.body.need("body_md").trim()
        if (body.isEmpty()) throw StubError(422, "validation_error", "Comment cannot be empty")
        val parent = c.body.str("parent_comment_id")
        if (parent != null && store.comments[parent]?.postId != p.id) throw notFound("Comment")
        val cm = Comment(newId(), p.id, me.id, body, parent)
        store.comments[cm.id] = cm
        p.commentCount++
        c.status = 201
        obj("comment" to commentDoc(cm, me))
    }

    delete("/api/community/comments/{commentId}") { c ->
        val me = c.me()
        val cm = store.comments[c.param("commentId")]?.takeIf { it.status == "active" } ?: throw notFound("Comment")
        if (cm.authorId != me.id) throw StubError(403, "forbidden", "Only the author can delete this comment")
        cm.status = "removed"
        store.posts[cm.postId]?.let { it.commentCount-- }
        obj("deleted" to true)
    }

    fun reactionTarget(c: Call): MutableMap<String, String> = when (c.param("targetType")) {
        "post" -> store.posts[c.param("targetId")]?.takeIf { it.status == "active" }?.reactions ?: throw notFound("Post")
        "comment" -> store.comments[c.param("targetId")]?.takeIf { it.status == "active" }?.reactions ?: throw notFound("Comment")
        else -> throw StubError(422, "validation_error", "targetType must be post or comment")
    }
    put("/api/community/reactions/{targetType}/{targetId}") { c ->
        val me = c.me()
        val emoji = c.body.need("emoji").trim()
        if (emoji.isEmpty()) throw StubError(422, "validation_error", "Field 'emoji' cannot be empty")
        reactionTarget(c)[me.id] = emoji
        obj("saved" to true)
    }
    delete("/api/community/reactions/{targetType}/{targetId}") { c ->
        val me = c.me()
        obj("removed" to (reactionTarget(c).remove(me.id) != null))
    }

    put("/api/community/posts/{postId}/poll/vote") { c ->
        val me = c.me()
        val poll = postOf(c, me).poll ?: throw StubError(409, "no_poll", "This post has no poll")
        val ids = c.body.strings("option_ids").orEmpty().distinct()
        if (ids.isEmpty() || ids.any { id -> poll.options.none { it.first == id } }) throw StubError(422, "validation_error", "Choose one of the poll's options")
        if (ids.size > 1 && !poll.allowMultiple) throw StubError(422, "validation_error", "This poll takes one choice")
        poll.votes[me.id] = ids
        obj("saved" to true)
    }

    put("/api/community/posts/{postId}/rsvp") { c ->
        val me = c.me()
        val p = postOf(c, me)
        if (p.eventStartAt == null) throw StubError(409, "not_an_event", "This post is not an event")
        val status = c.body.need("status")
        if (status !in listOf("going", "interested")) throw StubError(422, "validation_error", "status must be going or interested")
        p.rsvps[me.id] = status
        obj("saved" to true)
    }
    delete("/api/community/posts/{postId}/rsvp") { c -> val me = c.me(); obj("removed" to (postOf(c, me).rsvps.remove(me.id) != null)) }

    post("/api/community/posts/{postId}/save") { c -> val me = c.me(); obj("saved" to true, "new" to postOf(c, me).savedBy.add(me.id)) }
    delete("/api/community/posts/{postId}/save") { c -> val me = c.me(); obj("saved" to false, "removed" to postOf(c, me).savedBy.remove(me.id)) }

    get("/api/community/tags/{tag}/posts") { c ->
        val me = c.me()
        val tag = c.param("tag").lowercase()
        feedPage(c, me, store.posts.values.reversed().filter { p -> p.status == "active" && p.tags.any { it.equals(tag, true) } })
    }

    get("/api/community/search") { c ->
        val me = c.me()
        val q = c.query("q")?.lowercase() ?: throw StubError(422, "validation_error", "Query parameter 'q' is required")
        feedPage(c, me, store.posts.values.reversed().filter { p ->
            p.status == "active" && (p.title.orEmpty().lowercase().contains(q) || p.bodyText.orEmpty().lowercase().contains(q) || p.tags.any { it.contains(q) }) &&
                (c.query("category") == null || p.category == c.query("category")) && (c.query("tag") == null || c.query("tag") in p.tags) &&
                (c.query("author_id") == null || p.authorId == c.query("author_id"))
        })
    }

    fun moderator(c: Call): Account = c.me().also { if (it.id !in store.moderators) throw StubError(403, "forbidden", "Moderators only") }

    get("/api/admin/reports") { c ->
        moderator(c)
        val status = c.query("status")?.let { if (it == "pending") "open" else it }
        val types = c.query("target_type")?.split(',')
        val found = store.reports.filter {
            (status == null || (store.reportStatus[it.id] ?: "open") == status) && (types == null || it.targetType in types)
        }
        val perPage = c.query("per_page")?.toIntOrNull()?.coerceIn(1, 100) ?: 20
        val page = (c.query("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
        obj("reports" to found.drop((page - 1) * perPage).take(perPage).map { r ->
            val targetId = r.targetId
            val text = when (r.targetType) {
                "community_post" -> store.posts[targetId]?.let { listOfNotNull(it.title, it.bodyText).joinToString(" · ") }
                "community_comment" -> store.comments[targetId]?.body
                else -> null
            }
            obj("_id" to r.id, "reported_by" to r.reporterId,
                "reporter" to store.accounts[r.reporterId]?.let { obj("id" to it.id, "displayName" to it.displayName, "username" to it.username) },
                "reason" to r.reason, "status" to (store.reportStatus[r.id] ?: "open"), "created_at" to null,
                "target_snapshot" to obj("id" to targetId, "type" to r.targetType, "body_text" to text),
                "target" to obj("type" to r.targetType, "id" to targetId))
        }, "next_cursor" to null)
    }

    for (action in listOf("dismiss", "warn", "hide", "restrict", "escalate", "restore", "lift_restriction")) {
        post("/api/admin/reports/{reportId}/$action") { c ->
            moderator(c)
            val r = store.reports.firstOrNull { it.id == c.param("reportId") } ?: throw notFound("Report")
            val id = r.id
            if (id in store.reportStatus && action != "restore" && action != "lift_restriction") throw StubError(409, "already_resolved", "This report was already handled")
            store.reportStatus[id] = if (action == "escalate") "escalated" else "resolved"
            // Hiding takes the reported post or comment down; restoring brings it back.
            val targetId = r.targetId
            when (r.targetType) {
                "community_post" -> store.posts[targetId]?.let { p -> if (action == "hide") p.status = "hidden" else if (action == "restore") p.status = "active" }
                "community_comment" -> store.comments[targetId]?.let { cm -> if (action == "hide") cm.status = "hidden" else if (action == "restore") cm.status = "active" }
            }
            obj("changed" to true)
        }
    }

    fun codeOf(a: Account) = referralCode(store, a)

    get("/api/referrals/code") { c -> obj("referral_code" to codeOf(c.me())) }

    get("/api/referrals/invites") { c ->
        val me = c.me()
        obj("invites" to store.referralInvites.filter { it.inviterId == me.id }.reversed().map {
            obj("_id" to it.id, "channel" to it.channel, "invitee_contact" to it.contact, "email" to it.contact?.takeIf { _ -> it.channel == "email" },
                "status" to it.status, "created_at" to it.createdAt)
        })
    }

    post("/api/referrals/invite") { c ->
        val me = c.me()
        val channel = c.body.need("channel")
        if (channel !in listOf("email", "sms", "link")) throw StubError(422, "validation_error", "channel must be email, sms or link")
        val contact = c.body.str("invitee_contact")?.trim()?.ifBlank { null }
        if (channel == "email" && (contact == null || !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(contact))) {
            throw StubError(422, "validation_error", "Enter a valid e-mail address")
        }
        if (contact != null && store.accounts.values.any { it.email.equals(contact, true) }) throw StubError(409, "already_member", "This person already has an account")
        if (contact != null && store.referralInvites.any { it.inviterId == me.id && it.contact.equals(contact, true) }) throw StubError(409, "already_invited", "You already invited this person")
        store.referralInvites += ReferralInvite(newId(), me.id, channel, contact)
        obj("queued" to true)
    }

    // Referral campaigns: a sign-up with the user's code is a successful referral; the tier follows their count.
    fun referred(a: Account) = store.referralCodes[a.id]?.let { code -> store.accounts.values.filter { it.profile["referralCode"] == code } }.orEmpty()
    fun tierOf(n: Int) = store.campaignTiers.lastOrNull { it.atReferrals <= n }

    // A referral earns its reward (the tier's amount) once the person who signed up with the code has completed a first task.
    get("/api/referrals/rewards") { c ->
        val me = c.me()
        val signups = referred(me)
        val rate = tierOf(signups.size)?.rewardPerReferral ?: 0.0
        val rewards = signups.filter { jobsCompleted(store, it) > 0 }
        val total = rewards.size * rate
        obj("rewards" to rewards.map { obj("_id" to it.id, "description" to "Referral: ${it.displayName}", "amount" to rate, "currency" to "CAD") },
            "total" to total, "totals_by_currency" to (if (rewards.isEmpty()) obj() else obj("CAD" to total)))
    }

    get("/api/referral-campaigns/tier") { c ->
        val n = referred(c.me()).size
        val next = store.campaignTiers.firstOrNull { it.atReferrals > n }
        obj("current_tier" to tierOf(n)?.let { obj("tier" to it.name, "current_referrals" to n, "reward_per_referral" to it.rewardPerReferral,
            "next_tier" to next?.name, "next_tier_at" to next?.atReferrals) }, "next_tier" to next?.name, "successful_referrals" to n)
    }

    get("/api/referral-campaigns/analytics") { c ->
        val me = c.me()
        val signups = referred(me)
        obj("stats" to obj("total_invites" to store.referralInvites.count { it.inviterId == me.id }, "total_signups" to signups.size,
            "completed" to signups.count { jobsCompleted(store, it) > 0 }))
    }

    get("/api/referral-campaigns/leaderboard") { c ->
        c.me()
        val rows = store.accounts.values.map { it to referred(it).size }.filter { it.second > 0 }
            .sortedWith(compareByDescending<Pair<Account, Int>> { it.second }.thenBy { it.first.username }).take(c.limit(10))
        obj("leaderboard" to rows.mapIndexed { i, (a, n) ->
            obj("user_id" to a.id, "display_name" to a.displayName, "successful_referrals" to n, "total_earned" to n * (tierOf(n)?.rewardPerReferral ?: 0.0), "rank" to i + 1)
        })
    }

    fun reviewDoc(r: Review, me: Account): JsonObject {
        val other = store.accounts[if (r.reviewerId == me.id) r.revieweeId else r.reviewerId]
        return obj(
            "_id" to r.id, "reviewer_id" to r.reviewerId, "reviewee_id" to r.revieweeId, "rating" to r.rating, "comment" to r.comment,
            "created_at" to r.createdAt, "other_user_name" to other?.displayName,
            "reviewer" to store.accounts[r.reviewerId]?.let { obj("display_name" to it.displayName) },
            "attributes" to r.attributes, "response" to r.response, "response_at" to r.responseAt,
        )
    }

    get("/api/reviews/mine") { c ->
        val me = c.me()
        obj("given" to store.reviews.values.filter { it.reviewerId == me.id }.map { reviewDoc(it, me) },
            "received" to store.reviews.values.filter { it.revieweeId == me.id }.map { reviewDoc(it, me) })
    }

    post("/api/reviews/{reviewId}/response") { c ->
        val me = c.me()
        val r = store.reviews[c.param("reviewId")] ?: throw notFound("Review")
        if (r.revieweeId != me.id) throw StubError(403, "forbidden", "Only the reviewed person can answer")
        if (r.response != null) throw StubError(409, "already_answered", "You already answered this review")
        r.response = c.body.need("response").trim()
        r.responseAt = now()
        obj("saved" to true)
    }

    patch("/api/reviews/{reviewId}") { c ->
        val me = c.me()
        val r = store.reviews[c.param("reviewId")] ?: throw notFound("Review")
        if (r.reviewerId != me.id) throw StubError(403, "forbidden", "Only the author can edit a review")
        c.body.int("rating")?.let { if (it !in 1..5) throw StubError(422, "validation_error", "rating must be 1 to 5"); r.rating = it }
        c.body.str("comment")?.let { r.comment = it.trim() }
        (c.body["attributes"] as? JsonObject)?.let { r.attributes = it }
        obj("changed" to true)
    }

    fun giveVouch(me: Account, userId: String, note: String?): Vouch {
        if (userId == me.id) throw StubError(422, "validation_error", "You cannot vouch for yourself")
        if (store.vouches.values.any { it.voucherId == me.id && it.userId == userId }) throw StubError(409, "already_vouched", "You already vouched for this person")
        return Vouch(newId(), me.id, userId, note).also { store.vouches[it.id] = it }
    }

    post("/api/vouches") { c ->
        val me = c.me()
        val who = c.body.need("user_id").trim()
        val target = store.accounts[who] ?: store.byLogin(who) ?: throw notFound("User")
        giveVouch(me, target.id, c.body.str("note"))
        c.status = 201
        obj("saved" to true)
    }

    get("/api/vouches/mine") { c ->
        val me = c.me()
        fun doc(v: Vouch, other: String) = obj("_id" to v.id, "user_id" to other, "user_name" to store.accounts[other]?.displayName,
            "note" to v.note, "created_at" to v.createdAt)
        obj("received" to store.vouches.values.filter { it.userId == me.id }.map { doc(it, it.voucherId) },
            "given" to store.vouches.values.filter { it.voucherId == me.id }.map { doc(it, it.userId) })
    }

    get("/api/vouches/requests/incoming") { c ->
        val me = c.me()
        obj("requests" to store.vouchRequests.values.filter { it.targetId == me.id }.map { r ->
            obj("_id" to r.id, "requester_id" to r.requesterId, "target_user_id" to r.targetId, "message" to r.message, "status" to r.status,
                "created_at" to r.createdAt, "from_user" to userCard(store.accounts[r.requesterId]))
        })
    }

    fun pendingAsk(c: Call, me: Account): VouchAsk {
        val r = store.vouchRequests[c.param("requestId")]?.takeIf { it.targetId == me.id } ?: throw notFound("Vouch request")
        if (r.status != "pending") throw StubError(409, "already_answered", "This request was already answered")
        return r
    }
    post("/api/vouches/requests/{requestId}/approve") { c ->
        val me = c.me()
        val r = pendingAsk(c, me)
        giveVouch(me, r.requesterId, r.message)
        r.status = "approved"
        obj("changed" to true)
    }
    post("/api/vouches/requests/{requestId}/decline") { c -> val me = c.me(); pendingAsk(c, me).status = "declined"; obj("changed" to true) }

    delete("/api/vouches/{vouchId}") { c ->
        val me = c.me()
        val v = store.vouches[c.param("vouchId")]?.takeIf { it.voucherId == me.id } ?: throw notFound("Vouch")
        store.vouches.remove(v.id)
        obj("removed" to true)
    }

    fun ranked(accounts: Collection<Account>) = accounts.sortedWith(compareByDescending<Account> { jobsCompleted(store, it) }.thenBy { it.username })
    fun leaderDoc(a: Account, rank: Int) = obj(
        "rank" to rank, "display_name" to a.displayName, "username" to a.username, "photo_url" to a.profile["photoUrl"],
        "jobs_completed" to jobsCompleted(store, a), "completed_count" to jobsCompleted(store, a),
    )

    get("/api/leaderboard") { c ->
        val me = c.me()
        val hood = (me.activeNeighborhoodId ?: me.profile["homeNeighborhoodId"])?.let { store.hoods[it] }
        val local = hood?.let { h -> store.accounts.values.filter { it.activeNeighborhoodId == h.id || it.profile["homeNeighborhoodId"] == h.id } }.orEmpty()
        obj(
            "leaders" to ranked(store.accounts.values).take(c.limit()).mapIndexed { i, a -> leaderDoc(a, i + 1) },
            "neighborhood_leaders" to ranked(local).take(c.limit()).mapIndexed { i, a -> leaderDoc(a, i + 1) },
            "neighborhood_name" to hood?.name,
        )
    }

    // The people reviewed, by their average rating, then by how many reviews they have.
    get("/api/leaderboard/top-rated") { c ->
        c.me()
        val rated = store.reviews.values.groupBy { it.revieweeId }.mapNotNull { (id, rs) -> store.accounts[id]?.let { Triple(it, rs.map { r -> r.rating }.average(), rs.size) } }
            .sortedWith(compareByDescending<Triple<Account, Double, Int>> { it.second }.thenByDescending { it.third })
        obj("leaders" to rated.take(c.limit()).mapIndexed { i, (a, average, count) ->
            obj("rank" to i + 1, "display_name" to a.displayName, "username" to a.username, "average_rating" to average, "review_count" to count)
        })
    }

    get("/api/leaderboard/my-rank") { c ->
        val me = c.me()
        val rank = ranked(store.accounts.values).indexOfFirst { it.id == me.id } + 1
        obj("rank" to rank, "global_rank" to rank, "jobs_completed" to jobsCompleted(store, me), "completed_count" to jobsCompleted(store, me))
    }

    get("/api/badges") { c ->
        val me = c.me()
        obj("badges" to BADGES.map { b ->
            obj("_id" to b.id, "name" to b.name, "description" to b.description, "category" to b.category, "threshold" to b.threshold,
                "earned" to (b.measure(store, me) >= b.threshold))
        })
    }

    get("/api/badges/mine") { c ->
        val me = c.me()
        val (earned, open) = BADGES.partition { it.measure(store, me) >= it.threshold }
        obj(
            "badges" to earned.map { obj("_id" to it.id, "name" to it.name, "description" to it.description, "category" to it.category, "earned" to true) },
            "progress" to open.map { b ->
                val n = b.measure(store, me)
                obj("id" to b.id, "name" to b.name, "description" to b.description, "category" to b.category, "current" to n,
                    "threshold" to b.threshold, "percent" to n * 100 / b.threshold)
            },
        )
    }

    fun circleDoc(ci: Circle, me: Account) = obj(
        "_id" to ci.id, "name" to ci.name, "description" to ci.description, "privacy" to ci.privacy, "role" to ci.members[me.id],
        "is_member" to (me.id in ci.members), "can_invite" to (ci.members[me.id] == "owner"), "member_count" to ci.members.size,
        "created_by" to ci.createdBy, "created_at" to ci.createdAt,
    )
    fun visibleCircle(c: Call, me: Account): Circle {
        val ci = store.circles[c.param("circleId")] ?: throw notFound("Circle")
        if (me.id !in ci.members && ci.privacy != "public") throw notFound("Circle")
        return ci
    }

    get("/api/circles") { c ->
        val me = c.me()
        obj("circles" to store.circles.values.filter { me.id in it.members }.map { circleDoc(it, me) })
    }

    get("/api/circles/neighborhood/{neighborhoodId}") { c ->
        val me = c.me()
        val hood = c.param("neighborhoodId")
        if (hood !in store.hoods) throw notFound("Neighborhood")
        obj("circles" to store.circles.values.filter { it.neighborhoodId == hood && (me.id in it.members || it.privacy == "public") }.map { circleDoc(it, me) })
    }

    get("/api/circles/invites") { c ->
        val me = c.me()
        val mine = store.circleInvites.values.filter { it.createdBy == me.id }
        obj("invites" to mine.map {
            obj("_id" to it.id, "circle_id" to it.circleId, "token" to it.token, "uses" to it.uses, "max_uses" to it.maxUses,
                "created_at" to it.createdAt, "circle" to store.circles[it.circleId]?.let { ci -> circleDoc(ci, me) })
        }, "count" to mine.size)
    }

    post("/api/circles") { c ->
        val me = c.me()
        val name = c.body.need("name").trim()
        if (name.length < 2) throw StubError(422, "validation_error", "Name must be at least 2 characters")
        val privacy = c.body.str("privacy") ?: "private"
        if (privacy !in listOf("private", "public")) throw StubError(422, "validation_error", "privacy must be private or public")
        val ci = Circle(newId(), name, c.body.str("description"), privacy, me.id, me.activeNeighborhoodId ?: me.profile["homeNeighborhoodId"])
        ci.members[me.id] = "owner"
        store.circles[ci.id] = ci
        c.status = 201
        obj("circle_id" to ci.id)
    }

    post("/api/circles/join") { c ->
        val me = c.me()
        val invite = store.circleInvites[c.body.need("token").trim()] ?: throw StubError(404, "invalid_invite", "This invite link is not valid")
        if (invite.maxUses != null && invite.uses >= invite.maxUses) throw StubError(410, "invite_used_up", "This invite link has been used up")
        if (invite.expiresAt != null && java.time.Instant.now().isAfter(java.time.Instant.parse(invite.expiresAt))) throw StubError(410, "invite_expired", "This invite link has expired")
        val ci = store.circles.getValue(invite.circleId)
        if (me.id in ci.members) throw StubError(409, "already_member", "You are already in this circle")
        ci.members[me.id] = "member"
        invite.uses++
        obj("circle_id" to ci.id)
    }

    get("/api/circles/{circleId}") { c -> val me = c.me(); obj("circle" to circleDoc(visibleCircle(c, me), me)) }

    get("/api/circles/{circleId}/members") { c ->
        val me = c.me()
        val ci = visibleCircle(c, me)
        obj("members" to ci.members.map { (id, role) ->
            val a = store.accounts[id]
            obj("_id" to id, "display_name" to a?.displayName, "username" to a?.username, "photo_url" to a?.profile?.get("photoUrl"), "role" to role)
        })
    }

    post("/api/circles/{circleId}/invite-link") { c ->
        val me = c.me()
        val ci = visibleCircle(c, me)
        if (ci.members[me.id] != "owner") throw StubError(403, "forbidden", "Only the circle's owner can invite")
        val ttl = c.body.int("ttl_days")
        val invite = CircleInvite(newId(), ci.id, newToken().take(12), me.id, c.body.int("max_uses"),
            ttl?.let { java.time.Instant.now().plusSeconds(it * 86400L).toString() })
        store.circleInvites[invite.token] = invite
        obj("token" to invite.token, "expires_at" to invite.expiresAt, "max_uses" to invite.maxUses)
    }

    delete("/api/circles/{circleId}/members/{userId}") { c ->
        val me = c.me()
        val ci = visibleCircle(c, me)
        val target = c.param("userId")
        if (target != me.id && ci.members[me.id] != "owner") throw StubError(403, "forbidden", "Only the circle's owner can remove members")
        if (ci.members[target] == "owner") throw StubError(409, "owner_cannot_leave", "The owner cannot be removed")
        if (ci.members.remove(target) == null) throw notFound("Member")
        obj("removed" to true)
    }


    fun requestDoc(r: FriendRequest) = obj(
        "_id" to r.id, "requester_id" to r.fromId, "target_user_id" to r.toId, "status" to r.status, "message" to r.message,
        "from_user" to userCard(store.accounts[r.fromId]), "created_at" to r.createdAt,
    )
    fun pendingBetween(x: String, y: String) =
        store.friendRequests.values.firstOrNull { it.status == "pending" && ((it.fromId == x && it.toId == y) || (it.fromId == y && it.toId == x)) }

    get("/api/users/search") { c ->
        val me = c.me()
        // A query searches everyone; without one, the people of the caller's neighbourhood are listed.
        val q = c.query("q")?.lowercase()
        val hood = me.activeNeighborhoodId ?: me.profile["homeNeighborhoodId"]
        obj("users" to store.accounts.values.filter {
            it.id != me.id && if (q != null) it.username.lowercase().contains(q) || it.displayName.lowercase().contains(q)
            else hood != null && (it.activeNeighborhoodId == hood || it.profile["homeNeighborhoodId"] == hood)
        }.take(c.limit()).map { userDoc(store, it, false) })
    }

    get("/api/friends") { c ->
        val me = c.me()
        val familyOnly = c.query("family") == "true"
        val rows = store.friendships.filter { me.id == it.a || me.id == it.b }.filter { !familyOnly || me.id in it.familyOf }.map {
            obj("friendship_id" to it.id, "user" to userCard(store.accounts[it.other(me.id)]), "is_family" to (me.id in it.familyOf), "created_at" to it.createdAt)
        }
        obj("friends" to rows, "count" to rows.size)
    }

    get("/api/friends/requests") { c ->
        val me = c.me()
        val pending = store.friendRequests.values.filter { it.status == "pending" }
        val incoming = pending.filter { it.toId == me.id }.map(::requestDoc)
        val outgoing = pending.filter { it.fromId == me.id }.map(::requestDoc)
        obj("incoming" to incoming, "outgoing" to outgoing, "incoming_count" to incoming.size, "outgoing_count" to outgoing.size)
    }

    get("/api/friends/status/{userId}") { c ->
        val me = c.me()
        val other = c.param("userId")
        if (other !in store.accounts) throw notFound("User")
        val f = friendship(store, me.id, other)
        val r = pendingBetween(me.id, other)
        val status = when {
            other == me.id -> "self"
            f != null -> "friends"
            r != null && r.fromId == me.id -> "pending_outgoing"
            r != null -> "pending_incoming"
            else -> "none"
        }
        obj("status" to status, "is_family" to (f != null && me.id in f.familyOf), "request_id" to r?.id)
    }

    post("/api/friends/requests") { c ->
        val me = c.me()
        val target = c.body.need("target_user_id")
        if (target !in store.accounts) throw notFound("User")
        if (target == me.id) throw StubError(422, "validation_error", "You cannot add yourself")
        if (friendship(store, me.id, target) != null) throw StubError(409, "already_friends", "You are already friends")
        if (pendingBetween(me.id, target) != null) throw StubError(409, "request_pending", "A request is already pending")
        val r = FriendRequest(newId(), me.id, target, c.body.str("message"))
        store.friendRequests[r.id] = r
        c.status = 201
        obj("request_id" to r.id, "status" to r.status)
    }

    patch("/api/friends/requests/{requestId}") { c ->
        val me = c.me()
        val r = store.friendRequests[c.param("requestId")]?.takeIf { it.toId == me.id || it.fromId == me.id } ?: throw notFound("Request")
        if (r.toId != me.id) throw StubError(403, "forbidden", "Only the recipient can answer a request")
        if (r.status != "pending") throw StubError(409, "not_pending", "This request was already answered")
        when (c.body.need("action")) {
            "accept" -> { r.status = "accepted"; store.friendships += Friendship(newId(), r.fromId, r.toId) }
            "decline" -> r.status = "declined"
            else -> throw StubError(422, "validation_error", "action must be accept or decline")
        }
        obj("updated" to true, "status" to r.status)
    }

    delete("/api/friends/requests/{requestId}") { c ->
        val me = c.me()
        val r = store.friendRequests[c.param("requestId")]?.takeIf { it.fromId == me.id && it.status == "pending" } ?: throw notFound("Request")
        store.friendRequests.remove(r.id)
        obj("removed" to true)
    }

    patch("/api/friends/{userId}") { c ->
        val me = c.me()
        val f = friendship(store, me.id, c.param("userId")) ?: throw notFound("Friend")
        if (c.body.bool("is_family") ?: throw StubError(422, "validation_error", "Field 'is_family' is required")) f.familyOf += me.id else f.familyOf -= me.id
        obj("updated" to true)
    }

    delete("/api/friends/{userId}") { c ->
        val me = c.me()
        val f = friendship(store, me.id, c.param("userId")) ?: throw notFound("Friend")
        store.friendships.remove(f)
        obj("removed" to true)
    }


    get("/api/announcements") { c ->
        val me = c.me()
        obj("announcements" to store.announcements.reversed().filter { me.id !in it.dismissedBy }.map {
            obj("_id" to it.id, "title" to it.title, "content" to it.content, "created_at" to it.createdAt)
        })
    }

    // UserApi.deleteAnnouncement: the announcement no longer shows for the caller.
    delete("/api/announcements/{id}") { c ->
        val me = c.me()
        val a = store.announcements.firstOrNull { it.id == c.param("id") } ?: throw notFound("Announcement")
        a.dismissedBy += me.id
        obj("deleted" to true)
    }

    // UserApi.leaveNeighborhood: the neighbourhood stops being the account's active and home one.
    delete("/api/users/me/neighborhoods/{neighborhoodId}") { c ->
        val a = c.me()
        val id = c.param("neighborhoodId")
        if (id !in store.hoods) throw notFound("Neighborhood")
        val member = a.activeNeighborhoodId == id || a.profile["homeNeighborhoodId"] == id
        if (!member) throw StubError(409, "not_a_member", "You are not a member of this neighborhood")
        if (a.activeNeighborhoodId == id) a.activeNeighborhoodId = null
        if (a.profile["homeNeighborhoodId"] == id) a.profile.remove("homeNeighborhoodId")
        obj("removed" to true)
    }

    // CommunityApi.getPosts: newest first; the cursor is the id of the last post of the page before.
    get("/api/community/posts") { c ->
        val me = c.me()
        val hoodId = c.query("neighborhood_id")
        val category = c.query("category")
        val tag = c.query("tag")
        val authorId = c.query("author_id")
        val saved = c.query("saved") == "true"
        val drafts = c.query("drafts") == "true"
        val upcoming = c.query("upcoming_events") == "true"
        val nowTime = Instant.now()
        val found = store.posts.values.reversed().filter { p ->
            (if (drafts) p.status == "draft" && p.authorId == me.id else p.status == "active") &&
                (hoodId == null || p.neighborhoodId == hoodId) &&
                (category == null || p.category.equals(category, true)) &&
                (tag == null || p.tags.any { it.equals(tag, true) }) &&
                (authorId == null || p.authorId == authorId) &&
                (!saved || me.id in p.savedBy) &&
                (!upcoming || p.eventStartAt?.let { runCatching { Instant.parse(it).isAfter(nowTime) }.getOrNull() } == true)
        }
        val start = c.query("cursor")?.let { cur -> found.indexOfFirst { it.id == cur } + 1 } ?: 0
        val page = found.drop(start).take(c.limit())
        val more = start + page.size < found.size
        obj("posts" to page.map { postDoc(store, it, me) }, "next_cursor" to page.lastOrNull()?.id?.takeIf { more })
    }
}
