/*
 * Returns the shared KSerializer instance for SubscriptionIntentResponse, so kotlinx.serialization
 * can encode and decode this response type.
 */
package app.model;

import ca.telbetec.mobile.core.model.SubscriptionIntentResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class SubscriptionIntentResponseSerializer {

	public final KSerializer<SubscriptionIntentResponse> serializer() {
		return SubscriptionIntentResponse$$serializer.INSTANCE;
	}
}
