package app.ui

import B.m1_2

// Offers the velocity to the parent first, flings what is left, then offers the remainder
// to the parent again; returns the velocity consumed in total.
suspend fun ThrottleContinuation(collectedValue: k1.q_2, logic: m1_2): k1.q_2 {
        val available = collectedValue.a
        val preConsumed = logic.f.b(available)
        val remaining = k1.q_2.d(available, preConsumed.a)
        val left = logic.b(remaining).a
        val postConsumed = logic.f.a(k1.q_2.d(remaining, left), left)
        // Consumed is available minus the rest: 100 available, 30 left, 10 post-consumed gives 80.
        return k1.q_2(k1.q_2.d(available, k1.q_2.d(left, postConsumed.a)))
}
