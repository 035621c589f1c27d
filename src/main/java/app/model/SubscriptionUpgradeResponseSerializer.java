/*
 * Returns the shared KSerializer instance for SubscriptionUpgradeResponse, so
 * kotlinx.serialization can encode and decode this response type.
 */
package app.model;

import ca.telbetec.mobile.core.model.SubscriptionUpgradeResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class SubscriptionUpgradeResponseSerializer {

	public final KSerializer<SubscriptionUpgradeResponse> serializer() {
		return SubscriptionUpgradeResponse$$serializer.INSTANCE;
	}
}
