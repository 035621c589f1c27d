/*
 * Calls refresh on the given NeighborsViewModel and does nothing else.
 */
package app.onboarding

internal fun RefreshLambda(receiver: NeighborsViewModel) {
    receiver.refresh()
}
