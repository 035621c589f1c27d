/*
 * Returns the shared KSerializer instance for ReferralInviteDoc, used by kotlinx.serialization to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.ReferralInviteDoc$$serializer;

import kotlinx.serialization.KSerializer;

public final class ReferralInviteDocSerializer {

	public final KSerializer<ReferralInviteDoc> serializer() {
		return ReferralInviteDoc$$serializer.INSTANCE;
	}
}
