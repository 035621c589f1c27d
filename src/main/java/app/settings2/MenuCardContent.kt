/*
 * Draws one payment method as a row: an icon, the title with optional expiry and warning lines, a
 * default chip, and an overflow button whose menu offers set-as-default and remove. The caller
 * owns both states: expandedState drives the menu's visibility, and menuState is set to true when
 * remove is chosen.
 */
package app.settings2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AssistChip
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.model.PaymentMethod
import app.ui.compose.workOutlineIcon
import app.ui.payment.paymentMethodTitle

// Card row for a payment method, with its overflow menu
@Composable
fun MenuCardContent(item: PaymentMethod, expandedState: MutableState<Boolean>, onDismiss: () -> Unit, menuState: MutableState<Boolean>) {
  Row(
    modifier = Modifier.padding(14.dp).fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(12.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Icon(workOutlineIcon, contentDescription = null, modifier = Modifier.size(28.dp), tint = MaterialTheme.colorScheme.primary)
    // Weight 1 gives the text column the leftover width, which pushes the chip and the menu button
    // to the end of the row.
    Column(modifier = Modifier.weight(1f)) {
      Text(paymentMethodTitle(item), style = MaterialTheme.typography.bodyLarge)
      // The expiry line appears only when both month and year are non-null; reading them into
      // locals lets each null check smart-cast the value.
      val expMonth = item.expMonth
      if (expMonth != null) {
        val expYear = item.expYear
        if (expYear != null) {
          Text(
            stringResource(2131887955, expMonth, expYear),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
          )
        }
      }
      // A null isExpired or isActive shows nothing here; only an explicit true expiry or an
      // explicit false active flag shows the error-colored line.
      if (item.isExpired == true || item.isActive == false) {
        Text(
          stringResource(2131887966),
          color = MaterialTheme.colorScheme.error,
          style = MaterialTheme.typography.bodySmall,
        )
      }
    }
    if (item.isDefault) {
      // The chip only marks the default method; its click does nothing.
      AssistChip(
        onClick = {},
        label = { Text(stringResource(R.string.default_label)) },
        leadingIcon = { Icon(Icons.Default.Check, contentDescription = null) },
      )
    }
    Box {
      IconButton(onClick = { expandedState.value = true }) {
        Icon(Icons.Default.MoreVert, contentDescription = null)
      }
      DropdownMenu(expanded = expandedState.value, onDismissRequest = { expandedState.value = false }) {
        DropdownMenuItems(item, expandedState, onDismiss, menuState)
      }
    }
  }
}

@Composable
private fun DropdownMenuItems(item: PaymentMethod, expandedState: MutableState<Boolean>, onDismiss: () -> Unit, menuState: MutableState<Boolean>) {
  // Set as default is offered only for methods that are not already the default; its click closes
  // the menu first and then calls onDismiss.
  if (!item.isDefault) {
    DropdownMenuItem(
      text = { Text(stringResource(R.string.set_as_default)) },
      onClick = {
        expandedState.value = false
        onDismiss()
      },
    )
  }
  // Remove never calls onDismiss; it closes the menu and only flips menuState.
  DropdownMenuItem(
    text = { Text(stringResource(R.string.remove)) },
    onClick = {
      expandedState.value = false
      menuState.value = true
    },
  )
}
