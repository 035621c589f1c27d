/*
 * Renders one small text label or icon for each enum constant, as composable slot content. Text
 * constants show string resources. Most icon constants take shared vectors from getter functions.
 * EditNoteIcon builds its vector once, stores it in IconCache and reuses it on later compositions.
 * NoContentText hands off to ErrorContent with NoScheduleContent. The scope argument is never
 * read.
 */
package app.schedule

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.icons.IconCache
import app.navigation2.ErrorContent
import app.ui.compose3.getChatBubbleOutlineIcon
import app.ui2.getKeyboardArrowLeftIcon

private enum class IconAndTextContent {
    TitleText, ActionIcon, SearchIcon, ErrorText, WarningText, SubtitleText,
    ActionText, ListItemText, EditNoteIcon, NoContentText;

    @Composable
    operator fun invoke(scope: Any) {
        when (this) {
            TitleText -> Text(stringResource(R.string.schedule_label_starts_minutes))
            // These two icons get an explicit 24 dp size. ActionText and ListItemText reuse the
            // same vectors with other content descriptions but no size modifier.
            ActionIcon -> Icon(imageVector = getKeyboardArrowLeftIcon(),
                contentDescription = stringResource(R.string.schedule_cd_less), modifier = Modifier.size(24.dp))
            SearchIcon -> Icon(imageVector = getChatBubbleOutlineIcon(),
                contentDescription = stringResource(R.string.schedule_cd_chat), modifier = Modifier.size(24.dp))
            ErrorText -> Text(stringResource(R.string.schedule_label_minutes))
            WarningText -> Text(stringResource(R.string.schedule_label_dash))
            SubtitleText -> Text(stringResource(R.string.schedule_label_date))
            ActionText -> Icon(imageVector = getKeyboardArrowLeftIcon(), contentDescription = stringResource(R.string.schedule_cd_minus))
            ListItemText -> Icon(imageVector = getChatBubbleOutlineIcon(),
                contentDescription = stringResource(R.string.schedule_cd_comment))
            // The builder runs only while IconCache.editNote is null. The result is stored through
            // also before Icon receives it.
            EditNoteIcon -> Icon(
                // Built once and cached for later compositions
                imageVector = IconCache.editNote ?: ImageVector.Builder(
                    name = "Filled.EditNote", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                    viewportWidth = 24.0f, viewportHeight = 24.0f,
                ).apply {
                    // A single path holds five closed subpaths in the 24 by 24 viewport: three
                    // horizontal bars and two pencil pieces.
                    path(fill = SolidColor(v0.p_2.b)) {
                        // First bar: start at (3, 10), go right 11 to x 14, down 2 to y 12, then
                        // back to x 3 and y 10, giving a 11 by 2 rectangle.
                        moveTo(3.0f, 10.0f)
                        horizontalLineToRelative(11.0f)
                        verticalLineToRelative(2.0f)
                        horizontalLineTo(3.0f)
                        verticalLineTo(10.0f)
                        close()
                        // Second bar: the same 11-unit width, spanning y 6 to 8 with absolute
                        // vertical moves.
                        moveTo(3.0f, 8.0f)
                        horizontalLineToRelative(11.0f)
                        verticalLineTo(6.0f)
                        horizontalLineTo(3.0f)
                        verticalLineTo(8.0f)
                        close()
                        // Shorter third bar: 7 units wide, and the relative -2 rises from y 16 to
                        // y 14.
                        moveTo(3.0f, 16.0f)
                        horizontalLineToRelative(7.0f)
                        verticalLineToRelative(-2.0f)
                        horizontalLineTo(3.0f)
                        verticalLineTo(16.0f)
                        close()
                        // Pencil tip: small rounded cap whose curves use control offsets of 0.39
                        // and end 1.41 units apart, closing back at (18.01, 12.87).
                        moveTo(18.01f, 12.87f)
                        lineToRelative(0.71f, -0.71f)
                        curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
                        lineToRelative(0.71f, 0.71f)
                        curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f)
                        lineToRelative(-0.71f, 0.71f)
                        lineTo(18.01f, 12.87f)
                        close()
                        // Pencil body: from (17.3, 13.58) down-left 5.3 to (12, 18.88), down to y
                        // 21, right 2.12 to x 14.12, then up-right 5.3 to (19.42, 15.7) and back.
                        moveTo(17.3f, 13.58f)
                        lineToRelative(-5.3f, 5.3f)
                        verticalLineTo(21.0f)
                        horizontalLineToRelative(2.12f)
                        lineToRelative(5.3f, -5.3f)
                        lineTo(17.3f, 13.58f)
                        close()
                    }
                }.build().also { IconCache.editNote = it }, contentDescription = stringResource(R.string.schedule_cd_edit))
            // The empty-schedule state reuses the shared error composable instead of a plain Text.
            NoContentText -> ErrorContent(NoScheduleContent)
        }
    }

}
