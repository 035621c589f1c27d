/*
 * Renders an email feature in Compose with three views: a message list, a reading view and a
 * compose form. EmailScreen collects the view model's flows and picks one view. Compose wins, then
 * an open message, else the list. The list rows and the reading view share the same helpers. Those
 * helpers give a sender fallback over blank fields, a timestamp taken from receivedAt, sentAt,
 * then createdAt and shown through formatTimestamp, and a body from extractBody. RecipientField is
 * a separate compose form that keeps its own field state, seeded from a draft and reported upward
 * only through onSend.
 */
package app.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.Spacing
import ca.telbetec.mobile.network.EmailMessage
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.FormatStyle
import java.util.Locale
import java.util.regex.Pattern

// ── Recipient input ───────────────────────────────────────────────────────────

val emailPattern = Regex("[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,}", RegexOption.IGNORE_CASE)

/**
 * Keeps to, subject and body in local saveable state, so typing never reaches the caller until
 * Send is pressed. Send is enabled only while composeOpen is true, loading is false and the
 * recipient is not invalid. A blank To counts as valid, so it leaves Send enabled.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecipientField(
  draft: EmailComposeDraft,
  status: String,
  composeOpen: Boolean,
  loading: Boolean,
  selectedFolder: String,
  unreadCount: Int,
  onFolderSelected: (String) -> Unit,
  onLoadFolders: () -> Unit,
  onOpenCompose: () -> Unit,
  onSend: (String, String, String) -> Unit
) {
  // The draft field is the remember key, so typed text survives configuration changes but is
  // replaced whenever the caller's draft.to changes.
  var to by rememberSaveable(draft.to) { mutableStateOf(draft.to) }
  var subject by rememberSaveable(draft.subject) { mutableStateOf(draft.subject) }
  var body by rememberSaveable(draft.body) { mutableStateOf(draft.body) }

  // Only a non-blank recipient that fails the pattern counts as invalid
  val invalidEmail = to.isNotBlank() && !emailPattern.matches(to.trim())

  Scaffold(
    topBar = { TopAppBar(title = { Text("New message") }) },
    containerColor = MaterialTheme.colorScheme.surfaceVariant,
  ) { padding ->
    Column(
      modifier =
        Modifier.fillMaxSize()
          .padding(padding)
          .padding(horizontal = 20.dp),
      verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
      // The Close icon invokes onOpenCompose as given. Refresh is disabled while loading, so
      // repeated taps cannot start overlapping folder loads.
      Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
          "$selectedFolder · $unreadCount unread",
          modifier = Modifier.weight(1f),
          style = MaterialTheme.typography.labelMedium,
        )
        IconButton(onClick = onLoadFolders, enabled = !loading) {
          Icon(Icons.Outlined.Refresh, contentDescription = "Refresh")
        }
        IconButton(onClick = onOpenCompose) {
          Icon(Icons.Outlined.Close, contentDescription = "Close")
        }
      }
      OutlinedTextField(
        leadingIcon = { Icon(Icons.Outlined.Person, contentDescription = null) },
        value = to,
        onValueChange = { to = it },
        label = { Text("To") },
        isError = invalidEmail,
        modifier = Modifier.fillMaxWidth(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
      )
      OutlinedTextField(
        leadingIcon = { Icon(Icons.Outlined.Edit, contentDescription = null) },
        value = subject,
        onValueChange = { subject = it },
        label = { Text("Subject") },
        modifier = Modifier.fillMaxWidth(),
      )
      OutlinedTextField(
        value = body,
        onValueChange = { body = it },
        label = { Text("Message") },
        modifier = Modifier.fillMaxWidth(),
        minLines = 6,
      )
      // A blank status takes no space, so the Send button moves up when there is nothing to
      // report.
      if (status.isNotBlank()) {
        Text(status, style = MaterialTheme.typography.bodySmall)
      }
      Button(onClick = { onSend(to, subject, body) }, enabled = composeOpen && !loading && !invalidEmail) {
        Text("Send")
      }
    }
  }
}

// ── Banner — reading view ─────────────────────────────────────────────────────

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmailBanner(
  message: EmailMessage,
  selectedFolder: String,
  unreadCount: Int,
  onFolderSelected: (String) -> Unit,
  onClose: () -> Unit,
  onArchive: () -> Unit,
  onReply: () -> Unit
) {
  // Scaffold padding is applied before verticalScroll so the scroll area stays inside the bars.
  // The horizontal padding comes after it, so it insets the content rather than the viewport.
  Scaffold(
    topBar = { TopAppBar(title = { Text("Message") }) },
    containerColor = MaterialTheme.colorScheme.surfaceVariant,
  ) { padding ->
    Column(
      modifier =
        Modifier.fillMaxSize()
          .padding(padding)
          .verticalScroll(rememberScrollState())
          .padding(horizontal = 20.dp),
      verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
      Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onClose) {
          Icon(Icons.Outlined.Close, contentDescription = "Close")
        }
        Text(
          "$selectedFolder · $unreadCount unread",
          modifier = Modifier.weight(1f),
          style = MaterialTheme.typography.labelMedium,
        )
        IconButton(onClick = onReply) {
          Icon(Icons.Outlined.Edit, contentDescription = "Reply")
        }
        IconButton(onClick = onArchive) {
          Icon(Icons.Outlined.Delete, contentDescription = "Archive")
        }
      }
      // Only a null subject gets the placeholder. An empty string is shown as is, unlike the
      // sender, which skips blanks.
      Text(
        text = message.subject ?: stringResource(R.string.no_subject),
        style = MaterialTheme.typography.titleMedium,
      )
      // Each sender field is skipped when null or blank. A fromName of "  " falls through to from,
      // then fromEmail, then the unknown-sender string.
      Text(
        text = message.fromName.nullIfBlank() ?: message.from.nullIfBlank() ?: message.fromEmail.nullIfBlank() ?: stringResource(R.string.unknown_sender),
        style = MaterialTheme.typography.bodyMedium,
      )
      // The first non-null value wins even if it is blank. formatTimestamp("") fails every parser
      // and returns "" through take(10), so an empty line is drawn.
      val timestamp = message.receivedAt ?: message.sentAt ?: message.createdAt
      if (timestamp != null) {
        Text(formatTimestamp(timestamp), style = MaterialTheme.typography.labelSmall)
      }
      HorizontalDivider()
      Text(extractBody(message), style = MaterialTheme.typography.bodyMedium)
    }
  }
}

// ── Screen ────────────────────────────────────────────────────────────────────

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmailScreen(openMessageId: String? = null, viewModel: EmailViewModel = viewModel()) {
  // Each collectAsState recomposes the screen when its flow emits, so every view here reads the
  // latest view-model values.
  val messages by viewModel.messages.collectAsState()
  val isLoading by viewModel.isLoading.collectAsState()
  val error by viewModel.error.collectAsState()
  val selectedFolder by viewModel.selectedFolder.collectAsState()
  val unreadCount by viewModel.unreadCount.collectAsState()
  val selectedMessage by viewModel.selectedMessage.collectAsState()
  val isComposing by viewModel.isComposing.collectAsState()
  val composeStatus by viewModel.composeStatus.collectAsState()
  val isSending by viewModel.isSending.collectAsState()
  val composeOpen by viewModel.composeOpen.collectAsState()
  val composeDraft by viewModel.composeDraft.collectAsState()

  // Keyed by openMessageId, load runs on first composition and again only when the id changes, not
  // on every recomposition. A null id still triggers one load.
  LaunchedEffect(openMessageId) { viewModel.load(openMessageId) }

  // The handler is active only over compose or an open message. The list screen lets back pass
  // through, and from compose over a message it takes two presses to reach the list.
  BackHandler(enabled = selectedMessage != null || isComposing) {
    if (isComposing) viewModel.closeCompose() else viewModel.closeMessage()
  }

  // Compose takes priority, so an open message stays selected underneath and reappears after
  // compose closes. The compose page (MessageTabsContent) carries the folder chips: a chip closes
  // compose and opens that folder (FolderSelectLambda kind 0).
  if (isComposing) {
    // These are MutableState holders rather than delegated values, because they are handed to
    // MessageTabsContent as objects. Each resets when the matching composeDraft field changes.
    val to = rememberSaveable(composeDraft.to) { mutableStateOf(composeDraft.to) }
    val subject = rememberSaveable(composeDraft.subject) { mutableStateOf(composeDraft.subject) }
    val body = rememberSaveable(composeDraft.body) { mutableStateOf(composeDraft.body) }
    // sentFlow is collected only while this branch is composed.
    val sent by viewModel.sentFlow.collectAsState()
    // MessageTabsContent is called with the arguments, and its result is invoked with the scaffold
    // padding. isRecipientInvalid repeats the RecipientField rule, so a blank recipient is not
    // flagged.
    Scaffold(containerColor = MaterialTheme.colorScheme.surfaceVariant) { padding ->
      MessageTabsContent(
        selectedFolder,
        FolderSelectLambda(viewModel, 0),
        onRetry = { viewModel.refresh() },
        unreadCount,
        onCompose = { viewModel.closeCompose() },
        onSubmit = { t, s, b -> viewModel.send(t, s, b) },
        to,
        subject,
        body,
        isSending,
        isRecipientInvalid = to.value.isNotBlank() && !emailPattern.matches(to.value.trim()),
        composeStatus,
        sent,
      )(padding)
    }
  } else if (selectedMessage == null) {
    // Reached only when not composing and no message is selected. The FAB switches to compose
    // through the view model rather than local state.
    Scaffold(
      topBar = { TopAppBar(title = { Text("Messages") }) },
      floatingActionButton = {
        FloatingActionButton(onClick = { viewModel.openCompose() }) {
          Icon(Icons.Outlined.Edit, contentDescription = "New")
        }
      },
      containerColor = MaterialTheme.colorScheme.surfaceVariant,
    ) { padding ->
      Column(modifier = Modifier.fillMaxSize().padding(padding)) {
        Text(
          "$selectedFolder · $unreadCount unread",
          modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
          style = MaterialTheme.typography.labelMedium,
        )
        // The bar sits above the existing list, so stale messages stay visible and tappable while
        // a load runs.
        if (isLoading) {
          LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        // A non-null error is shown above the list without hiding it.
        error?.let { Text(it, modifier = Modifier.padding(horizontal = 20.dp), color = MaterialTheme.colorScheme.error) }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
          // Lazy list keys must be unique. messageKey uses id or messageId when present; otherwise
          // the index inside the joined tuple separates messages whose other fields match.
          itemsIndexed(messages, key = { index, message -> message.messageKey(index) }) { _, message ->
            MessageRow(
              message,
              onClick = { viewModel.openMessage(message) },
              onLongClick = { viewModel.archive(message) },
            )
          }
        }
      }
    }
  } else {
    // In this branch selectedMessage was non-null when read, so !! holds for this composition. The
    // reply lambda re-reads it later with ?.let instead.
    EmailBanner(
      selectedMessage!!,
      selectedFolder,
      unreadCount,
      onFolderSelected = { viewModel.selectFolder(it) },
      onClose = { viewModel.closeMessage() },
      onArchive = { viewModel.archiveSelected() },
      onReply = { selectedMessage?.let { viewModel.reply(it) } },
    )
  }
}

// ── Message row ───────────────────────────────────────────────────────────────

@Composable
fun MessageRow(message: EmailMessage, onClick: () -> Unit, onLongClick: () -> Unit) {
  // isUnread drives the avatar colours, the bold sender, the semi-bold subject, the coloured time
  // and the trailing dot.
  val isUnread = !message.isRead

  Row(
    modifier =
      Modifier.fillMaxWidth()
        .background(MaterialTheme.colorScheme.surface)
        .clickable(onClick = onClick)
        .padding(horizontal = Spacing.md, vertical = Spacing.sm),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    val fromDisplay = message.fromName.nullIfBlank() ?: message.from.nullIfBlank() ?: message.fromEmail.nullIfBlank() ?: stringResource(R.string.unknown_sender)
    // Blank sender fields are skipped, so an empty fromName falls through to the address.
    val initials = fromDisplay.take(1).uppercase()

    // Avatar
    Box(
      modifier =
        Modifier.size(40.dp)
          .clip(CircleShape)
          .background(if (isUnread) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant),
      contentAlignment = Alignment.Center,
    ) {
      Text(
        text = initials,
        color = if (isUnread) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.titleMedium,
      )
    }

    // Items are laid out left to right: avatar, text column, optional unread dot, then the
    // overflow button.
    Spacer(modifier = Modifier.width(Spacing.sm))

    // Weight 1 gives this column all width left after the fixed-size siblings, which is what lets
    // its one-line texts ellipsize instead of pushing the button off screen.
    Column(modifier = Modifier.weight(1f)) {
      // Sender + time row
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // The weight lets the timestamp keep its natural width while a long sender name is cut
        // with an ellipsis.
        Text(
          text = fromDisplay,
          modifier = Modifier.weight(1f),
          fontWeight = if (isUnread) FontWeight.Bold else FontWeight.Normal,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = MaterialTheme.typography.bodyMedium,
        )
        // This uses the same precedence as the reading view, so a row and its opened message show
        // the same time.
        val timestamp = message.receivedAt ?: message.sentAt ?: message.createdAt
        if (timestamp != null) {
          Text(
            text = formatTimestamp(timestamp),
            color = if (isUnread) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall,
          )
        }
      }

      // Subject
      Text(
        text = message.subject ?: stringResource(R.string.no_subject),
        fontWeight = if (isUnread) FontWeight.SemiBold else FontWeight.Normal,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.bodySmall,
      )

      // Body preview
      val bodyText = extractBody(message)
      // The preview takes 100 characters before replacing only "\n". A 250-character body becomes
      // one 100-character line, which is then ellipsized to the row width.
      if (bodyText.isNotBlank()) {
        Text(
          text = bodyText.take(100).replace("\n", " "),
          color = MaterialTheme.colorScheme.onSurfaceVariant,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = MaterialTheme.typography.bodySmall,
        )
      }
    }

    // The dot appears only for unread messages, so read rows are narrower by the dot and spacer.
    if (isUnread) {
      Spacer(modifier = Modifier.width(Spacing.xs))
      Box(
        modifier =
          Modifier.size(10.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.primary)
            .align(Alignment.CenterVertically),
      )
    }

    // onLongClick is wired to a plain tap on this icon. The row itself has no long-press gesture.
    IconButton(onClick = onLongClick, modifier = Modifier.align(Alignment.CenterVertically)) {
      Icon(Icons.Outlined.MoreVert, contentDescription = null)
    }
  }
  HorizontalDivider(modifier = Modifier.padding(start = 68.dp))
}

// ── Helpers ───────────────────────────────────────────────────────────────────

fun formatTimestamp(iso: String): String {
  // Returns a short local time for today's messages and "MMM d" for other days. When nothing
  // parses, it returns the first ten characters of the input.
  val zone = ZoneId.systemDefault()
  // Try OffsetDateTime, then Instant, then a UTC local date-time
  val dt: ZonedDateTime? =
    try {
      // Handles strings with an offset or "Z" and converts the instant into the device zone. A
      // DateTimeParseException moves on to the next parser.
      OffsetDateTime.parse(iso).atZoneSameInstant(zone)
    } catch (e: DateTimeParseException) {
      try {
        Instant.parse(iso).atZone(zone)
      } catch (e: Exception) {
        try {
          // A string with no offset is read as UTC. 12:00 without an offset, on a device at UTC+2,
          // becomes 14:00 local.
          LocalDateTime.parse(iso).atZone(ZoneOffset.UTC).withZoneSameInstant(zone)
        } catch (e: Exception) {
          null
        }
      }
    }

  // dt is null only after all three parsers failed. A blank input yields "", and "not a timestamp"
  // yields "not a time".
  if (dt == null) {
    // Fallback: month/day if formattable, else the first 10 chars
    return iso.ifBlank { null }?.let {
      val formatter = DateTimeFormatter.ofPattern("MMM d", Locale.getDefault())
      try {
        OffsetDateTime.parse(iso).atZoneSameInstant(ZoneId.systemDefault()).format(formatter)
      } catch (e: DateTimeParseException) {
        try {
          Instant.parse(iso).atZone(ZoneId.systemDefault()).format(formatter)
        } catch (e: Exception) {
          null
        }
      }
    } ?: iso.take(10)
  }

  // Both dates are in the device zone, so "today" follows the local calendar. The time format
  // follows the device locale, for example "3:05 PM" in a US English locale.
  return if (dt.toLocalDate() == LocalDate.now(ZoneId.systemDefault())) {
    // Today — show time only
    dt.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(Locale.getDefault()))
  } else {
    // Different day — show month/day
    iso.ifBlank { null }?.let {
      // This re-parses the raw string. An input without an offset fails both parsers here and
      // falls back to formatting the converted date, e.g. "May 1".
      val formatter = DateTimeFormatter.ofPattern("MMM d", Locale.getDefault())
      try {
        // The date is taken after converting to the device zone. A 23:30 time at +00:00, seen on a
        // UTC+2 device, shows the following day's month and day.
        OffsetDateTime.parse(iso).atZoneSameInstant(ZoneId.systemDefault()).format(formatter)
      } catch (e: DateTimeParseException) {
        try {
          Instant.parse(iso).atZone(ZoneId.systemDefault()).format(formatter)
        } catch (e: Exception) {
          null
        }
      }
    } ?: dt.format(DateTimeFormatter.ofPattern("MMM d", Locale.getDefault()))
  }
}

/**
 * Prefers plain text, first bodyText then body, with blank values skipped. Only when both are
 * missing does it fall back to bodyHtml.
 */
