/*
 * Each row is a full-width clickable line holding a radio button and its label, so a tap on either
 * one is handled. Both targets build a PayoutRowClick from the same model, row key and writable
 * state `cur`, and differ only in the action number. The checked mark is read from `cur2`, not
 * from `cur`, so it moves only when `cur2` changes.
 */
package app.settings2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Radio-button list of (key, label) rows; the checked row is the one whose key equals cur2.
// Variant 0 uses click actions 0 and 1, any other variant uses actions 2 and 3.
@Composable
private fun PayoutRowsContent(
    v: Int,
    rows: List<Pair<String, String>>, 
    model: SettingsViewModel2,
    cur: androidx.compose.runtime.MutableState<String>,
    cur2: State<String>,
    ) {
    Column(
        Modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows are drawn in list order. An empty list gives an empty column, and duplicate keys
        // would mark every matching row as checked.
        rows.forEach { row ->
            val (id, labelRaw) = row
            // The padding comes after `clickable`, so the 4 dp margins are part of the tap area.
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable(
                        onClick = PayoutRowClick(model, id, cur, if (v == 0) 0 else 2),
                    )
                    .padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(
                    selected = (cur2.value == id),
                    onClick = PayoutRowClick(model, id, cur, if (v == 0) 1 else 3),
                )
                Text(
                    text = labelRaw,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
}
