package app.auth

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import androidx.lifecycle.ViewModel
import app.model.RegisterRequest
import app.session.SessionAuthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/** State of the register form: AuthBrandContent2 shows Error and gives the button Loading. */
sealed interface RegisterUiState {
    data object Idle : RegisterUiState

    data object Loading : RegisterUiState

    data class Error(val message: String?, val messageRes: Int?) : RegisterUiState
}

/** A validation message set by SubmitAction: a string resource, or a text. */
data class UiMessage(val messageRes: Int?, val message: String?)

/** Parses an amount typed by the user; "12,5" and " 12.5 " give 12.5, anything else null. */
internal fun parseAmount(text: String): Double? = text.trim().replace(',', '.').toDoubleOrNull()

/**
 * Register screen model (Hilt key RegisterViewModel). SubmitAction validates the form and
 * launches [performRegistration]; [isSubmitting] keeps two submissions from running at once.
 * A successful registration loads the session in the repository.
 */
@HiltViewModel
class RegisterViewModel @Inject constructor(
    private val authRepository: SessionAuthRepository,
) : ViewModel() {
    val uiState = MutableStateFlow<RegisterUiState>(RegisterUiState.Idle)
    val uiStateFlow: StateFlow<RegisterUiState> = uiState.asStateFlow()

    val message = MutableStateFlow<UiMessage?>(null)

    val isSubmitting = AtomicBoolean(false)

    /** Postal code found by the last lookup: null before any, blank when nothing was found. */
    val lookupResult = MutableStateFlow<String?>(null)

    /** Looks up the postal code of the device's last known location (the location permission is granted). */
    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    suspend fun lookupPostalCode(context: Context) {
        val postalCode = withContext(Dispatchers.IO) {
            runCatching {
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val location = locationManager.getProviders(true).firstNotNullOfOrNull { locationManager.getLastKnownLocation(it) }
                location?.let { Geocoder(context).getFromLocation(it.latitude, it.longitude, 1)?.firstOrNull()?.postalCode }
            }.getOrNull()
        }
        lookupResult.value = postalCode ?: ""
    }

    suspend fun performRegistration(
        email: String,
        password: String,
        username: String,
        firstName: String,
        lastName: String,
        city: String,
        region: String,
        preferredCurrency: String,
        countryCode: String,
        homeNeighborhoodId: String?,
        referralCode: String,
        isHelper: Boolean,
        hourlyRate: Double?,
    ) {
        message.value = null
        uiState.value = RegisterUiState.Loading
        try {
            val result = authRepository.validateSession(
                RegisterRequest(
                    email = email,
                    password = password,
                    username = username,
                    firstName = firstName,
                    lastName = lastName,
                    city = city,
                    region = region,
                    preferredCurrency = preferredCurrency,
                    country = countryCode.ifBlank { null },
                    homeNeighborhoodId = homeNeighborhoodId,
                    referralCode = referralCode.ifBlank { null },
                    isHelper = isHelper,
                    hourlyRate = if (isHelper) hourlyRate else null,
                ),
            )
            uiState.value = result.fold(
                onSuccess = { RegisterUiState.Idle },
                onFailure = { RegisterUiState.Error(it.message, null) },
            )
        } finally {
            isSubmitting.set(false)
        }
    }
}
