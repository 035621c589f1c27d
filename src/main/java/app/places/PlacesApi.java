/*
 * Declares two place lookups, each taking a continuation and returning Object.
 */
package app.places;

import T8.d_2;

public interface PlacesApi {
    Object findAutocompletePredictions(String query, String sessionToken, int requestIndex, d_2 continuation);

    Object fetchPlace(String locationCode, d_2 continuation);
}
