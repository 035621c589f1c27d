/*
 * One-argument callback that reads currentPost from the view model and, when it is set, passes a
 * post task to n9.E_2.x. Type 0 uses ApplyPostTextTask, type 1 uses SubmitPostTextTask, and any
 * other type uses ApplyPostListTask.
 */
package app.post

import app.model.CommunityPost

class TextChangeHandler(val viewModel: PostViewModel, val type: Int) : kotlin.jvm.internal.Lambda<Any?>(1), kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        when (type) {
            0 -> {
                val text = p1 as String
                // A null current post makes the call do nothing.
                val post = viewModel.currentPost.value as CommunityPost?
                if (post != null) {
                    n9.E_2.x(androidx.lifecycle.i0_2.k(viewModel), null, null, ApplyPostTextTask(post, text, viewModel, null), 3)
                }
                return Unit
            }
            1 -> {
                val text = p1 as String
                val post = viewModel.currentPost.value as CommunityPost?
                // only one submission runs at a time
                if (post != null && !viewModel.isSubmitting) {
                    // Set before the task is handed off. This handler never clears it, so later
                    // type 1 calls are ignored while it stays true.
                    viewModel.isSubmitting = true
                    n9.E_2.x(androidx.lifecycle.i0_2.k(viewModel), null, null, SubmitPostTextTask(post, text, viewModel, null), 3)
                }
                return Unit
            }
            else -> {
                // Types other than 0 and 1 expect a List rather than a String.
                val attachments = p1 as List<*>
                val post = viewModel.currentPost.value as CommunityPost?
                if (post != null) {
                    n9.E_2.x(androidx.lifecycle.i0_2.k(viewModel), null, null, ApplyPostListTask(viewModel, post, attachments, null), 3)
                }
                return Unit
            }
        }
    }
}
