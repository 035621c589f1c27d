/*
 * Returns the shared KSerializer that kotlinx.serialization uses to encode and decode
 * WalletBucket.
 */
package app.model;

import ca.telbetec.mobile.core.model.WalletBucket$$serializer;

import kotlinx.serialization.KSerializer;

public final class WalletBucketSerializers {
    public final KSerializer<WalletBucket> serializer() {
        return WalletBucket$$serializer.INSTANCE;
    }
}
