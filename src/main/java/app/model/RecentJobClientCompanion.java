/*
 * Returns the single shared serializer that kotlinx.serialization uses to encode and decode
 * RecentJobClient values.
 */
package app.model;

import ca.telbetec.mobile.core.model.RecentJobClient$$serializer;

import kotlinx.serialization.KSerializer;

public final class RecentJobClientCompanion {
    public final KSerializer<RecentJobClient> serializer() {
        return RecentJobClient$$serializer.INSTANCE;
    }
}
