/*
 * Returns the shared KSerializer instance for CommunityPoll, used by kotlinx.serialization to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.CommunityPoll$$serializer;

import kotlinx.serialization.KSerializer;

public final class CommunityPollSerializer {

	public final KSerializer<CommunityPoll> serializer() {
		return CommunityPoll$$serializer.INSTANCE;
	}
}
