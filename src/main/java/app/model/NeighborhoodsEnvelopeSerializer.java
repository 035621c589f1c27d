/*
 * Gives callers the KSerializer that encodes and decodes NeighborhoodsEnvelope by returning
 * NeighborhoodsEnvelope$$serializer.INSTANCE each time.
 */
package app.model;

import ca.telbetec.mobile.core.model.NeighborhoodsEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class NeighborhoodsEnvelopeSerializer {
    public final KSerializer<NeighborhoodsEnvelope> serializer() {
        return NeighborhoodsEnvelope$$serializer.INSTANCE;
    }
}
