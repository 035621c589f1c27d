package app.settings2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.R
import app.chat.ChatViewModel
import app.navigation.NavigateHelper
import app.navigation.RouteNavigationAction
import app.theme.ThemePalettes

/** RouteNavigationAction's settings entries (indices 2 to 7), with their labels. */
private val settingsEntries = listOf(
    2 to R.string.settings_edit_profile,
    3 to R.string.settings_privacy,
    4 to R.string.settings_notifications,
    5 to R.string.settings_security,
    6 to R.string.settings_payout_methods,
    7 to R.string.settings_blocked_users,
)

/** HelpLinkAction's help links whose routes the graph holds (not 4, terms, which has no content), with their labels. */
private val helpLinks = listOf(
    0 to R.string.help_link_support,
    1 to R.string.nav_help,
    2 to R.string.help_link_support_tickets,
    3 to R.string.help_link_feedback,
    5 to R.string.privacy_policy_heading,
    6 to R.string.settings_tile_payments_policy,
)

/** The currencies the registration form offers. */
private val currencyCodes = listOf("CAD", "USD", "EUR", "SEK", "BRL", "MXN", "CHF")

/**
 * Route "settings": the settings pages (RouteNavigationAction), language and theme, the help links (HelpLinkAction)
 * and sign-out.
 * Signing out clears the session, and the app root then starts on "welcome".
 */
@Composable
fun Settings(navController: NavHostController, state: ChatViewModel) {
    val viewModel: SettingsViewModel2 = hiltViewModel()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        settingsEntries.forEach { (index, label) ->
            TextButton(onClick = RouteNavigationAction(state, navController, index)) { Text(stringResource(label)) }
        }
        TextButton(onClick = { NavigateHelper.navigateToRoute(state, navController, "settings/language") }) {
            Text(stringResource(R.string.settings_language))
        }
        TextButton(onClick = { NavigateHelper.navigateToRoute(state, navController, "settings/theme") }) {
            Text(stringResource(R.string.settings_theme))
        }
        Text(stringResource(R.string.help_links_title), style = MaterialTheme.typography.titleMedium)
        helpLinks.forEach { (index, label) ->
            TextButton(onClick = HelpLinkAction(index) { NavigateHelper.navigateToRoute(state, navController, it as String) }) {
                Text(stringResource(label))
            }
        }
        Button(onClick = viewModel::signOut, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.sign_out))
        }
    }
}

/** One choice of a single-choice list. */
@Composable
internal fun Choice(label: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().selectable(selected = selected, onClick = onClick).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = null)
        Text(label, Modifier.padding(start = 12.dp))
    }
}

/**
 * Route "settings/language": the bundled locales; a pick is stored, applied (LocaleManager) and saved to the profile.
 * Below them the currency, saved to the profile (ResetBusyFlagAction: 0 sets the currency, 2 the locale).
 */
@Composable
fun Language(navController: NavHostController, state: ChatViewModel, onBack: () -> Unit) {
    val viewModel: SettingsViewModel2 = hiltViewModel()
    val locale by viewModel.locale.collectAsState()
    val currency by viewModel.currency.collectAsState()
    val busy = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(R.string.settings_language), style = MaterialTheme.typography.headlineSmall)
        viewModel.localeOptions.forEach { (code, label) ->
            Choice(label, code.equals(locale, ignoreCase = true), ResetBusyFlagAction(2, viewModel, code, busy))
        }
        Text(stringResource(R.string.register_currency), style = MaterialTheme.typography.titleMedium)
        currencyCodes.forEach { code -> Choice(code, code == currency, ResetBusyFlagAction(0, viewModel, code, busy)) }
        TextButton(onClick = onBack) { Text(stringResource(R.string.action_back)) }
    }
}

/** Route "settings/theme": the palettes; a pick is applied (ThemeManager, which the app root draws) and saved to the profile. */
@Composable
fun ThemeSettings(onBack: () -> Unit) {
    val viewModel: SettingsViewModel2 = hiltViewModel()
    val theme by viewModel.theme.collectAsState()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(R.string.settings_theme), style = MaterialTheme.typography.headlineSmall)
        viewModel.themeOptions.forEach { (key, _) ->
            Choice(ThemePalettes.displayNameFor(key), key == theme) { viewModel.setTheme(key) }
        }
        TextButton(onClick = onBack) { Text(stringResource(R.string.action_back)) }
    }
}
