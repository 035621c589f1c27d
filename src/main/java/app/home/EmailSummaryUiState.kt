package app.home

/**
 * HomeViewModel fills this from the first inbox page; messages holds at most three.
 */
data class EmailSummaryUiState(val unreadCount: Int, val messages: List<EmailMessage>)
