/*
 * Returns the shared serializer instance for LocationResolveResponse, used to encode and decode it
 * with kotlinx.serialization.
 */
package app.model;

import ca.telbetec.mobile.core.model.LocationResolveResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class LocationResolveResponseCompanion {
    public final KSerializer<LocationResolveResponse> serializer() {
        return LocationResolveResponse$$serializer.INSTANCE;
    }
}
