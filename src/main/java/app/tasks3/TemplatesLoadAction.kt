/*
 * Loads system task templates into the owner's state. It sets templatesLoading, calls the
 * templates API through safeCall, and on success turns the response's templates array into
 * GuidedTaskTemplate values. parseTemplate maps one JSON object to a template, dropping entries
 * that are not objects or lack an id; every other field is optional. templatesLoading is reset
 * after the call, whether it succeeded or failed.
 */
package app.tasks3

import app.context.AppContextHolder

import app.network.ApiErrorMapper
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonPrimitive

class TemplatesLoadAction(private val owner: TaskFormViewModel) {
    suspend fun load() {
        owner.templatesLoading.value = true
        // A response that is not an object or has no templates array sets an empty list; on
        // failure the previous list is kept.
        ApiErrorMapper.safeCall { owner.taskTemplatesApi.listSystemTemplates() }
            .onSuccess { resp ->
                owner.templates.value =
                    ((resp as? JsonObject)?.get("templates") as? JsonArray)
                        ?.mapNotNull { e -> parseTemplate(e) }
                        .orEmpty()
            }
        owner.templatesLoading.value = false
    }

    private fun parseTemplate(element: JsonElement): GuidedTaskTemplate? {
        val obj = element as? JsonObject ?: return null
        // Entries without an id are skipped
        val id = (obj["_id"] ?: obj["id"])?.jsonPrimitive?.contentOrNull ?: return null
        // A missing or null name becomes an empty string.
        val name = obj["name"]?.jsonPrimitive?.contentOrNull ?: ""
        val description = obj["description"]?.jsonPrimitive?.contentOrNull
        // The first present key among category_name, category and category_id supplies the
        // category.
        val categoryName =
            (obj["category_name"] ?: obj["category"] ?: obj["category_id"])
                ?.jsonPrimitive
                ?.contentOrNull
        val defaultTitle = obj["default_title"]?.jsonPrimitive?.contentOrNull
        val defaultDescription = obj["default_description"]?.jsonPrimitive?.contentOrNull
        // A non-numeric budget becomes null instead of dropping the entry.
        val defaultBudget = obj["default_budget"]?.jsonPrimitive?.doubleOrNull
        val defaultCurrency = obj["default_currency"]?.jsonPrimitive?.contentOrNull
        // The value is read as text and then parsed, so 30 and "30" both give 30, while 30.5 gives
        // null.
        val estimatedMinutes =
            obj["estimated_duration_minutes"]
                ?.jsonPrimitive
                ?.contentOrNull
                ?.toIntOrNull()
        return GuidedTaskTemplate(
            id = id,
            name = name,
            description = description,
            category = categoryName,
            defaultTitle = defaultTitle,
            defaultDescription = defaultDescription,
            defaultBudget = defaultBudget,
            defaultCurrency = defaultCurrency,
            estimatedMinutes = estimatedMinutes,
        )
    }
}
