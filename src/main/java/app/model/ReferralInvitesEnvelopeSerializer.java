/*
 * Returns the static INSTANCE of ReferralInvitesEnvelope$$serializer as a
 * KSerializer<ReferralInvitesEnvelope>. It keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.ReferralInvitesEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class ReferralInvitesEnvelopeSerializer {
    public final KSerializer<ReferralInvitesEnvelope> serializer() {
        return ReferralInvitesEnvelope$$serializer.INSTANCE;
    }
}
