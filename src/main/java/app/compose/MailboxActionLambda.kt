/*
 * Maps a kind number to one no-argument action on an EmailViewModel, so one class can back many
 * callbacks. Kinds 1 to 3 switch to fixed folders, and kinds 4 to 7 and 9 reset the message list
 * and then refresh. Kind 8 closes compose and any kind above 9 clears the error.
 */
package app.compose

import kotlin.jvm.internal.Lambda

class MailboxActionLambda(
    val viewModel: EmailViewModel,
    val kind: Int,
) : Lambda<Unit>(0),
    Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = this.viewModel
                // Kind 0 makes the same state writes as ReplyDraftBuilder's reply path, but with
                // an empty draft and without clearing errorState.
                viewModel.composeState.value = EmailComposeDraft()
                viewModel.sendingState.value = true
                viewModel.statusState.value = null
                viewModel.loadingState.value = false
            }

            1 -> viewModel.selectFolder("inbox")

            2 -> viewModel.selectFolder("sent")

            3 -> viewModel.selectFolder("drafts")

            4 -> {
                viewModel.resetMessageList()
                viewModel.refreshCurrentFolderAndInbox()
            }

            5 -> {
                viewModel.resetMessageList()
                viewModel.refreshCurrentFolderAndInbox()
            }

            6 -> {
                viewModel.resetMessageList()
                viewModel.refreshCurrentFolderAndInbox()
            }

            7 -> {
                viewModel.resetMessageList()
                viewModel.refreshCurrentFolderAndInbox()
            }

            8 -> viewModel.dismissCompose()

            9 -> {
                viewModel.resetMessageList()
                viewModel.refreshCurrentFolderAndInbox()
            }

            else -> viewModel.errorState.value = null
        }
    }
}
