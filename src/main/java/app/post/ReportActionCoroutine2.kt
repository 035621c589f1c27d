/*
 * A suspending block that toggles whether a post is saved, unsaving it if it is saved and saving
 * it otherwise, then refetches that post into the view model's list. If any call throws, its
 * message goes to the view model's error state and the list is not refreshed.
 */
package app.post

import app.model.CommunityPost
import kotlinx.coroutines.CoroutineScope

class ReportActionCoroutine2(
    val viewModel: ReportsViewModel,
    val report: CommunityPost
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val isSaved = report.isSaved
            val reportId = report.id

            if (isSaved) {
                viewModel.api.unsavePost(reportId)
            } else {
                viewModel.api.savePost(reportId)
            }

            viewModel.refreshReportInList(report.id)
        } catch (e: Exception) {
            viewModel.errorState.value = e.message
        }
    }
}
