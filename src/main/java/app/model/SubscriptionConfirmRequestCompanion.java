/*
 * Returns the shared serializer instance for SubscriptionConfirmRequest, used to encode and decode
 * it with kotlinx.serialization.
 */
package app.model;

import ca.telbetec.mobile.core.model.SubscriptionConfirmRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class SubscriptionConfirmRequestCompanion {
    public final KSerializer<SubscriptionConfirmRequest> serializer() {
        return SubscriptionConfirmRequest$$serializer.INSTANCE;
    }
}
