/*
 * Collects tertiaryEvents into a slot-3 FriendItem and never returns normally.
 */
package app.payment.ui

import app.friends.FriendItem
import app.friends.NavHost

class AwaitSignalCoroutineC(private val receiver: NavHost) { suspend operator fun invoke(): Nothing = receiver.tertiaryEvents.collect(FriendItem(receiver, slot = 3)) }
