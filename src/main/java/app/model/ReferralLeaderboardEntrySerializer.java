/*
 * Returns the static INSTANCE of ReferralLeaderboardEntry$$serializer as a
 * KSerializer<ReferralLeaderboardEntry>. It keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.ReferralLeaderboardEntry$$serializer;

import kotlinx.serialization.KSerializer;

public final class ReferralLeaderboardEntrySerializer {
    public final KSerializer<ReferralLeaderboardEntry> serializer() {
        return ReferralLeaderboardEntry$$serializer.INSTANCE;
    }
}
