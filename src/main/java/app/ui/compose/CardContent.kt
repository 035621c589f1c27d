/*
 * Renders one of five card bodies picked by the integer kind: a labeled item, a leaderboard row, a
 * friend request row, a role card with action buttons, or a list of task requests. The class holds
 * five untyped slots plus the kind, and each branch of invoke casts those slots back to the types
 * that branch needs, so what a slot means changes with the kind. The three secondary constructors
 * put their arguments into the slots in the order their branches read them. Kinds 0 and 2 must be
 * built through the primary constructor with matching slot types.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.friends.FriendsViewModel
import app.model.FriendRequestRow
import app.model.LeaderEntry
import app.model.ProfileDocument
import app.model.TaskRequestDocument
import app.roles.RoleOption
import app.tasks.TaskRequestItem
import app.ui.avatar.UserAvatar
import app.ui.theme.StatusActive
import app.ui.theme.StatusPending
import app.util.CommonUtils
import coil.compose.AsyncImage

/**
 * The slot names describe only the leaderboard use; other kinds store callbacks, models or state
 * holders in them, and a value of the wrong type throws ClassCastException when the card is
 * composed rather than when it is built.
 */
class CardContent(
    val data: Any?,
    val isLeaderboard: Boolean,
    val timestamp: Any?,
    val subtitle: Any?,
    val title: Any?,
    val kind: Int
) {
    /**
     * Role card, kind 3: the busy flag goes into isLeaderboard, onSecondary into timestamp,
     * onTertiary into subtitle and onPrimary into title, which is where the role branch reads each
     * one back.
     */
    constructor(
        role: RoleOption,
        onPrimary: (() -> Unit)?,
        isBusy: Boolean,
        onSecondary: (() -> Unit)?,
        onTertiary: (() -> Unit)?
    ) : this(role, isBusy, onSecondary, onTertiary, onPrimary, 3)

    /**
     * Task request list, kind 4, which invoke handles in its else branch: the profile lands in
     * timestamp, onApprove in subtitle and onReject in title.
     */
    constructor(
        requests: List<TaskRequestDocument>,
        profile: ProfileDocument,
        isLeaderboard: Boolean,
        onApprove: (TaskRequestDocument) -> Unit,
        onReject: (TaskRequestDocument) -> Unit
    ) : this(requests, isLeaderboard, profile, onApprove, onReject, 4)

    /**
     * Leaderboard row, kind 1: the avatar URL goes into timestamp, the name into subtitle and the
     * code into title; isLeaderboard picks between rating and score layouts.
     */
    constructor(
        entry: LeaderEntry,
        avatarUrl: String?,
        name: String?,
        code: String?,
        isLeaderboard: Boolean
    ) : this(entry, isLeaderboard, avatarUrl, name, code, 1)

    /**
     * Must be called from composition. Only kind 0 reads scope, which must then be a CardScope;
     * the other kinds ignore it, so null is accepted for them.
     */
    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                // The label comes from invoking a composable lambda, so it is recomputed on every
                // recomposition; a blank result makes require throw IllegalArgumentException
                // before anything is drawn.
                val label = (data as @Composable () -> String)()
                require(label.isNotBlank()) { "Label must not be blank" }
                LabeledItem(
                    label,
                    isLeaderboard,
                    scope as CardScope,
                    timestamp as Modifier,
                    subtitle as @Composable CardScope.() -> Unit,
                    title as () -> Unit
                )
            }
            1 -> {
                val entry = data as LeaderEntry
                Row(
                    modifier = Modifier.padding(12.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val rankInt = entry.rank
                    // Ranks 1 to 3 get a medal glyph and any other value gets a hash prefix, so
                    // rank 7 shows "#7" and rank 0 shows "#0".
                    val rankStr = when (rankInt) { 1 -> "🥇"; 2 -> "🥈"; 3 -> "🥉"; else -> "#$rankInt" }
                    Text(text = rankStr, modifier = Modifier.padding(end = 4.dp), style = MaterialTheme.typography.titleMedium)
                    val avatar = timestamp as String?
                    val name = subtitle as String?
                    if (!avatar.isNullOrBlank()) {
                        AsyncImage(
                            model = avatar,
                            contentDescription = stringResource(2131886377),
                            modifier = Modifier.size(40.dp).clip(CircleShape),
                            contentScale = ContentScale.Crop
                        )
                    } else {
                        Box(
                            modifier = Modifier.size(40.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primaryContainer),
                            contentAlignment = Alignment.Center
                        ) {
                            // Shows only the first character of the abbreviated name; if
                            // abbreviateName returns an empty string, the circle stays empty.
                            Text(
                                CommonUtils.abbreviateName(name).take(1),
                                color = MaterialTheme.colorScheme.onPrimaryContainer,
                                style = MaterialTheme.typography.titleSmall
                            )
                        }
                    }
                    Column(Modifier.weight(1f)) {
                        Text(CommonUtils.abbreviateName(name), style = MaterialTheme.typography.titleSmall)
                        val code = title as String?
                        if (!code.isNullOrBlank()) {
                            Text(code, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                        }
                    }
                    Column(horizontalAlignment = Alignment.End) {
                        val avg = entry.averageRating
                        // In leaderboard mode the right column shows rating data only, so an entry
                        // with a null average and a null count shows nothing there.
                        if (isLeaderboard) {
                            if (avg != null) {
                                // Formatted with one decimal in the default locale, so 4.26 shows
                                // as "4.3 ⭐" and some locales print a comma instead of a point.
                                Text(String.format("%.1f", avg) + " ⭐", style = MaterialTheme.typography.titleSmall)
                            }
                            val rcount = entry.ratingCount
                            if (rcount != null) {
                                Text(
                                    stringResource(2131887547, rcount),
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodySmall
                                )
                            }
                        } else {
                            // Prefer the current score, fall back to the total when it is not positive
                            Text(
                                stringResource(2131887549, if (entry.score > 0) entry.score else entry.totalScore),
                                style = MaterialTheme.typography.titleSmall
                            )
                            // In score mode the average is an optional secondary line; for example
                            // score 0 and totalScore 120 shows 120, with the rating below only
                            // when averageRating is non-null.
                            if (avg != null) {
                                Text(
                                    String.format("%.1f", avg) + " ⭐",
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodySmall
                                )
                            }
                        }
                    }
                }
            }
            2 -> {
                val req = data as FriendRequestRow
                Column(Modifier.padding(12.dp)) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val user = req.user
                        // The avatar falls back to "?" only when displayName is null, even when a
                        // username exists.
                        UserAvatar(user?.photoUrl, user?.displayName ?: "?")
                        Column(Modifier.weight(1f)) {
                            // The shown name tries displayName, then username, then a string
                            // resource, so a user with neither name shows the resource text.
                            val displayName = user?.displayName ?: user?.username
                            Text(displayName ?: stringResource(2131887174), style = MaterialTheme.typography.titleSmall)
                            user?.username?.let { un -> Text("@${un}", style = MaterialTheme.typography.bodySmall) }
                        }
                        val viewModel = subtitle as FriendsViewModel
                        // The true branch shows Accept and Decline and the false branch shows only
                        // Cancel; Cancel ignores the processing state and stays enabled.
                        if (isLeaderboard) {
                            // Both Accept and Decline read this shared state, so while it is true
                            // neither button can be pressed a second time.
                            val isProcessing = title as State<Boolean>
                            Button(onClick = { viewModel.acceptRequest(req) }, enabled = !isProcessing.value) {
                                Text("Accept")
                            }
                            // Decline only sets this flag to true; it calls nothing on the view
                            // model, so whatever observes the flag must do the declining.
                            val declineDialog = timestamp as MutableState<Boolean>
                            TextButton(onClick = { declineDialog.value = true }, enabled = !isProcessing.value) {
                                Text("Decline")
                            }
                        } else {
                            TextButton(onClick = { viewModel.cancelRequest(req) }) {
                                Text("Cancel")
                            }
                        }
                    }
                    // Null and blank messages are both dropped; any other message is shown wrapped
                    // in double quotes.
                    val message = req.message?.takeIf { it.isNotBlank() }
                    if (message != null) {
                        Text(
                            "\"$message\"",
                            modifier = Modifier.padding(top = 4.dp),
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
            3 -> {
                val role = data as RoleOption
                // Here isLeaderboard carries the busy flag, and every action button below is
                // disabled while it is true.
                val isBusy = isLeaderboard
                Column(Modifier.padding(16.dp)) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon uses the primary color only for an active role; inactive roles
                        // share the muted variant color with the status label.
                        Icon(
                            role.icon,
                            contentDescription = null,
                            modifier = Modifier.size(32.dp),
                            tint = if (role.isActive) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
                        )
                        Column(Modifier.weight(1f)) {
                            Text(role.title, style = MaterialTheme.typography.titleMedium)
                            Text(
                                stringResource(if (role.isActive) 2131887192 else 2131887288),
                                color = if (role.isActive) StatusActive else MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                    }
                    Spacer(Modifier.height(8.dp))
                    Text(role.description, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
                    val features = role.features
                    // The header and bullet rows appear only for a non-empty list, so a role
                    // without features adds no extra spacing.
                    if (features.isNotEmpty()) {
                        Spacer(Modifier.height(12.dp))
                        Text(
                            stringResource(2131887256),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelMedium
                        )
                        Spacer(Modifier.height(4.dp))
                        for (feature in features) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(6.dp),
                                verticalAlignment = Alignment.Top
                            ) {
                                Text("•", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodyMedium)
                                Text(feature, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                            }
                        }
                    }
                    // A blank note is skipped entirely; otherwise it sits in a full-width rounded
                    // box below the features.
                    if (role.note.isNotBlank()) {
                        Spacer(Modifier.height(12.dp))
                        Text(
                            role.note,
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp))
                                .padding(10.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // Each of the three buttons exists only when its callback is non-null, so a
                    // role with all three null has no buttons at all.
                    val onPrimary = title as (() -> Unit)?
                    if (onPrimary != null) {
                        Spacer(Modifier.height(12.dp))
                        Button(onClick = onPrimary, modifier = Modifier.fillMaxWidth(), enabled = !isBusy) {
                            Text("Apply")
                        }
                    }
                    val onSecondary = timestamp as (() -> Unit)?
                    if (onSecondary != null) {
                        Spacer(Modifier.height(12.dp))
                        OutlinedButton(onClick = onSecondary, modifier = Modifier.fillMaxWidth(), enabled = !isBusy) {
                            Text("View details")
                        }
                    }
                    val onTertiary = subtitle as (() -> Unit)?
                    if (onTertiary != null) {
                        Spacer(Modifier.height(12.dp))
                        Button(onClick = onTertiary, modifier = Modifier.fillMaxWidth(), enabled = !isBusy) {
                            Text("Leave")
                        }
                    }
                    // Status lines match exact lowercase strings: a captain gets a line only for
                    // "pending" or "active", a mentor always gets one (active or not), and any
                    // other role name gets none.
                    val roleName = role.role
                    val status = role.status
                    if (roleName == "captain" && status == "pending") {
                        Spacer(Modifier.height(8.dp))
                        Text(stringResource(2131887245), color = StatusPending, style = MaterialTheme.typography.labelMedium)
                    }
                    if (roleName == "captain" && status == "active") {
                        Spacer(Modifier.height(8.dp))
                        Text(stringResource(2131887243), color = StatusActive, style = MaterialTheme.typography.labelMedium)
                    }
                    // For a mentor, every status other than "active", including null, picks the
                    // second resource and the muted color.
                    if (roleName == "mentor") {
                        Spacer(Modifier.height(8.dp))
                        Text(
                            if (status == "active") stringResource(2131887299) else stringResource(2131887300),
                            color = if (status == "active") StatusActive else MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }
            }
            else -> {
                // This branch runs for every kind other than 0 to 3, not only the 4 set by the
                // task constructor.
                val tasks = data as List<TaskRequestDocument>
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Text(stringResource(2131889279), style = MaterialTheme.typography.titleMedium)
                    // An empty list shows the title and an empty-state message, and no items or
                    // dividers.
                    if (tasks.isEmpty()) {
                        Text(
                            stringResource(2131889332),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    } else {
                        tasks.forEachIndexed { idx, task ->
                            if (task.id != null) {
                                // The profile is cast and read again for each task; a null
                                // settings object leads to the fallback currency.
                                val settings = (timestamp as ProfileDocument).settings
                                // Billing currency first, then the settings' own currency, else CAD
                                val currency = settings?.billing?.currency ?: settings?.defaultCurrency ?: "CAD"
                                val onApprove = subtitle as (TaskRequestDocument) -> Unit
                                val onReject = title as (TaskRequestDocument) -> Unit
                                // Approve and reject are wrapped so each callback receives this
                                // task; isLeaderboard is forwarded unchanged as the item's third
                                // argument.
                                TaskRequestItem(task, currency, isLeaderboard, { onApprove(task) }, { onReject(task) })
                            }
                            // Dividers depend only on the index, so a three-task list gets
                            // dividers after indices 0 and 1 but not after 2.
                            if (idx != tasks.lastIndex) HorizontalDivider()
                        }
                    }
                }
            }
        }
    }
}
