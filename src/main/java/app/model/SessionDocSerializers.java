/*
 * Gives access to the shared KSerializer that encodes and decodes SessionDoc via
 * kotlinx.serialization.
 */
package app.model;

import ca.telbetec.mobile.core.model.SessionDoc$$serializer;

import kotlinx.serialization.KSerializer;

public final class SessionDocSerializers {
    public final KSerializer<SessionDoc> serializer() {
        return SessionDoc$$serializer.INSTANCE;
    }
}
