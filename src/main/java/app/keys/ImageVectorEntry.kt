/*
 * Holds an ImageVector with an Int of configuration flags; data-class equality compares both.
 */
package app.keys

import androidx.compose.ui.graphics.vector.ImageVector

data class ImageVectorEntry(
    val imageVector: ImageVector,
    val configFlags: Int,
)
