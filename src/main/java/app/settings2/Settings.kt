package app.settings2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.R
import app.chat.ChatViewModel

/**
 * Route "settings": the sign-out action. Signing out clears the session, and the app root then
 * starts on "welcome".
 */
@Composable
fun Settings(navController: NavHostController, state: ChatViewModel) {
    val viewModel: SettingsViewModel2 = hiltViewModel()
    Column(Modifier.padding(16.dp)) {
        Button(onClick = viewModel::signOut, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.sign_out))
        }
    }
}
