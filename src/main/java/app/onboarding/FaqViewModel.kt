package app.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.HelpApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FaqViewModel(val faqApi: HelpApi) : ViewModel() {
    val faqsFlow = MutableStateFlow<List<HelpItem>>(emptyList())
    val faqs: StateFlow<List<HelpItem>> = faqsFlow

    val categoriesFlow = MutableStateFlow<List<String>>(emptyList())
    val categories: StateFlow<List<String>> = categoriesFlow

    /**
     * Starts true because FaqLoadTask is launched from init, before any collector can read it.
     */
    val loadingFlow = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = loadingFlow

    val errorFlow = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = errorFlow

    init {
        // Runs in viewModelScope, so the load is cancelled when the ViewModel is cleared.
        viewModelScope.launch(block = FaqLoadTask(this))
    }
}
