/*
 * Provides the shared KSerializer that kotlinx.serialization uses to read and write
 * HelpersEnvelope.
 */
package app.model;

import ca.telbetec.mobile.core.model.HelpersEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class HelpersEnvelopeSerializers {
    public final KSerializer<HelpersEnvelope> serializer() {
        return HelpersEnvelope$$serializer.INSTANCE;
    }
}
