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
    )
}

/** An announcement the service posts to every member (this stand-in has no admin endpoint for it: tests post through [announce]). */
internal class Announcement(val id: String, val title: String, val content: String?) {
    val createdAt = now()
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

internal fun communityRoutes(store: StubStore) = routes {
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

    // This stand-in keeps no ratings, so nobody is rated yet.
    get("/api/leaderboard/top-rated") { c -> c.me(); obj("leaders" to emptyList<Any>()) }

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
        val q = c.query("q")?.lowercase() ?: throw StubError(422, "validation_error", "Query parameter 'q' is required")
        obj("users" to store.accounts.values.filter {
            it.id != me.id && (it.username.lowercase().contains(q) || it.displayName.lowercase().contains(q))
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
        c.me()
        obj("announcements" to store.announcements.reversed().map {
            obj("_id" to it.id, "title" to it.title, "content" to it.content, "created_at" to it.createdAt)
        })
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
