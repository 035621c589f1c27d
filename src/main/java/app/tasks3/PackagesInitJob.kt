package app.tasks3

import kotlinx.coroutines.CoroutineScope

/** Takes the user's preferred currency for the packages screen; a failed lookup keeps "CAD". */
class PackagesInitJob(private val viewModel: PackagesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userRepository.getUser(false).onSuccess { user ->
            user.preferredCurrency?.takeIf { it.isNotBlank() }?.let { viewModel.currencyState.value = it }
        }
    }
}
