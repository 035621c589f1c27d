/*
 * Returns the shared KSerializer instance for ReferralAnalyticsResponse, so kotlinx.serialization
 * can encode and decode this response type.
 */
package app.model;

import ca.telbetec.mobile.core.model.ReferralAnalyticsResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class ReferralAnalyticsResponseSerializer {

	public final KSerializer<ReferralAnalyticsResponse> serializer() {
		return ReferralAnalyticsResponse$$serializer.INSTANCE;
	}
}
