/*
 * Three Compose screens of the profile area, each collecting a Hilt view model's StateFlows and
 * recomposing when they change. Profile shows the loaded user and a menu whose buttons get their
 * routes from MenuActionHandler. EditProfile copies the loaded user into five saveable text
 * fields, then runs UploadPhotoJob or SaveProfileJob on the view model's scope. ChangeEmail passes
 * its two fields to EmailChangeViewModel and shows the error or the confirmed address. Moves
 * between screens go through NavigateHelper.navigateToRoute with the shared ChatViewModel, except
 * Edit profile and Back, which call the lambdas the caller passes.
 */
package app.compose.ui

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.chat.ChatViewModel
import app.compose.MenuActionHandler
import app.navigation.NavigateHelper
import kotlinx.coroutines.launch

/**
 * The profile menu: MenuActionHandler's profile entries (cases 11 to 28) whose routes the graph holds, with their
 * labels. Case 10 is the Edit profile button; 17 repeats 13's wallet; 19 and 22 (features, terms) have no content.
 */
private val profileMenu = listOf(
    11 to R.string.nav_skills,
    12 to R.string.nav_availability,
    13 to R.string.nav_wallet,
    14 to R.string.nav_reviews,
    15 to R.string.nav_vouches,
    16 to R.string.nav_saved_helpers,
    18 to R.string.help_link_feedback,
    20 to R.string.settings_tile_payments_policy,
    21 to R.string.privacy_policy_heading,
    23 to R.string.nav_subscription,
    24 to R.string.profile_menu_verification,
    25 to R.string.nav_my_neighborhood,
    26 to R.string.nav_referrals,
    27 to R.string.profile_menu_email_settings,
    28 to R.string.profile_menu_two_factor,
)

/** Route "profile": my profile over ProfileViewModel (loaded from GET /api/users/me), with its menu. */
@Composable
fun Profile(navController: NavHostController, state: ChatViewModel, onEditProfile: () -> Unit) {
    // hiltViewModel() scopes to the nearest ViewModelStoreOwner. When Profile and EditProfile are
    // separate NavHost destinations, each gets its own ProfileViewModel, and neither instance sees
    // the other's loads or saves.
    val viewModel: ProfileViewModel = hiltViewModel()
    // Of profileFlow's states, this screen reacts only to ErrorState2.
    val profileState by viewModel.profileFlow.collectAsState()
    val user by viewModel.avatarFlow.collectAsState()
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Nothing about the user is shown while avatarFlow is null. The heading uses displayName,
        // then username, then an empty string.
        user?.let { u ->
            Text(u.displayName ?: u.username.orEmpty(), style = MaterialTheme.typography.headlineSmall)
            u.username?.let { Text("@$it") }
            // listOfNotNull skips absent fields, so a user with only an email gets one line.
            // effectiveCity is used when set, city otherwise.
            listOfNotNull(u.email, u.phone, u.effectiveCity ?: u.city, u.bio).forEach { Text(it) }
        }
        (profileState as? ErrorState2)?.let { Text(it.message, color = MaterialTheme.colorScheme.error) }
        Button(onClick = onEditProfile, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.profile_edit)) }
        // MenuActionHandler(index) { ... } runs during composition, and its result becomes
        // onClick. The lambda gets the route for that case and casts it with as String, so the
        // route must be a String.
        profileMenu.forEach { (index, label) ->
            TextButton(onClick = MenuActionHandler(index) { NavigateHelper.navigateToRoute(state, navController, it as String) }) {
                Text(stringResource(label))
            }
        }
    }
}

/**
 * Route "edit-profile": the profile form (SaveProfileJob, POST /api/users/me/profile) and the photo
 * (the system picker's result goes to UploadPhotoJob, POST /api/users/me/photo).
 */
