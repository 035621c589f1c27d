/*
 * Returns the single shared serializer that kotlinx.serialization uses to encode and decode
 * OffersEnvelope values.
 */
package app.model;

import ca.telbetec.mobile.core.model.OffersEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class OffersEnvelopeCompanion {
    public final KSerializer<OffersEnvelope> serializer() {
        return OffersEnvelope$$serializer.INSTANCE;
    }
}
