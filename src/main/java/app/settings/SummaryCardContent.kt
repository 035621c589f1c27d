/*
 * Adds a single lazy-list item: a card showing the current load error, with a Retry button that
 * calls the view model's load. Because errorState.value is read inside the item, the card
 * recomposes whenever the message changes.
 */
package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.AppCard
import app.theme.CardPadding

// List item showing the load error with a button that loads again.
fun LazyListScope.loadErrorItem(viewModel: AuthViewModel, errorState: State<String?>) {
    item {
        // The errorContainer background, paired with onErrorContainer text, keeps the card in the
        // theme's error colors.
        AppCard(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer)
        ) {
            Column(
                modifier = Modifier.padding(CardPadding),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A null error renders as empty text; the card itself still shows.
                Text(
                    text = errorState.value ?: "",
                    color = MaterialTheme.colorScheme.onErrorContainer,
                    style = MaterialTheme.typography.bodySmall
                )
                // The method reference passes load directly, so each tap calls viewModel.load
                // again.
                TextButton(onClick = viewModel::load) { Text("Retry") }
            }
        }
    }
}
