/*
 * Builds a reply draft from the message held in sourceState and publishes it on the view model.
 * Kind 0 picks the recipient, subject, sender name and date, then quotes the trimmed body under a
 * header. User-facing text comes from string resources through AppContextHolder.context, with
 * English defaults when there is no context or the lookup throws. Any other kind reads sourceState
 * as a Boolean and either closes compose or clears the error.
 */
package app.compose

import androidx.compose.runtime.MutableState
import app.context.AppContextHolder
import ca.telbetec.mobile.network.EmailMessage
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import kotlin.jvm.internal.Lambda

class ReplyDraftBuilder(
    val viewModel: EmailViewModel,
    val sourceState: MutableState<*>,
    val kind: Int,
) : Lambda<Unit>(0),
    Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = this.viewModel
                // The !! throws when sourceState holds null, so kind 0 needs a message to be
                // present.
                val message = (sourceState.value as EmailMessage?)!!

                // Reply address: the sender's e-mail, else an address found in the "from" text, else that text.
                var to = message.fromEmail.nullIfBlank()
                var subject = ""
                if (to == null) {
                    val from = message.from.nullIfBlank()
                    to = if (from != null) {
                        Regex("[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,}", RegexOption.IGNORE_CASE).find(from)?.value
                    } else {
                        null
                    }
                    if (to == null) {
                        // When no address is found, the raw from text is used as the recipient, or
                        // an empty string when it is blank.
                        to = message.from.nullIfBlank() ?: ""
                    }
                }

                val originalSubject = message.subject.nullIfBlank()
                if (originalSubject != null) {
                    subject = originalSubject
                }
                // A subject that already starts with Re: in any letter case is kept as is.
                // Otherwise "Hello" becomes "Re: Hello", and a blank subject trims down to "Re:".
                if (!subject.startsWith("Re:", ignoreCase = true)) {
                    val context = AppContextHolder.context
                    var subjectFormat = "Re: %1\$s"
                    if (context != null) {
                        // A failed lookup is swallowed, so the English default stays in use; the
                        // same pattern repeats below.
                        try {
                            subjectFormat = context.getString(2131886744)
                        } catch (e: Throwable) {
                        }
                    }
                    subject = String.format(subjectFormat, subject).trim()
                }

                val body = extractBody(message).trim()

                // The sender label falls back from the name to the e-mail, then the from text,
                // then a localized unknown-sender label.
                var senderName = message.fromName.nullIfBlank()
                if (senderName == null) {
                    senderName = message.fromEmail.nullIfBlank()
                    if (senderName == null) {
                        senderName = message.from.nullIfBlank()
                        if (senderName == null) {
                            val context = AppContextHolder.context
                            senderName = "Unknown sender"
                            if (context != null) {
                                try {
                                    senderName = context.getString(2131886763)
                                } catch (e: Throwable) {
                                }
                            }
                        }
                    }
                }

                // Takes the first non-null of the received, sent and created timestamps. A blank
                // value does not fall through to the next one; it ends in the fallback date phrase
                // instead.
                var receivedAt = message.receivedAt
                if (receivedAt == null) {
                    receivedAt = message.sentAt
                    if (receivedAt == null) {
                        receivedAt = message.createdAt
                    }
                }
                var dateText: String? = null
                if (receivedAt != null && !receivedAt.isBlank()) {
                    val formatter = DateTimeFormatter.ofPattern("MMM d, yyyy h:mm a", Locale.getDefault())
                    // Tries an ISO timestamp with an offset, then an Instant, and shows the result
                    // in the system zone. If both parses fail, the raw string is shown unchanged.
                    dateText = try {
                        OffsetDateTime.parse(receivedAt).atZoneSameInstant(ZoneId.systemDefault()).format(formatter)
                    } catch (e: DateTimeParseException) {
                        try {
                            Instant.parse(receivedAt).atZone(ZoneId.systemDefault()).format(formatter)
                        } catch (e1: Exception) {
                            receivedAt
                        }
                    }
                }
                if (dateText == null) {
                    val context = AppContextHolder.context
                    var fallbackDate = "an earlier date"
                    if (context != null) {
                        try {
                            fallbackDate = context.getString(2131886742)
                        } catch (e: Throwable) {
                        }
                    }
                    dateText = fallbackDate
                }

                // Quotes every line of the original body.
                val quotedBody = body.lineSequence().joinToString("\n", transform = QuotePrefixer.QUOTE_PREFIXER)
                // The draft body begins with two newlines, followed by the header line and the
                // quoted body.
                val builder = StringBuilder("\n\n")
                val context = AppContextHolder.context
                var headerFormat = "On %1\$s, %2\$s wrote:"
                if (context != null) {
                    try {
                        headerFormat = context.getString(2131886743)
                    } catch (e: Throwable) {
                    }
                }
                // The header format uses indexed placeholders, with the date as argument 1 and the
                // sender as argument 2, so a localized format may reorder them.
                builder.append(String.format(headerFormat, dateText, senderName))
                if (!quotedBody.isBlank()) {
                    builder.append("\n")
                    builder.append(quotedBody)
                }
                val replyBody = builder.toString()

                // Publishes the draft, then clears the error and sets the sending, status and
                // loading states.
                viewModel.composeState.value = EmailComposeDraft(to, subject, replyBody)
                viewModel.errorState.value = null
                viewModel.sendingState.value = true
                viewModel.statusState.value = null
                viewModel.loadingState.value = false
            }

            else -> {
                // The cast throws unless sourceState holds a non-null Boolean.
                val booleanValue = sourceState.value as Boolean
                val viewModel = this.viewModel
                if (booleanValue) {
                    viewModel.dismissCompose()
                } else {
                    viewModel.errorState.value = null
                }
            }
        }
    }
}
