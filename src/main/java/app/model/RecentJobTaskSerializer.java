/*
 * Returns the shared KSerializer instance for RecentJobTask, used by kotlinx.serialization to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.RecentJobTask$$serializer;

import kotlinx.serialization.KSerializer;

public final class RecentJobTaskSerializer {

	public final KSerializer<RecentJobTask> serializer() {
		return RecentJobTask$$serializer.INSTANCE;
	}
}
