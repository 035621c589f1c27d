/*
 * Returns the shared KSerializer instance for HelperDetailEnvelope, so kotlinx.serialization can
 * encode and decode that type.
 */
package app.model;

import ca.telbetec.mobile.core.model.HelperDetailEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class HelperDetailEnvelopeSerializer {

	public final KSerializer<HelperDetailEnvelope> serializer() {
		return HelperDetailEnvelope$$serializer.INSTANCE;
	}
}
