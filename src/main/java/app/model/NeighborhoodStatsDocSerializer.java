/*
 * Returns the KSerializer for NeighborhoodStatsDoc, the INSTANCE of
 * NeighborhoodStatsDoc$$serializer; NeighborhoodStatsDoc.Companion exposes this.
 */
package app.model;

import ca.telbetec.mobile.core.model.NeighborhoodStatsDoc$$serializer;

import kotlinx.serialization.KSerializer;

public final class NeighborhoodStatsDocSerializer {
    public final KSerializer<NeighborhoodStatsDoc> serializer() {
        return NeighborhoodStatsDoc$$serializer.INSTANCE;
    }
}
