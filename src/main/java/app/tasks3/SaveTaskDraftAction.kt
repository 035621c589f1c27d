/*
 * Serializes a TaskFormDraft to JSON and stores it in the draft store's SharedPreferences under a
 * key for each user.
 */
package app.tasks3

import kotlinx.serialization.serializer

internal class SaveTaskDraftAction(
    private val store: TaskFormViewModel,
    private val userId: String,
    private val draft: TaskFormDraft
) {
    operator fun invoke() {
        val draftStore = store.taskDraftStore
        // Encoding or write failures are swallowed; the draft is best effort only
        runCatching {
            val json = draftStore.json
            // For example, userId "u1" gives the key "task_form_draft.u1", so each user keeps one
            // draft that every save overwrites. apply() commits the change asynchronously.
            draftStore.prefs.edit()
                .putString(
                    "task_form_draft.$userId",
                    json.encodeToString(json.serializersModule.serializer<TaskFormDraft>(), draft)
                )
                .apply()
        }
    }
}
