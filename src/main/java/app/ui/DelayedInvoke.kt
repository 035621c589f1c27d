/*
 * Calls invoker right away with the target and the event's c value.
 */
package app.ui

import androidx.compose.ui.geometry.Offset

suspend fun DelayedInvoke(target: EmptyContentHolder, invoker: suspend (EmptyContentHolder, Offset) -> Unit, event: H0.s_2) {
    invoker(target, event.c)
}
