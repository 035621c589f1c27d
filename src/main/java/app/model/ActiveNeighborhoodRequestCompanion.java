/*
 * Returns the shared serializer instance for ActiveNeighborhoodRequest, used to encode and decode
 * it with kotlinx.serialization.
 */
package app.model;

import ca.telbetec.mobile.core.model.ActiveNeighborhoodRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class ActiveNeighborhoodRequestCompanion {
    public final KSerializer<ActiveNeighborhoodRequest> serializer() {
        return ActiveNeighborhoodRequest$$serializer.INSTANCE;
    }
}
