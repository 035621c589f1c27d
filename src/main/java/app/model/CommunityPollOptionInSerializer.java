/*
 * Returns the shared KSerializer instance for CommunityPollOptionIn, so kotlinx.serialization can
 * encode and decode that type.
 */
package app.model;

import ca.telbetec.mobile.core.model.CommunityPollOptionIn$$serializer;

import kotlinx.serialization.KSerializer;

public final class CommunityPollOptionInSerializer {

	public final KSerializer<CommunityPollOptionIn> serializer() {
		return CommunityPollOptionIn$$serializer.INSTANCE;
	}
}
