/*
 * Fetches name suggestions after a short wait and stores them in the view model. The fetch goes
 * through ApiErrorMapper.safeCall, and only a successful payload is parsed into a list of
 * non-blank titles.
 */
package app.tasks3

import app.network.ApiErrorMapper
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

internal object SuggestionLoader {
    suspend operator fun invoke(viewModel: TaskFormViewModel, query: String, source: String) {
        // Waits 350 ms first; delay is cancellable, so cancelling this coroutine during the wait
        // skips the request.
        delay(350)
        // On failure nothing is assigned, so earlier suggestions stay visible.
        ApiErrorMapper.safeCall { SuggestionFetch(viewModel, query, source) }
            .onSuccess { payload ->
                val suggestions = ((payload as? JsonObject)?.get("suggestions") as? JsonArray)
                    ?.mapNotNull { element ->
                        val item = element as? JsonObject
                        // The first key that is present is used, even when its value is null or blank
                        val title = (item?.get("name") ?: item?.get("label") ?: item?.get("title"))
                            ?.jsonPrimitive?.contentOrNull
                        // A null or blank title drops the item, so {"name":" ","label":"A"} yields
                        // nothing.
                        title?.takeIf { it.isNotBlank() }
                    }
                    ?.toList()
                    .orEmpty()
                viewModel.suggestions.value = suggestions
            }
    }
}
