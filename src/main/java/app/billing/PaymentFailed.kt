package app.billing

/**
 * Launch result carrying a message to show the user.
 */
data class Failed(val message: String) : PaymentSheetLaunchResult()
