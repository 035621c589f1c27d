package app.settings2

// Stores the inverse of the session status's disabled flag.
class PayoutFlagLoader(private val model: SettingsViewModel2) {
    suspend operator fun invoke() {
        val authRepo = model.authRepository
        val res = authRepo.syncSession()
        if (res.isSuccess) {
            val status = res.getOrThrow()
            // If the sync fails, the flag keeps its previous value.
            model._isLoading.value = !status.globallyDisabled
        }
    }
}
