/*
 * Holds a latitude and longitude pair as an immutable serializable request body, with value-based
 * equality, hashing and text form. Callers use the two-double constructor. Decoding uses the mask
 * constructor, which needs both coordinates to be present.
 */
package app.model;

import ca.telbetec.mobile.core.model.GeoUpdateRequest$$serializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class GeoUpdateRequest {
    public static final GeoUpdateRequestCompanion Companion = new GeoUpdateRequestCompanion();
    public final double lat;
    public final double lng;

    public GeoUpdateRequest(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    // Used by the generated serializer; both low bits of seenMask must be set.
    public GeoUpdateRequest(int seenMask, double lat, double lng) {
        // A mask of 1 (only lat seen) gives 1 & 3 = 1, which is not 3, so decoding fails instead
        // of leaving lng at 0.0.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, GeoUpdateRequest$$serializer.INSTANCE.getDescriptor());
        }
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GeoUpdateRequest)) {
            return false;
        } else if (Double.compare(this.lat, ((GeoUpdateRequest) other).lat) != 0) {
            return false;
        } else if (Double.compare(this.lng, ((GeoUpdateRequest) other).lng) != 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The formula is 31 * hash(lat) + hash(lng), so swapping the two coordinates normally
        // changes the hash.
        return (31 * Double.hashCode(this.lat)) + Double.hashCode(this.lng);
    }

    @Override
    public final String toString() {
        return "GeoUpdateRequest(lat=" + this.lat + ", lng=" + this.lng + ")";
    }
}
