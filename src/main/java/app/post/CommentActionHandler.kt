/*
 * Zero-argument callback that builds a comment task from the stored view model and comment, then
 * passes it to n9.E_2.x together with androidx.lifecycle.i0_2.k(viewModel) and 3.
 */
package app.post

import app.model.CommunityComment

class CommentActionHandler(val viewModel: PostViewModel, val comment: CommunityComment, val type: Int) : kotlin.jvm.internal.Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any {
        // Type 0 selects CommentPrimaryTask; every other value selects CommentSecondaryTask.
        when (type) {
            0 -> {
                n9.E_2.x(androidx.lifecycle.i0_2.k(viewModel), null, null, CommentPrimaryTask(viewModel, comment, null), 3)
                return Unit
            }
            else -> {
                n9.E_2.x(androidx.lifecycle.i0_2.k(viewModel), null, null, CommentSecondaryTask(viewModel, comment, null), 3)
                return Unit
            }
        }
    }
}
