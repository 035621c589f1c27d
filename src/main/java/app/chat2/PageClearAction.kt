/*
 * A no-argument callback that selects the conversation with pageId on the repository, whatever
 * kind is given.
 */
package app.chat2

class PageClearAction(
    private val viewModel: ChatRepository,
    private val pageId: String,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> viewModel.selectConversation(pageId)
            else -> viewModel.selectConversation(pageId)
        }
    }
}
