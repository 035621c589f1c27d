/*
 * Opens the SharedPreferences file used for task form drafts and keeps it together with the
 * injected Json instance.
 */
package app.tasks3

import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.content.Context
import android.content.SharedPreferences
import kotlinx.serialization.json.Json

class TaskFormDraftStore @Inject constructor(
    @ApplicationContext context: Context,
    val json: Json,
) {
    /**
     * Mode 0 is Context.MODE_PRIVATE, which limits the file to this app.
     */
    val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, 0)

    companion object {
        private const val PREFS_NAME = "telbetec_task_form_drafts"
    }
}
