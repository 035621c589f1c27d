/*
 * Starts concurrent coroutines in the receiver scope that refresh a HomeViewModel's home sections:
 * downloads, helpers, two post lists and an email summary. Every child except the download jobs
 * writes to owner state only when isLatestRequest(requestId, owner) returns true. Nothing waits
 * for the launches, so the function returns at once and the sections finish in any order.
 */
package app.home

import app.network.safeApiCall
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Several children may add to errors at the same time, which is why it is a copy-on-write list.
 */
private fun CoroutineScope.startEmailSyncJobs(
        requestId: Long,
        owner: HomeViewModel,
    errors: CopyOnWriteArrayList<String>,
        downloadsRef: Ref.ObjectRef<Any?>,
        mailboxRef: Ref.ObjectRef<Any?>,
        profileRef: Ref.ObjectRef<Any?>,
        helpersRef: Ref.ObjectRef<Any?>
    ) {
        
        // 阶段2: 并发刷新所有数据分区
        
        // 2.1 下载列表分区(刷新 + 加载)
        launch {
            RefreshDownloadsJob(downloadsRef, mailboxRef, profileRef, owner, errors, requestId)
        }
        // Runs alongside RefreshDownloadsJob; nothing orders the two.
        launch {
            LoadDownloadsJob(owner, requestId, errors)
        }
        
        // 2.2 求助列表分区
        launch {
            // On failure only an error text is recorded and helpers keeps its old value, unlike
            // the post sections, which are cleared.
            safeApiCall { searchHelperList(owner, profileRef, downloadsRef, mailboxRef, helpersRef) }
                .onSuccess { page ->
                    if (isLatestRequest(requestId, owner)) {
                        owner.helpers.value = page.helpers
                    }
                }
                .onFailure { error ->
                    // 无错误信息时使用默认提示文案
                    errors.add(error.message ?: owner.context.getString(2131887470))
                }
        }

        // 2.2.1 问答列表分区
        launch {
            safeApiCall { owner.communityApi.getPosts(null, null, 3, false, false, false) }
                .onSuccess { feed ->
                    if (isLatestRequest(requestId, owner)) {
                        owner.posts.value = feed.posts
                    }
                }
                .onFailure {
                    if (isLatestRequest(requestId, owner)) {
                        owner.posts.value = emptyList()
                    }
                }
        }

        launch {
            // Same call as the posts section except the last flag; the result goes to
            // trendingPosts instead.
            safeApiCall { owner.communityApi.getPosts(null, null, 3, false, false, true) }
                .onSuccess { feed ->
                    if (isLatestRequest(requestId, owner)) {
                        owner.trendingPosts.value = feed.posts
                    }
                }
                .onFailure {
                    if (isLatestRequest(requestId, owner)) {
                        owner.trendingPosts.value = emptyList()
                    }
                }
        }
        
        // 2.3 邮箱分区
        launch {
            // Both async calls start before either await, so they overlap, and runCatching keeps a
            // failure from cancelling the parent scope.
            val unreadDeferred = async { runCatching { owner.emailApi.getUnreadEmailCount() } }
            val inboxDeferred = async { runCatching { owner.emailApi.getInbox(pageNum = 1, pageSize = 3) } }
            
            val unreadResult = unreadDeferred.await()
            val inboxResult = inboxDeferred.await()
            
            // Each field falls back on its own: if the count fails but the inbox succeeds, the old
            // unreadCount pairs with the new emails.
            val emailSummary = EmailSummaryUiState(
                unreadCount = unreadResult.getOrNull()?.count ?: owner.emailSummary.value.unreadCount,
                latestEmails = inboxResult.getOrNull()?.emails ?: owner.emailSummary.value.latestEmails
            )
            if (isLatestRequest(requestId, owner)) {
                owner.emailSummary.value = emailSummary
            }
        }
        
    }
