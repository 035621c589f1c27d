package app.helpers

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Value holder for one helper role. Data class equality compares every field, including icon.
 */
data class HelperRole(
    val key: String,
    val name: String,
    val description: String,
    val icon: ImageVector,
    val active: Boolean,
    val status: String,
    val examples: List<String>,
    val requirements: String
)

/** The same role with a new active flag and status. */
fun HelperRole.withState(active: Boolean, status: String) = copy(active = active, status = status)
