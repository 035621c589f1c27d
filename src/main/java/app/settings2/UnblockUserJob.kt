package app.settings2

import app.network.ApiErrorMapper

class UnblockUserJob(private val vm: BlockedUsersViewModel, private val userId: String) {
    suspend operator fun invoke() {
        val result = ApiErrorMapper.safeCall { vm.usersApi.disconnectApp(userId) }
        // The list shrinks only on success, so a failed disconnect keeps the app shown.
        result.onSuccess {
            vm.blockedUsers.value = vm.blockedUsers.value.filter { it.id != userId }
        }
        result.onFailure { vm.successMessage.value = it.message }
        // The app is no longer pending, whatever the outcome
        vm.blockedUserIds.value = vm.blockedUserIds.value - userId
    }
}
