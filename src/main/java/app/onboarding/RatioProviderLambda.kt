/*
 * Case 0 gives p1/p2 as a Float, not integer-truncated; other cases delegate.
 */
package app.onboarding

internal fun RatioProviderLambda(switchCase: Int, p1: Int, p2: Int): Any = when (switchCase) {
    // Float division, so 3 and 4 give 0.75, not 0.
    0 -> p1.toFloat() / p2
    1 -> H.C_2(p1, p2)
    else -> I.x_2(p1, p2)
}
