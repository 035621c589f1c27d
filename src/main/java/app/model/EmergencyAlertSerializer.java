/*
 * Hands back the kotlinx.serialization KSerializer for EmergencyAlert, held as
 * EmergencyAlert$$serializer.INSTANCE.
 */
package app.model;

import ca.telbetec.mobile.core.model.EmergencyAlert$$serializer;

import kotlinx.serialization.KSerializer;

public final class EmergencyAlertSerializer {
    public final KSerializer<EmergencyAlert> serializer() {
        return EmergencyAlert$$serializer.INSTANCE;
    }
}
