/*
 * Returns the shared serializer instance for LocationResolveRequest, used to encode and decode it
 * with kotlinx.serialization.
 */
package app.model;

import ca.telbetec.mobile.core.model.LocationResolveRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class LocationResolveRequestCompanion {
    public final KSerializer<LocationResolveRequest> serializer() {
        return LocationResolveRequest$$serializer.INSTANCE;
    }
}
