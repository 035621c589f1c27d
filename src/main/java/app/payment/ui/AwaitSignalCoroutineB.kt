/*
 * Collects secondaryEvents into a slot-2 FriendItem and never returns normally.
 */
package app.payment.ui

import app.friends.FriendItem
import app.friends.NavHost

class AwaitSignalCoroutineB(private val receiver: NavHost) { suspend operator fun invoke(): Nothing = receiver.secondaryEvents.collect(FriendItem(receiver, slot = 2)) }
