/*
 * Hands out the shared KSerializer that kotlinx.serialization uses to read and write
 * WalletEnvelope.
 */
package app.model;

import ca.telbetec.mobile.core.model.WalletEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class WalletEnvelopeSerializers {
    public final KSerializer<WalletEnvelope> serializer() {
        return WalletEnvelope$$serializer.INSTANCE;
    }
}
