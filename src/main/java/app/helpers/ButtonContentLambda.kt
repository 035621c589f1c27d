/*
 * Maps an integer kind, fixed at construction, to composable button content. Each call of invoke
 * checks kind and emits one Text built from a string resource, or a centred progress indicator for
 * kind 15. The scope argument is never read, so callers may pass anything. Labels come from
 * stringResource, so invoke must run inside composition, and the text follows the current
 * resources.
 */
package app.helpers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.Dimens

// Draws one button label (or, for kind 15, a loading row in a lazy list) chosen by kind.
class ButtonContentLambda(private val kind: Int) {

    @Composable
    operator fun invoke(
        scope: Any
    ) {
        // Kinds do not map to unique labels: 5, 7, 21, 23 and 25 all show not_now, 20, 22 and 24
        // show cancel, and 8 and 13 show save_info, so a kind must be chosen by its call site, not
        // looked up by its text.
        when (kind) {
            0 -> Text(stringResource(R.string.signInWithPasskey))
            1 -> Text(stringResource(R.string.reset))
            2 -> Text(stringResource(R.string.useRecoveryCode))
            3 -> Text(stringResource(R.string.restore))
            4 -> Text(stringResource(R.string.addAccount))
            5 -> Text(stringResource(R.string.not_now))
            6 -> Text(stringResource(R.string.save_credential))
            7 -> Text(stringResource(R.string.not_now))
            8 -> Text(stringResource(R.string.save_info))
            9 -> Text(stringResource(R.string.save_passkey))
            10 -> Text(stringResource(R.string.useBackupKey))
            11 -> Text(stringResource(R.string.retry))
            12 -> Text(stringResource(R.string.termsAndCondition))
            13 -> Text(stringResource(R.string.save_info))
            14 -> Text(stringResource(R.string.passkey_detected))
            // Kind 15 emits no text: a full-width box padded by Dimens.contentPadding centres the
            // indicator, which uses the theme's primary color.
            15 -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dimens.contentPadding),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        color = MaterialTheme.colorScheme.primary
                    )
                }
            }

            16 -> Text(stringResource(R.string.rotateKeys))
            17 -> Text(stringResource(R.string.signIn))
            // Kinds 18, 26 and 28 all draw remove in the theme's error color instead of the
            // default text color.
            18 -> Text(stringResource(R.string.remove), color = MaterialTheme.colorScheme.error)
            19 -> Text(stringResource(R.string.register))
            20 -> Text(stringResource(id = R.string.cancel))
            21 -> Text(stringResource(id = R.string.not_now))
            22 -> Text(stringResource(id = R.string.cancel))
            23 -> Text(stringResource(id = R.string.not_now))
            24 -> Text(stringResource(id = R.string.cancel))
            25 -> Text(stringResource(id = R.string.not_now))
            26 -> Text(stringResource(id = R.string.remove), color = MaterialTheme.colorScheme.error)
            27 -> Text(stringResource(R.string.confirm))
            28 -> Text(stringResource(R.string.remove), color = MaterialTheme.colorScheme.error)
            else -> Text(stringResource(R.string.failurePasskeyPanel))
        }
    }


}
