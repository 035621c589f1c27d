package app.settings2

/**
 * UI state of the two-factor settings screen.
 */
data class TwoFactorUiState(
    val isLoading: Boolean,
    val isWorking: Boolean,
    val enabled: Boolean,
    val recoveryRemaining: Int,
    val pendingOtpAuthUrl: String?,
    val pendingSecret: String?,
    val verifyCode: String,
    val verifyPassword: String,
    val freshlyIssuedCodes: List<String>,
    val statusMessage: String?,
    val errorMessage: String?,
    val statusUnavailable: Boolean,
    val globallyDisabled: Boolean,
    val managementAction: RecoveryCodeMode?,
    val proofPassword: String,
    val proofCode: String
)
