/*
 * Builds a JSON payload from the project name, total price, currency and task titles, then sends
 * it through the repository's SearchRemote2 inside ApiErrorMapper.safeCall. On success it
 * refreshes through SearchRemote and then notifies the caller. On failure it writes an error text
 * instead. The repository's detailsState serves as the error slot: it is cleared at the start and
 * set again only on failure.
 */
package app.tasks3

import app.context.AppContextHolder

import app.network.ApiErrorMapper
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.JsonPrimitive

internal class SaveProjectJob(
    private val repository: PackagesViewModel,
    private val name: String,
    private val totalPrice: Double,
    private val currency: String,
    private val tasks: List<String>,
    private val onSaved: () -> Unit,
) {
    suspend fun run() {
        // Clearing first removes a leftover error from an earlier attempt while this request runs,
        // since null here means no error.
        repository.detailsState.value = null
        val payload = buildJsonObject {
            put("name", JsonPrimitive(name))
            put("total_price", JsonPrimitive(totalPrice))
            put("currency", JsonPrimitive(currency))
            put(
                "tasks",
                buildJsonArray {
                    // Each title becomes its own object with a single title key, so an empty list
                    // still sends an empty tasks array.
                    tasks.forEach { title ->
                        add(buildJsonObject { put("title", JsonPrimitive(title)) })
                    }
                },
            )
        }

        // On failure the exception message is used if present. Otherwise the localized
        // packages_create_error text is used, and "Failed to save" covers both a null context and
        // a string lookup that throws.
        ApiErrorMapper.safeCall { repository.SearchRemote2(payload) }
            .onSuccess {
                // The refresh is started before onSaved, so the caller is told only after
                // SearchRemote has been called.
                repository.SearchRemote()
                onSaved()
            }
            .onFailure { e ->
                repository.detailsState.value = e.message ?: AppContextHolder.context?.let { context ->
                    runCatching { context.getString(R.string.packages_create_error) }
                        .getOrElse { "Failed to save" }
                } ?: "Failed to save"
            }
    }
}
