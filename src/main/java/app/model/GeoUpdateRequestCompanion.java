/*
 * Returns the shared serializer instance for GeoUpdateRequest. It is reached through that class's
 * static Companion field.
 */
package app.model;

import ca.telbetec.mobile.core.model.GeoUpdateRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class GeoUpdateRequestCompanion {
    public final KSerializer<GeoUpdateRequest> serializer() {
        return GeoUpdateRequest$$serializer.INSTANCE;
    }
}
