package app.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.FeedbackApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The feedback form (routes "feedback" and "feedback/bug"). As SubmitFeedbackAction uses them,
 * successState turns true once the server took the feedback, sendingState is true while a
 * submission runs and errorState holds the last failure.
 */
@HiltViewModel
class FeedbackViewModel @Inject constructor(val feedbackApi: FeedbackApi) : ViewModel() {
    val successState = MutableStateFlow(false)
    val sendingState = MutableStateFlow(false)
    val errorState = MutableStateFlow<String?>(null)

    /** Ignored while another submission runs. */
    fun submit(type: String, message: String, contactOk: Boolean, subject: String, rating: Int) {
        if (sendingState.value) return
        sendingState.value = true
        errorState.value = null
        viewModelScope.launch { SubmitFeedbackAction(type, message, contactOk, subject, rating, this@FeedbackViewModel)() }
    }

    /** Back to an empty form after the thank-you view. */
    fun reset() {
        successState.value = false
        errorState.value = null
    }
}
