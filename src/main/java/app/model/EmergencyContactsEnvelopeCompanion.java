/*
 * Returns the shared serializer instance for EmergencyContactsEnvelope, used to encode and decode
 * it with kotlinx.serialization.
 */
package app.model;

import ca.telbetec.mobile.core.model.EmergencyContactsEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class EmergencyContactsEnvelopeCompanion {
    public final KSerializer<EmergencyContactsEnvelope> serializer() {
        return EmergencyContactsEnvelope$$serializer.INSTANCE;
    }
}
