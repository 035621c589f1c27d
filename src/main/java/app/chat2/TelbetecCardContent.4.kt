package app.chat2

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.settings2.TwoFactorAction
import app.settings2.TwoFactorUiState
import app.settings2.TwoFactorViewModel
import app.signup.ui.SignUpUiUtils
import app.theme.Dimens

// Content of the TelbetecCard that asks for the proof password and code.
internal fun proofForm(
    uiState: State<TwoFactorUiState>,
    action: TwoFactorAction,
    viewModel: TwoFactorViewModel,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(Dimens.contentPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // Any action other than Disable gets the enable wording, and this flag also picks the
        // label of the code field.
        val disabling = action == TwoFactorAction.Disable
        Text(
            text = SignUpUiUtils.stringResource(if (disabling) 2131889622 else 2131889626),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )
        Text(
            text = SignUpUiUtils.stringResource(if (disabling) 2131889616 else 2131889617),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        // Both fields and both buttons are disabled while isLoading, so the values cannot change
        // and confirm or cancel cannot fire again while a request is running.
        OutlinedTextField(
            value = uiState.value.proofPassword,
            onValueChange = viewModel::setProofPassword,
            modifier = Modifier.fillMaxWidth(),
            enabled = !uiState.value.isLoading,
            label = { PasswordFieldLabel() },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            singleLine = true,
        )
        OutlinedTextField(
            value = uiState.value.proofCode,
            onValueChange = viewModel::setProofCode,
            modifier = Modifier.fillMaxWidth(),
            enabled = !uiState.value.isLoading,
            label = { ProofCodeLabel(disabling) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            singleLine = true,
        )
        Button(
            onClick = { viewModel.confirmProof() },
            modifier = Modifier.fillMaxWidth(),
            enabled = !uiState.value.isLoading,
        ) {
            ConfirmProofLabel(uiState)
        }
        OutlinedButton(
            onClick = { viewModel.cancelProof() },
            modifier = Modifier.fillMaxWidth(),
            enabled = !uiState.value.isLoading,
        ) {
            CancelProofLabel()
        }
    }
}

// Content of the TelbetecCard that shows the optional QR code and the two copyable secrets.
internal fun resultContent(
    context: Context,
    qrBitmap: Bitmap?,
    secrets: State<*>,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(Dimens.contentPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = SignUpUiUtils.stringResource(2131889645),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )
        // The QR block appears only when a bitmap is given; the heading, both secrets and their
        // copy buttons are shown either way.
        if (qrBitmap != null) {
            Text(
                text = SignUpUiUtils.stringResource(2131889635),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The white background and inner padding keep a light margin around the code whatever
            // the theme colours are.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(240.dp)
                    .clip(RoundedCornerShape(16))
                    .background(Color.White)
                    .padding(Dimens.itemSpacing),
            ) {
                Image(
                    bitmap = qrBitmap.asImageBitmap(),
                    contentDescription = SignUpUiUtils.stringResource(2131889634),
                    modifier = Modifier.fillMaxSize(),
                )
            }
            HorizontalDivider()
            Text(
                text = SignUpUiUtils.stringResource(2131889628),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )
        }
        Text(
            text = SignUpUiUtils.stringResource(2131889633),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )
        // The secret can be selected by hand as well as copied with the button below.
        SelectionContainer {
            PrimarySecretText(secrets)
        }
        // The clip label uses the same resource as the heading above, and the strings are resolved
        // here so the click lambda only passes them on.
        val primaryCopyLabel = SignUpUiUtils.stringResource(2131889633)
        val primaryCopyMessage = SignUpUiUtils.stringResource(2131889656)
        // The minimum height keeps a 48dp touch target even if the label text is short.
        OutlinedButton(
            onClick = { copyPrimarySecret(context, primaryCopyLabel, primaryCopyMessage, secrets) },
            modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
        ) {
            CopyPrimaryLabel()
        }
        HorizontalDivider()
        Text(
            text = SignUpUiUtils.stringResource(2131889640),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )
        SelectionContainer {
            BackupSecretText(secrets)
        }
        // The backup copy mirrors the primary one: its clip label matches the backup heading, and
        // it has its own confirmation message.
        val backupCopyLabel = SignUpUiUtils.stringResource(2131889640)
        val backupCopyMessage = SignUpUiUtils.stringResource(2131889641)
        OutlinedButton(
            onClick = { copyBackupSecret(context, backupCopyLabel, backupCopyMessage, secrets) },
            modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
        ) {
            CopyBackupLabel()
        }
    }
}
