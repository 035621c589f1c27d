/*
 * Returns the shared KSerializer instance for AvailabilityBlock, used by kotlinx.serialization to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.AvailabilityBlock$$serializer;

import kotlinx.serialization.KSerializer;

public final class AvailabilityBlockSerializer {

	public final KSerializer<AvailabilityBlock> serializer() {
		return AvailabilityBlock$$serializer.INSTANCE;
	}
}
