/*
 * Suspending wrapper that puts input into a JoinCircleRequest and returns the result of
 * circlesApi.joinCircle.
 */
package app.onboarding

import app.model.JoinCircleRequest

class RequestSender(
    val viewModel: CirclesViewModel,
    val input: String,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return viewModel.circlesApi.joinCircle(JoinCircleRequest(input))
    }
}
