/*
 * Holds FAQ items, categories, a loading flag and an error message, each as a MutableStateFlow
 * paired with a read-only StateFlow view of the same object. The lists start empty and the error
 * starts null. Init launches loadFaqListCoroutine in viewModelScope, so that work is cancelled
 * when the view model is cleared.
 */
package app.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.HelpApi
import ca.telbetec.mobile.network.FaqItemDto
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FaqViewModel @Inject constructor(val faqApi: HelpApi) : ViewModel() {
    val faqsFlow = MutableStateFlow<List<FaqItemDto>>(emptyList())
    val faqs: StateFlow<List<FaqItemDto>> = faqsFlow

    val categoriesFlow = MutableStateFlow<List<String>>(emptyList())
    val categories: StateFlow<List<String>> = categoriesFlow

    /**
     * Starts true because the load is launched from init, before any collector can read it.
     */
    val loadingFlow = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = loadingFlow

    val errorFlow = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = errorFlow

    init {
        viewModelScope.launch { loadFaqListCoroutine() }
    }
}
