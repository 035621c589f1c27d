// Stand-in for the app's backend server (community feed endpoint), for tests and local runs only.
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

internal fun communityRoutes(store: StubStore) = routes {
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
