/*
 * Shows a neighborhood picker whose list, error, loading, selecting and switched values all come
 * from NeighborhoodViewModel's state flows; the screen keeps only the query text and a "no
 * location" flag itself. Each edit of the search field goes to the view model, and the location
 * button reads a cached device position and hands its latitude and longitude to the view model.
 * Once the view model reports the switch, the screen writes a timestamp into the entry below it
 * and leaves. lastKnownLocation is the only place the platform location service is read.
 */
package app.neighborhood

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.chat.ChatViewModel
import ca.telbetec.mobile.R

/**
 * Routes "neighborhood" and "neighborhood-selector?showSkip=": the neighborhoods the view model
 * lists (a query of two or more letters searches), and "use my location", which makes the nearest
 * one active. Once the server has switched it, the time is saved under [neighborhoodChangedKey]
 * on the screen below, which reloads, and this screen closes.
 */
@Composable
fun NeighborhoodSelector(
    state: ChatViewModel,
    navController: NavHostController,
    showSkip: Boolean = false,
    neighborhoodChangedKey: String,
    viewModel: NeighborhoodViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val neighborhoods by viewModel.neighborhoods.collectAsState()
    val error by viewModel.error.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val selecting by viewModel.selecting.collectAsState()
    val switched by viewModel.switched.collectAsState()
    val query = remember { mutableStateOf("") }
    val noLocation = stringResource(R.string.neighborhood_no_location)
    val locationMissing = remember { mutableStateOf(false) }

    // Keyed on switched, so the effect runs again each time it changes, but only the true case
    // acts. The timestamp has to go to previousBackStackEntry before popping, because after
    // popBackStack that entry becomes the current one and previousBackStackEntry points further
    // down.
    LaunchedEffect(switched) {
        if (switched) {
            navController.previousBackStackEntry?.savedStateHandle?.set(neighborhoodChangedKey, System.currentTimeMillis())
            // popBackStack returns false when nothing could be popped, for example when this
            // screen is the only entry; then the user is sent to home instead of being left here.
            if (!navController.popBackStack()) navController.navigate("home")
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        item { Text(stringResource(R.string.neighborhood_title), style = MaterialTheme.typography.headlineSmall) }
        item {
            OutlinedTextField(
                value = query.value,
                onValueChange = { query.value = it; viewModel.onQueryChanged(it) },
                label = { Text(stringResource(R.string.neighborhood_search)) },
                singleLine = true,
            )
        }
        item {
            // Disabled while the view model is selecting, so a second location lookup cannot start
            // during one that is still running.
            Button(enabled = !selecting, onClick = {
                // Without a known position the server is not asked; the screen says so.
                val location = lastKnownLocation(context)
                locationMissing.value = location == null
                if (location != null) viewModel.resolveLocation(location.first, location.second, noLocation)
            }) { Text(stringResource(R.string.neighborhood_use_location)) }
        }
        // Skip pushes home without popping, so this screen stays on the back stack below home.
        if (showSkip) item {
            TextButton(onClick = { navController.navigate("home") }) { Text(stringResource(R.string.neighborhood_skip)) }
        }
        if (loading || selecting) item { CircularProgressIndicator() }
        (if (locationMissing.value) noLocation else error)?.let { item { Text(it, color = MaterialTheme.colorScheme.error) } }
        // Null parts are dropped, so a neighborhood named "Riverside" with no city shows
        // "Riverside", and one with neither field shows an empty row.
        items(neighborhoods) { hood ->
            Text(listOfNotNull(hood.name, hood.city).joinToString(", "))
        }
    }
}

/**
 * The lint check is suppressed because no permission is checked here; runCatching turns any thrown
 * exception, such as the SecurityException the location manager throws without permission, into
 * null.
 */
@SuppressLint("MissingPermission")
private fun lastKnownLocation(context: Context): Pair<Double, Double>? = runCatching {
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Only enabled providers are asked, in the order the manager returns them, and the first one
    // holding a cached fix wins. No fresh fix is requested, so the result is null when none of
    // them has one.
    manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) }?.let { it.latitude to it.longitude }
}.getOrNull()
