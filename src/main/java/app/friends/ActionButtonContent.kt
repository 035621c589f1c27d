/*
 * Supplies sixteen reusable composable content lambdas for buttons, list items and a box, each
 * drawing a string-resource label or, in one case, an icon followed by a label. Compose calls
 * invoke with the receiver scope, the current Composer and an Int of change flags, and caseIndex
 * alone picks the branch, so one class serves every slot. Each branch casts the receiver to the
 * scope it expects, then either skips its group or emits its content. The companion builds one
 * shared instance per index, so callers reuse them rather than allocating new lambdas.
 */
package app.friends

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose3.personAddIcon
import kotlin.jvm.internal.Lambda

/**
 * Arity goes to Lambda and caseIndex is fixed for the instance's life; every companion instance
 * passes arity 3, matching the three parameters of invoke.
 */
class ActionButtonContent(
    arity: Int,
    val caseIndex: Int
) : Lambda<Unit>(arity), Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Arguments arrive untyped, so a composer or flags value of the wrong type fails here with
        // ClassCastException instead of being ignored.
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        when (caseIndex) {
            0 -> {
                p1 as RowScope
                // Skip when the composer reports nothing changed
                if ((changed and 0x51) == 16 && composer.skipping) {
                    // skipToGroupEnd keeps what this group emitted last time, so the label stays
                    // on screen without stringResource being called again.
                    composer.skipToGroupEnd()
                } else {
                    Text(text = stringResource(R.string.friends_post_action))
                }
            }
            1 -> {
                p1 as LazyItemScope
                // Same test as case 0, traced: changed = 18 masks to 16, so the group is skipped
                // if the composer is skipping; changed = 17 masks to 17, so the text is emitted
                // again.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // bodySmall sets these two lazy-list labels apart from the row labels, which
                    // keep the ambient text style.
                    Text(
                        text = stringResource(R.string.friends_status_ignored),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            2 -> {
                p1 as LazyItemScope
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(
                        text = stringResource(R.string.network_tabs_received),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            // Draws the same text as case 6, as cases 5 and 9, 0 and 14, and 4 and the else branch
            // also do; each index is still a separate instance.
            3 -> {
                p1 as RowScope
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(text = stringResource(R.string.general_positive_action))
                }
            }
            4 -> {
                p1 as RowScope
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(text = stringResource(R.string.day_today))
                }
            }
            5 -> {
                p1 as RowScope
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(text = stringResource(R.string.friends_connect))
                }
            }
            6 -> {
                p1 as RowScope
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(text = stringResource(R.string.general_positive_action))
                }
            }
            7 -> {
                p1 as RowScope
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(text = stringResource(R.string.general_negative_action))
                }
            }
            8 -> {
                p1 as RowScope
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(text = stringResource(R.string.friends_post_confirm))
                }
            }
            9 -> {
                p1 as RowScope
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(text = stringResource(R.string.friends_connect))
                }
            }
            10 -> {
                p1 as RowScope
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(text = stringResource(R.string.general_error_retry))
                }
            }
            11 -> {
                p1 as RowScope
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // With contentDescription null the icon is decorative, so accessibility
                    // services announce only the label that follows.
                    Icon(
                        // Built once and cached in personAddIcon
                        imageVector = personAddIcon ?: ImageVector.Builder(
                            "Outlined.PersonAdd",
                            24.0f.dp,
                            24.0f.dp,
                            24.0f,
                            24.0f,
                            autoMirror = false
                        ).apply {
                            // The black fill is only the stored colour; Icon applies its own tint
                            // when drawing.
                            addPath(
                                fill = SolidColor(Color.Black),
                                pathData = PathBuilder().apply {
                                    // moveTo and lineTo take absolute viewport coordinates, the
                                    // Relative calls take offsets from the current point, and each
                                    // close() ends one of five subpaths.
                                    moveTo(15.0f, 12.0f)
                                    curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f)
                                    reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f)
                                    reflectiveCurveToRelative(-4.0f, 1.79f, -4.0f, 4.0f)
                                    reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f)
                                    close()
                                    moveTo(15.0f, 6.0f)
                                    curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
                                    reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f)
                                    reflectiveCurveToRelative(-2.0f, -0.9f, -2.0f, -2.0f)
                                    reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f)
                                    close()
                                    moveTo(15.0f, 14.0f)
                                    // Traced: from (15,14) this curve ends at (7,18), the lines
                                    // then reach (7,20), (23,20) and (23,18), and the last curve
                                    // returns to (15,14).
                                    curveToRelative(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f)
                                    verticalLineToRelative(2.0f)
                                    horizontalLineToRelative(16.0f)
                                    verticalLineToRelative(-2.0f)
                                    curveToRelative(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f)
                                    close()
                                    moveTo(9.0f, 18.0f)
                                    curveToRelative(0.22f, -0.72f, 3.31f, -2.0f, 6.0f, -2.0f)
                                    curveToRelative(2.7f, 0.0f, 5.8f, 1.29f, 6.0f, 2.0f)
                                    lineTo(9.0f, 18.0f)
                                    close()
                                    // Traced: (6,15) up to (6,12), right to (9,12), up to (9,10),
                                    // absolute lines to (6,10), (6,7) and (4,7), then relative
                                    // steps to (4,10), (1,10), (1,12), (4,12) and (4,15) before
                                    // closing.
                                    moveTo(6.0f, 15.0f)
                                    verticalLineToRelative(-3.0f)
                                    horizontalLineToRelative(3.0f)
                                    verticalLineToRelative(-2.0f)
                                    lineTo(6.0f, 10.0f)
                                    lineTo(6.0f, 7.0f)
                                    lineTo(4.0f, 7.0f)
                                    verticalLineToRelative(3.0f)
                                    lineTo(1.0f, 10.0f)
                                    verticalLineToRelative(2.0f)
                                    horizontalLineToRelative(3.0f)
                                    verticalLineToRelative(3.0f)
                                    close()
                                }.nodes
                            )
                        }.build().also {
                            // Assigned only after build() returns, so the cached value is a
                            // finished vector.
                            personAddIcon = it
                        },
                        contentDescription = null
                    )
                    // The 4 dp start padding separates the label from the icon in the row.
                    Text(
                        text = stringResource(R.string.friends_post_button),
                        modifier = Modifier.Companion.padding(start = 4.dp)
                    )
                }
            }
            12 -> {
                // Only this branch expects a BoxScope receiver, so this instance fails at the cast
                // if given a row or list-item scope.
                p1 as BoxScope
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(text = stringResource(R.string.general_pull_to_refresh))
                }
            }
            13 -> {
                p1 as RowScope
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(text = stringResource(R.string.general_next))
                }
            }
            14 -> {
                p1 as RowScope
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(text = stringResource(R.string.friends_post_action))
                }
            }
            else -> {
                p1 as RowScope
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(text = stringResource(R.string.day_today))
                }
            }
        }
    }

    companion object {
        /**
         * Created once when the companion initialises; the label each property draws comes from
         * its caseIndex branch, not from the property name.
         */
        val textButtonLabel: ActionButtonContent = ActionButtonContent(3, 0)
        val listItemLabelFirst: ActionButtonContent = ActionButtonContent(3, 1)
        val listItemLabelSecond: ActionButtonContent = ActionButtonContent(3, 2)
        val textButtonAlt: ActionButtonContent = ActionButtonContent(3, 3)
        val textButtonOther: ActionButtonContent = ActionButtonContent(3, 4)
        val buttonLabel: ActionButtonContent = ActionButtonContent(3, 5)
        val textButtonDismiss: ActionButtonContent = ActionButtonContent(3, 6)
        val textButtonCancel: ActionButtonContent = ActionButtonContent(3, 7)
        val buttonConfirm: ActionButtonContent = ActionButtonContent(3, 8)
        val buttonSubmit: ActionButtonContent = ActionButtonContent(3, 9)
        val textButtonRetry: ActionButtonContent = ActionButtonContent(3, 10)
        val addPersonButton: ActionButtonContent = ActionButtonContent(3, 11)
        val badgedBoxIcon: ActionButtonContent = ActionButtonContent(3, 12)
        val buttonNext: ActionButtonContent = ActionButtonContent(3, 13)
        val textButtonBack: ActionButtonContent = ActionButtonContent(3, 14)
        /**
         * Index 15 has no branch of its own and falls to else, drawing day_today like index 4.
         */
        val textButtonDefault: ActionButtonContent = ActionButtonContent(3, 15)
    }
}
