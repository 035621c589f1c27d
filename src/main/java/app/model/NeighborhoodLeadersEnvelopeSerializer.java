/*
 * Returns the KSerializer for NeighborhoodLeadersEnvelope, the same static INSTANCE object from
 * NeighborhoodLeadersEnvelope$$serializer on every call.
 */
package app.model;

import ca.telbetec.mobile.core.model.NeighborhoodLeadersEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class NeighborhoodLeadersEnvelopeSerializer {
    public final KSerializer<NeighborhoodLeadersEnvelope> serializer() {
        return NeighborhoodLeadersEnvelope$$serializer.INSTANCE;
    }
}
