/*
 * Holds a post screen's state as mutable flows, each exposed read-only beside it, while coroutine
 * helpers receive the view model and write the mutable flows directly. Creation starts
 * FetchTitleCoroutine, and loadPage starts PostsLoader. Both run in viewModelScope, so they end
 * when the view model is cleared.
 */
package app.post

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.CommunityApi
import app.api.ReportApi
import app.api.UserApi
import app.model.CommunityPost
import app.model.SimpleMessageResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ScreenViewModel @Inject constructor(
    val api: CommunityApi,
    val reportsApi: ReportApi,
    val usersApi: UserApi,
) : ViewModel() {
    var emitted: Pair<String, String>? = null
    val itemsFlow = MutableStateFlow<List<CommunityPost>>(emptyList())
    val items: StateFlow<List<CommunityPost>> = itemsFlow.asStateFlow()
    val loadingFlow = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingFlow.asStateFlow()
    val errorFlow = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = errorFlow.asStateFlow()
    val selectedFlow = MutableStateFlow<CommunityPost?>(null)
    val selected: StateFlow<CommunityPost?> = selectedFlow.asStateFlow()
    /** The signed-in user's name, which FetchTitleCoroutine reads. */
    val title = MutableStateFlow<String?>(null)
    val resultFlow = MutableStateFlow<SimpleMessageResponse?>(null)
    val result: StateFlow<SimpleMessageResponse?> = resultFlow.asStateFlow()

    init {
        viewModelScope.launch {
            FetchTitleCoroutine(this@ScreenViewModel)(this)
        }
    }

    /**
     * A null query is loaded as an empty string. Each call launches its own coroutine without
     * cancelling an earlier one, so overlapping calls run side by side.
     */
    fun loadPage(query: String?) {
        viewModelScope.launch {
            PostsLoader(this@ScreenViewModel, query.orEmpty()).load()
        }
    }
}
