package app.billing

/** What a payment sheet launch ended with, as its Compose callers observe it. */
sealed class PaymentSheetLaunchResult

/** The payment was confirmed. */
object Completed : PaymentSheetLaunchResult()

/** The sheet was closed without paying. */
object Canceled : PaymentSheetLaunchResult()
