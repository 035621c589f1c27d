/*
 * Returns the KSerializer for CommunityStreak, the static INSTANCE of CommunityStreak$$serializer;
 * CommunityStreak.Companion exposes this.
 */
package app.model;

import ca.telbetec.mobile.core.model.CommunityStreak$$serializer;

import kotlinx.serialization.KSerializer;

public final class CommunityStreakSerializer {
    public final KSerializer<CommunityStreak> serializer() {
        return CommunityStreak$$serializer.INSTANCE;
    }
}
