/*
 * Returns the shared serializer for LiveStats. It is reached through that class's static Companion
 * field.
 */
package app.model;

import ca.telbetec.mobile.core.model.LiveStats$$serializer;

import kotlinx.serialization.KSerializer;

public final class LiveStatsCompanion {
    public final KSerializer<LiveStats> serializer() {
        return LiveStats$$serializer.INSTANCE;
    }
}
