/*
 * Returns the shared KSerializer instance for GuaranteeClaimEnvelope, so kotlinx.serialization can
 * encode and decode that type.
 */
package app.model;

import ca.telbetec.mobile.core.model.GuaranteeClaimEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class GuaranteeClaimEnvelopeSerializer {

	public final KSerializer<GuaranteeClaimEnvelope> serializer() {
		return GuaranteeClaimEnvelope$$serializer.INSTANCE;
	}
}
