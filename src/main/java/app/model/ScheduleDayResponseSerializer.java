/*
 * Returns the static INSTANCE of ScheduleDayResponse$$serializer as a
 * KSerializer<ScheduleDayResponse>. It keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.ScheduleDayResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class ScheduleDayResponseSerializer {
    public final KSerializer<ScheduleDayResponse> serializer() {
        return ScheduleDayResponse$$serializer.INSTANCE;
    }
}
