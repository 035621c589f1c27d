/*
 * Runs a request through ApiErrorMapper.safeCall and refreshes the session on success. On failure
 * it writes an ErrorState into the model's statusState.
 */
package app.settings2

import app.network.ApiErrorMapper
import app.model.MutationStatus
import app.context.AppContextHolder

suspend fun reportErrorCoroutine(model: ExportViewModel, key: String) {
  val result: Result<MutationStatus> = ApiErrorMapper.safeCall { submitRequest(model, key) }
  if (result.isSuccess) {
    model.sessionManager.refresh()
  }
  val error = result.exceptionOrNull()
  if (error != null) {
    val localized = model.statusState
    val mapped: String? = error.message
    // Without a message, fall back to the localized generic failure text
    val message = mapped ?: run {
      val context = AppContextHolder.context
      try {
        // A missing context and a lookup that throws both end in the literal "Failed".
        context?.getString(2131886849) ?: "Failed"
      } catch (_: Throwable) {
        "Failed"
      }
    }
    localized.value = ErrorState(message)
  }
}
