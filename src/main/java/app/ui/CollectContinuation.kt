package app.ui

import B.R1_2
import B.d_2
import B.i_2
import B.j1_2
import B.m_2
import kotlinx.coroutines.Job

// Sets the animation value to the current scroll delta, then animates it down to zero.
suspend fun CollectContinuation(collectedValue: j1_2, viewModel: m_2, state: d_2, onResult: R1_2, job: Job) {
        val result = m_2.Q0(viewModel, state)
        onResult.e = result
        // A case-0 ActionLambda resumes visible requests and recomputes e.
        onResult.a(i_2(viewModel, job, collectedValue, 0), ActionLambda(viewModel, onResult, state, 0))
}
