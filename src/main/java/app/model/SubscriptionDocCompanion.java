/*
 * Returns the single shared serializer that kotlinx.serialization uses to encode and decode
 * SubscriptionDoc values.
 */
package app.model;

import ca.telbetec.mobile.core.model.SubscriptionDoc$$serializer;

import kotlinx.serialization.KSerializer;

public final class SubscriptionDocCompanion {
    public final KSerializer<SubscriptionDoc> serializer() {
        return SubscriptionDoc$$serializer.INSTANCE;
    }
}
