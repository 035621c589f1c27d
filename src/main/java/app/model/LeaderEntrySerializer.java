/*
 * Supplies the LeaderEntry serializer by returning the INSTANCE field of LeaderEntry$$serializer.
 */
package app.model;

import ca.telbetec.mobile.core.model.LeaderEntry$$serializer;

import kotlinx.serialization.KSerializer;

public final class LeaderEntrySerializer {
    public final KSerializer<LeaderEntry> serializer() {
        return LeaderEntry$$serializer.INSTANCE;
    }
}
