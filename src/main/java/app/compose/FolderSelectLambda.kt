/*
 * Handles a folder choice on an EmailViewModel. Kind 0 first closes compose and any other kind
 * first clears the error state, then both select the chosen folder.
 */
package app.compose

import kotlin.jvm.internal.Lambda

class FolderSelectLambda(
    val viewModel: EmailViewModel,
    val kind: Int,
) : Lambda<Unit>(1),
    Function1<String, Unit> {

    override fun invoke(folder: String) {
        when (kind) {
            0 -> {
                viewModel.dismissCompose()
                viewModel.selectFolder(folder)
            }

            else -> {
                viewModel.errorState.value = null
                viewModel.selectFolder(folder)
            }
        }
    }
}
