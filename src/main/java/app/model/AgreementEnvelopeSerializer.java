/*
 * Returns the shared KSerializer instance for AgreementEnvelope, used by kotlinx.serialization to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.AgreementEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class AgreementEnvelopeSerializer {

	public final KSerializer<AgreementEnvelope> serializer() {
		return AgreementEnvelope$$serializer.INSTANCE;
	}
}
