package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Assignment
import androidx.compose.material.icons.automirrored.outlined.Message
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material.icons.outlined.Work
import androidx.compose.ui.graphics.vector.ImageVector

/** The app's icons under its own names (material icons). */
object AppIcons {
    val Message: ImageVector get() = Icons.AutoMirrored.Outlined.Message
    val Time: ImageVector get() = Icons.Outlined.Schedule
    val Assignment: ImageVector get() = Icons.AutoMirrored.Outlined.Assignment
    val Work: ImageVector get() = Icons.Outlined.Work
}
