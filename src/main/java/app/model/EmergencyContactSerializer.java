/*
 * Gives kotlinx.serialization the EmergencyContact serializer, returning the static INSTANCE of
 * EmergencyContact$$serializer.
 */
package app.model;

import ca.telbetec.mobile.core.model.EmergencyContact$$serializer;

import kotlinx.serialization.KSerializer;

public final class EmergencyContactSerializer {
    public final KSerializer<EmergencyContact> serializer() {
        return EmergencyContact$$serializer.INSTANCE;
    }
}
