/*
 * Gives access to the shared KSerializer for AgreementsEnvelope, so kotlinx.serialization can read
 * and write it.
 */
package app.model;

import ca.telbetec.mobile.core.model.AgreementsEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class AgreementsEnvelopeSerializers {
    public final KSerializer<AgreementsEnvelope> serializer() {
        return AgreementsEnvelope$$serializer.INSTANCE;
    }
}
