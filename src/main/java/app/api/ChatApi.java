/*
 * Maps chat onto Retrofit suspend calls: listing, creating and probing conversations, reading and
 * sending messages, uploading attachments, reading the unread count and marking a conversation
 * read. Every method takes a trailing Kotlin Continuation.
 */
package app.api;

import kotlin.coroutines.Continuation;

import kotlinx.serialization.json.JsonElement;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.model.MessagesEnvelope;
import app.model.UnreadCountResponse;
import app.model.SendMessageEnvelope;
import app.model.SendMessageRequest;
import app.model.ApiResponse;
import app.model.ConversationBootstrapEnvelope;
import app.model.ConversationBootstrapRequest;
import app.model.ConversationExistsEnvelope;
import app.model.ConversationsEnvelope;
import app.model.MarkReadEnvelope;

public interface ChatApi {
   /**
    * limit and page are boxed Integers, so passing null drops them from the query entirely. This
    * is the only paged call in these interfaces where both paging values can be left out.
    */
   @GET("/api/chat/conversations")
   public Object getConversations(@Query("limit") Integer limit, @Query("page") Integer page, Continuation<? super ApiResponse<ConversationsEnvelope>> $completion);

   @POST("/api/chat/conversations")
   public Object createConversation(@Body ConversationBootstrapRequest request, Continuation<? super ApiResponse<ConversationBootstrapEnvelope>> $completion);

   @GET("/api/chat/conversations/exists")
   public Object checkConversationExists(@Query("other_user_id") String otherUserId, Continuation<? super ApiResponse<ConversationExistsEnvelope>> $completion);

   /**
    * getMessages and sendMessage share one path and differ only in GET versus POST. conversationId
    * is URL-encoded as a single segment.
    */
   @GET("/api/chat/conversations/{conversationId}/messages")
   public Object getMessages(@Path("conversationId") String conversationId, Continuation<? super ApiResponse<MessagesEnvelope>> $completion);

   @POST("/api/chat/conversations/{conversationId}/messages")
   public Object sendMessage(@Path("conversationId") String conversationId, @Body SendMessageRequest request, Continuation<? super ApiResponse<SendMessageEnvelope>> $completion);

   @Multipart
   @POST("/api/chat/upload")
   public Object uploadChatAttachment(@Part MultipartBody.Part part, Continuation<? super ApiResponse<JsonElement>> $completion);

   @GET("/api/chat/unread-count")
   public Object getUnreadCount(Continuation<? super ApiResponse<UnreadCountResponse>> $completion);

   @POST("/api/chat/conversations/{conversationId}/mark-read")
   public Object markConversationRead(@Path("conversationId") String conversationId, Continuation<? super ApiResponse<MarkReadEnvelope>> $completion);
}
