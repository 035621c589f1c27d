/*
 * Returns the shared serializer instance for SubscriptionConfirmResponse, so it can be encoded and
 * decoded with kotlinx.serialization.
 */
package app.model;

import ca.telbetec.mobile.core.model.SubscriptionConfirmResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class SubscriptionConfirmResponseCompanion {
    public final KSerializer<SubscriptionConfirmResponse> serializer() {
        return SubscriptionConfirmResponse$$serializer.INSTANCE;
    }
}
