package app.chat

import javax.inject.Inject
import javax.inject.Singleton

/** Unsent chat text by conversation id, kept while the app runs. */
@Singleton
class DraftStore @Inject constructor() {
    val drafts = mutableMapOf<String, String>()
}
