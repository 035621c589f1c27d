/*
 * Returns the single shared serializer that kotlinx.serialization uses to encode and decode
 * CheckinRequest values.
 */
package app.model;

import ca.telbetec.mobile.core.model.CheckinRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class CheckinRequestCompanion {
    public final KSerializer<CheckinRequest> serializer() {
        return CheckinRequest$$serializer.INSTANCE;
    }
}
