/*
 * Holds reusable composable slot contents for the payout screens. The RowScope lambdas render one
 * string resource as button content, and the LazyItemScope lambdas render captions inside lazy
 * list items.
 */
package app.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.components.FieldMatcher

internal val TextButtonOne: @Composable RowScope.() -> Unit = { Text(stringResource(2131886481)) }

internal val TextButtonTwo: @Composable RowScope.() -> Unit = { Text(stringResource(2131886448)) }

internal val TextButtonThree: @Composable RowScope.() -> Unit = { Text(stringResource(2131887005)) }

/**
 * TextButtonFive renders the same resource, so the two labels always match.
 */
internal val TextButtonFour: @Composable RowScope.() -> Unit = { Text(stringResource(2131887003)) }

internal val TextButtonFive: @Composable RowScope.() -> Unit = { Text(stringResource(2131887003)) }

/**
 * Shares its resource with TextButtonSeven.
 */
internal val TextButtonSix: @Composable RowScope.() -> Unit = { Text(stringResource(2131886997)) }

internal val TextButtonSeven: @Composable RowScope.() -> Unit = { Text(stringResource(2131886997)) }

/**
 * Reuses the resource of TextButtonTwo.
 */
internal val TextButtonEight: @Composable RowScope.() -> Unit = { Text(stringResource(2131886448)) }

internal val TextButtonNine: @Composable RowScope.() -> Unit = { Text(stringResource(2131888060)) }

internal val TextButtonTen: @Composable RowScope.() -> Unit = { Text(stringResource(2131886478)) }

/**
 * Shares its resource with TextButtonTwelve, although the name marks it for an outlined button.
 */
internal val OutlinedButtonEleven: @Composable RowScope.() -> Unit = { Text(stringResource(2131886486)) }

internal val TextButtonTwelve: @Composable RowScope.() -> Unit = { Text(stringResource(2131886486)) }

internal val TextButtonThirteen: @Composable RowScope.() -> Unit = { Text(stringResource(2131889807)) }

/**
 * FieldMatcher.TextBlock gets a title and a subtitle, each resolved from its own resource when the
 * item composes.
 */
internal val ItemCaptionFourteen: @Composable LazyItemScope.() -> Unit = { FieldMatcher.TextBlock(title = stringResource(2131889800), subtitle = stringResource(2131889801)) }

internal val OutlinedButtonFifteen: @Composable RowScope.() -> Unit = { Text(stringResource(2131889805)) }

/**
 * Unlike the TextBlock captions, this is one small line styled with bodySmall and the theme's
 * onSurfaceVariant color.
 */
internal val ItemCaptionSixteen: @Composable LazyItemScope.() -> Unit = { Text(stringResource(2131889796), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant) }

internal val ItemCaptionSeventeen: @Composable LazyItemScope.() -> Unit = { FieldMatcher.TextBlock(title = stringResource(2131889798), subtitle = stringResource(2131889799)) }
