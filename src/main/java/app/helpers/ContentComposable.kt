package app.helpers

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.model.TaskDocument
import app.navigation2.ErrorContent
import app.signup.ui.SignUpUiUtils

@Composable
fun ContentComposable(
    kind: Int,
    model: TaskDocument?
) {
    // Resolve text to a String before passing it to Text.
    val displayText: String = when (kind) {
        // Kind 0 requires a model; a null model throws NullPointerException here.
        0 -> model!!.title

        // Fall back to a string resource when no task is given.
        1 -> (model?.title
            ?: SignUpUiUtils.stringResource(R.string.select_task))

        else -> {
            // Show the kind 1 text inside ErrorContent.
            ErrorContent(
                content = { ContentComposable(1, model) }
            )
            // Returns early so the text is drawn only inside ErrorContent and not a second time
            // below.
            return
        }
    }

    Text(displayText)
}
