package app.chat2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.R
import app.settings2.PrivacySettingsViewModel
import app.settings2.PrivacyState
import app.theme.Dimens
import app.ui.compose3.CheckboxRow
import app.ui.compose3.RadioGroupRow
import app.ui.compose3.SectionLabel

// Composable content for the dropdown menu items and the privacy settings sections.
class CardContent(val label: Object?, val model: Object?, val argument: Object?) {
	/**
	 * The three fields are untyped, and their meaning depends on which renderer runs. For the
	 * dropdown, model is a list of (value, text) pairs, label is a MutableState<String> holding
	 * the chosen value, and argument is a (String) -> Unit callback. For settings, model is
	 * State<PrivacyState>, argument is the view model, and label is a click handler. A wrong type
	 * throws ClassCastException when the field is used, not at construction.
	 */
	@Composable
	private fun renderDropdownMenu(cardScope: ColumnScope) {
		// An empty list renders no items. Only the first element of each pair is stored or passed
		// on; the second is shown text only.
		for (alternative in this.model as List<Pair<String, String>>) {
			val component1 = alternative.component1()
			val component2 = alternative.component2()
			DropdownMenuItem(
				text = { Text(component2) },
				onClick = {
					(this.label as MutableState<String>).value = component1
					(this.argument as (String) -> Unit)(component1)
				})
		}
	}
	
