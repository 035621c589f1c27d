/*
 * Exposes the shared KSerializer that encodes and decodes ReferralTier through
 * kotlinx.serialization.
 */
package app.model;

import ca.telbetec.mobile.core.model.ReferralTier$$serializer;

import kotlinx.serialization.KSerializer;

public final class ReferralTierSerializers {
    public final KSerializer<ReferralTier> serializer() {
        return ReferralTier$$serializer.INSTANCE;
    }
}
