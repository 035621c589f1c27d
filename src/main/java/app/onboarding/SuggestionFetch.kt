/*
 * Delegates the id to the repository's fetchSuggestion and returns its result.
 */
package app.onboarding

suspend fun SuggestionFetch(localManager: LocalContextManager, id: String) = localManager.repository.fetchSuggestion(id)
