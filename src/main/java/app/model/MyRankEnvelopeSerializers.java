/*
 * Returns the shared KSerializer that kotlinx.serialization uses to encode and decode
 * MyRankEnvelope.
 */
package app.model;

import ca.telbetec.mobile.core.model.MyRankEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class MyRankEnvelopeSerializers {
    public final KSerializer<MyRankEnvelope> serializer() {
        return MyRankEnvelope$$serializer.INSTANCE;
    }
}
