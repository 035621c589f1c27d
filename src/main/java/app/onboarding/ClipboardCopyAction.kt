/*
 * Copies the current text of a Compose string state to the system clipboard as plain text and
 * shows a short toast, for use as a no-argument callback. Variant 0 uses the referral-code label
 * and message; any other variant uses the profile-link ones. Nothing happens if the clipboard
 * service is unavailable.
 */
package app.onboarding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat

class ClipboardCopyAction(
    private val variant: Int,
    private val context: Context,
    private val copyValueState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)
                if (clipboard != null) {
                    // The state is read when the callback runs, so the latest value is copied.
                    val clip = ClipData.newPlainText("Referral Code", copyValueState.value)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(context, context.getString(R.string.profile_copied), Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)
                if (clipboard != null) {
                    val clip = ClipData.newPlainText("Profile Link", copyValueState.value)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(context, context.getString(R.string.profile_link_copied), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