fun extractBody(message: EmailMessage): String {
  val text = message.bodyText.nullIfBlank() ?: message.body.nullIfBlank()
  if (!text.isNullOrBlank()) return text
  // A null HTML body becomes "", so a message with no body at all yields an empty string rather
  // than null.
  val html = message.bodyHtml ?: ""
  // Matches <br>, <br/> and <BR /> case-insensitively. Line breaks are inserted before tags are
  // stripped, so they survive the strip.
  val withBreaks = Pattern.compile("(?i)<br\\s*/?>").matcher(html).replaceAll("\n")
  // Only closing </p> tags become newlines. Opening <p> tags are removed by the strip, so
  // "<p>A</p><p>B</p>" gives "A\nB".
  val withParagraphs = Pattern.compile("(?i)</p\\s*>").matcher(withBreaks).replaceAll("\n")
  // Entities are decoded after stripping, so an escaped "&lt;b&gt;" survives as literal text
  // instead of being removed as a tag.
  val stripped = Pattern.compile("<[^>]+>").matcher(withParagraphs).replaceAll("")
  // &amp; is decoded last, so "&amp;lt;" ends as "&lt;" rather than "<". Other entities, including
  // numeric ones, stay as written. "<p>A&amp;B</p><br>x" gives "A&B\n\nx".
  return stripped
    .replace("&nbsp;", " ")
    .replace("&lt;", "<")
    .replace("&gt;", ">")
    .replace("&quot;", "\"")
    .replace("&amp;", "&")
    .trim()
}

/**
 * Returns null for null or blank input and otherwise the string unchanged, untrimmed, so " a "
 * stays " a ".
 */
fun String?.nullIfBlank(): String? = this?.takeIf { it.isNotBlank() }

/**
 * id wins, then messageId, each only if non-blank. Otherwise nulls join as empty fields:
 * receivedAt "R", subject "Hi" and index 3, with the rest null, give "R|||||Hi|3".
 */
fun EmailMessage.messageKey(index: Int): String =
  id.nullIfBlank()
    ?: messageId.nullIfBlank()
    ?: listOf(
      receivedAt,
      sentAt,
      createdAt,
      fromEmail,
      from,
      subject,
      index.toString(),
    ).joinToString("|") { it ?: "" }
