/*
 * Returns the shared KSerializer instance for CheckoutEnvelope, used by kotlinx.serialization to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.CheckoutEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class CheckoutEnvelopeSerializer {

	public final KSerializer<CheckoutEnvelope> serializer() {
		return CheckoutEnvelope$$serializer.INSTANCE;
	}
}
