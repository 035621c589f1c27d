/*
 * Returns the shared KSerializer instance for SubscriptionStatusEnvelope, so kotlinx.serialization
 * can encode and decode this envelope type.
 */
package app.model;

import ca.telbetec.mobile.core.model.SubscriptionStatusEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class SubscriptionStatusEnvelopeSerializer {

	public final KSerializer<SubscriptionStatusEnvelope> serializer() {
		return SubscriptionStatusEnvelope$$serializer.INSTANCE;
	}
}
