/*
 * Loads pending community reports into the moderation view model and drives its loading, error and
 * posts state. Only a current user who is a community moderator reaches getReports. When the
 * application context is available, error text is looked up through it.
 */
package app.post

import android.content.Context

import app.context.AppContextHolder
import kotlinx.coroutines.CoroutineScope

class LoadReportsJob(val viewModel: ModerationViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.loading.value = true
        viewModel.error.value = null
        try {
            val user = viewModel.usersApi.getCurrentUser().data?.user
            // A missing user counts as no access. Loading is reset here because the return skips
            // the reset at the end.
            if (user == null || !user.isCommunityModerator) {
                viewModel.posts.value = emptyList()
                var message = "You do not have access to community moderation"
                val context: Context? = AppContextHolder.appContext
                if (context != null) {
                    try {
                        // Any failure of the lookup keeps the English default.
                        message = context.getString(2131886525)
                    } catch (e: Throwable) {
                        // keep the default text
                    }
                }
                viewModel.error.value = message
                viewModel.loading.value = false
                return
            }
            val reports = viewModel.posts
            val response = viewModel.api.getReports(
                "pending", "community_post,community_comment", null, null, null, null, 0, 1, 50
            )
            reports.value = response.data?.reports ?: emptyList()
        } catch (e: Exception) {
            // On a caught exception, posts keeps its previous value. Only a null message falls
            // back to default text.
            var message = e.message
            if (message == null) {
                val context: Context? = AppContextHolder.appContext
                message = "Failed to load reports"
                if (context != null) {
                    try {
                        message = context.getString(2131886893)
                    } catch (e: Throwable) {
                        // keep the default text
                    }
                }
            }
            viewModel.error.value = message
        }
        viewModel.loading.value = false
    }
}
