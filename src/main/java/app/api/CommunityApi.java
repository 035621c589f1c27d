/*
 * Maps the community endpoints onto a Retrofit suspend interface. Listing, searching and tag views
 * all decode into CommunityFeedResponse, while single posts and comments have their own reads.
 * Mutations cover posts, comments, reactions, poll votes, RSVPs and saves. List calls page by
 * cursor, so each takes a cursor and a limit. Image upload is a separate multipart request, and
 * post creation carries an Idempotency-Key header. Several writes come in pairs on one path: a PUT
 * or POST sets the state and a DELETE undoes it.
 */
package app.api;

import okhttp3.MultipartBody;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.model.CommunityReactionRequest;
import app.model.MutationStatus;
import app.model.CommunityRsvpRequest;
import app.model.CommunityCommentEnvelope;
import app.model.CommunityCommentsList;
import app.model.CommunityCreateCommentRequest;
import app.model.CommunitySaveResponse;
import app.model.CommunityCreatePostRequest;
import app.model.CommunityCreatePostResponse;
import app.model.CommunityPollVoteRequest;
import app.model.CommunityTagsTrendingResponse;
import app.model.ApiResponse;
import app.model.CommunityFeedResponse;
import app.model.CommunityImageUploadResponse;
import app.model.PostDetail;

public interface CommunityApi {
    /**
     * Retrofit leaves null String filters out of the query string, so only the filters that are
     * set are sent. The limit and the three boolean flags are primitives and are always sent. For
     * example, a caller that wants none of the flags still sends
     * saved=false&drafts=false&upcoming_events=false.
     */
    @GET("/api/community/posts")
    Object getPosts(@Query("neighborhood_id") String neighborhoodId,
                    @Query("category") String category,
                    @Query("tag") String tag,
                    @Query("author_id") String authorId,
                    @Query("cursor") String cursor,
                    @Query("limit") int limit,
                    @Query("saved") boolean saved,
                    @Query("drafts") boolean drafts,
                    @Query("upcoming_events") boolean upcomingEvents,
                    Continuation<? super ApiResponse<CommunityFeedResponse>> continuation);

    @GET("/api/community/posts/{postId}")
    Object getPost(@Path("postId") String postId, Continuation<? super ApiResponse<PostDetail>> continuation);

    /**
     * Comments page the same way as posts. A null cursor omits that parameter, and limit is always
     * present.
     */
    @GET("/api/community/posts/{postId}/comments")
    Object getComments(@Path("postId") String postId,
                       @Query("cursor") String cursor,
                       @Query("limit") int limit,
                       Continuation<? super ApiResponse<CommunityCommentsList>> continuation);

    /**
     * Takes the same filter names as getPosts plus the q text. It has no neighborhood or flag
     * parameters, so search results cannot be narrowed by those through this call.
     */
    @GET("/api/community/search")
    Object searchPosts(@Query("q") String q,
                       @Query("category") String category,
                       @Query("tag") String tag,
                       @Query("author_id") String authorId,
                       @Query("cursor") String cursor,
                       @Query("limit") int limit,
                       Continuation<? super ApiResponse<CommunityFeedResponse>> continuation);

    /**
     * windowHours and limit are required ints and go into every request, for example
     * window_hours=24&limit=10. Only neighborhood_id can be dropped, by passing null.
     */
    @GET("/api/community/tags/trending")
    Object getTrendingTags(@Query("neighborhood_id") String neighborhoodId,
                           @Query("window_hours") int windowHours,
                           @Query("limit") int limit,
                           Continuation<? super ApiResponse<CommunityTagsTrendingResponse>> continuation);

    /**
     * The tag goes into the path, so Retrofit percent-encodes it as one segment. A slash inside
     * the tag is encoded and does not split the path.
     */
    @GET("/api/community/tags/{tag}/posts")
    Object getTaggedPosts(@Path("tag") String tag,
                          @Query("cursor") String cursor,
                          @Query("limit") int limit,
                          Continuation<? super ApiResponse<CommunityFeedResponse>> continuation);

    @Multipart
    @POST("/api/community/upload-image")
    Object uploadPostImage(@Part MultipartBody.Part file,
                            Continuation<? super ApiResponse<CommunityImageUploadResponse>> continuation);

    /**
     * Retrofit skips the Idempotency-Key header when idempotencyKey is null, so only a non-null
     * key reaches the server.
     */
    @POST("/api/community/posts")
    Object createPost(@Header("Idempotency-Key") String idempotencyKey,
                      @Body CommunityCreatePostRequest body,
                      Continuation<? super ApiResponse<CommunityCreatePostResponse>> continuation);

    @POST("/api/community/posts/{postId}/comments")
    Object createComment(@Path("postId") String postId,
                         @Body CommunityCreateCommentRequest body,
                         Continuation<? super ApiResponse<CommunityCommentEnvelope>> continuation);

    /**
     * targetType and targetId together pick what is reacted to, so one call serves every target
     * type. removeReaction deletes on the identical path.
     */
    @PUT("/api/community/reactions/{targetType}/{targetId}")
    Object setReaction(@Path("targetType") String targetType,
                       @Path("targetId") String targetId,
                       @Body CommunityReactionRequest body,
                       Continuation<? super ApiResponse<MutationStatus>> continuation);

    /**
     * Poll votes and RSVPs are PUT on per-post subpaths, and each reply is only a MutationStatus.
     */
    @PUT("/api/community/posts/{postId}/poll/vote")
    Object voteInPoll(@Path("postId") String postId,
                      @Body CommunityPollVoteRequest body,
                      Continuation<? super ApiResponse<MutationStatus>> continuation);

    @PUT("/api/community/posts/{postId}/rsvp")
    Object rsvpToPost(@Path("postId") String postId,
                      @Body CommunityRsvpRequest body,
                      Continuation<? super ApiResponse<MutationStatus>> continuation);

    /**
     * Saving is a POST and unsaving a DELETE on the same /save path. Both return
     * CommunitySaveResponse rather than MutationStatus.
     */
    @POST("/api/community/posts/{postId}/save")
    Object savePost(@Path("postId") String postId,
                    Continuation<? super ApiResponse<CommunitySaveResponse>> continuation);

    @DELETE("/api/community/posts/{postId}/save")
    Object unsavePost(@Path("postId") String postId,
                      Continuation<? super ApiResponse<CommunitySaveResponse>> continuation);

    /**
     * Posts and comments are deleted by their own ids on separate paths, so deleting a comment
     * needs only the commentId and not its post.
     */
    @DELETE("/api/community/posts/{postId}")
    Object deletePost(@Path("postId") String postId,
                      Continuation<? super ApiResponse<MutationStatus>> continuation);

    @DELETE("/api/community/comments/{commentId}")
    Object deleteComment(@Path("commentId") String commentId,
                         Continuation<? super ApiResponse<MutationStatus>> continuation);

    @DELETE("/api/community/reactions/{targetType}/{targetId}")
    Object removeReaction(@Path("targetType") String targetType,
                          @Path("targetId") String targetId,
                          Continuation<? super ApiResponse<MutationStatus>> continuation);

    /**
     * Removes the RSVP with a DELETE on the same path that rsvpToPost writes with PUT, and sends
     * no body.
     */
    @DELETE("/api/community/posts/{postId}/rsvp")
    Object removeRsvp(@Path("postId") String postId,
                      Continuation<? super ApiResponse<MutationStatus>> continuation);
}
