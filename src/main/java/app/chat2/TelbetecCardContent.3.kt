package app.chat2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.appearance.ThemePreview
import app.common.LoadingIndicator
import app.components.TelbetecCard
import app.headers.CardHeader
import app.qr.rememberQrBitmap
import app.settings2.AppearanceViewModel
import app.settings2.BackupCodesContent
import app.settings2.DisableTwoFactorLabel
import app.settings2.PendingActionContent
import app.settings2.QrCodeContent
import app.settings2.ThemeState
import app.settings2.TwoFactorConfirmContent
import app.settings2.TwoFactorEnabledContent
import app.settings2.TwoFactorManageContent
import app.settings2.TwoFactorSetupStartContent
import app.settings2.TwoFactorUiState
import app.settings2.TwoFactorUnavailableContent
import app.settings2.TwoFactorVerifyContent
import app.settings2.TwoFactorViewModel
import app.theme.Dimens
import app.theme.themeDisplayName
import app.theme.themesByKey
import kotlin.jvm.internal.Lambda

/**
 * The three fields change meaning with the render method that reads them. renderHeader casts
 * argument and label to String and model to a ColumnScope composable. renderFooter casts model to
 * AppearanceViewModel and argument and label to State. renderMainContent casts model to State,
 * argument to TwoFactorViewModel and label to Context. A field of the wrong type fails at its cast
 * with ClassCastException.
 */
class TelbetecCardContent(
    @JvmField val label: Any,
    @JvmField val model: Any,
    @JvmField val argument: Any
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    @Composable
    private fun ColumnScope.renderHeader() {
        Column(
            modifier = Modifier.padding(vertical = Dimens.verticalPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
        ) {
            // This padding adds to the outer column's vertical padding, so the header gets both.
            Column(
                modifier = Modifier.padding(
                    horizontal = Dimens.contentSpacing,
                    vertical = Dimens.verticalPadding
                )
            ) {
                // argument is the title and label the subtitle, the reverse of the field order.
                CardHeader(title = argument as String, subtitle = label as String)
            }
            (model as @Composable ColumnScope.() -> Unit)()
        }
    }

    @Composable
    private fun renderFooter(padding: PaddingValues) {
        val viewModel = model as AppearanceViewModel
        val selectedTheme = argument as State<String>
        val themeState = label as State<ThemeState>
        // Outer padding comes before verticalScroll, so it stays fixed. The inner horizontal and
        // 12.dp padding scrolls with the list.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = Dimens.horizontalPadding, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Tapping the row or its radio button both call selectTheme(key). The selection shown
            // follows selectedTheme, not the row that was tapped.
            for (pair in viewModel.themes) {
                val key = pair.first as String
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .clickable { viewModel.selectTheme(key) }
                        .padding(horizontal = 8.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RadioButton(
                        selected = selectedTheme.value == key,
                        onClick = { viewModel.selectTheme(key) }
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                    // A key missing from themesByKey gets no swatch and no 10.dp spacer, so its
                    // name sits right after the 8.dp spacer.
                    val colors = themesByKey[key]
                    if (colors != null) {
                        val shape = RoundedCornerShape(6.dp)
                        Row(
                            modifier = Modifier
                                .clip(shape)
                                .background(colors.background)
                                .border(1.dp, MaterialTheme.colorScheme.outline, shape)
                                .padding(horizontal = 6.dp, vertical = 5.dp),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Small swatches previewing the theme's main colors
                            for (color in listOf(colors.primary, colors.secondary, colors.tertiary)) {
                                Box(
                                    modifier = Modifier
                                        .size(12.dp)
                                        .clip(CircleShape)
                                        .background(color)
                                )
                            }
                        }
                        Spacer(modifier = Modifier.size(10.dp))
                    }
                    Text(
                        text = themeDisplayName(key),
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }

            // The preview reads themeState, a different State from selectedTheme, so the two can
            // update at different times.
            ThemePreview(themeState.value)

            Spacer(modifier = Modifier.height(20.dp))
        }
    }

    @Composable
    private fun renderMainContent(padding: PaddingValues) {
        val uiState = model as State<TwoFactorUiState>
        // While loading, this returns early. The view model and Context are never cast, and the
        // padding goes only to the indicator.
        if (uiState.value.isLoading) {
            LoadingIndicator(modifier = Modifier.padding(padding))
            return
        }
        val viewModel = argument as TwoFactorViewModel
        // Here padding follows verticalScroll, so it lies inside the scrolled content and scrolls
        // away with it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(padding),
            verticalArrangement = Arrangement.spacedBy(Dimens.contentSpacing)
        ) {
            // Only one branch shows. Confirmation takes priority over unavailable, and both take
            // priority over the enabled and setup states.
            if (uiState.value.showConfirmation) {
                TelbetecCard(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding)) {
                    TwoFactorVerifyContent(uiState, viewModel)
                }
            } else if (uiState.value.isUnavailable) {
                TelbetecCard(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding)) {
                    TwoFactorUnavailableContent()
                }
            } else {
                // label is cast to Context only in this branch. It is not touched during
                // confirmation or the unavailable state.
                val context = label as Context
                if (uiState.value.enabled) {
                    TelbetecCard(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding)) {
                        TwoFactorEnabledContent(uiState)
                    }
                    if (uiState.value.backupCodes.isNotEmpty()) {
                        TelbetecCard(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding)) {
                            BackupCodesContent(context, uiState)
                        }
                    }
                    TelbetecCard(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding)) {
                        TwoFactorManageContent(uiState, viewModel)
                    }
                    // The button is disabled while isBusy is true. Its colours come from the error
                    // scheme.
                    Button(
                        onClick = { viewModel.disableTwoFactor() },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding),
                        enabled = !uiState.value.isBusy,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.error,
                            contentColor = MaterialTheme.colorScheme.onError
                        )
                    ) {
                        DisableTwoFactorLabel(uiState)
                    }
                    val pendingAction = uiState.value.pendingAction
                    if (pendingAction != null) {
                        TelbetecCard(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding)) {
                            PendingActionContent(pendingAction, viewModel, uiState)
                        }
                    }
                } else if (uiState.value.setupUri != null && uiState.value.setupSecret != null) {
                    // The branch condition already checked setupUri for null. Reading it again
                    // through uiState.value gives no smart cast, so the fallback to an empty
                    // string only satisfies the type.
                    val bitmap = rememberQrBitmap(uiState.value.setupUri ?: "")
                    TelbetecCard(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding)) {
                        QrCodeContent(bitmap, uiState, context)
                    }
                    TelbetecCard(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding)) {
                        TwoFactorConfirmContent(viewModel, uiState)
                    }
                } else {
                    TelbetecCard(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding)) {
                        TwoFactorSetupStartContent(uiState, viewModel)
                    }
                }
            }

            // Status and error messages appear below the cards in every state except loading, and
            // both can show at once.
            val statusMessage = uiState.value.statusMessage
            if (statusMessage != null) {
                Text(
                    text = statusMessage,
                    modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
                    color = MaterialTheme.colorScheme.primary
                )
            }
            val errorMessage = uiState.value.errorMessage
            if (errorMessage != null) {
                Text(
                    text = errorMessage,
                    modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
                    color = MaterialTheme.colorScheme.error
                )
            }
        }
    }
}
