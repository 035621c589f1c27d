/*
 * Function objects for the search field: text changes only store the query in state, and the
 * keyboard action runs the search.
 */
package app.friends

import androidx.compose.foundation.text.KeyboardActionScope

class FriendsQueryChangeCallback(private val viewModel: FriendsViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.mutableState.value = viewModel.mutableState.value.copy(searchQuery = value)
    }
}

class FriendsSearchCallback(private val viewModel: FriendsViewModel) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        viewModel.search()
    }
}
