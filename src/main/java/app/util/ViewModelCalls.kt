package app.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Runs [block] in the view model's scope with [loading] true meanwhile; a failure's message goes
 * to [error] (cleared when the call starts).
 */
fun ViewModel.item(loading: MutableStateFlow<Boolean>, error: MutableStateFlow<String?>, block: suspend () -> Unit): Job =
    viewModelScope.launch {
        loading.value = true
        error.value = null
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.message
        } finally {
            loading.value = false
        }
    }
