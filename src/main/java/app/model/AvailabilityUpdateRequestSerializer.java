/*
 * Returns the shared KSerializer instance for AvailabilityUpdateRequest, so kotlinx.serialization
 * can encode and decode this request type.
 */
package app.model;

import ca.telbetec.mobile.core.model.AvailabilityUpdateRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class AvailabilityUpdateRequestSerializer {

	public final KSerializer<AvailabilityUpdateRequest> serializer() {
		return AvailabilityUpdateRequest$$serializer.INSTANCE;
	}
}
