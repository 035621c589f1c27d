/*
 * Opens the system share sheet with a plain-text link to a post. The secondary constructor fixes
 * id 0. The two branches differ in how the subject and the chooser title fall back.
 */
package app.post

import android.content.Context
import android.content.Intent
import app.api.ApiConfig
import app.model.CommunityPost

internal class SharePostLambda(
    private val context: Context,
    private val chooserTitle: String,
    private val post: CommunityPost,
    private val fallbackSubject: String,
    private val id: Int
) : Function0<Unit> { constructor(
        post: CommunityPost,
        chooserTitle: String,
        context: Context,
        fallbackSubject: String
) : this(context, chooserTitle, post, fallbackSubject, 0)

    override fun invoke() {
        when (id) {
            0 -> {
                // The base URL is joined without a separator, so it has to end with "/" for a
                // well-formed path.
                val text = "${ApiConfig.webBaseUrl}community/posts/${post.id}"
                // A null or blank title falls back to chooserTitle, and the chooser is then titled
                // with fallbackSubject.
                val subject = post.title?.takeIf { it.isNotBlank() } ?: chooserTitle
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, subject)
                    putExtra(Intent.EXTRA_TEXT, text)
                }
                context.startActivity(Intent.createChooser(intent, fallbackSubject))
            }
            else -> {
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    // Here only a null title falls back, so a blank title such as "  " is sent as
                    // it is, and the chooser uses chooserTitle.
                    putExtra(Intent.EXTRA_SUBJECT, post.title ?: fallbackSubject)
                    putExtra(Intent.EXTRA_TEXT, "${ApiConfig.webBaseUrl}community/posts/${post.id}")
                }
                context.startActivity(Intent.createChooser(intent, chooserTitle))
            }
        }
    }
}
