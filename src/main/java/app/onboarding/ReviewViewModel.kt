/*
 * Keeps the current user's received and given reviews, loading them on creation and again after
 * each posted reply. Each list and flag is an internal MutableStateFlow behind a read-only
 * StateFlow, so classes in the module can write them while screens only read. Failures of loading
 * and replying, and the reply-posted notice, all share the one message flow.
 */
package app.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ReviewApi
import app.context.AppContextHolder
import app.model.ApiResponse
import app.model.ReviewDocument
import app.model.ReviewResponseRequest
import app.network.ApiErrorMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The user's reviews (route "reviews"): those received, which can be answered once, and those
 * given, which can be edited (UpdateReviewAction).
 */
@HiltViewModel
class ReviewViewModel @Inject constructor(val reviewApi: ReviewApi) : ViewModel() {
    internal val _received = MutableStateFlow<List<ReviewDocument>>(emptyList())
    val received: StateFlow<List<ReviewDocument>> = _received.asStateFlow()
    internal val _given = MutableStateFlow<List<ReviewDocument>>(emptyList())
    val given: StateFlow<List<ReviewDocument>> = _given.asStateFlow()
    internal val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    internal val _message = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = _message.asStateFlow()
    internal val _isEditing = MutableStateFlow(false)
    val isEditing: StateFlow<Boolean> = _isEditing.asStateFlow()

    init {
        loadReviews()
    }

    /**
     * Each call launches a new coroutine. A failed load keeps the previous lists and only sets the
     * message, preferring the exception's own text over the localized fallback.
     */
    fun loadReviews() {
        viewModelScope.launch {
            _isLoading.value = true
            ApiErrorMapper.safeCall { reviewApi.getMyReviews() }
                .onSuccess { _received.value = it.received; _given.value = it.given }
                .onFailure { _message.value = it.message ?: AppContextHolder.getString(R.string.err_failed_to_load_reviews, "Failed to load reviews") }
            _isLoading.value = false
        }
    }

    /** Answers a received review; a blank answer is not sent. */
    fun respond(reviewId: String, response: String) {
        // Checked before launching, so a blank answer makes no request and sets no message. The
        // text that is sent is trimmed, so "  thanks  " goes out as "thanks".
        if (response.isBlank()) return
        viewModelScope.launch {
            // On success the whole review list is reloaded so that the new reply shows. The reload
            // starts its own coroutine from inside this one.
            safeApiCall { reviewApi.respondToReview(reviewId, ReviewResponseRequest(response.trim())) }
                .onSuccess { _message.value = AppContextHolder.getString(R.string.reply_posted, "Reply posted"); loadReviews() }
                .onFailure { _message.value = it.message ?: AppContextHolder.getString(R.string.err_failed_to_post_reply, "Failed to post reply") }
        }
    }

    /** Runs one of the requests built for this view model (their replies are untyped). */
    @Suppress("UNCHECKED_CAST")
    suspend fun safeApiCall(request: suspend () -> Any?): Result<Any?> =
        ApiErrorMapper.safeCall { request() as ApiResponse<Any?> }
}
