/*
 * Launches the fine location permission request only when the agreement status is "in_progress",
 * permission is not yet held and not marked denied. A null document never matches, so nothing is
 * launched.
 */
package app.tasks3

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import app.model.AgreementDocument
import androidx.compose.runtime.State

class LocationPermissionCheck(
    private val verificationResult: AgreementDocument?,
    private val permissionLauncher: ActivityResultLauncher<String>,
    private val hasLocationPermission: State<Boolean>,
    private val permissionDenied: State<Boolean>
) {
    suspend operator fun invoke() {
        if (verificationResult?.status == "in_progress" && !hasLocationPermission.value && !permissionDenied.value) {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }
}
