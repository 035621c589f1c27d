/*
 * Calls the location API's place search with a trimmed query, a trimmed key and a fixed 5.
 */
package app.tasks3

internal suspend fun searchPlaces(
    repository: TaskFormViewModel,
    query: String,
    keyString: String
): PlacesAutocompleteResponse {
    return repository.locationApi.searchPlaces(query.trim(), keyString.trim(), 5)
}
