/*
 * Returns the shared KSerializer instance for GuaranteePoolEnvelope, so kotlinx.serialization can
 * encode and decode that type.
 */
package app.model;

import ca.telbetec.mobile.core.model.GuaranteePoolEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class GuaranteePoolEnvelopeSerializer {

	public final KSerializer<GuaranteePoolEnvelope> serializer() {
		return GuaranteePoolEnvelope$$serializer.INSTANCE;
	}
}
