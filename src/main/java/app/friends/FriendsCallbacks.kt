package app.friends

import N.d0_2

class FriendsQueryChangeCallback(private val viewModel: FriendsViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        // Only stores the query. The search runs separately through FriendsSearchCallback.
        viewModel.mutableState.value = viewModel.mutableState.value.copy(query = value)
    }
}

class FriendsSearchCallback(private val viewModel: FriendsViewModel) : (d0_2) -> Unit {
    override fun invoke(scope: d0_2) {
        viewModel.search()
    }
}
