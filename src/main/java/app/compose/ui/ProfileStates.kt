package app.compose.ui

/** States of ProfileViewModel.profileState: Idle, Loading, LoadSucceeded, Saved or ErrorState2. */
interface FriendItem

data object Idle : FriendItem

data object Loading : FriendItem

data object LoadSucceeded : FriendItem

data object Saved : FriendItem
