/*
 * Shows the FAQ list from FaqViewModel as an accordion in which at most one answer is open at a
 * time. The list, loading flag and error come from the view model's state flows. The open item is
 * a single saveable key: tapping a question opens it and closes any other, and tapping it again
 * closes it. The loading bar and error text sit above the list rather than replacing it, so items
 * already loaded stay visible.
 */
package app.onboarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

/** Route "help": the FAQ; a question shows its answer when tapped. */
@Composable
fun HelpScreen() {
    val viewModel: FaqViewModel = hiltViewModel()
    val faqs by viewModel.faqs.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val error by viewModel.error.collectAsState()
    // The key of the open question. Holding one key rather than a set is what closes the previous
    // answer when another opens, and null means all are closed.
    var expanded by rememberSaveable { mutableStateOf<String?>(null) }
    Column(Modifier.fillMaxSize()) {
        if (loading) LinearProgressIndicator(Modifier.fillMaxWidth())
        error?.let { Text(it, Modifier.padding(20.dp), color = MaterialTheme.colorScheme.error) }
        LazyColumn(Modifier.fillMaxSize()) {
            items(faqs) { item ->
                val key = item._id ?: item.question
                // The key is _id when present, otherwise the question text. Two items without ids
                // that share the same question therefore open and close together.
                Column(Modifier.fillMaxWidth().clickable { expanded = if (expanded == key) null else key }.padding(20.dp, 12.dp)) {
                    Text(item.question, style = MaterialTheme.typography.titleSmall)
                    AnimatedVisibility(expanded == key) {
                        Text(item.answer, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodyMedium)
                    }
                }
                HorizontalDivider()
            }
        }
    }
}
