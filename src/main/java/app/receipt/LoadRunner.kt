package app.receipt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Runs [block] in the view model's scope with [loading] on while it runs and [error] cleared first. */
fun ViewModel.runLoad(loading: MutableStateFlow<Boolean>, error: MutableStateFlow<String?>, block: suspend () -> Unit): Job =
    viewModelScope.launch {
        loading.value = true
        error.value = null
        try {
            block()
        } finally {
            loading.value = false
        }
    }
