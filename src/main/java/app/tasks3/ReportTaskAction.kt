/*
 * Builds a report against the current task and submits it through the reports API, returning its
 * response.
 */
package app.tasks3

import app.model.ApiResponse
import app.model.ReportCreateResponse

internal class ReportTaskAction(
    private val viewModel: TaskDetailViewModel2,
    private val reason: String,
    private val description: String
) {
    suspend operator fun invoke(): ApiResponse<ReportCreateResponse> {
        // The description is trimmed and then cut to 2000 characters, so a 2500-character text
        // sends only its first 2000.
        val body = mapOf(
            "target_type" to "task",
            "target_id" to viewModel.taskId,
            "reason" to reason,
            "details" to description.trim().take(2000)
        )
        return viewModel.reportsApi.submitReport(body)
    }
}
