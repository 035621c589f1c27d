/*
 * Loads packages from the API into PackagesViewModel's flows and turns the JSON reply into
 * PackageRow entries. It first sets loading on and clears the error, then runs the call through
 * ApiErrorMapper.safeCall. On success it replaces the package list; on failure it keeps the old
 * list and sets an error message. Loading is switched off at the end on both paths.
 */
package app.tasks3

import app.context.AppContextHolder

import app.network.ApiErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonPrimitive

internal class LoadPackagesAction(private val viewModel: PackagesViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.isLoadingState.value = true
        viewModel.errorState.value = null
        val loadResult = ApiErrorMapper.safeCall { viewModel.api.getPackages() }
        if (loadResult.isSuccess) {
            val root = loadResult.getOrThrow()
            // Accepts either an object holding a packages array or a bare array; any other shape
            // yields an empty list.
            val packagesArray = when {
                root is JsonObject -> root["packages"] as? JsonArray
                root is JsonArray -> root
                else -> null
            }
            val rows = packagesArray?.mapNotNull { el ->
                val obj = el as? JsonObject ?: return@mapNotNull null
                // Entries that are not objects, or that lack both _id and id, are dropped. Other
                // fields get defaults: with no total_price and no currency, a row gets 0.0 and
                // CAD.
                val id = (obj["_id"] ?: obj["id"])?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
                val name = obj["name"]?.jsonPrimitive?.contentOrNull ?: ""
                val totalPrice = obj["total_price"]?.jsonPrimitive?.doubleOrNull ?: 0.0
                val currency = obj["currency"]?.jsonPrimitive?.contentOrNull ?: "CAD"
                val tasks = obj["tasks"] as? JsonArray
                val taskCount = tasks?.size ?: 0
                PackageRow(id = id, name = name, totalPrice = totalPrice, currency = currency, taskCount = taskCount)
            } ?: emptyList()
            viewModel.packagesState.value = rows
        }
        loadResult.exceptionOrNull()?.let {
            // The exception message wins; otherwise the localized generic error is used, then a
            // fixed English text if no context is held.
            viewModel.errorState.value = it.message
                ?: AppContextHolder.context?.let { context -> runCatching { context.getString(R.string.error_generic) }.getOrNull() }
                ?: "Something went wrong"
        }
        viewModel.isLoadingState.value = false
    }
}
