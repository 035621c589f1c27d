/*
 * Returns the single shared serializer that kotlinx.serialization uses to encode and decode
 * GeoPoint.
 */
package app.model;

import ca.telbetec.mobile.core.model.GeoPoint$$serializer;

import kotlinx.serialization.KSerializer;

public final class GeoPointCompanion {
    public final KSerializer<GeoPoint> serializer() {
        return GeoPoint$$serializer.INSTANCE;
    }
}