	@Composable
	private fun renderSettings(paddingValues: PaddingValues) {
		// Reading through `by` subscribes this composable, so it recomposes whenever a new
		// PrivacyState is published.
		val privacyState by this.model as State<PrivacyState>
		val privacySettingsViewModel = this.argument as PrivacySettingsViewModel
		// No control is shown until the state reports it is loaded. Until then the screen shows
		// either the load error with a retry button or a spinner.
		if (!privacyState.loaded) {
			Column(
				modifier = Modifier.fillMaxSize().padding(paddingValues).padding(horizontal = 20.dp),
				verticalArrangement = Arrangement.Center,
				horizontalAlignment = Alignment.CenterHorizontally
			) {
				val loadError = privacyState.loadError
				// A non-null loadError takes priority over the spinner. Retry asks the view model
				// to fetch the settings again.
				if (loadError != null) {
					Text(
						loadError,
						color = MaterialTheme.colorScheme.error,
						style = MaterialTheme.typography.bodyMedium
					)
					Spacer(Modifier.height(12.dp))
					Button(onClick = { privacySettingsViewModel.refreshSettings() }) {
						Text(
							stringResource(
								R.string.profile_retry
							)
						)
					}
				} else {
					CircularProgressIndicator()
					Spacer(Modifier.height(12.dp))
					Text(
						stringResource(
							R.string.settings_loading
						),
						color = MaterialTheme.colorScheme.onSurfaceVariant,
						style = MaterialTheme.typography.bodyMedium
					)
				}
			}
		} else {
			// verticalScroll comes before padding, so the insets from paddingValues scroll with
			// the content. Swapping the two would shrink the scroll viewport instead.
			Column(modifier = Modifier.fillMaxSize()
					.verticalScroll(rememberScrollState())
					.padding(paddingValues)
					.padding(horizontal = Dimens.ScreenPadding)) {
				SectionLabel(
					title = stringResource(
						R.string.profile_section
					)
				)
				RadioGroupRow(
					label = stringResource(
						R.string.settings_label_profile
					),
					value = privacyState.profileVisibility,
					options = listOf(
						Pair(
							"public",
							stringResource(
								R.string.settings_profile_public
							)
						), Pair(
							"members",
							stringResource(
								R.string.settings_profile_members
							)
						), Pair(
							"neighborhood",
							stringResource(
								R.string.settings_profile_neighborhood
							)
						), Pair(
							"private",
							stringResource(
								R.string.settings_profile_private
							)
						)
					),
					onSelected = { append: String ->
						privacySettingsViewModel.setProfileVisibility(append)
					}
				)
				// Every row displays its value from privacyState rather than local state. A toggle
				// only appears changed once the view model publishes an updated PrivacyState.
				CheckboxRow(
					stringResource(
						R.string.settings_searchable
					), privacyState.searchable, { append: Boolean ->
						privacySettingsViewModel.setSearchable(append)
					}, false
				)
				CheckboxRow(
					stringResource(
						R.string.settings_show_full_name
					), privacyState.showFullName, { append: Boolean ->
						privacySettingsViewModel.setShowFullName(append)
					}, false
				)
				CheckboxRow(
					stringResource(
						R.string.settings_show_online_status
					), privacyState.showOnlineStatus, { append: Boolean ->
						privacySettingsViewModel.setShowOnlineStatus(append)
					}, false
				)
				CheckboxRow(
					stringResource(
						R.string.settings_show_last_active
					), privacyState.showLastActive, { append: Boolean ->
						privacySettingsViewModel.setShowLastActive(append)
					}, false
				)
				SectionLabel(
					title = stringResource(
						R.string.messaging_section
					)
				)
				RadioGroupRow(
					label = stringResource(
						R.string.settings_label_messages
					),
					value = privacyState.messagePermission,
					options = listOf(
						Pair(
							"anyone",
							stringResource(
								R.string.settings_msg_anyone
							)
						), Pair(
							"neighbors",
							stringResource(
								R.string.settings_msg_neighbors
							)
						), Pair(
							"connections",
							stringResource(
								R.string.settings_msg_connections
							)
						)
					),
					onSelected = { append: String ->
						privacySettingsViewModel.setMessagePermission(append)
					}
				)
				CheckboxRow(
					stringResource(
						R.string.settings_show_email
					), privacyState.showEmail, { append: Boolean ->
						privacySettingsViewModel.setShowEmail(append)
					}, false
				)
				CheckboxRow(
					stringResource(
						R.string.settings_show_phone
					), privacyState.showPhone, { append: Boolean ->
						privacySettingsViewModel.setShowPhone(append)
					}, false
				)
				CheckboxRow(
					stringResource(
						R.string.settings_allow_friend_requests
					), privacyState.allowFriendRequests, { append: Boolean ->
						privacySettingsViewModel.setAllowFriendRequests(append)
					}, false
				)
				SectionLabel(
					title = stringResource(
						R.string.location_section
					)
				)
				RadioGroupRow(
					label = stringResource(
						R.string.settings_label_address
					),
					value = privacyState.addressSharing,
					options = listOf(
						Pair(
							"agreement",
							stringResource(
								R.string.settings_address_agreement
							)
						), Pair(
							"verified",
							stringResource(
								R.string.settings_address_verified
							)
						), Pair(
							"never",
							stringResource(
								R.string.settings_address_never
							)
						)
					),
					onSelected = { append: String ->
						privacySettingsViewModel.setAddressSharing(append)
					}
				)
				// Hint texts get a small bottom gap so they sit apart from the next control.
				Text(
					stringResource(
						R.string.settings_location_hint
					),
					modifier = Modifier.padding(bottom = Dp(value = 4.0f)),
					color = MaterialTheme.colorScheme.onSurfaceVariant,
					style = MaterialTheme.typography.bodySmall
				)
				CheckboxRow(
					stringResource(
						R.string.settings_show_neighborhood
					), privacyState.showNeighborhood, { append: Boolean ->
						privacySettingsViewModel.setShowNeighborhood(append)
					}, false
				)
				RadioGroupRow(
					label = stringResource(
						R.string.settings_label_map_precision
					),
					value = privacyState.locationPrecision,
					options = listOf(
						Pair(
							"neighborhood",
							stringResource(
								R.string.settings_precision_neighborhood
							)
						), Pair(
							"approximate",
							stringResource(
								R.string.settings_precision_approximate
							)
						)
					),
					onSelected = { append: String ->
						privacySettingsViewModel.setLocationPrecision(append)
					}
				)
				Text(
					stringResource(
						R.string.settings_map_precision_hint
					),
					modifier = Modifier.padding(bottom = Dp(value = 4.0f)),
					color = MaterialTheme.colorScheme.onSurfaceVariant,
					style = MaterialTheme.typography.bodySmall
				)
				SectionLabel(
					title = stringResource(
						R.string.discovery_section
					)
				)
				CheckboxRow(
					stringResource(
						R.string.settings_require_verified
					), privacyState.requireVerified, { append: Boolean ->
						privacySettingsViewModel.setRequireVerified(append)
					}, false
				)
				CheckboxRow(
					stringResource(
						R.string.settings_require_vouches
					), privacyState.requireVouches, { append: Boolean ->
						privacySettingsViewModel.setRequireVouches(append)
					}, false
				)
				CheckboxRow(
					stringResource(
						R.string.settings_share_location_active
					), privacyState.shareLocationActive, { append: Boolean ->
						privacySettingsViewModel.setShareLocationActive(append)
					}, false
				)
				Text(
					stringResource(
						R.string.settings_discovery_hint
					),
					modifier = Modifier.padding(bottom = Dp(value = 4.0f)),
					color = MaterialTheme.colorScheme.onSurfaceVariant,
					style = MaterialTheme.typography.bodySmall
				)
				SectionLabel(
					title = stringResource(
						R.string.activity_section
					)
				)
				CheckboxRow(
					stringResource(
						R.string.settings_activity_visible
					), privacyState.activityVisible, { append: Boolean ->
						privacySettingsViewModel.setActivityVisible(append)
					}, false
				)
				CheckboxRow(
					stringResource(
						R.string.settings_allow_analytics
					), privacyState.allowAnalytics, { append: Boolean ->
						privacySettingsViewModel.setAllowAnalytics(append)
					}, false
				)
				SectionLabel(
					title = stringResource(
						R.string.profile_fields_section
					)
				)
				// Here label holds a click handler, not the MutableState the dropdown uses. The
				// qualifier makes clear that the CardContent field is meant inside the ColumnScope
				// lambda.
				val onClick = this@CardContent.label as () -> Unit
				// The whole row is clickable, and the vertical padding sits inside clickable so
				// the touch area includes it.
				Row(
					modifier = Modifier.fillMaxWidth()
						.clickable { onClick() }
						.padding(vertical = 12.dp),
					horizontalArrangement = Arrangement.SpaceBetween,
					verticalAlignment = Alignment.CenterVertically
				) {
					Column {
						Text(
							stringResource(
								R.string.settings_profile_fields_coming_soon
							), style = MaterialTheme.typography.bodyLarge
						)
						Text(
							stringResource(
								R.string.settings_profile_fields_hint
							),
							color = MaterialTheme.colorScheme.onSurfaceVariant,
							style = MaterialTheme.typography.bodySmall
						)
					}
					// A single right-pointing angle mark serves as a trailing arrow.
					Text(
						"\u203a",
						color = MaterialTheme.colorScheme.onSurfaceVariant,
						style = MaterialTheme.typography.titleMedium
					)
				}
				// The trailing space keeps the last row clear of the bottom edge when scrolled
				// fully down.
				Spacer(Modifier.height(24.dp))
			}
		}
	}
}
