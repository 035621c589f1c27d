/*
 * Runs one of four actions on text, chosen by kind: a send chooser with a titled prompt, a
 * clipboard copy followed by a short toast, a send chooser with no title, or opening text as a
 * URI. Kind 2 and any unknown kind both take the open path.
 */
package app.onboarding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.ContextCompat

/**
 * Shares, copies or opens [text] depending on [kind].
 */
class ShareIntentLambda(
    val kind: Int,
    val context: Context,
    val text: String,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val intent = Intent("android.intent.action.SEND").apply {
                    type = "text/plain"
                    putExtra("android.intent.extra.TEXT", text)
                }
                context.startActivity(Intent.createChooser(intent, context.getString(app.purgatory.R.string.assigned_to_task_casual_for_recent)))
                return@invoke
            }
            1 -> {
                // If the clipboard service can't be obtained, nothing is copied and no toast is
                // shown.
                val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("Referral Link", text))
                    Toast.makeText(context, context.getString(app.purgatory.R.string.action_cancel), Toast.LENGTH_SHORT).show()
                }
                return
            }
            2 -> {
                // Parsing and starting the view activity run inside runCatching, so a failure such
                // as no app handling the URI ends silently with nothing opened.
                runCatching {
                    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(text)))
                }
                return
            }
            3 -> {
                // Unlike kind 0, this chooser gets a null title.
                val chooser = Intent.createChooser(
                    Intent("android.intent.action.SEND").apply {
                        type = "text/plain"
                        putExtra("android.intent.extra.TEXT", text)
                    },
                    null,
                )
                context.startActivity(chooser)
                return
            }
            else -> {
                runCatching {
                    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(text)))
                }
                return
            }
        }
    }
}
