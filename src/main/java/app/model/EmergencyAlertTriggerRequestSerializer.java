/*
 * Returns the KSerializer for EmergencyAlertTriggerRequest, which is always the static INSTANCE
 * from EmergencyAlertTriggerRequest$$serializer in the core package.
 */
package app.model;

import ca.telbetec.mobile.core.model.EmergencyAlertTriggerRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class EmergencyAlertTriggerRequestSerializer {
    public final KSerializer<EmergencyAlertTriggerRequest> serializer() {
        return EmergencyAlertTriggerRequest$$serializer.INSTANCE;
    }
}
