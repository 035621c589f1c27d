/*
 * Returns the shared KSerializer instance for CreateCircleRequest, so kotlinx.serialization can
 * encode and decode that type.
 */
package app.model;

import ca.telbetec.mobile.core.model.CreateCircleRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class CreateCircleRequestSerializer {

	public final KSerializer<CreateCircleRequest> serializer() {
		return CreateCircleRequest$$serializer.INSTANCE;
	}
}
