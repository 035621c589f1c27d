/*
 * Returns the shared serializer instance for EmergencyContactCreateRequest, so it can be encoded
 * and decoded with kotlinx.serialization.
 */
package app.model;

import ca.telbetec.mobile.core.model.EmergencyContactCreateRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class EmergencyContactCreateRequestCompanion {
    public final KSerializer<EmergencyContactCreateRequest> serializer() {
        return EmergencyContactCreateRequest$$serializer.INSTANCE;
    }
}
