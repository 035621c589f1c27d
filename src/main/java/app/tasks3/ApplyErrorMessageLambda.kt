package app.tasks3

/**
 * Loads the current user and publishes its preferred currency when one is set and not blank.
 */
internal suspend fun applyErrorMessage(owner: PackagesViewModel): Unit {
    val result = owner.userRepository.getUser(false)
    if (result.isFailure) return
    val user = result.getOrThrow()
    val currency = user.preferredCurrency
    // A null or blank currency leaves the current state untouched, like a failed load.
    val safeCurrency = if (currency == null || currency.isBlank()) null else currency
    if (safeCurrency != null) {
        owner.currencyState.value = safeCurrency
    }
}
