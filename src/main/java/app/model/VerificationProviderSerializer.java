/*
 * Returns the shared KSerializer instance for VerificationProvider, so kotlinx.serialization can
 * encode and decode that type.
 */
package app.model;

import ca.telbetec.mobile.core.model.VerificationProvider$$serializer;

import kotlinx.serialization.KSerializer;

public final class VerificationProviderSerializer {

	public final KSerializer<VerificationProvider> serializer() {
		return VerificationProvider$$serializer.INSTANCE;
	}
}
