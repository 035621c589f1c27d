/*
 * Hands out the shared KSerializer for MyRequestsEnvelope, so kotlinx.serialization can read and
 * write it.
 */
package app.model;

import ca.telbetec.mobile.core.model.MyRequestsEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class MyRequestsEnvelopeSerializers {
    public final KSerializer<MyRequestsEnvelope> serializer() {
        return MyRequestsEnvelope$$serializer.INSTANCE;
    }
}
