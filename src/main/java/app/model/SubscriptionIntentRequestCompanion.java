/*
 * Returns the shared serializer instance for SubscriptionIntentRequest, used to encode and decode
 * it with kotlinx.serialization.
 */
package app.model;

import ca.telbetec.mobile.core.model.SubscriptionIntentRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class SubscriptionIntentRequestCompanion {
    public final KSerializer<SubscriptionIntentRequest> serializer() {
        return SubscriptionIntentRequest$$serializer.INSTANCE;
    }
}
