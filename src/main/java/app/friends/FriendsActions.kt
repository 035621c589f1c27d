/*
 * Adapts FriendsViewModel actions into no-argument function objects that can be passed wherever a
 * () -> Unit is expected. Each one forwards to a single view model call: search, tab selection,
 * one of the two filter toggles, or a friends reload.
 */
package app.friends

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SearchActionCallback(private val viewModel: FriendsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.search()
    }
}

class SwitchToFriendsCallback(private val viewModel: FriendsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.selectTab(FriendsTab.FRIENDS)
    }
}

class SwitchToRequestsCallback(private val viewModel: FriendsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.selectTab(FriendsTab.REQUESTS)
    }
}

class SwitchToFindCallback(private val viewModel: FriendsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.selectTab(FriendsTab.FIND)
    }
}

class ToggleIncludeFollowerOnlyCallback(private val viewModel: FriendsViewModel) : () -> Unit {
    override fun invoke() {
        // Both toggles go through setFamilyOnly. The argument selects the flag: true here,
        // false in ToggleFollowerOnlyCallback.
        viewModel.setFamilyOnly(true)
    }
}

class ToggleFollowerOnlyCallback(private val viewModel: FriendsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.setFamilyOnly(false)
    }
}

class RefreshFriendsCallback(private val viewModel: FriendsViewModel) : () -> Unit {
    override fun invoke() {
        // Each invocation launches a separate coroutine in viewModelScope, so the load is
        // cancelled when the view model is cleared and the caller does not wait for it.
        viewModel.viewModelScope.launch { viewModel.loadFriendsJob() }
    }
}
