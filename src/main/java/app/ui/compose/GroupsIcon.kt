package app.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Groups
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon of the drawer's community section (material icons, outlined). */
fun getGroupsIcon(): ImageVector = Icons.Outlined.Groups
