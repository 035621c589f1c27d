/*
 * Returns the shared serializer instance for ReceiptsEnvelope, so kotlinx.serialization can encode
 * and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.ReceiptsEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class ReceiptsEnvelopeCompanion {
    public final KSerializer<ReceiptsEnvelope> serializer() {
        return ReceiptsEnvelope$$serializer.INSTANCE;
    }
}
