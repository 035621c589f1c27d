/*
 * Supplies the shared KSerializer that encodes and decodes CitiesEnvelope through
 * kotlinx.serialization.
 */
package app.model;

import ca.telbetec.mobile.core.model.CitiesEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class CitiesEnvelopeSerializers {
    public final KSerializer<CitiesEnvelope> serializer() {
        return CitiesEnvelope$$serializer.INSTANCE;
    }
}
