/*
 * Returns the shared KSerializer instance for ReferralCodeResponse, so kotlinx.serialization can
 * encode and decode that type.
 */
package app.model;

import ca.telbetec.mobile.core.model.ReferralCodeResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class ReferralCodeResponseSerializer {

	public final KSerializer<ReferralCodeResponse> serializer() {
		return ReferralCodeResponse$$serializer.INSTANCE;
	}
}
