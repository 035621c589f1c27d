/*
 * Returns the shared KSerializer instance for SubscriptionTier, used by kotlinx.serialization to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.SubscriptionTier$$serializer;

import kotlinx.serialization.KSerializer;

public final class SubscriptionTierSerializer {

	public final KSerializer<SubscriptionTier> serializer() {
		return SubscriptionTier$$serializer.INSTANCE;
	}
}
