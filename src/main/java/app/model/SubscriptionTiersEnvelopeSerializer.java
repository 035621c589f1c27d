/*
 * Returns the shared KSerializer instance for SubscriptionTiersEnvelope, so kotlinx.serialization
 * can encode and decode this envelope type.
 */
package app.model;

import ca.telbetec.mobile.core.model.SubscriptionTiersEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class SubscriptionTiersEnvelopeSerializer {

	public final KSerializer<SubscriptionTiersEnvelope> serializer() {
		return SubscriptionTiersEnvelope$$serializer.INSTANCE;
	}
}
