/*
 * Returns the shared KSerializer that kotlinx.serialization uses to encode and decode
 * ReferralStatsResponse objects.
 */
package app.model;

import ca.telbetec.mobile.core.model.ReferralStatsResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class ReferralStatsResponseSerializers {
    public final KSerializer<ReferralStatsResponse> serializer() {
        return ReferralStatsResponse$$serializer.INSTANCE;
    }
}
