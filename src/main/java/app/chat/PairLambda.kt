/*
 * Two-string callback whose integer kind picks the action: kind 0 hands a message and an optional
 * second value to the owner's controller, and any other kind opens a chat with a peer.
 */
package app.chat

internal class PairLambda(
    private val owner: ChatViewModel,
    private val kind: Int) : (String, String?) -> Unit {
    override fun invoke(p1: String, p2: String?) {
        when (kind) {
            0 -> {
                val message = p1
                owner.controller.put(message, p2)
            }
            else -> {
                val peerId = p1
                val rawLabel = p2
                // A blank label is treated as no label at all
                val label = if (rawLabel.isNullOrBlank()) null else rawLabel
                owner.openChat(peerId, label)
            }
        }
    }
}
