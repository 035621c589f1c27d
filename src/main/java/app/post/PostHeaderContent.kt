/*
 * Renders a title and subtitle header, using ImageCollectionApp's selectable field for kind 0 and
 * a section header for any other kind.
 */
package app.post

import androidx.compose.runtime.Composable

@Composable
fun PostHeaderContent(kind: Int, title: String, subtitle: String, onClick: (String) -> Unit, changedFlags: Int) {
    if (kind == 0) {
        ImageCollectionApp.showSelectableField(title, subtitle, onClick)
    } else {
        SectionHeaders.showSectionHeader(title, subtitle, onClick)
    }
}
