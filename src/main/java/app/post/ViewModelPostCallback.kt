/*
 * Receives a value from a post card and launches a ReportsViewModel coroutine on viewModelScope
 * that carries that value and the bound post. Variant 0 uses SubmitPostTextCoroutine, variant 1
 * uses UpdatePostTextCoroutine, and any other value uses SubmitPostSelectionCoroutine.
 */
package app.post

import androidx.lifecycle.viewModelScope
import app.model.CommunityPost
import kotlinx.coroutines.launch

/**
 * Post callback that launches a [ReportsViewModel] coroutine for the post with the received value:
 * a text for variants 0 and 1, a list otherwise.
 */
internal class ViewModelPostCallback(
    private val viewModel: ReportsViewModel,
    private val onResult: CommunityPost,
    private val variant: Int
) : Function1<Any, Unit> {
    /**
     * The value's type must fit the variant, a String for 0 and 1 or a List otherwise, or the cast
     * throws ClassCastException; the List cast does not check element types.
     */
    override fun invoke(value: Any) {
        when (variant) {
            0 -> {
                val reason = value as String
                val post = onResult
                viewModel.viewModelScope.launch(block = SubmitPostTextCoroutine(viewModel, null, reason, post))
            }

            1 -> {
                val reason = value as String
                val post = onResult
                viewModel.viewModelScope.launch(block = UpdatePostTextCoroutine(viewModel, null, reason, post))
            }

            else -> {
                val it = value as List<*>
                val post = onResult
                viewModel.viewModelScope.launch(block = SubmitPostSelectionCoroutine(viewModel, post, it, null))
            }
        }
    }
}
