package app.ui

import B.K0_2
import B.j1_2
import B.m1_2

// Remembers the outer scroll scope, then runs the block in the nested scroll scope.
suspend fun CancelAwareContinuation(it: K0_2, viewModel: m1_2, f: suspend j1_2.() -> Unit) {
        // Stored before f runs, so j is set throughout the block.
        viewModel.j = it
        f.invoke(viewModel.k)
}
