package app.home

import androidx.compose.ui.graphics.vector.ImageVector

/** A Home category chip with its [label], [key] and [icon]. */
data class HomeCategoryChip(val label: String, val key: String, val icon: ImageVector)
