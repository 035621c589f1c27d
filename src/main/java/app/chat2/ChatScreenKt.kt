/*
 * Renders a chat conversation in Jetpack Compose: it collects the view model's state flows and
 * shows a message list that pages in older messages, a composer with image picking and sending,
 * and a snackbar for errors. The screen opens the conversation once per id, marks it read while
 * resumed and connects while started, and the lifecycle restarts the last two. Sending goes
 * through createDraft, which appends a locally built message with SENDING status to the view
 * model's message flow and then delivers it in the view model scope. MessageBubble draws each item
 * by message kind, and resolveImageUrl makes relative attachment paths absolute.
 */
package app.chat2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.R
import app.api.ApiConfig
import app.data.Navigator
import app.model.Message
import app.model.MessageKind
import app.theme.Dimens
import coil.compose.AsyncImage
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.FormatStyle
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * The locale is read once, when this top-level property is initialised, so a later change of the
 * default locale does not reach this formatter.
 */
val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
    .withLocale(Locale.getDefault())

/**
 * Screen for one conversation. Every key that depends on the id is keyed on conversationId, so
 * switching to another id resets the draft, the scroll flag and all id-keyed effects.
 */
@Composable
fun conversationScreen(
    conversationId: String,
    navController: Navigator,
    viewModel: ChatViewModel = viewModel()
) {
    // Each collectAsState subscribes for as long as this composable is in composition, and any new
    // emission recomposes the readers.
    val messages = viewModel.messages.collectAsState()
    val isLoadingOlder = viewModel.isLoadingOlder.collectAsState()
    val sending = viewModel.isSending.collectAsState()
    val error = viewModel.error.collectAsState()
    val hasMore = viewModel.hasMore.collectAsState()
    val showPlaceholder = viewModel.showPlaceholder.collectAsState()
    val currentUserId = viewModel.currentUserId.collectAsState()
    val attachment = viewModel.attachment.collectAsState()
    val uploading = viewModel.isUploading.collectAsState()

    // The composer starts from the draft stored for this conversation.
    val composerText = remember(conversationId) {
        // A missing draft gives an empty composer. Because this is remember, not rememberSaveable,
        // typed text is rebuilt from the draft store after a configuration change.
        mutableStateOf(viewModel.draftStore.drafts[conversationId] ?: "")
    }
    val listState = rememberLazyListState()
    val snackbarHostState = remember { SnackbarHostState() }
    // Resolved here because stringResource is composable and can't be called inside the
    // LaunchedEffect that shows the snackbar.
    val errorFallback = stringResource(2131886204)
    val context = LocalContext.current
    // The picker returns null when the user cancels, so only a real uri is handed on, together
    // with the context.
    val pickLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) viewModel.attachImage(context, uri)
    }

    // Runs once per conversationId. A new id cancels this coroutine and starts a fresh open.
    LaunchedEffect(conversationId) {
        viewModel.open(conversationId, navController)
    }

    DisposableEffect(conversationId) {
        onDispose { }
    }

    // derivedStateOf makes readers react only when the boolean flips, not on every scroll frame.
    // With 20 items and the last visible index 18, 18 >= 18 is true; at index 17 it is false. An
    // empty list gives 0 >= -2, which is true. The count includes the loading spinner item when it
    // is shown.
    val isAtBottom = remember {
        derivedStateOf {
            val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            lastVisible >= listState.layoutInfo.totalItemsCount - 2
        }
    }
    // rememberSaveable keeps the flag across configuration changes, so a rotation doesn't force
    // another jump to the end.
    val initialScrollDone = rememberSaveable(conversationId) { mutableStateOf(false) }

    // Follow new messages when the list is first shown or already at the bottom.
    LaunchedEffect(messages.value.size) {
        // Skipped while older messages load, so prepending a page doesn't yank the view to the
        // bottom. The effect is keyed on size only, so an update that changes items but not their
        // count never scrolls.
        if (messages.value.isNotEmpty() && !isLoadingOlder.value &&
            (!initialScrollDone.value || isAtBottom.value)
        ) {
            listState.scrollToItem(messages.value.lastIndex)
            initialScrollDone.value = true
        }
    }

    // showSnackbar suspends until the snackbar is dismissed, and only then is the error cleared. A
    // different error arriving in the meantime restarts the effect and cancels the current
    // snackbar. A blank message falls back to the resolved string.
    LaunchedEffect(error.value) {
        val message = error.value ?: return@LaunchedEffect
        snackbarHostState.showSnackbar(message.ifBlank { errorFallback })
        viewModel.clearError()
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(conversationId, lifecycleOwner) {
        // repeatOnLifecycle runs the block each time the owner reaches RESUMED and cancels it when
        // the owner drops below that state, so a read is marked again after every resume.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.markRead(conversationId)
        }
    }
    LaunchedEffect(conversationId, lifecycleOwner) {
        // The block is cancelled when the lifecycle drops below STARTED and runs again on the next
        // start.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.connect(conversationId, navController)
        }
    }

    Box(modifier = Modifier.fillMaxSize().imePadding()) {
        Column(modifier = Modifier.fillMaxSize()) {
            Surface(
                modifier = Modifier.weight(1f).fillMaxSize(),
                color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.35f)
            ) {
                // Rerun only when the first visible index or hasMore changes. Sitting at index 0
                // therefore triggers one load per change of those keys, not a loop.
                LaunchedEffect(listState.firstVisibleItemIndex, hasMore.value) {
                    if (hasMore.value && listState.firstVisibleItemIndex == 0) {
                        viewModel.loadOlder(conversationId)
                    }
                }
                LazyColumn(
                    state = listState,
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(Dimens.medium),
                    verticalArrangement = Arrangement.spacedBy(Dimens.small)
                ) {
                    // While shown, the spinner occupies index 0 and shifts every message index by
                    // one.
                    if (isLoadingOlder.value) {
                        item {
                            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                                CircularProgressIndicator()
                            }
                        }
                    }
                    // A bubble counts as the user's own when its sender id equals the current user
                    // id.
                    items(messages.value) { item ->
                        MessageBubble(item.message, item.message.senderId == currentUserId.value, item.status)
                    }
                }
            }
            if (showPlaceholder.value) {
                Text(
                    stringResource(2131886387),
                    modifier = Modifier.padding(horizontal = Dimens.medium, vertical = Dimens.small),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            Surface(
                color = MaterialTheme.colorScheme.surface,
                tonalElevation = 2.dp
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(Dimens.small),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Disabled during an upload. ImageOnly limits the system picker to images.
                    IconButton(
                        onClick = {
                            pickLauncher.launch(
                                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                            )
                        },
                        enabled = !uploading.value
                    ) {
                        Icon(Icons.Filled.Add, contentDescription = null)
                    }
                    OutlinedTextField(
                        value = composerText.value,
                        onValueChange = { composerText.value = it },
                        modifier = Modifier.weight(1f)
                    )
                    // createDraft checks blank input, sending and uploading again, so the enabled
                    // flag is not the only guard.
                    IconButton(
                        onClick = {
                            createDraft(viewModel, conversationId, composerText, attachment, sending, uploading)
                        },
                        enabled = !sending.value
                    ) {
                        Icon(Icons.Filled.Send, contentDescription = null)
                    }
                }
            }
        }
        // Drawn last inside the Box, so the snackbar overlays the bottom of the screen above the
        // composer.
        SnackbarHost(
            snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter)
        ) { data ->
            Snackbar(snackbarData = data)
        }
    }
}

