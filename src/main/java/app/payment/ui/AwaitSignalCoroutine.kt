/*
 * Collects primaryEvents into a slot-1 FriendItem and never returns normally.
 */
package app.payment.ui

import app.friends.FriendItem
import app.friends.NavHost

class AwaitSignalCoroutine(private val receiver: NavHost) { suspend operator fun invoke(): Nothing = receiver.primaryEvents.collect(FriendItem(receiver, slot = 1)) }
