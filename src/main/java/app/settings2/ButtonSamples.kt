/*
 * Renders a fixed catalogue of small Compose fragments chosen by an integer index. Each companion
 * constant wraps one index, and invoking it inside a RowScope or a LazyItemScope emits the
 * matching fragment. Row branches emit one Text from a string resource, some tinted with the
 * theme's error colour. Lazy-item branches emit a section header behind a divider, a placeholder,
 * or a small secondary caption. The two operators cover disjoint indices, 0–20, 22 and 23 for rows
 * and 21 and 24–29 for lazy items, so an index invoked in the other scope emits nothing.
 */
package app.settings2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose3.ScreenHelpers

/**
 * The index is the only state and never changes, so the same instance emits the same fragment on
 * every recomposition.
 */
internal class ButtonSamples(private val index: Int) {
    /**
     * Only the wrapped index affects output; the name prefixes do not, so ButtonSample0 and
     * TextButtonSample7 render the same string resource the same way.
     */
    companion object {
        val ButtonSample0 = ButtonSamples(0)
        val TextButtonSample1 = ButtonSamples(1)
        val TextButtonSample2 = ButtonSamples(2)
        val TextButtonSample3 = ButtonSamples(3)
        val TextButtonSample4 = ButtonSamples(4)
        val TextButtonSample5 = ButtonSamples(5)
        val TextButtonSample6 = ButtonSamples(6)
        val TextButtonSample7 = ButtonSamples(7)
        val ButtonSample8 = ButtonSamples(8)
        val OutlinedButtonSample9 = ButtonSamples(9)
        val ButtonSample10 = ButtonSamples(10)
        val TextButtonSample11 = ButtonSamples(11)
        val TextButtonSample12 = ButtonSamples(12)
        val TextButtonSample13 = ButtonSamples(13)
        val ButtonSample14 = ButtonSamples(14)
        val TextButtonSample15 = ButtonSamples(15)
        val TextButtonSample16 = ButtonSamples(16)
        val TextButtonSample17 = ButtonSamples(17)
        val ButtonSample18 = ButtonSamples(18)
        val TextButtonSample19 = ButtonSamples(19)
        val TextButtonSample20 = ButtonSamples(20)
        /**
         * ItemSample21 and the constants from index 24 onward have branches only in the
         * LazyItemScope operator, so using them inside a row draws nothing.
         */
        val ItemSample21 = ButtonSamples(21)
        val TextButtonSample22 = ButtonSamples(22)
        val TextButtonSample23 = ButtonSamples(23)
        val ItemPlaceholderSample24 = ButtonSamples(24)
        val ItemTextSample25 = ButtonSamples(25)
        val ItemSample26 = ButtonSamples(26)
        val ItemPlaceholderSample27 = ButtonSamples(27)
        val ItemTextSample28 = ButtonSamples(28)
        val ItemSample29 = ButtonSamples(29)
    }

    /**
     * As a member extension, this operator can be called only where a ButtonSamples instance and a
     * RowScope receiver are both in scope.
     */
    @Composable
    operator fun RowScope.invoke() {
        // The when has no else branch, so an index without a case here composes no UI at all and
        // raises no error.
        when (index) {
            0 -> {
                Text(stringResource(2131886486))
            }

            1 -> {
                Text(stringResource(2131886498))
            }

            2 -> {
                Text(stringResource(2131886448))
            }

            3 -> {
                Text(stringResource(2131886498))
            }

            4 -> {
                Text(stringResource(2131886639))
            }

            5 -> {
                Text(stringResource(2131886448))
            }

            6 -> {
                Text(stringResource(2131886639))
            }

            7 -> {
                Text(stringResource(2131886486))
            }

            8 -> {
                Text(stringResource(2131886486))
            }

            9 -> {
                Text(stringResource(2131887874))
            }

            10 -> {
                Text(stringResource(2131887867))
            }

            11 -> {
                Text(stringResource(2131886448))
            }

            // The error colour is read from MaterialTheme at composition time, so it follows the
            // theme; indices 12, 15, 19 and 22 are the only row branches styled this way.
            12 -> {
                Text(
                    stringResource(2131887958),
                    color = MaterialTheme.colorScheme.error
                )
            }

            13 -> {
                Text(stringResource(2131886448))
            }

            14 -> {
                Text(stringResource(2131886486))
            }

            15 -> {
                Text(
                    stringResource(2131886458),
                    color = MaterialTheme.colorScheme.error
                )
            }

            16 -> {
                Text(stringResource(2131886448))
            }

            17 -> {
                Text(stringResource(2131886492))
            }

            18 -> {
                Text(stringResource(2131886486))
            }

            19 -> {
                Text(
                    stringResource(2131886487),
                    color = MaterialTheme.colorScheme.error
                )
            }

            20 -> {
                Text(stringResource(2131886448))
            }

            22 -> {
                Text(
                    stringResource(2131886487),
                    color = MaterialTheme.colorScheme.error
                )
            }

            23 -> {
                Text(stringResource(2131886448))
            }

        }
    }

    /**
     * This operator is for content inside a lazy list item and needs that receiver plus an
     * instance in scope.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        when (index) {
            21 -> {
                // The two 4.dp spacers put 8.dp plus the divider's thickness between the preceding
                // content and the titleMedium header. All four children are emitted without a
                // wrapping container, so the caller's layout decides how they stack.
                val modifier = Modifier
                val spacing = 4.dp
                Spacer(modifier.height(spacing))
                Divider()
                Spacer(modifier.height(spacing))
                Text(
                    stringResource(2131888536),
                    style = MaterialTheme.typography.titleMedium
                )
            }

            // Delegates the whole item to ScreenHelpers.ItemPlaceholder, passing no arguments, so
            // this index carries no text of its own.
            24 -> {
                ScreenHelpers.ItemPlaceholder()
            }

            // Caption style: bodySmall in onSurfaceVariant. In index order, captions 25 and 28
            // each follow a placeholder, and a header starts each group.
            25 -> {
                Text(
                    stringResource(2131888564),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            26 -> {
                val modifier = Modifier
                val spacing = 4.dp
                Spacer(modifier.height(spacing))
                Divider()
                Spacer(modifier.height(spacing))
                Text(
                    stringResource(2131888559),
                    style = MaterialTheme.typography.titleMedium
                )
            }

            27 -> {
                ScreenHelpers.ItemPlaceholder()
            }

            28 -> {
                Text(
                    stringResource(2131888563),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            29 -> {
                val modifier = Modifier
                val spacing = 4.dp
                Spacer(modifier.height(spacing))
                Divider()
                Spacer(modifier.height(spacing))
                Text(
                    stringResource(2131888540),
                    style = MaterialTheme.typography.titleMedium
                )
            }

        }
    }
}
