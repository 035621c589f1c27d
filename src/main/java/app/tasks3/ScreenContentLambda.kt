/*
 * Renders an error string in one of ten layouts picked by an integer code, and binds a card id to
 * a card widget view model before starting its load. The composable holds no state: each call maps
 * failure to one branch, with 0 and 1 as plain text, 2 to 4 as text with modifiers, alignment or
 * semantics, 5 and 6 as shared label composables, 7 and 8 as icon rows, and 9 as a scaffold
 * message. loadCardWidget must write the id first and only then launch loadCard.
 */
package app.tasks3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.theme.Dimens
import app.ui.common.SecondaryLabel
import app.ui.common.TextLabel
import app.ui.util.ComposeScaffoldHelper
import app.widget.CardWidgetViewModel
import kotlinx.coroutines.launch

/**
 * Composable contents that show a single text; [failure] selects the layout.
 */
@Composable
fun ScreenContent(failure: Int, error: String) {
    // The when has no else branch, so any code outside 0..9, such as -1 or 10, emits nothing at
    // all.
    when (failure) {
        // Codes 0 and 1 produce the same unstyled text.
        0, 1 -> {
            Text(error)
        }
        2 -> {
            Text(
                text = error,
                modifier = V0.m_2.a(Modifier, Y.J_2.p),
            )
        }
        3 -> {
            // With mergeDescendants false, the accessibility description is set on this text alone
            // and repeats the error string.
            Text(
                text = error,
                modifier = Modifier.semantics(mergeDescendants = false) { contentDescription = error },
            )
        }
        4 -> {
            Text(
                text = error,
                modifier = V0.m_2.a(Modifier, Y.J_2.x),
                textAlign = TextAlign.Center,
            )
        }
        5 -> {
            TextLabel(error)
        }
        6 -> {
            SecondaryLabel(error)
        }
        // Code 7 places an icon beside a column that shows a localized title above the error. The
        // shared Dimens spacing is used both for the vertical padding and for the gap between
        // children.
        7 -> {
            Row(
                modifier = Modifier.padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.spacing),
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null contentDescription marks the icon as decorative, so screen readers
                // announce only the two texts.
                Icon(
                    imageVector = Q5.a_2.u(),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                )
                Column {
                    Text(
                        text = stringResource(R.string.error_title),
                        fontWeight = c1.y_2.s,
                        style = MaterialTheme.typography.l,
                    )
                    Text(
                        text = error,
                        style = MaterialTheme.typography.o,
                    )
                }
            }
        }
        // Code 8 builds a leading icon, the error text and a trailing icon, all tinted with the
        // same colour scheme entry as the text.
        8 -> {
            Row(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = Q5.b_2.I(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = MaterialTheme.colorScheme.o,
                )
                Spacer(Modifier.width(4.dp))
                // weight(1f) gives the text whatever width remains after the two 16dp icons and
                // the 4dp spacer. This keeps the trailing icon pinned to the row's end even when
                // the text is long.
                Text(
                    text = error,
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.o,
                    style = MaterialTheme.typography.n,
                )
                Icon(
                    imageVector = Q8.b_2.A(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = MaterialTheme.colorScheme.o,
                )
            }
        }
        9 -> {
            ComposeScaffoldHelper.Message(error, null, false)
        }
    }
}

/**
 * Body passed to doWithCardWidgetViewModel: stores the card id on the view model and starts loading it.
 */
internal fun androidx.lifecycle.E_2.loadCardWidget(viewModel: CardWidgetViewModel, cardId: String) {
    // The id is stored before the coroutine is launched, so it is already in place when loadCard
    // starts.
    viewModel.cardId = cardId
    // Because the coroutine runs in viewModelScope, it is cancelled when the view model is
    // cleared; it runs on the view model's own dispatcher.
    viewModel.viewModelScope.launch(viewModel.dispatcher) { viewModel.loadCard() }
}
