/*
 * Pairs a message count with a message list; HomeViewModel sets the count to the loaded page size
 * and keeps at most three messages.
 */
package app.home

import ca.telbetec.mobile.network.EmailMessage

data class EmailSummaryUiState(val unreadCount: Int, val messages: List<EmailMessage>)
