/*
 * Returns the shared KSerializer instance for CommunityPollOption, so kotlinx.serialization can
 * encode and decode that type.
 */
package app.model;

import ca.telbetec.mobile.core.model.CommunityPollOption$$serializer;

import kotlinx.serialization.KSerializer;

public final class CommunityPollOptionSerializer {

	public final KSerializer<CommunityPollOption> serializer() {
		return CommunityPollOption$$serializer.INSTANCE;
	}
}
