/*
 * Shares one of three pieces of two-factor text, chosen by variant: the freshly issued codes
 * joined by newlines, the pending otpauth URL, or the pending secret. State is read at invocation,
 * so each share uses the current value.
 */
package app.settings2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class ShareTextAction(
    private val context: Context,
    private val title: String,
    private val body: String,
    uiState: MutableState<TwoFactorUiState>,
    private val variant: Int
) : Function0<Unit> {
    private val uiState: State<TwoFactorUiState> = uiState

    override fun invoke() {
        // Any variant other than 0 or 1 shares the secret.
        when (variant) {
            // Codes ["a","b"] become "a\nb", and an empty list gives an empty string.
            0 -> shareText(
                context,
                title,
                uiState.value.freshlyIssuedCodes.joinToString("\n"),
                body
            )

            // A null URL is passed on as an empty string through orEmpty.
            1 -> shareText(
                context,
                title,
                uiState.value.pendingOtpAuthUrl.orEmpty(),
                body
            )

            else -> shareText(
                context,
                title,
                uiState.value.pendingSecret.orEmpty(),
                body
            )
        }
    }
}