fun isSending(s: State<Boolean>) =
    s.value

@Composable
fun MessageBubble(message: Message, isOwn: Boolean, status: SendStatus?) {
    // System messages get centred plain text with no bubble, timestamp or status, and return
    // early.
    if (message.kind == MessageKind.SYSTEM) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Text(
                message.body ?: "",
                modifier = Modifier.widthIn(max = 300.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium
            )
        }
        return
    }

    val isOffer = message.kind == MessageKind.OFFER
    val shape = RoundedCornerShape(14.dp)
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = if (isOwn) Alignment.CenterEnd else Alignment.CenterStart
    ) {
        // An offer keeps its tertiary colour and border even when it is the user's own message.
        val bubbleColor = when {
            isOffer -> MaterialTheme.colorScheme.tertiaryContainer
            isOwn -> MaterialTheme.colorScheme.primaryContainer
            else -> MaterialTheme.colorScheme.surfaceVariant
        }
        val offerBorder = if (isOffer) {
            Modifier.border(1.dp, SolidColor(MaterialTheme.colorScheme.tertiary), shape)
        } else {
            Modifier
        }
        Column(
            modifier = Modifier
                .widthIn(max = 260.dp)
                .background(bubbleColor, shape)
                .then(offerBorder)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(Dimens.small)
        ) {
            // A removed message replaces attachments and body with placeholder text, but it still
            // shows the time and status line below.
            if (message.kind == MessageKind.REMOVED) {
                Text(
                    stringResource(2131886384),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontStyle = FontStyle.Italic,
                    style = MaterialTheme.typography.bodyMedium
                )
            } else {
                // Each attachment gets its own 4:3 box, and the image is cropped to fill it.
                for (url in message.attachments) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(4f / 3f)
                            .clip(RoundedCornerShape(10.dp))
                            .background(MaterialTheme.colorScheme.surfaceVariant)
                    ) {
                        AsyncImage(
                            model = resolveImageUrl(url),
                            contentDescription = stringResource(2131886383),
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
                val body = message.body
                if (!body.isNullOrBlank()) {
                    Text(body, style = MaterialTheme.typography.bodyMedium)
                }
            }

            // Used as an expression with no else branch, so this when must be exhaustive:
            // SendStatus has exactly these two values, and null means no label.
            val statusLabel = when (status) {
                SendStatus.SENDING -> stringResource(2131886390)
                SendStatus.FAILED -> stringResource(2131886389)
                null -> null
            }
            val createdAt = message.createdAt
            var time: String? = null
            // The stored string must be an ISO offset date-time. It is shifted to the device zone
            // before formatting. A blank, null or unparseable value leaves time null, so no time
            // is shown.
            if (createdAt != null && !createdAt.isBlank()) {
                try {
                    time = OffsetDateTime.parse(createdAt)
                        .atZoneSameInstant(ZoneId.systemDefault())
                        .format(timeFormatter)
                } catch (e: DateTimeParseException) {
                }
            }
            // With both parts present, the line reads as the time, a middle dot, then the status
            // label. The line turns error-coloured only for FAILED.
            if (time != null || statusLabel != null) {
                Text(
                    listOfNotNull(time, statusLabel).joinToString(" \u00b7 "),
                    color = if (status == SendStatus.FAILED) {
                        MaterialTheme.colorScheme.error
                    } else {
                        MaterialTheme.colorScheme.onSurfaceVariant
                    },
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}

/**
 * Validates the composer input, adds an optimistic SENDING item, then delivers it asynchronously.
 * The guard here uses Compose state, and the view model's flows are checked again below.
 */
fun createDraft(
    viewModel: ChatViewModel,
    conversationId: String,
    composerText: MutableState<String>,
    selectedPicks: State<String?>,
    sending: State<Boolean>,
    uploading: State<Boolean>
) {
    if ((!composerText.value.isBlank() || selectedPicks.value != null) && !isSending(sending) && !uploading.value) {
        val text = composerText.value
        // Captures the text at the moment of sending. The composer is cleared only if it still
        // holds that text, so anything typed during delivery is kept.
        val clearText = { if (composerText.value == text) composerText.value = "" }

        val trimmed = text.trim()
        val attachmentFlow = viewModel.attachmentFlow
        val selected = attachmentFlow.value

        // Re-checked against the trimmed text and the view model's own attachment flow, so
        // whitespace-only text with no selected image stops here.
        if (!trimmed.isBlank() || selected != null) {
            val sendingFlow = viewModel.sendingFlow
            // The flag is set synchronously before the coroutine launches, so a second tap in the
            // same frame finds it true and does nothing.
            if (!sendingFlow.value) {
                sendingFlow.value = true
                viewModel.clearError()
                val hasImage = selected != null
                // An image sent without text gets a fallback body string from app resources.
                val body = if (trimmed.isBlank() && hasImage)
                        viewModel.appContext.getString(R.string.conversation_photo_fallback_format)
                    else trimmed
                val attachments = if (selected != null) listOf(selected) else emptyList()

                // Any attachment makes the type "image", even when text is also present.
                val type = if (hasImage) "image" else "text"
                // The same random id becomes the local message id and is also passed to deliver.
                val clientId = UUID.randomUUID().toString()
                val localMessage = Message(
                    id = clientId,
                    conversationId = conversationId,
                    attachments = attachments,
                    senderId = viewModel.userId.value,
                    body = body,
                    messageType = type,
                    createdAt = OffsetDateTime.now().toString()
                )
                // Appended at the end, which fires the scroll effect keyed on list size.
                viewModel.messageFlow.value = viewModel.messageFlow.value + ChatItem(localMessage, SendStatus.SENDING)
                // The attachment is cleared immediately, before delivery finishes.
                attachmentFlow.value = null
                viewModel.viewModelScope.launch {
                    viewModel.deliver(conversationId, body, type, attachments, clientId)
                    // Runs only after deliver returns normally. If deliver throws, the text stays
                    // in the composer.
                    clearText()
                }
            }
        }
    }
}

/**
 * Full-width banner in error-container colours that shows only the notice message.
 */
@Composable
fun NoticeBanner(notice: Notice) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.errorContainer,
        contentColor = MaterialTheme.colorScheme.onErrorContainer
    ) {
        Text(notice.message, modifier = Modifier.padding(Dimens.medium))
    }
}

// Relative paths are resolved against the API base URL.
fun resolveImageUrl(path: String): String {
    // Only http and https count as absolute, so other schemes are treated as relative. A base
    // ending in a slash has it trimmed, and a slash is added only when the path lacks one. A path
    // of "img/1.jpg" or "/img/1.jpg" therefore joins the base with exactly one slash.
    if (!path.startsWith("http://") && !path.startsWith("https://")) {
        val base = ApiConfig.BASE_URL.trimEnd('/')
        return if (path.startsWith("/")) {
            "$base$path"
        } else {
            "$base/$path"
        }
    }
    return path
}
