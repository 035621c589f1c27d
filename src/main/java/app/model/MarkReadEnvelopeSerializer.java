/*
 * Returns the static INSTANCE of MarkReadEnvelope$$serializer as a KSerializer<MarkReadEnvelope>.
 * It keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.MarkReadEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class MarkReadEnvelopeSerializer {
    public final KSerializer<MarkReadEnvelope> serializer() {
        return MarkReadEnvelope$$serializer.INSTANCE;
    }
}
