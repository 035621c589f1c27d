/*
 * Returns the static INSTANCE of ReferralInvitee$$serializer as a KSerializer<ReferralInvitee>. It
 * keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.ReferralInvitee$$serializer;

import kotlinx.serialization.KSerializer;

public final class ReferralInviteeSerializer {
    public final KSerializer<ReferralInvitee> serializer() {
        return ReferralInvitee$$serializer.INSTANCE;
    }
}
