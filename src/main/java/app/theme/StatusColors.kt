package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Text color of a task or booking status: open work in the primary color, ended work muted, failures in the error color. */
@Composable
fun statusColor(status: String?): Color = when (status?.trim()?.lowercase()) {
    "open", "new", "active", "scheduled", "in_progress", "accepted" -> MaterialTheme.colorScheme.primary
    "cancelled", "declined", "expired", "failed", "no_show", "disputed" -> MaterialTheme.colorScheme.error
    else -> MaterialTheme.colorScheme.onSurfaceVariant
}
