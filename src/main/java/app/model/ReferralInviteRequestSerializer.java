/*
 * Returns the shared KSerializer instance for ReferralInviteRequest, so kotlinx.serialization can
 * encode and decode that type.
 */
package app.model;

import ca.telbetec.mobile.core.model.ReferralInviteRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class ReferralInviteRequestSerializer {

	public final KSerializer<ReferralInviteRequest> serializer() {
		return ReferralInviteRequest$$serializer.INSTANCE;
	}
}
