/*
 * Returns the shared KSerializer instance for CreateCircleResponse, so kotlinx.serialization can
 * encode and decode that type.
 */
package app.model;

import ca.telbetec.mobile.core.model.CreateCircleResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class CreateCircleResponseSerializer {

	public final KSerializer<CreateCircleResponse> serializer() {
		return CreateCircleResponse$$serializer.INSTANCE;
	}
}
