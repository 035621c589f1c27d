/*
 * Supplies the serializer used for EmergencyAlertsEnvelope by returning the INSTANCE object of
 * EmergencyAlertsEnvelope$$serializer on each call.
 */
package app.model;

import ca.telbetec.mobile.core.model.EmergencyAlertsEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class EmergencyAlertsEnvelopeSerializer {
    public final KSerializer<EmergencyAlertsEnvelope> serializer() {
        return EmergencyAlertsEnvelope$$serializer.INSTANCE;
    }
}
