/*
 * Supplies the shared KSerializer for NeighborhoodEnvelope, which kotlinx.serialization uses to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.NeighborhoodEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class NeighborhoodEnvelopeSerializers {
    public final KSerializer<NeighborhoodEnvelope> serializer() {
        return NeighborhoodEnvelope$$serializer.INSTANCE;
    }
}
