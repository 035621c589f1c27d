/*
 * Returns the single shared serializer that kotlinx.serialization uses to encode and decode
 * CheckinResponse values.
 */
package app.model;

import ca.telbetec.mobile.core.model.CheckinResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class CheckinResponseCompanion {
    public final KSerializer<CheckinResponse> serializer() {
        return CheckinResponse$$serializer.INSTANCE;
    }
}
