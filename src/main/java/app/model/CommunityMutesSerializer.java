/*
 * Returns the shared KSerializer instance for CommunityMutes, used by kotlinx.serialization to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.CommunityMutes$$serializer;

import kotlinx.serialization.KSerializer;

public final class CommunityMutesSerializer {

	public final KSerializer<CommunityMutes> serializer() {
		return CommunityMutes$$serializer.INSTANCE;
	}
}
