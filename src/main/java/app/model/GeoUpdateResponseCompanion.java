/*
 * Returns the shared serializer instance for GeoUpdateResponse, so kotlinx.serialization can
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.GeoUpdateResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class GeoUpdateResponseCompanion {
    public final KSerializer<GeoUpdateResponse> serializer() {
        return GeoUpdateResponse$$serializer.INSTANCE;
    }
}
