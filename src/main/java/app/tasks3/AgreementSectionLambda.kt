/*
 * Composable wrapper that draws nothing itself. It passes every argument on to
 * WalletComponents.AgreementSection in the same order, including the task and agreement documents,
 * callbacks, wallet endpoint and modifier. Only the three trailing change masks are altered.
 * Because every argument is passed by position, both parameter lists must stay aligned slot by
 * slot.
 */
package app.tasks3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.model.AgreementDocument
import app.model.LiveLocationEnvelope
import app.model.TaskDetailDocument
import app.signup.ui.WalletComponents

@Composable
internal fun agreementSectionLambda(
    task: TaskDetailDocument,
    agreement: AgreementDocument?,
    title: String,
    enabled: Boolean,
    onNameSignatureChange: (Any?) -> Unit,
    onWalletSignatureChange: (Any?) -> Unit,
    onMessageChange: (Any?) -> Unit,
    onActionSelected: (Any?) -> Unit,
    onHistorySelected: (Any?) -> Unit,
    onTimelineSelected: (Any?) -> Unit,
    onAccept: () -> Unit,
    onAcceptWith: (Any?, Any?) -> Unit,
    onDecline: () -> Unit,
    onSignWithPhantom: () -> Unit,
    onWalletEndpointChange: (Any?, Any?, Any?, Any?) -> Unit,
    onCryptoAction: (Any?, Any?) -> Unit,
    onFiatAction: (Any?, Any?) -> Unit,
    onExtraAction: (Any?, Any?) -> Unit,
    onLocalErrorChange: (Any?) -> Unit,
    onRemoteErrorChange: (Any?) -> Unit,
    onHistoryAction: (Any?, Any?) -> Unit,
    onTimelineAction: (Any?, Any?, Any?) -> Unit,
    onMessageAction: (Any?, Any?) -> Unit,
    actions: String?,
    walletEndpoint: LiveLocationEnvelope?,
    modifier: Modifier,
    changed: Int,
    changed1: Int,
    changed2: Int,
) {
    // Each change mask is passed through Compose's updateChangedFlags before it is forwarded. The
    // first mask also has bit 0 set, which Compose reads as a forced call, so AgreementSection
    // recomposes rather than skipping even when its arguments compare equal.
    WalletComponents.AgreementSection(
        task,
        agreement,
        title,
        enabled,
        onNameSignatureChange,
        onWalletSignatureChange,
        onMessageChange,
        onActionSelected,
        onHistorySelected,
        onTimelineSelected,
        onAccept,
        onAcceptWith,
        onDecline,
        onSignWithPhantom,
        onWalletEndpointChange,
        onCryptoAction,
        onFiatAction,
        onExtraAction,
        onLocalErrorChange,
        onRemoteErrorChange,
        onHistoryAction,
        onTimelineAction,
        onMessageAction,
        actions,
        walletEndpoint,
        modifier,
        updateChangedFlags(changed or 1),
        updateChangedFlags(changed1),
        updateChangedFlags(changed2),
    )
}
