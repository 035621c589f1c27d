/*
 * Returns the shared KSerializer instance for VerificationProvidersResponse, so
 * kotlinx.serialization can encode and decode this response type when needed.
 */
package app.model;

import ca.telbetec.mobile.core.model.VerificationProvidersResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class VerificationProvidersResponseSerializer {

	public final KSerializer<VerificationProvidersResponse> serializer() {
		return VerificationProvidersResponse$$serializer.INSTANCE;
	}
}