@Composable
fun EditProfile(navController: NavHostController, state: ChatViewModel, onBack: () -> Unit) {
    val viewModel: ProfileViewModel = hiltViewModel()
    val profileState by viewModel.profileFlow.collectAsState()
    val user by viewModel.avatarFlow.collectAsState()
    val context = LocalContext.current
    // The order here (first name, last name, phone, city, address) is positional. The
    // LaunchedEffect zips loaded values in this order and the save button destructures them the
    // same way, so reordering one place without the others swaps fields.
    val fields = listOf(
        R.string.profile_first_name, R.string.profile_last_name, R.string.profile_phone, R.string.profile_city, R.string.profile_address,
    ).map { it to rememberSaveable { mutableStateOf("") } }
    // The form takes the loaded values once, when the user first arrives.
    LaunchedEffect(user?.userId) {
        // Only fields that are still empty get filled. If the user typed "An" before a load
        // brought firstName "Ann", the field keeps "An". A change of userId runs this again.
        user?.let { u ->
            listOf(u.firstName, u.lastName, u.phone, u.city, u.address).zip(fields).forEach { (v, f) ->
                if (f.second.value.isEmpty()) f.second.value = v.orEmpty()
            }
        }
    }
    // A null uri means the picker was cancelled, and nothing happens. The upload runs on
    // viewModelScope, so it continues if this screen leaves composition.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            viewModel.loadingState.value = true
            viewModel.viewModelScope.launch { UploadPhotoJob(viewModel, context, uri).run() }
        }
    }
    // Only the photo and save buttons are disabled while busy; the text fields stay editable.
    val busy = profileState == Loading
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.profile_edit), style = MaterialTheme.typography.headlineSmall)
        user?.photoUrl?.let { Text(stringResource(R.string.profile_photo_set)) }
        TextButton(onClick = { picker.launch("image/*") }, enabled = !busy) { Text(stringResource(R.string.profile_change_photo)) }
        fields.forEach { (label, value) ->
            OutlinedTextField(
                value = value.value, onValueChange = { value.value = it }, label = { Text(stringResource(label)) },
                singleLine = true, modifier = Modifier.fillMaxWidth(),
            )
        }
        // Only Saved and ErrorState2 show text here.
        when (val s = profileState) {
            is ErrorState2 -> Text(s.message, color = MaterialTheme.colorScheme.error)
            Saved -> Text(stringResource(R.string.profile_saved))
            else -> Unit
        }
        // The five values come out in field order, but SaveProfileJob takes address before city.
        // The email is the loaded one because the form has no email field.
        Button(
            onClick = {
                val (first, last, phone, city, address) = fields.map { it.second.value }
                viewModel.viewModelScope.launch {
                    // Before the user has loaded, the email passed is "" and userId is null.
                    SaveProfileJob(viewModel, first, last, user?.email.orEmpty(), phone, address, city, "", "", user?.userId).run()
                }
            },
            enabled = !busy,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.profile_save)) }
        TextButton(onClick = { NavigateHelper.navigateToRoute(state, navController, "change-email") }) {
            Text(stringResource(R.string.profile_change_email))
        }
        TextButton(onClick = onBack) { Text(stringResource(R.string.action_back)) }
    }
}

/** Route "change-email": the new address and the current password (EmailChangeViewModel). */
@Composable
fun ChangeEmail(navController: NavHostController, onBack: () -> Unit) {
    val viewModel: EmailChangeViewModel = hiltViewModel()
    val saving by viewModel.saving.collectAsState()
    val error by viewModel.errorState.collectAsState()
    val changedTo by viewModel.changedTo.collectAsState()
    val email = rememberSaveable { mutableStateOf("") }
    val password = rememberSaveable { mutableStateOf("") }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.change_email_title), style = MaterialTheme.typography.headlineSmall)
        OutlinedTextField(
            value = email.value, onValueChange = { email.value = it }, label = { Text(stringResource(R.string.change_email_new)) },
            singleLine = true, enabled = !saving, modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = password.value, onValueChange = { password.value = it }, label = { Text(stringResource(R.string.change_email_password)) },
            singleLine = true, enabled = !saving, visualTransformation = PasswordVisualTransformation(), modifier = Modifier.fillMaxWidth(),
        )
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        changedTo?.let { Text(stringResource(R.string.change_email_done, it)) }
        // Disabled while saving, and changeEmail also returns early if a change is already
        // running. The raw text goes to the view model, which trims only the email.
        Button(onClick = { viewModel.changeEmail(email.value, password.value) }, enabled = !saving, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.profile_change_email))
        }
        TextButton(onClick = onBack) { Text(stringResource(R.string.action_back)) }
    }
}
