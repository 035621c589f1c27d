package app.ui

import B.R1_2
import B.d_2
import B.m_2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

// Runs the scroll animation; pending requests are resumed on success and cancelled
// with the cancellation cause otherwise.
suspend fun ScopedLaunchContinuation(scope: CoroutineScope, viewModel: m_2, result: R1_2, completion: d_2) {
        // The job is passed into CollectContinuation along with the animation block.
        val job = scope.coroutineContext.job
        var cancellation: CancellationException? = null
        try {
            viewModel.I = true
            viewModel.A.f(z.k0_2.Default) {
                CollectContinuation(this, viewModel, completion, result, job)
            }
            viewModel.D.b()
        } catch (e: CancellationException) {
            cancellation = e
            throw e
        } finally {
            // These run even on failure, so the node is never left marked busy.
            viewModel.I = false
            viewModel.D.a(cancellation)
            viewModel.F = false
        }
}
