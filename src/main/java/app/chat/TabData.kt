package app.chat

/** One assistant tab's list: its items, load flags, error and paging (pages are 1-based). */
data class TabData<T>(
    val items: List<T> = emptyList(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val error: String? = null,
    val hasMore: Boolean = false,
    val page: Int = 1,
)
