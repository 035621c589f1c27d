/*
 * Holds the settings screen state as eight MutableStateFlow fields, each exposed again as a
 * read-only StateFlow, and starts loading as soon as it is built. The flow contents go by type,
 * not name: nameError, emailError and phoneError hold a dashboard, projection and tax report DTO,
 * and options holds AnalyticsPoint items.
 */
package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AnalyticsApi
import app.session.UserCache
import ca.telbetec.mobile.network.AnalyticsDashboardDto
import ca.telbetec.mobile.network.AnalyticsPoint
import ca.telbetec.mobile.network.EarningsProjectionDto
import ca.telbetec.mobile.network.TaxReportDto
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SettingsViewModel @Inject constructor(
    val api: AnalyticsApi,
    val userRepository: UserCache,
) : ViewModel() {
    /**
     * The mutable flows are public, so any holder of the view model can write them.
     */
    val mutableNameError = MutableStateFlow<AnalyticsDashboardDto?>(null)
    val nameError: StateFlow<AnalyticsDashboardDto?> = mutableNameError.asStateFlow()

    val mutableEmailError = MutableStateFlow<EarningsProjectionDto?>(null)
    val emailError: StateFlow<EarningsProjectionDto?> = mutableEmailError.asStateFlow()

    val mutableOptions = MutableStateFlow<List<AnalyticsPoint>>(emptyList())
    val options: StateFlow<List<AnalyticsPoint>> = mutableOptions.asStateFlow()

    val mutablePhoneError = MutableStateFlow<TaxReportDto?>(null)
    val phoneError: StateFlow<TaxReportDto?> = mutablePhoneError.asStateFlow()

    val mutableSelectedItem = MutableStateFlow<String?>(null)
    val selectedItem: StateFlow<String?> = mutableSelectedItem.asStateFlow()

    val mutableEnabled = MutableStateFlow(true)
    val enabled: StateFlow<Boolean> = mutableEnabled.asStateFlow()

    val mutableErrorBanner = MutableStateFlow<String?>(null)
    val errorBanner: StateFlow<String?> = mutableErrorBanner.asStateFlow()

    val mutableCurrency = MutableStateFlow("CAD")
    val currency: StateFlow<String> = mutableCurrency.asStateFlow()

    /**
     * Runs during construction, so a load has already started when Hilt hands out the instance.
     */
    init {
        loadData()
    }

    /**
     * Each call launches a new coroutine without cancelling earlier ones; its body only constructs
     * DashboardLoadJob with this view model.
     */
    fun loadData() {
        viewModelScope.launch { DashboardLoadJob(this@SettingsViewModel) }
    }
}
