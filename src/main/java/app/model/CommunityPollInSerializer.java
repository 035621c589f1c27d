/*
 * Returns the shared KSerializer instance for CommunityPollIn, used by kotlinx.serialization to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.CommunityPollIn$$serializer;

import kotlinx.serialization.KSerializer;

public final class CommunityPollInSerializer {

	public final KSerializer<CommunityPollIn> serializer() {
		return CommunityPollIn$$serializer.INSTANCE;
	}
}
